/*
 * All methods are empty, whereas Umeng's agent records sessions and page views.
 */
package com.umeng.analytics;

import android.content.Context;

/** Stand-in for Umeng analytics: records nothing. */
public class MobclickAgent {
    public static void setDebugMode(boolean debug) {
    }

    public static void openActivityDurationTrack(boolean track) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
