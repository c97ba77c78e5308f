package com.renrovio.addressbook.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renrovio.addressbook.Bean.Bean_AddressBook;
import com.renrovio.addressbook.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * Returns every address-book entry whose CityId equals the given id, with all display fields
 * filled except CityId.
 */
public class DB_Helper_IdByCity extends SQLiteAssetHelper {
    public DB_Helper_IdByCity(Context context) {
        super(context, Constant.DBName, null, null, Constant.DBVersion);
    }

    public ArrayList<Bean_AddressBook> getIdByCity(int cityid) {
        ArrayList<Bean_AddressBook> students = new ArrayList<Bean_AddressBook>();
        SQLiteDatabase sqdb = this.getReadableDatabase();
        // cityid is an int, so concatenating it is injection-free. No ORDER BY is given, so row
        // order is whatever SQLite returns and is not guaranteed to be by name.
        Cursor cr = sqdb.rawQuery("Select * from AddressBookDetails where CityId= " + cityid, null);
        if (cr.moveToFirst()) {
            do {
                Bean_AddressBook student = new Bean_AddressBook();
                // Column names must match AddressBookDetails exactly; a missing one gives index -1
                // and getString throws.
                student.setId(cr.getInt(cr.getColumnIndex("id")));
                student.setName(cr.getString(cr.getColumnIndex("Name")));
                student.setResidence(cr.getString(cr.getColumnIndex("Residence")));
                student.setCity(cr.getString(cr.getColumnIndex("City")));
                student.setPinCode(cr.getString(cr.getColumnIndex("PinCode")));
                student.setPhone(cr.getString(cr.getColumnIndex("Phone")));
                student.setOffice(cr.getString(cr.getColumnIndex("Office")));
                student.setMobile(cr.getString(cr.getColumnIndex("Mobile")));
                student.setEmail(cr.getString(cr.getColumnIndex("Email")));
                students.add(student);
            } while (cr.moveToNext());
        }
        // An unknown city id gives an empty list, and the cursor and database are closed either way.
        cr.close();
        sqdb.close();
        return students;
    }



}
