package com.renrovio.addressbook;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.addressbook.DB_Helper.DB_Bio_Data;

/** Test helpers: a test's own rows in the asset database, and the rows a list shows. */
final class Screens {

    /** Replaces the table's rows with the given ones. */
    static void putRows(Context context, String table, String columns, Object[]... rows) {
        // Writes through DB_Bio_Data, the database the screens read.
        SQLiteDatabase db = new DB_Bio_Data(context).getWritableDatabase();
        db.execSQL("DELETE FROM " + table);
        // One "?" per column: "Id,CityName" becomes "?,?".
        String marks = columns.replaceAll("[^,]+", "?");
        for (Object[] row : rows) {
            // Values are bound as arguments, so a comma inside a value such as "Flat #3, Bay Lane"
            // stays in one column.
            db.execSQL("INSERT INTO " + table + " (" + columns + ") VALUES (" + marks + ")", row);
        }
        db.close();
    }

    /** Lays the list out after the main looper has run, so that its rows are its children. */
    static RecyclerView shown(RecyclerView list) {
        // 20000 px is tall enough for every test row to be laid out at once.
        return shown(list, 20000);
    }

    /** The same, in a list of the given height in pixels. */
    static RecyclerView shown(RecyclerView list, int height) {
        // Runs pending main-thread work, such as a set adapter or filter results, before
        // measuring.
        shadowOf(Looper.getMainLooper()).idle();
        // Without a measure and layout pass the list has no child views to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
