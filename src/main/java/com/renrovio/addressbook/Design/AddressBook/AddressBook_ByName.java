/*
 * Loads all address-book entries once and fills the spinner with their names in that order. On
 * each selection it looks the chosen entry up again by its id and shows the result through a new
 * adapter. Names can repeat, so the id taken from addresslist at the same position decides which
 * entry is shown, not the name.
 */
package com.renrovio.addressbook.Design.AddressBook;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.addressbook.Adapter.Adapter_IdByName;
import com.renrovio.addressbook.Bean.Bean_AddressBook;
import com.renrovio.addressbook.DB_Helper.DB_Helper_AddressBook;
import com.renrovio.addressbook.DB_Helper.DB_Helper_IdByName;
import com.renrovio.addressbook.R;

import java.util.ArrayList;

/**
 * Picks one address-book entry by name and shows it in full in the card below the picker.
 */
public class AddressBook_ByName extends AppCompatActivity {

    Spinner spinner;
    RecyclerView recycler_view;
    /**
     * Parallel to the spinner's names: position i here is the entry named at position i there.
     */
    ArrayList<Bean_AddressBook> addresslist;
    DB_Helper_IdByName addresslistDB_Helper_idbyname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book);
        setTitle(R.string.by_name);

        spinner = (Spinner) findViewById(R.id.spinner);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));

        // Fetched once in onCreate, so changes to the table show only after the screen is created
        // again.
        addresslist = new DB_Helper_AddressBook(this).getAllEntries();
        addresslistDB_Helper_idbyname = new DB_Helper_IdByName(this);
        ArrayList<String> names = new ArrayList<>();
        for (Bean_AddressBook entry : addresslist) {
            names.add(entry.getName());
        }
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The id, not the position, goes to the query. The first item is reported as
                // selected after layout, so the first entry's card shows without a tap.
                int entryId = addresslist.get(position).getId();
                // A new adapter per selection replaces the previous card instead of adding to it,
                // so the list holds just the result of the latest pick.
                recycler_view.setAdapter(new Adapter_IdByName(AddressBook_ByName.this, addresslistDB_Helper_idbyname.getIdByName(entryId)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
