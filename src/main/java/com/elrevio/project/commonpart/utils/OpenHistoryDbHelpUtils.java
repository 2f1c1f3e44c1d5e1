/*
 * Keeps a list of unique titles in the history table of the HistoryDb database, storing each one
 * under the dicttitle column. Each public operation opens its own writable connection into the
 * shared db and sd fields, does its work, and calls closeDb before returning, so those fields hold
 * live handles only during a call. Insertion first scans the table through isexite, which relies
 * on sd already being open.
 */
package com.elrevio.project.commonpart.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elrevio.project.commonpart.db.HistoryDb;

import java.util.ArrayList;
import java.util.List;

public class OpenHistoryDbHelpUtils {
    private Context mContext;
    private HistoryDb db;
    /**
     * Set by each public method before use; isexite reads it and closeDb closes it.
     */
    SQLiteDatabase sd;
    Cursor cursor;
    public OpenHistoryDbHelpUtils(Context mContext){
        this.mContext=mContext;
    }
    /**
     * 将浏览的内容存到数据库
     */
    public void Histroyintodata(String title){
        db=new HistoryDb(mContext);
        sd=db.getWritableDatabase();
        //在存储之前判断该数据是否存在  如果数据已经存在 则不需要再存储
        boolean isex= isexite("history",title);
        if (!isex){
            ContentValues cv=new ContentValues();
            cv.put("dicttitle",title);
            sd.insert("history",null,cv);
        }
        closeDb();
    }

    /**
     * 返回记录下来的历史数据
     */
    public List<String> ReadHistoryData(){
        db=new HistoryDb(mContext);
        sd=db.getWritableDatabase();
        List<String> list=new ArrayList<String>();
        cursor=sd.query("history", null, null, null, null, null, null);
        // With no rows the loop is skipped and an empty list is returned.
        if(cursor !=null && cursor.getCount()!=0){
            while (cursor.moveToNext()){
                String title=cursor.getString(cursor.getColumnIndexOrThrow("dicttitle"));
                list.add(title);
            }
        }
        closeDb();
        return list;
    }

    /**
     * Must be called while sd is open; it reads every row of the given table and keeps scanning
     * after a match.
     */
    public boolean isexite(String DBname,String title){
        boolean isex=false;
        String []mparam=new String[]{"dicttitle"};
        cursor=sd.query(DBname, mparam,null, null, null, null, null);
        if(cursor !=null && cursor.getCount()!=0) {
            while (cursor.moveToNext()) {
                String mid = cursor.getString(cursor.getColumnIndexOrThrow("dicttitle"));
                if (mid.equals(title)) {
                    isex=true;
                }
            }
        }
        return isex;
    }

    /**
     * 关闭数据库
     */
    private void closeDb(){
        if (sd != null)
            sd.close();
        if (db != null)
            db.close();
        if (cursor != null)
            cursor.close();
    }

    /**
     * 删除数据库的所有数据
     */
    public void DelAllData(){
        db=new HistoryDb(mContext);
        sd=db.getWritableDatabase();
        sd.delete("history", "",new String[]{});
        closeDb();
    }

}
