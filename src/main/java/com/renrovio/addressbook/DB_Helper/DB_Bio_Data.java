/*
 * Returns every Bio_Data row as a bean with only id and Name filled, sorted by Name. The other
 * fields stay null. Each id can be passed to DBHelper_Full_Bio_Data.get_Full_Bio_Data to load the
 * full record. The database comes from the asset-based helper under the shared name and version.
 */
package com.renrovio.addressbook.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renrovio.addressbook.Bean.Bean_Bio_Data;
import com.renrovio.addressbook.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_Bio_Data extends SQLiteAssetHelper {
    public DB_Bio_Data(Context context) {
        super(context, Constant.DBName, null, null, Constant.DBVersion);
    }

    public ArrayList<Bean_Bio_Data> get_Bio_Data() {
        ArrayList<Bean_Bio_Data> biodata = new ArrayList<>();
        SQLiteDatabase sqdb = this.getReadableDatabase();
        // SQLite's default BINARY collation orders by code point, so "Zed" comes before "adam".
        Cursor cr = sqdb.rawQuery("Select * from Bio_Data Order By Name", null);
        if (cr.moveToFirst()) {
            do {
                Bean_Bio_Data record = new Bean_Bio_Data();
                record.setId(cr.getInt(cr.getColumnIndex("Id")));
                // Only these two columns are read even though the query selects all columns.
                record.setName(cr.getString(cr.getColumnIndex("Name")));
                biodata.add(record);
            } while (cr.moveToNext());
        }
        // Closed after the loop, so nothing reads the cursor once it is released.
        cr.close();
        sqdb.close();
        return biodata;
    }
}
