/*
 * Reads the app's display name and version from the platform. Both version getters look up the
 * app's own package through packageInfo and fall back to "" or 0 when that lookup fails.
 */
package com.elrevio.project.commonpart.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息: the app's name and its version, read from the package manager.
 */
public class AppUtils {

    public static String getAppName(Context context) {
        return context.getResources().getString(context.getApplicationInfo().labelRes);
    }

    /** 版本名, such as "1.0". */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /** 版本号 */
    public static int getCurVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Looks up this app's own package with no extra flags. NameNotFoundException is turned into
     * null, which each caller replaces with its default value.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
