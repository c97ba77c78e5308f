/*
 * Loads every column of the Bio_Data rows that match one id into Bean_Bio_Data objects.
 * SQLiteAssetHelper provides the database from the app's assets under Constant.DBName and
 * Constant.DBVersion. The method opens a readable database, walks the cursor row by row, and
 * closes both the cursor and the database before returning the list. An id with no match gives an
 * empty list.
 */
package com.renrovio.addressbook.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renrovio.addressbook.Bean.Bean_Bio_Data;
import com.renrovio.addressbook.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DBHelper_Full_Bio_Data extends SQLiteAssetHelper{
    public DBHelper_Full_Bio_Data(Context context) {
        // The two nulls select the library's default storage directory and cursor factory.
        super(context, Constant.DBName, null, null, Constant.DBVersion);
    }

    public ArrayList<Bean_Bio_Data> get_Full_Bio_Data(int id) {
        ArrayList<Bean_Bio_Data> biodata = new ArrayList<>();
        SQLiteDatabase sqdb = this.getReadableDatabase();
        // The id is an int, so concatenating it puts a plain number literal into the SQL. For
        // example, 7 gives "where Id= 7".
        Cursor cr = sqdb.rawQuery("Select * from Bio_Data where Id= " + id, null);
        // moveToFirst returns false on an empty result, so the loop is skipped and the empty list
        // is returned.
        if (cr.moveToFirst()) {
            do {
                Bean_Bio_Data record = new Bean_Bio_Data();
                // Columns are looked up by name on each row, so the order of columns in the table
                // does not matter.
                record.setId(cr.getInt(cr.getColumnIndex("Id")));
                record.setName(cr.getString(cr.getColumnIndex("Name")));
                record.setDOB(cr.getString(cr.getColumnIndex("DOB")));
                record.setHeight(cr.getString(cr.getColumnIndex("Height")));
                record.setWeight(cr.getString(cr.getColumnIndex("Weight")));
                record.setEducation(cr.getString(cr.getColumnIndex("Education")));
                record.setJob(cr.getString(cr.getColumnIndex("Job")));
                record.setHobbies(cr.getString(cr.getColumnIndex("Hobbies")));
                record.setFather_Name(cr.getString(cr.getColumnIndex("Father_Name")));
                record.setMother_Name(cr.getString(cr.getColumnIndex("Mother_Name")));
                record.setUncle_Name(cr.getString(cr.getColumnIndex("Uncle_Name")));
                // The database column Sibling feeds the bean's Slibling field.
                record.setSlibling(cr.getString(cr.getColumnIndex("Sibling")));
                record.setMosal(cr.getString(cr.getColumnIndex("Mosal")));
                record.setCaste(cr.getString(cr.getColumnIndex("Caste")));
                record.setAddress(cr.getString(cr.getColumnIndex("Address")));
                record.setContact_No(cr.getString(cr.getColumnIndex("Contact_No")));
                record.setEmail_Id(cr.getString(cr.getColumnIndex("Email_Id")));

                // Every matching row is kept. If the id is not unique, the list has one bean per
                // matching row.
                biodata.add(record);
            } while (cr.moveToNext());
        }
        // Every read happens before the cursor and the database are closed.
        cr.close();
        sqdb.close();
        return biodata;
    }
}
