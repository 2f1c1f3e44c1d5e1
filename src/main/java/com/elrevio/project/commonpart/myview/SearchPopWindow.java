/*
 * A non-focusable popup window that wraps a given content view at a fixed size and drops down
 * below an anchor view.
 */
package com.elrevio.project.commonpart.myview;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

public class SearchPopWindow extends PopupWindow {


    public SearchPopWindow(View contentView, Activity context,
                           int width, int height) {
        super();

        setContentView(contentView);

        setWidth(width);

        setHeight(height);
        setFocusable(false);    //设置true点击其他区域其他PopWindow不会消失，设置false会消失
        setOutsideTouchable(true);

        // 更新popupwindow的状态
        update();
    }

    public void showPopupWindow(View v) {
        // The horizontal offset is half the anchor's layout-params width, so a width of 200 shifts
        // the popup right by 100.
        showAsDropDown(v, v.getLayoutParams().width / 2, 0);
    }


}
