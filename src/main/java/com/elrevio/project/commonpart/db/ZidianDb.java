/*
 * Manages a local SQLite database holding one dictionary table of key/value entries, each with id,
 * name, remark, sort and status text columns. The helper creates the table on first open. On any
 * version increase it drops and recreates the table, so stored rows do not survive an upgrade.
 * ZIdianColumns supplies the column names used both in the create statement and by code that reads
 * or writes the table.
 */
package com.elrevio.project.commonpart.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.elrevio.project.commonpart.utils.FileUtils;

/**
 * 数据库初始化
 */
public class ZidianDb extends SQLiteOpenHelper {

    /**
     * The file name is built from FileUtils.SDPATH plus bole.db, so where the database lives
     * depends on that value.
     */
    private static final String DATABASE_NAME = FileUtils.SDPATH + "bole.db";
    /**
     * Raising this number makes the helper call onUpgrade on the next open, which wipes the table.
     */
    private static final int DATABASE_Version = 1;
    public static final String TABLE_NAME = "bole";
    private Context mContext;

    public ZidianDb(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_Version);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _ID comes from BaseColumns as _id. Every other column is NOT NULL, so inserts must
        // supply all nine values, including the dicId blob.
        String bole_sql = "Create table " + TABLE_NAME + "("
                + ZIdianColumns._ID + " integer primary key autoincrement,"
                + ZIdianColumns.DB_DICID + " blob not null,"
                + ZIdianColumns.DB_ID + " text not null,"
                + ZIdianColumns.DB_DICTID + " text not null,"
                + ZIdianColumns.DB_DICNAME + " text not null,"
                + ZIdianColumns.DB_DICKEY + " text not null,"
                + ZIdianColumns.DB_DICTVALUE + " text not null,"
                + ZIdianColumns.DB_DICREMARK + " text not null,"
                + ZIdianColumns.DB_DICSORT + " text not null,"
                + ZIdianColumns.DB_DICTSTATUS + " text not null"

                + ");";

        db.execSQL(bole_sql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrade discards all rows instead of migrating them, then rebuilds the current schema
        // through onCreate.
        String sql = " DROP TABLE IF EXISTS " + TABLE_NAME;
        db.execSQL(sql);
        onCreate(db);
    }

    public static class ZIdianColumns implements BaseColumns {
        public ZIdianColumns() {
        }

        public static final String DB_DICID = "dicId";
        public static final String DB_ID = "id";
        /**
         * 编码
         */
        public static final String DB_DICTID = "dictId";
        /**
         * 状态
         */
        public static final String DB_DICTSTATUS = "dictStatus";
        /**
         * 键
         */
        public static final String DB_DICKEY = "dictKey";
        /**
         * 值
         */
        public static final String DB_DICTVALUE = "dictValue";
        /*
         * 类别
         */
        public static final String DB_DICNAME = "dicName";
        /*
       * 备注
         */
        public static final String DB_DICREMARK = "dictRemark";
        /**
         * 排序
         */
        public static final String DB_DICSORT = "dictSort";
    }
}
