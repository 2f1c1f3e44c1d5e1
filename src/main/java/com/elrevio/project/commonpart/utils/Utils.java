package com.elrevio.project.commonpart.utils;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * 通用工具
 */
public class Utils {

    /** Whether location is switched on, by GPS or by network. */
    public static boolean isOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Sets the screen brightness mode: 1 automatic, 0 manual. */
    public static void setBrightnessMode(Activity activity, int mode) {
        try {
            Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, mode);
        } catch (Exception e) {
            LogUtils.e("Utils", "setBrightnessMode: " + e);
        }
    }
}
