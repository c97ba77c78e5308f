/*
 * Robolectric tests of the online biodata screens against a local MockWebServer. Each test queues
 * canned answers, points Constant.BaseURL at the server, starts BioData_Retrofit and waits for its
 * asynchronous call. It then checks the list, the record screen, the request sent or the failure
 * path. The server answers queued responses in order, one per request, and takeRequest returns
 * requests in the order they arrived.
 */
package com.renrovio.addressbook;

import static com.renrovio.addressbook.Screens.shown;
import static com.renrovio.addressbook.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.addressbook.Bean.Bean_Data;
import com.renrovio.addressbook.Bean.Datum;
import com.renrovio.addressbook.Design.Bio_Data.BioData_Retrofit;
import com.renrovio.addressbook.Design.Bio_Data.Display_FullBioData_Retrofit;
import com.renrovio.addressbook.Utility.Constant;
import com.renrovio.addressbook.rest.ApiClient;
import com.renrovio.addressbook.rest.ApiInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The familydetails server is played by a MockWebServer on this machine. */
@RunWith(RobolectricTestRunner.class)
public class BioDataRetrofitTest {

    /**
     * One record with both photo fields set. Tests wrap it as {"data":[...]} to match Bean_Data.
     */
    private static final String RECORD = "{\"Id\":\"10\",\"Name\":\"Veer Dave\",\"DOB\":\"1990-05-04\","
            + "\"Father_Name\":\"Kanti Dave\",\"Contact_No\":\"9000000010\",\"Email_Id\":\"veer@example.com\","
            + "\"Blood_Group\":\"http://photos.invalid/10a.png\",\"Father_Job_Business\":\"http://photos.invalid/10b.png\"}";

    /**
     * Each test instance gets its own server, started on a free local port.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointAtServer() throws Exception {
        server.start();
        // This must run before any screen or client is built, because ApiClient reads BaseURL on
        // every getClient call. The static value stays changed after the test ends.
        Constant.BaseURL = server.url("/").toString();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Starts BioData_Retrofit and runs the main looper until its call has ended. */
    private BioData_Retrofit openList() throws Exception {
        BioData_Retrofit screen = Robolectric.buildActivity(BioData_Retrofit.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Retrofit posts its callback to the main looper, so the loop sleeps and drains it until
        // the adapter is set or the failure path logs a line under the tag MainActivity. 200
        // rounds of 25 ms cap the wait at about five seconds, after which the screen is returned
        // as it is.
        for (int i = 0; i < 200 && list.getAdapter() == null && ShadowLog.getLogsForTag("MainActivity").isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    @Test
    public void listsRecordTenAndItsMenuOpensTheUploadForm() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":[" + RECORD + "]}"));
        BioData_Retrofit screen = openList();

        // This is the only request in the test: the screen asks by POST, with the ID in the query
        // string and the key in a header.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/familydetails?ID=10", request.getPath());
        assertEquals("YOUR_API_KEY", request.getHeader("PC-API-KEY"));
        View card = shown((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals("Veer Dave", text(card, R.id.name));
        assertEquals("Kanti Dave", text(card, R.id.father_name));
        assertEquals("http://photos.invalid/10a.png", text(card, R.id.blood_group));

        Toolbar bar = screen.findViewById(androidx.appcompat.R.id.action_bar);
        // Calls the menu handler directly with the toolbar's item instead of tapping it. The next
        // started intent is a browser view of the upload form.
        screen.onOptionsItemSelected(bar.getMenu().findItem(R.id.uploadlink));
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://forms.example/biodata-upload", browser.getDataString());
    }

    @Test
    public void tappedCardOpensTheRecordWithItsValues() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":[" + RECORD + "]}"));
        BioData_Retrofit screen = openList();
        // Tapping the first card only records an intent. That intent is then used to build the
        // record screen by hand.
        shown((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildAt(0).performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        Display_FullBioData_Retrofit record = Robolectric.buildActivity(Display_FullBioData_Retrofit.class, opened).setup().get();
        assertEquals("Veer Dave", record.getTitle().toString());
        assertEquals("1990-05-04", text(record.getWindow().getDecorView(), R.id.dob));
        assertEquals("9000000010", text(record.getWindow().getDecorView(), R.id.concact_no));
        assertEquals("veer@example.com", text(record.getWindow().getDecorView(), R.id.email_id));
        assertEquals("http://photos.invalid/10b.png", text(record.getWindow().getDecorView(), R.id.father_job_buiness));
    }

    @Test
    public void recordWithoutPhotoAddressesStillShowsAndOpens() throws Exception {
        // The pattern's dot matches one character, so both photo addresses become empty strings
        // while their keys stay present.
        server.enqueue(new MockResponse().setBody("{\"data\":[" + RECORD.replaceAll("http://photos.invalid/10.\\.png", "") + "]}"));
        BioData_Retrofit screen = openList();
        View card = shown((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals("Veer Dave", text(card, R.id.name));
        card.performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        Display_FullBioData_Retrofit record = Robolectric.buildActivity(Display_FullBioData_Retrofit.class, opened).setup().get();
        assertEquals("Veer Dave", record.getTitle().toString());
        // The blood group field shows the empty string as sent, and the screen still opens with
        // the record's name as its title.
        assertEquals("", text(record.getWindow().getDecorView(), R.id.blood_group));
    }

    @Test
    public void serverErrorLeavesTheListEmpty() throws Exception {
        // A 500 answer ends with a logged line starting Debug= and no adapter on the list.
        server.enqueue(new MockResponse().setResponseCode(500));
        BioData_Retrofit screen = openList();
        assertTrue(ShadowLog.getLogsForTag("MainActivity").get(0).msg.startsWith("Debug="));
        assertNull(((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter());
    }

    @Test
    public void unreachableServerLeavesTheListEmpty() throws Exception {
        // Shutting the server before the screen starts makes the connection fail. The screen then
        // ends the same way as with the 500 answer.
        server.shutdown();
        BioData_Retrofit screen = openList();
        assertTrue(ShadowLog.getLogsForTag("MainActivity").get(0).msg.startsWith("Debug="));
        assertNull(((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter());
    }

    @Test
    public void insertedRecordComesBackInTheListing() throws Exception {
        // Two answers are queued, one for the insert and one for the listing, and they are served
        // in that order.
        server.enqueue(new MockResponse().setBody("{\"data\":[" + RECORD + "]}"));
        server.enqueue(new MockResponse().setBody("{\"data\":[" + RECORD + "]}"));
        // Calls the API directly with execute, which runs synchronously, so no looper draining is
        // needed.
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);

        Bean_Data inserted = api.Insert_Data(Collections.singletonMap("Name", "Veer Dave")).execute().body();
        // The map becomes query parameters, and the space is sent as %20.
        assertEquals("/familydetails?Name=Veer%20Dave", server.takeRequest().getPath());
        assertEquals("10", inserted.getData().get(0).getId());

        List<Datum> listed = api.Display_DataName().execute().body().getData();
        RecordedRequest listing = server.takeRequest();
        assertEquals("/familydetails", listing.getPath());
        // The key header is checked on the listing call only; the insert call's header is not
        // asserted.
        assertEquals("YOUR_API_KEY", listing.getHeader("PC-API-KEY"));
        assertEquals("Veer Dave", listed.get(0).getName());
        assertEquals("http://photos.invalid/10b.png", listed.get(0).getFatherJobBusiness());
    }
}
