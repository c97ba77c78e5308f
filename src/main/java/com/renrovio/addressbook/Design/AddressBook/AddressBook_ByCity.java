/*
 * Loads every city once when the screen is created and puts their names in the spinner in the same
 * order. On each selection it queries the entries of the chosen city's id and shows them through a
 * new adapter. The spinner position doubles as an index into citylist, so the two lists must stay
 * parallel.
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

import com.renrovio.addressbook.Adapter.Adapter_IdByCity;
import com.renrovio.addressbook.Bean.Bean_AddressBook_ByCity;
import com.renrovio.addressbook.DB_Helper.DB_Helper_AddressBook_ByCity;
import com.renrovio.addressbook.DB_Helper.DB_Helper_IdByCity;
import com.renrovio.addressbook.R;

import java.util.ArrayList;

/**
 * Picks a city and lists the address-book entries of that city.
 */
public class AddressBook_ByCity extends AppCompatActivity {

    Spinner spinner;
    RecyclerView recycler_view;
    /**
     * Same order as the spinner's names, so index i in one is index i in the other.
     */
    ArrayList<Bean_AddressBook_ByCity> citylist;
    DB_Helper_IdByCity addresslistDB_Helper_idbycity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book);
        setTitle(R.string.by_city);

        spinner = (Spinner) findViewById(R.id.spinner);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));

        // Read once on create, so cities added to the table later appear only when the screen is
        // created again.
        citylist = new DB_Helper_AddressBook_ByCity(this).getByCity();
        addresslistDB_Helper_idbycity = new DB_Helper_IdByCity(this);
        ArrayList<String> cities = new ArrayList<>();
        for (Bean_AddressBook_ByCity city : citylist) {
            cities.add(city.getCityName());
        }
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cities));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position comes from a spinner built from citylist, so it is a valid index
                // here. Android reports the first item as selected after the first layout, so a
                // city's list shows without any tap.
                int cityId = citylist.get(position).getId();
                // Each pick runs a fresh query on the main thread and replaces the adapter rather
                // than updating the old one. A city with no entries gets an adapter with zero
                // items.
                recycler_view.setAdapter(new Adapter_IdByCity(AddressBook_ByCity.this, addresslistDB_Helper_idbycity.getIdByCity(cityId)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
