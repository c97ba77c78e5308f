/*
 * Lists bio-data records from the local database and filters them by name prefix as the user types
 * in the search field. onCreate loads the full list once into addresslist_bio_data. Each text
 * change builds a fresh filtered list and installs a new adapter for it, leaving the full list
 * untouched, so deleting characters widens the results again. dispatchTouchEvent hides the soft
 * keyboard when a touch ends or moves outside the focused EditText.
 */
package com.renrovio.addressbook.Design.Bio_Data;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.addressbook.Adapter.Adapter_Bio_Data;
import com.renrovio.addressbook.Bean.Bean_Bio_Data;
import com.renrovio.addressbook.DB_Helper.DB_Bio_Data;
import com.renrovio.addressbook.R;

import java.util.ArrayList;

public class Bio_Data extends AppCompatActivity {

    EditText etSearch;
    DB_Bio_Data addresslistDB_Helper_bio_data;
    ArrayList<Bean_Bio_Data> addresslist_bio_data, addresslistTemp_bio_data;
    Adapter_Bio_Data addresslistAdapter_bio_data;
    RecyclerView recycler_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bio__data);

        etSearch = (EditText) findViewById(R.id.displayall_et_search);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);

        addresslistDB_Helper_bio_data = new DB_Bio_Data(Bio_Data.this);
        // Loaded once here; rows added to the database later are not seen by the filter until the
        // activity is created again.
        addresslist_bio_data = addresslistDB_Helper_bio_data.get_Bio_Data();
        addresslistAdapter_bio_data = new Adapter_Bio_Data(Bio_Data.this, addresslist_bio_data);
        recycler_view.setAdapter(addresslistAdapter_bio_data);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both the query and each name are lowercased, so "ra" matches "Ravi"; an empty
                // query matches every name because every string starts with "".
                String SearchText = etSearch.getText().toString().toLowerCase();
                addresslistTemp_bio_data = new ArrayList<>();
                for (int i = 0; i < addresslist_bio_data.size(); i++) {
                    if (addresslist_bio_data.get(i).getName().toLowerCase().startsWith(SearchText)) {
                        addresslistTemp_bio_data.add(addresslist_bio_data.get(i));
                    }
                }
                // A new adapter is set on each keystroke, while the layout manager from onCreate
                // is kept.
                recycler_view.setAdapter(new Adapter_Bio_Data(Bio_Data.this, addresslistTemp_bio_data));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    // Hides the soft keyboard when a touch lands outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        // Only release and move events are checked, and focused views whose class is in the
        // android.webkit package are skipped.
        if (v != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Turns the raw screen position into the parent's coordinates, the same space as
            // getLeft/getRight; e.g. view at screen x 100 with left 20, touch at raw x 350 gives
            // 350+20-100 = 270, which is then compared with left and right.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())

                ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((this.getWindow().getDecorView().getApplicationWindowToken()), 0);
        }
        // The event is always passed on, so the touched view still gets it after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(event);
    }

}
