/*
 * Robolectric tests that seed the City and AddressBookDetails tables before each test and open the
 * by-name and by-city screens. Each test picks a spinner position and checks the rows shown and
 * the intents their taps start. The chosen positions assume the helpers return names and cities in
 * alphabetical order: position 1 is then the entry with id 23, and positions 0 and 2 are the
 * cities with ids 9 and 7.
 */
package com.renrovio.addressbook;

import static com.renrovio.addressbook.Screens.putRows;
import static com.renrovio.addressbook.Screens.shown;
import static com.renrovio.addressbook.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.addressbook.Design.AddressBook.AddressBook_ByCity;
import com.renrovio.addressbook.Design.AddressBook.AddressBook_ByName;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    /**
     * Each entry's row id is in column id, and CityId links it to the Id of a City row.
     */
    private static final String COLUMNS = "id,Name,Residence,City,Mobile,Email,CityId";

    @Before
    public void rows() {
        // putRows deletes the table first, so every test starts from exactly these rows, whatever
        // an earlier test or the asset database left behind.
        putRows(RuntimeEnvironment.getApplication(), "City", "Id,CityName",
                new Object[]{7, "Jamnagar"}, new Object[]{8, "Bhuj"}, new Object[]{9, "Anand"});
        putRows(RuntimeEnvironment.getApplication(), "AddressBookDetails", COLUMNS,
                new Object[]{21, "Zara", "1 Fort Road", "Bhuj", "9000000021", "zara@example.com", 8},
                new Object[]{22, "Amit", "2 Lake View", "Jamnagar", "9000000022", "amit@example.com", 7},
                new Object[]{23, "Meera", "Flat #3, Bay Lane", "Jamnagar", "9000000023", "meera@example.com", 7});
    }

    /** Picks the spinner's item at position and gives the list below it, laid out. */
    private static RecyclerView pick(Activity screen, int position) {
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(position);
        // setSelection alone only queues the callback. shown runs the main looper so that
        // onItemSelected sets the adapter, then lays the list out so its rows become children.
        return shown((RecyclerView) screen.findViewById(R.id.recycler_view));
    }

    @Test
    public void pickedNameShowsItsCardWhoseTapsNavigateDialAndMail() {
        AddressBook_ByName screen = Robolectric.buildActivity(AddressBook_ByName.class).setup().get();
        // Position 1 is the entry with id 23, the second name in alphabetical order.
        RecyclerView card = pick(screen, 1);
        assertEquals(1, card.getChildCount());
        View entry = card.getChildAt(0);
        assertEquals("Meera", text(entry, R.id.name));
        assertEquals("Jamnagar", text(entry, R.id.city));

        entry.findViewById(R.id.residence).performClick();
        // The residence tap starts an intent whose data carries the address after q=. The test
        // compares the decoded part, so the comma and the # come through unchanged.
        assertEquals("q=Flat #3, Bay Lane", shadowOf(screen).getNextStartedActivity().getData().getSchemeSpecificPart());
        entry.findViewById(R.id.mobileno).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000023", dial.getDataString());
        entry.findViewById(R.id.email).performClick();
        // The mail tap starts a chooser, and the mailto intent sits inside it as EXTRA_INTENT.
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:meera@example.com", mail.getDataString());
    }

    @Test
    public void pickedCityListsItsEntriesInAlternatingColours() {
        AddressBook_ByCity screen = Robolectric.buildActivity(AddressBook_ByCity.class).setup().get();
        // Position 2 is the city with id 7, which two of the three seeded entries point at. The
        // third entry, in city 8, must not appear.
        RecyclerView entries = pick(screen, 2);
        assertEquals(2, entries.getChildCount());
        assertEquals("Amit", text(entries.getChildAt(0), R.id.name));
        assertEquals("Meera", text(entries.getChildAt(1), R.id.name));
        // Backgrounds alternate by row position: white for the first row and grey for the second.
        assertEquals(screen.getColor(R.color.white), ((ColorDrawable) entries.getChildAt(0).getBackground()).getColor());
        assertEquals(screen.getColor(R.color.grey), ((ColorDrawable) entries.getChildAt(1).getBackground()).getColor());

        entries.getChildAt(1).findViewById(R.id.residence).performClick();
        assertEquals("q=Flat #3, Bay Lane", shadowOf(screen).getNextStartedActivity().getData().getSchemeSpecificPart());
        entries.getChildAt(1).findViewById(R.id.mobileno).performClick();
        assertEquals("tel:9000000023", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void cityWithNoEntriesShowsAnEmptyList() {
        AddressBook_ByCity screen = Robolectric.buildActivity(AddressBook_ByCity.class).setup().get();
        // Position 0 is the city with id 9, which no entry uses. The adapter exists but holds zero
        // items, unlike a list with no adapter at all.
        assertEquals(0, pick(screen, 0).getAdapter().getItemCount());
    }
}
