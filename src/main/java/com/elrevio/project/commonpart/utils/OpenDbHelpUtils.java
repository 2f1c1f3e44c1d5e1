/*
 * Stores and reads dictionary entries in the local ZidianDb table. Each public method creates a
 * new ZidianDb helper and opens a database from it. It keeps the helper, the database and any
 * query cursor in the shared fields, and ends with closeDb, which closes all three. isexite
 * queries through the shared sd, so it works only while a public method holds the database open.
 */
package com.elrevio.project.commonpart.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elrevio.project.better.entity.ZidianItemEntity;
import com.elrevio.project.commonpart.db.ZidianDb;
import com.elrevio.project.commonpart.db.ZidianDb.ZIdianColumns;

import java.util.ArrayList;
import java.util.List;

/**
 * 字典表操作: each public method opens ZidianDb and closes it before returning.
 */
public class OpenDbHelpUtils {
    private Context mContext;
    /**
     * Valid only between a public method's open and its closeDb; calls on one instance must not
     * overlap, because they share these fields.
     */
    private ZidianDb db;
    SQLiteDatabase sd;
    Cursor cursor;

    public OpenDbHelpUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 存字典: stores the entry of list whose id is id, unless a row with that id is already there.
     */
    public void Zidingintodata(int id, List<ZidianItemEntity> list) {
        db = new ZidianDb(mContext);
        sd = db.getWritableDatabase();
        for (ZidianItemEntity item : list) {
            // Only the entry whose id matches is stored, and only when no row with that DB_ID
            // exists yet. If list holds two entries with that id, the first is inserted and the
            // second then finds it and is skipped. An empty list, or one with no match, opens and
            // closes the database and writes nothing.
            if (item.getId() != id || isexite(id)) {
                continue;
            }
            ContentValues cv = new ContentValues();
            cv.put(ZIdianColumns.DB_DICID, id);
            cv.put(ZIdianColumns.DB_ID, item.getId());
            cv.put(ZIdianColumns.DB_DICTID, item.getDictId());
            cv.put(ZIdianColumns.DB_DICNAME, String.valueOf(item.getDictName()));
            cv.put(ZIdianColumns.DB_DICKEY, item.getDictKey());
            cv.put(ZIdianColumns.DB_DICTVALUE, String.valueOf(item.getDictValue()));
            cv.put(ZIdianColumns.DB_DICREMARK, String.valueOf(item.getDictRemark()));
            cv.put(ZIdianColumns.DB_DICSORT, item.getDictSort());
            cv.put(ZIdianColumns.DB_DICTSTATUS, item.getDictStatus());
            sd.insert(ZidianDb.TABLE_NAME, null, cv);
        }
        closeDb();
    }

    /**
     * 读字典: the entries of dictionary dictId, in their sort order.
     */
    public List<ZidianItemEntity> ReadZidingDataForid(int dictId) {
        db = new ZidianDb(mContext);
        sd = db.getReadableDatabase();
        List<ZidianItemEntity> list = new ArrayList<ZidianItemEntity>();
        // CAST(... AS INTEGER) sorts numerically, so sort values 2 and 10 come out as 2 then 10
        // rather than the text order 10, 2; equal sort values fall back to _ID.
        cursor = sd.query(ZidianDb.TABLE_NAME, null, ZIdianColumns.DB_DICTID + "=?",
                new String[]{String.valueOf(dictId)}, null, null,
                "CAST(" + ZIdianColumns.DB_DICSORT + " AS INTEGER), " + ZIdianColumns._ID);
        while (cursor.moveToNext()) {
            list.add(new ZidianItemEntity(
                    cursor.getInt(cursor.getColumnIndexOrThrow(ZIdianColumns.DB_ID)),
                    cursor.getInt(cursor.getColumnIndexOrThrow(ZIdianColumns.DB_DICTID)),
                    cursor.getString(cursor.getColumnIndexOrThrow(ZIdianColumns.DB_DICNAME)),
                    cursor.getInt(cursor.getColumnIndexOrThrow(ZIdianColumns.DB_DICKEY)),
                    cursor.getString(cursor.getColumnIndexOrThrow(ZIdianColumns.DB_DICTVALUE)),
                    cursor.getString(cursor.getColumnIndexOrThrow(ZIdianColumns.DB_DICREMARK)),
                    cursor.getInt(cursor.getColumnIndexOrThrow(ZIdianColumns.DB_DICSORT)),
                    cursor.getInt(cursor.getColumnIndexOrThrow(ZIdianColumns.DB_DICTSTATUS))));
        }
        // closeDb also closes this cursor, but every row has already been copied into list, so the
        // returned entries do not depend on it.
        closeDb();
        return list;
    }

    private boolean isexite(int id) {
        // Uses the shared sd without opening it, so it must run inside Zidingintodata's open
        // database; its cursor is a local and is closed here, leaving the cursor field alone.
        Cursor c = sd.query(ZidianDb.TABLE_NAME, new String[]{ZIdianColumns.DB_ID}, ZIdianColumns.DB_ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null);
        boolean exists = c.getCount() > 0;
        c.close();
        return exists;
    }

    /**
     * 删除字典表的所有数据
     */
    public void DelAllData() {
        db = new ZidianDb(mContext);
        sd = db.getWritableDatabase();
        sd.delete(ZidianDb.TABLE_NAME, null, null);
        closeDb();
    }

    private void closeDb() {
        if (cursor != null)
            cursor.close();
        if (sd != null)
            sd.close();
        if (db != null)
            db.close();
        // Only cursor is reset: db and sd point at closed objects until the next public method
        // replaces them, and cursor stays null after Zidingintodata or DelAllData, which the null
        // check allows.
        cursor = null;
    }
}
