/*
 * Caches sticker categories in a single SQLite table, one row per category name. Categories are
 * written from the network response and read back by name or all together. Rows are not removed
 * and nothing runs on upgrade.
 */
package com.lanmeza.suiteditor.sticker_module;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanmeza.suiteditor.sticker_module.model.Model_Thumb;

import java.util.ArrayList;

/** The fetched sticker categories; the name is column 4, as Fragment_Stick reads it. */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "sticker_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order is id 0, big_thumb 1, zip_url 2, timestamp 3, name 4; getAllNotes reads by
        // these indexes. The UNIQUE name is what makes the replace in insertCategory apply.
        db.execSQL("CREATE TABLE category (id INTEGER PRIMARY KEY, big_thumb TEXT, zip_url TEXT,"
                + " timestamp DATETIME DEFAULT CURRENT_TIMESTAMP, name TEXT UNIQUE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Replaces a category stored under the same name. */
    public void insertCategory(Model_Thumb thumb) {
        ContentValues values = new ContentValues();
        values.put("name", thumb.getCategory_name());
        values.put("big_thumb", thumb.getCategory_big_thumb());
        values.put("zip_url", thumb.getCategory_zip_url());
        // With SQLite REPLACE, a row with the same name is deleted and a new row is inserted, so
        // it gets a new id and a fresh timestamp.
        getWritableDatabase().insertWithOnConflict("category", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Cursor getcount() {
        // The caller owns the returned cursor and has to close it.
        return getReadableDatabase().rawQuery("SELECT * FROM category", null);
    }

    public ArrayList<Model_Thumb> getAllNotes(String name) {
        ArrayList<Model_Thumb> notes = new ArrayList<>();
        // Because name is UNIQUE, the list has at most one entry, and it is empty when the name is
        // not stored.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM category WHERE name = ?", new String[]{name});
        while (cursor.moveToNext()) {
            // Constructor order is name, big thumb, zip URL, taken from columns 4, 1 and 2.
            notes.add(new Model_Thumb(cursor.getString(4), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return notes;
    }
}
