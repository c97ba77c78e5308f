/*
 * Robolectric tests of the offline biodata screens. Bio_Data lists rows of the Bio_Data table
 * under a search box, and ID_BY_Bio_Data shows one record whose taps start map, dial and mail
 * intents. Each test seeds the table first. Where a photo must load without the network, Picasso's
 * shared instance is swapped by reflection, and it is reset after every test.
 */
package com.renrovio.addressbook;

import static com.renrovio.addressbook.Screens.putRows;
import static com.renrovio.addressbook.Screens.shown;
import static com.renrovio.addressbook.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.addressbook.Design.Bio_Data.Bio_Data;
import com.renrovio.addressbook.Design.Bio_Data.ID_BY_Bio_Data;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BioDataTest {

    @Before
    public void rows() {
        // Rows 6 and 7 carry only a name and leave the other columns null. Row 5 is the full
        // record opened in the tap test.
        putRows(RuntimeEnvironment.getApplication(), "Bio_Data",
                "Id,Name,DOB,Father_Name,Sibling,Address,Contact_No,Email_Id",
                new Object[]{5, "ravi", "2000-01-02", "Mohan", "One sister", "7 Ring Road", "9000000005", "ravi@example.com"},
                new Object[]{6, "Meena", null, null, null, null, null, null},
                new Object[]{7, "Rahul", null, null, null, null, null, null});
    }

    /** Gives Picasso.with a Picasso whose memory cache has a picture for every address, or with null a new default. */
    private static void picturesForEveryAddress(Context context) throws Exception {
        // Picasso.with hands out the static singleton field, so setting it here controls what
        // every later call returns. The cache's get is overridden to give a 1 by 1 bitmap for any
        // key, so each load is served from memory at once.
        java.lang.reflect.Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, context == null ? null : new Picasso.Builder(context).memoryCache(new LruCache(1) {
            @Override
            public Bitmap get(String key) {
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }
        }).build());
    }

    @After
    public void defaultPicasso() throws Exception {
        // Clearing the field lets the next Picasso.with build its default instance, so the fake
        // cache does not carry into other tests.
        picturesForEveryAddress(null);
    }

    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        // shown runs the looper and lays the list out again on each pass, so a change to the
        // search text is applied before the rows are read.
        for (int i = 0; i < shown(list).getChildCount(); i++) {
            names.append(text(list.getChildAt(i), R.id.name)).append(';');
        }
        return names.toString();
    }

    @Test
    public void listsByNameAndSearchKeepsNamesStartingWithTheText() {
        Bio_Data screen = Robolectric.buildActivity(Bio_Data.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        EditText search = screen.findViewById(R.id.displayall_et_search);
        // The rows appear as ids 6, 7, 5 because the first letters sort as M, R, r. That order
        // holds both case-insensitively and in plain character order.
        assertEquals("Meena;Rahul;ravi;", names(list));

        // Upper-case RA keeps both names starting with ra in either case, so the match ignores
        // case and tests only the prefix. An empty text brings every row back.
        search.setText("RA");
        assertEquals("Rahul;ravi;", names(list));
        search.setText("xyz");
        assertEquals("", names(list));
        search.setText("");
        assertEquals("Meena;Rahul;ravi;", names(list));
    }

    @Test
    public void onlyTheRowOfIdOneShowsItsPhotoAsTheListScrolls() throws Exception {
        Object[][] rows = new Object[12][];
        for (int i = 0; i < rows.length; i++) {
            // Twelve rows with ids 1 to 12 and a name each, leaving every other column null.
            rows[i] = new Object[]{i + 1, "Name " + (char) ('A' + i)};
        }
        putRows(RuntimeEnvironment.getApplication(), "Bio_Data", "Id,Name", rows);
        picturesForEveryAddress(RuntimeEnvironment.getApplication());
        // A 300 px list holds only a few rows, so scrolling 5000 px down and back reuses row views
        // for other ids.
        RecyclerView list = shown((RecyclerView) Robolectric.buildActivity(Bio_Data.class).setup().get().findViewById(R.id.recycler_view), 300);
        for (int dy : new int[]{5000, -5000}) {
            list.scrollBy(0, dy);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                boolean photo = ((ImageView) row.findViewById(R.id.photo_first_info)).getDrawable() != null;
                // After each scroll, a row must have a picture exactly when its id text is 1. A
                // reused view that kept its photo, or row 1 losing it, fails with that row's name
                // as the message.
                assertEquals(text(row, R.id.name), text(row, R.id.id_demo_try_bio_data).equals("1"), photo);
            }
        }
    }

    @Test
    public void tappedRowOpensItsFullRecordWhoseTapsNavigateDialAndMail() {
        Bio_Data screen = Robolectric.buildActivity(Bio_Data.class).setup().get();
        // Child 2 is row id 5, the third in name order, and the id travels as the string extra
        // id_bio_data.
        shown((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildAt(2).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ID_BY_Bio_Data.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("id_bio_data"));

        // Robolectric records the intent without starting it, so the record screen is built from
        // that intent here.
        ID_BY_Bio_Data record = Robolectric.buildActivity(ID_BY_Bio_Data.class, opened).setup().get();
        assertEquals("ravi", record.getTitle().toString());
        RecyclerView card = shown((RecyclerView) record.findViewById(R.id.recycler_view));
        assertEquals(1, card.getChildCount());
        View row = card.getChildAt(0);
        assertEquals("2000-01-02", text(row, R.id.dob));
        assertEquals("Mohan", text(row, R.id.father_name));
        assertEquals("One sister", text(row, R.id.sibling_name));

        row.findViewById(R.id.address).performClick();
        assertEquals("q=7 Ring Road", shadowOf(record).getNextStartedActivity().getData().getSchemeSpecificPart());
        row.findViewById(R.id.contact_number).performClick();
        Intent dial = shadowOf(record).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000005", dial.getDataString());
        row.findViewById(R.id.email_id).performClick();
        // Mail goes through a chooser that wraps an ACTION_SENDTO mailto intent.
        Intent mail = shadowOf(record).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:ravi@example.com", mail.getDataString());
    }

    @Test
    public void withoutAnIdTheRecordListStaysEmpty() {
        // Built with no intent extras, the screen has no id to query and leaves its list with no
        // adapter.
        ID_BY_Bio_Data record = Robolectric.buildActivity(ID_BY_Bio_Data.class).setup().get();
        assertNull(((RecyclerView) record.findViewById(R.id.recycler_view)).getAdapter());
    }
}
