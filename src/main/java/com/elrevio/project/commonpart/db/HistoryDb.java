/*
 * Opens the search-history database through SQLiteOpenHelper, which creates table history on first
 * use. A version rise drops and rebuilds that table, so any stored searches are lost.
 */
package com.elrevio.project.commonpart.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elrevio.project.commonpart.utils.FileUtils;

/**
 * 搜索历史数据库: table "history", one row per searched text in column "dicttitle" (see
 * OpenHistoryDbHelpUtils).
 */
public class HistoryDb extends SQLiteOpenHelper {

    /**
     * Kept beside bole.db under FileUtils.SDPATH.
     */
    private static final String DATABASE_NAME = FileUtils.SDPATH + "history.db";
    /**
     * Raising this number makes onUpgrade run on an existing file, which deletes every saved
     * search.
     */
    private static final int DATABASE_Version = 1;
    public static final String TABLE_NAME = "history";

    public HistoryDb(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_Version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("Create table " + TABLE_NAME + "("
                + "_id integer primary key autoincrement,"
                + "dicttitle text not null"
                + ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop comes first so that onCreate's plain CREATE TABLE does not fail on the table
        // that is already there.
        db.execSQL(" DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }
}
