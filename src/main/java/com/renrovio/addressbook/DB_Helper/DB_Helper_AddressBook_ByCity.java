/*
 * Reads the City table, sorted by CityName, into Bean_AddressBook_ByCity objects holding each
 * city's name and Id. It opens the shared asset-based database readable, walks the cursor, and
 * closes it before returning. An empty City table gives an empty list.
 */
package com.renrovio.addressbook.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renrovio.addressbook.Bean.Bean_AddressBook_ByCity;
import com.renrovio.addressbook.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_Helper_AddressBook_ByCity extends SQLiteAssetHelper {
    public DB_Helper_AddressBook_ByCity(Context context) {
        // Uses the same name and version as the other helpers, so all of them open the same
        // asset-provided database file.
        super(context, Constant.DBName, null, null, Constant.DBVersion);
    }

    public ArrayList<Bean_AddressBook_ByCity> getByCity() {
        ArrayList<Bean_AddressBook_ByCity> cities = new ArrayList<Bean_AddressBook_ByCity>();
        SQLiteDatabase sqdb = this.getReadableDatabase();
        // Sorting happens in SQL, so callers receive the list already ordered by name; names that
        // differ only in case sort uppercase first.
        Cursor cr = sqdb.rawQuery("Select * from City Order By CityName", null);
        if (cr.moveToFirst()) {
            do {
                Bean_AddressBook_ByCity city = new Bean_AddressBook_ByCity();
                // Only CityName and Id are copied into each bean.
                city.setCityName(cr.getString(cr.getColumnIndex("CityName")));
                city.setId(cr.getInt(cr.getColumnIndex("Id")));
                cities.add(city);
            } while (cr.moveToNext());
        }
        // The list is complete before the cursor and its database are closed.
        cr.close();
        sqdb.close();
        return cities;
    }
}
