/*
 * Keeps a table of searched text strings and copies them into the shared
 * SingleTon.autocompleteModels list. insert looks the text up first and updates the matching row
 * instead of adding one, so this path never stores the same text twice. getAutoText clears the
 * list and refills it with every stored text in cursor order. Both methods open their own writable
 * database and close it before returning.
 */
package com.melnemex.hitsradio.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melnemex.hitsradio.utils.SingleTon;

public class DatabaseHandler {
    private final DatabaseUser hitsRadioUser;

    public DatabaseHandler(DatabaseUser hitsRadioUser) {
        this.hitsRadioUser = hitsRadioUser;
    }

    public void insert(String autoText) {
        System.out.println("automodel" + autoText);

        // The text is bound as a ? argument, so quotes inside it cannot change the query.
        String selectQuery = "SELECT * FROM " + DatabaseUser.AUTO_COMPLETE_TABLE_NAME + " WHERE " + DatabaseUser.SEARCHED_TEXT_NAME + " = ? ";

        SQLiteDatabase db = hitsRadioUser.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(autoText)});

        // A match means the text is already stored; the update writes the same value back and the
        // row count stays the same.
        if (cursor.moveToFirst()) {
            ContentValues values = new ContentValues();
            values.put(DatabaseUser.SEARCHED_TEXT_NAME, autoText);
            db.update(DatabaseUser.AUTO_COMPLETE_TABLE_NAME, values, DatabaseUser.SEARCHED_TEXT_NAME + "= ?",
                    new String[]{String.valueOf(autoText)});
        } else {
            System.out.println("     Inserting   New   to database   ");
            ContentValues values = new ContentValues();
            values.put(DatabaseUser.SEARCHED_TEXT_NAME, autoText);

            db.insert(DatabaseUser.AUTO_COMPLETE_TABLE_NAME, null, values);
        }
        cursor.close();
        db.close();
    }
    public void getAutoText() {
        SingleTon.autocompleteModels.clear();
        SQLiteDatabase db = hitsRadioUser.getWritableDatabase();
        System.out.println("database :" + db);
        String selectQuery = "SELECT * FROM " + DatabaseUser.AUTO_COMPLETE_TABLE_NAME;
        Cursor cursor = db.rawQuery(selectQuery, null);
        System.out.println("cursor is :" + cursor);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    AutocompleteModel autocompleteModel = new AutocompleteModel();
                    // Column 1 is autoText, because the table schema puts localId first and SELECT
                    // * keeps that column order.
                    autocompleteModel.setUsername(cursor.getString(1));
                    SingleTon.autocompleteModels.add(autocompleteModel.getUsername());
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
    }
}
