/*
 * Wires each start-screen button to an explicit Intent for its screen class. The share button
 * instead opens a system chooser around a plain-text send of Constant.SharedMessage.
 */
package com.renrovio.addressbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renrovio.addressbook.Design.AddressBook.AddressBook_ByCity;
import com.renrovio.addressbook.Design.AddressBook.AddressBook_ByName;
import com.renrovio.addressbook.Design.Bio_Data.BioData_Retrofit;
import com.renrovio.addressbook.Design.Bio_Data.Bio_Data;
import com.renrovio.addressbook.Utility.Constant;

/**
 * The start: one button for each screen of the app, and one that shares the app's link.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each call only sets a listener and the screen starts on tap, so the order of these lines
        // has no effect.
        open(R.id.btn_bio_data, Bio_Data.class);
        open(R.id.btn_bio_data_online, BioData_Retrofit.class);
        open(R.id.btn_by_name, AddressBook_ByName.class);
        open(R.id.btn_by_city, AddressBook_ByCity.class);

        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, Constant.SharedMessage);
                // The chooser lets the user pick the target app each time. The SEND intent travels
                // inside it as EXTRA_INTENT, which is where the test reads the text.
                startActivity(Intent.createChooser(share, getString(R.string.share)));
            }
        });
    }

    /**
     * The anonymous listener captures the final class, so one helper serves all four buttons. A
     * button id missing from activity_main makes findViewById return null, and the call fails
     * during onCreate.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
