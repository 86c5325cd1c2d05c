// Stand-in for the download manager library's database (com.download.database.DatabaseHelper):
// one SQLite file with the task table.
package com.download.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    static final String TASKS = "task";

    public DatabaseHelper(Context context) {
        super(context, "download_manager.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TASKS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, size INTEGER,"
                + " download_length INTEGER, state INTEGER, url TEXT, chunks INTEGER, save_address TEXT,"
                + " priority INTEGER, file_info_id INTEGER, courseware_no TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
