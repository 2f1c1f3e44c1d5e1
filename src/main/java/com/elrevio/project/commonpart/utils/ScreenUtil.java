package com.elrevio.project.commonpart.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具: the screen's size in pixels and dp-to-pixel conversion.
 */
public class ScreenUtil {
    private static ScreenUtil instance;
    private Context mContext;

    private ScreenUtil(Context context) {
        mContext = context.getApplicationContext();
    }

    public static ScreenUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenUtil(context);
        }
        return instance;
    }

    private DisplayMetrics metrics() {
        return mContext.getResources().getDisplayMetrics();
    }

    /** 屏幕宽度 in pixels. */
    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    /** 屏幕高度 in pixels. */
    public int getScreenHeight() {
        return metrics().heightPixels;
    }

    /** dipValue dp in pixels, rounded to the nearest pixel. */
    public int dip2px(float dipValue) {
        return (int) (dipValue * metrics().density + 0.5f);
    }

    /** dpValue dp in pixels, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
