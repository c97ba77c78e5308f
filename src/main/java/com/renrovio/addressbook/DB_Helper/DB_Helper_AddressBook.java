/*
 * Reads every AddressBookDetails row, sorted by Name, into beans. Only id, Name and Mobile are
 * filled. The database is the shared asset-based one under Constant.DBName and Constant.DBVersion,
 * opened readable and closed before returning. An empty table gives an empty list.
 */
package com.renrovio.addressbook.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renrovio.addressbook.Bean.Bean_AddressBook;
import com.renrovio.addressbook.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_Helper_AddressBook extends SQLiteAssetHelper {


    public DB_Helper_AddressBook(Context context) {
        super(context, Constant.DBName, null, null, Constant.DBVersion);
    }

    public ArrayList<Bean_AddressBook> getAllEntries() {
        ArrayList<Bean_AddressBook> entries = new ArrayList<Bean_AddressBook>();
        SQLiteDatabase sqdb = this.getReadableDatabase();
        // Ordering uses SQLite's default case-sensitive comparison, so uppercase initials sort
        // before lowercase ones.
        Cursor cr = sqdb.rawQuery("Select * from AddressBookDetails Order By Name", null);
        if (cr.moveToFirst()) {
            do {
                Bean_AddressBook entry = new Bean_AddressBook();
                entry.setId(cr.getInt(cr.getColumnIndex("id")));
                entry.setName(cr.getString(cr.getColumnIndex("Name")));
                // Residence, City, Email and the other fields stay null. If these beans are shown
                // by Adapter_IdByName, those views display "null".
                entry.setMobile(cr.getString(cr.getColumnIndex("Mobile")));
                entries.add(entry);
            } while (cr.moveToNext());
        }
        // Both are closed only after every row has been copied, so the returned beans do not
        // depend on the cursor.
        cr.close();
        sqdb.close();
        return entries;
    }


}
