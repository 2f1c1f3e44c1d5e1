package com.elrevio.project.commonpart.utils;

import android.view.Gravity;

import com.elrevio.project.R;

/**
 * @description 弹出框的进入和离开动画样式
 */
public class AlertAnimateUtil {

    private static final int INVALID = -1;

    /**
     * 根据 Gravity 参数获取进入或离开的动画效果
     *
     * @param gravity     {@link Gravity#BOTTOM}, {@link Gravity#CENTER}
     * @param isInAnimation true = 进入的动画, false = 退出的动画
     * @return 动画资源 id
     */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
            case Gravity.CENTER:
                return isInAnimation ? R.anim.fade_in_center : R.anim.fade_out_center;
        }
        // Any gravity other than exactly BOTTOM or CENTER, including combined flags such as
        // BOTTOM|CENTER_HORIZONTAL, falls through to -1, which callers must check before use.
        return INVALID;
    }

}
