/*
 * Robolectric tests that tap each start-screen button and read the intent it started. They check
 * the target class for the four screen buttons and the wrapped send intent for share.
 */
package com.renrovio.addressbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renrovio.addressbook.Design.AddressBook.AddressBook_ByCity;
import com.renrovio.addressbook.Design.AddressBook.AddressBook_ByName;
import com.renrovio.addressbook.Design.Bio_Data.BioData_Retrofit;
import com.renrovio.addressbook.Design.Bio_Data.Bio_Data;
import com.renrovio.addressbook.Utility.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly created screen.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Intent click(int buttonId) {
        main.findViewById(buttonId).performClick();
        // getNextStartedActivity removes the intent it returns, so each click reads only its own
        // intent.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        assertEquals(Bio_Data.class.getName(), click(R.id.btn_bio_data).getComponent().getClassName());
        assertEquals(BioData_Retrofit.class.getName(), click(R.id.btn_bio_data_online).getComponent().getClassName());
        assertEquals(AddressBook_ByName.class.getName(), click(R.id.btn_by_name).getComponent().getClassName());
        assertEquals(AddressBook_ByCity.class.getName(), click(R.id.btn_by_city).getComponent().getClassName());
    }

    @Test
    public void shareSendsTheAppLink() {
        Intent chooser = click(R.id.btn_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real SEND intent as EXTRA_INTENT, and its text must be
        // Constant.SharedMessage unchanged.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Constant.SharedMessage, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
