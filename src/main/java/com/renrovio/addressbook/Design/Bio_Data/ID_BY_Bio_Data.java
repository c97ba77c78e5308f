/*
 * Shows the full bio-data entries of one record, looked up in the local database by the numeric id
 * passed in the intent. onCreate sets the title from the "name_bio_data" extra. Only when
 * "id_bio_data" is present does it parse the id, query the helper and attach the adapter;
 * otherwise the list stays empty. dispatchTouchEvent hides the soft keyboard for touches outside
 * the focused EditText.
 */
package com.renrovio.addressbook.Design.Bio_Data;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.addressbook.Adapter.Adapter_Full_Bio_Data;
import com.renrovio.addressbook.Bean.Bean_Bio_Data;
import com.renrovio.addressbook.DB_Helper.DBHelper_Full_Bio_Data;
import com.renrovio.addressbook.R;

import java.util.ArrayList;

public class ID_BY_Bio_Data extends AppCompatActivity {

    DBHelper_Full_Bio_Data addresslistDB_Helper_full_bio_data;
    Adapter_Full_Bio_Data addresslistAdapter_full_bio_data;
    RecyclerView recycler_view;
    ArrayList<Bean_Bio_Data> addresslist_full_bio_data, addresslistTemp_full_bio_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id__by__bio__data);

        String username = getIntent().getStringExtra("name_bio_data");
        setTitle(username);

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        String IDFromAdapter = getIntent().getStringExtra("id_bio_data");

        addresslistDB_Helper_full_bio_data = new DBHelper_Full_Bio_Data(ID_BY_Bio_Data.this);
        // Without this extra no adapter or layout manager is set, so the screen shows only its
        // title.
        if (IDFromAdapter != null) {
            // The extra must be a decimal integer string such as "42"; Integer.parseInt throws
            // NumberFormatException for anything else, including an empty string.
            addresslist_full_bio_data = addresslistDB_Helper_full_bio_data.get_Full_Bio_Data(Integer.parseInt(IDFromAdapter));
            addresslistAdapter_full_bio_data = new Adapter_Full_Bio_Data(ID_BY_Bio_Data.this, addresslist_full_bio_data);
            recycler_view.setAdapter(addresslistAdapter_full_bio_data);
            recycler_view.setLayoutManager(new LinearLayoutManager(this));
        }
    }


    // Hides the soft keyboard when a touch lands outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        // Only release and move events are checked, and focused views from the android.webkit
        // package are skipped.
        if (v != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Maps the raw screen point into the parent's coordinates, e.g. view at screen x 100
            // with left 20 and a touch at raw x 350 gives 270, then compares it with the view's
            // bounds.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())

                ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((this.getWindow().getDecorView().getApplicationWindowToken()), 0);
        }
        // The event always continues to normal dispatch, whether or not the keyboard was hidden.
        return super.dispatchTouchEvent(event);
    }

}
