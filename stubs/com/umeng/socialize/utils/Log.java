package com.umeng.socialize.utils;

/** Stand-in for Umeng share's log: writes to the Android log. */
public class Log {
    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
