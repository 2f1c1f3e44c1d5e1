package com.elrevio.project.commonpart.myview;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 标题栏右上角的下拉菜单。The caller inflates the menu view and handles its clicks;
 * showPopupWindow(anchor) opens it below the anchor, or closes it when it is already open.
 */
public class MorePopWindow extends PopupWindow {

    public MorePopWindow(Activity context, View contentView) {
        this(context, contentView, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * @param width 宽度（像素，或 ViewGroup.LayoutParams.WRAP_CONTENT）
     */
    public MorePopWindow(Activity context, View contentView, int width) {
        super(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        update();
    }

    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            showAsDropDown(parent, 0, 0);
        } else {
            dismiss();
        }
    }
}
