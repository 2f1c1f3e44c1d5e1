package com.elrevio.project.commonpart.utils;

import android.util.Log;

import com.elrevio.project.MyApplication;

/**
 * 日志工具: writes only while MyApplication.isDebug is set.
 */
public class LogUtils {
    private static final String TAG = "inff";

    public static void i(String tag, String msg) {
        if (MyApplication.isDebug) Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (MyApplication.isDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (MyApplication.isDebug) Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    /** Long replies are written in pieces, as Logcat cuts a line at about 4000 characters. */
    public static void LogShitou(String tag, String msg) {
        String text = String.valueOf(msg);
        for (int i = 0; i < text.length(); i += 3000) {
            i(tag, text.substring(i, Math.min(text.length(), i + 3000)));
        }
    }
}
