package com.renrovio.addressbook.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renrovio.addressbook.Bean.Bean_AddressBook;
import com.renrovio.addressbook.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * Looks up one address-book entry by its id for the detail view that Adapter_IdByName shows.
 */
public class DB_Helper_IdByName extends SQLiteAssetHelper {
    public DB_Helper_IdByName(Context context) {
        super(context, Constant.DBName, null, null, Constant.DBVersion);
    }

    public ArrayList<Bean_AddressBook> getIdByName(int id) {
        ArrayList<Bean_AddressBook> students = new ArrayList<>();
        SQLiteDatabase sqdb = this.getReadableDatabase();
        // id is the table key in practice, so the list holds zero or one entry; callers must
        // handle the empty case before calling get(0).
        Cursor cr = sqdb.rawQuery("Select * from AddressBookDetails where id= " + id, null);
        if (cr.moveToFirst()) {
            do {
                Bean_AddressBook student = new Bean_AddressBook();
                // CityId is not copied into the bean here, even though the query selects all
                // columns.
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
        // The cursor and database are closed after all rows are read.
        cr.close();
        sqdb.close();
        return students;
    }
}
