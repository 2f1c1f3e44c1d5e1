package com.umeng.common;

import android.util.Log;

/** Stand-in for Umeng's log helper. */
public class UmLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
