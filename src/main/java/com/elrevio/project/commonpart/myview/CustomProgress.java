/*
 * A loading dialog that shows R.layout.custom_progressdialog with the given message, on a
 * transparent window and without a title bar.
 */
package com.elrevio.project.commonpart.myview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.elrevio.project.R;

/**
 * 加载中对话框：转圈的进度条加一行提示文字（R.layout.custom_progressdialog）。
 */
public class CustomProgress extends Dialog {

    /**
     * @param message    提示文字，如 "页面加载中..."
     * @param cancelable 能否用返回键关闭
     */
    public CustomProgress(Context context, String message, boolean cancelable) {
        super(context);
        // This must come before setContentView, or the window refuses the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_progressdialog);
        // The transparent background leaves only the layout's own background visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView msg = (TextView) findViewById(R.id.id_tv_loadingmsg);
        msg.setText(message);
        setCancelable(cancelable);
        // A touch outside never closes the dialog; only the back key can, and only when cancelable
        // is true.
        setCanceledOnTouchOutside(false);
    }
}
