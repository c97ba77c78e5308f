/*
 * Despite the class and method names, looks up AddressBookDetails rows by the numeric id column
 * and returns them with every display field filled. The result feeds the same bean shape that
 * Adapter_IdByName binds. The database is the shared asset-based one, opened readable and closed
 * before returning. An id with no matching row gives an empty list.
 */
package com.renrovio.addressbook.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renrovio.addressbook.Bean.Bean_AddressBook;
import com.renrovio.addressbook.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_Helper_IdByName extends SQLiteAssetHelper {
    public DB_Helper_IdByName(Context context) {
        super(context, Constant.DBName, null, null, Constant.DBVersion);
    }

    public ArrayList<Bean_AddressBook> getIdByName(int id) {
        ArrayList<Bean_AddressBook> entries = new ArrayList<>();
        SQLiteDatabase sqdb = this.getReadableDatabase();
        // The int parameter becomes a number literal in the SQL. For example, 12 gives "where id=
        // 12".
        Cursor cr = sqdb.rawQuery("Select * from AddressBookDetails where id= " + id, null);
        // All matching rows are collected, so the list holds one bean per row with that id and is
        // empty when none match.
        if (cr.moveToFirst()) {
            do {
                Bean_AddressBook entry = new Bean_AddressBook();
                entry.setId(cr.getInt(cr.getColumnIndex("id")));
                entry.setName(cr.getString(cr.getColumnIndex("Name")));
                entry.setResidence(cr.getString(cr.getColumnIndex("Residence")));
                entry.setCity(cr.getString(cr.getColumnIndex("City")));
                entry.setPinCode(cr.getString(cr.getColumnIndex("PinCode")));
                entry.setPhone(cr.getString(cr.getColumnIndex("Phone")));
                entry.setOffice(cr.getString(cr.getColumnIndex("Office")));
                entry.setMobile(cr.getString(cr.getColumnIndex("Mobile")));
                // CityId is not read, so getCityId returns null on these beans.
                entry.setEmail(cr.getString(cr.getColumnIndex("Email")));
                entries.add(entry);
            } while (cr.moveToNext());
        }
        // The cursor and database are closed after all rows are read.
        cr.close();
        sqdb.close();
        return entries;
    }
}
