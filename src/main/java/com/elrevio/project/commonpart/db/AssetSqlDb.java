package com.elrevio.project.commonpart.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 内置数据库: a read-only database the app ships as an SQL script in assets (one statement a line,
 * "--" lines being comments), built once into the app's databases folder.
 */
class AssetSqlDb {

    /**
     * Builds dbName from the script assetName unless it is already there. The database is built
     * under a temporary name and renamed when complete, so a failed build leaves nothing behind.
     */
    static void install(Context context, String assetName, String dbName) {
        File dbFile = context.getDatabasePath(dbName);
        if (dbFile.exists()) {
            return;
        }
        dbFile.getParentFile().mkdirs();
        File tmp = new File(dbFile.getPath() + ".tmp");
        tmp.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(tmp, null);
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetName), "UTF-8"));
            db.beginTransaction();
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.length() > 0 && !line.startsWith("--")) {
                        db.execSQL(line);
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                reader.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read asset " + assetName, e);
        } finally {
            db.close();
        }
        if (!tmp.renameTo(dbFile)) {
            throw new IllegalStateException("cannot create " + dbFile);
        }
    }

    static SQLiteDatabase open(Context context, String dbName) {
        return SQLiteDatabase.openDatabase(context.getDatabasePath(dbName).getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }
}
