/*
 * Opens the AutoDatabase SQLite file at schema version 1 and creates the single table that holds
 * searched text.
 */
package com.melnemex.hitsradio.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseUser extends SQLiteOpenHelper {

    private static final String AUTO_DATABASE = "AutoDatabase";
    protected static final String SEARCHED_TEXT_NAME = "autoText";
    protected static final String AUTO_COMPLETE_TABLE_NAME = "UserNameTable";
    private static final String SEARCHED_TEXT_ID = "localId";


    /**
     * localId is an autoincrement key, so each insert gets a new id, and autoText holds the string
     * that the handler reads by column index 1.
     */
    private final String createAutoCompleteTable = " CREATE TABLE IF NOT EXISTS " + AUTO_COMPLETE_TABLE_NAME +
            "(" + SEARCHED_TEXT_ID + " INTEGER PRIMARY KEY autoincrement," + SEARCHED_TEXT_NAME + " text)";


    public DatabaseUser(Context context) {
        super(context, AUTO_DATABASE, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(createAutoCompleteTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version rise drops the table and recreates it empty, so all saved text is lost.
        if (newVersion > oldVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + AUTO_COMPLETE_TABLE_NAME);
            onCreate(db);
        }
    }
}
