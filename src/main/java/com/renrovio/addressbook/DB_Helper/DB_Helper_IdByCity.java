/*
 * Returns every AddressBookDetails row whose CityId equals the given int. All display fields are
 * filled, matching what Adapter_IdByName binds. The query has no ORDER BY, so rows come back in
 * whatever order SQLite produces. The database is opened readable and closed before returning.
 */
package com.renrovio.addressbook.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renrovio.addressbook.Bean.Bean_AddressBook;
import com.renrovio.addressbook.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_Helper_IdByCity extends SQLiteAssetHelper {
    public DB_Helper_IdByCity(Context context) {
        super(context, Constant.DBName, null, null, Constant.DBVersion);
    }

    public ArrayList<Bean_AddressBook> getIdByCity(int cityid) {
        ArrayList<Bean_AddressBook> entries = new ArrayList<Bean_AddressBook>();
        SQLiteDatabase sqdb = this.getReadableDatabase();
        // cityid is an int, so the SQL holds a plain number; for example, 3 gives "where CityId=
        // 3".
        Cursor cr = sqdb.rawQuery("Select * from AddressBookDetails where CityId= " + cityid, null);
        if (cr.moveToFirst()) {
            do {
                Bean_AddressBook entry = new Bean_AddressBook();
                // The CityId column is not copied, so getCityId on these beans returns null even
                // though it matched the filter.
                entry.setId(cr.getInt(cr.getColumnIndex("id")));
                entry.setName(cr.getString(cr.getColumnIndex("Name")));
                entry.setResidence(cr.getString(cr.getColumnIndex("Residence")));
                entry.setCity(cr.getString(cr.getColumnIndex("City")));
                entry.setPinCode(cr.getString(cr.getColumnIndex("PinCode")));
                entry.setPhone(cr.getString(cr.getColumnIndex("Phone")));
                entry.setOffice(cr.getString(cr.getColumnIndex("Office")));
                entry.setMobile(cr.getString(cr.getColumnIndex("Mobile")));
                // Every column the adapter displays is set here, so a row with values in all of
                // them shows no "null" text.
                entry.setEmail(cr.getString(cr.getColumnIndex("Email")));
                entries.add(entry);
            } while (cr.moveToNext());
        }
        // An unknown city id gives an empty list, and the cursor and database are closed either way.
        cr.close();
        sqdb.close();
        return entries;
    }



}
