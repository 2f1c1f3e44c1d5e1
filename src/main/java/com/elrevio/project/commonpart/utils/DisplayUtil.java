package com.elrevio.project.commonpart.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DisplayUtil {

    /** spValue scaled sp in pixels, rounded to the nearest pixel. */
    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
