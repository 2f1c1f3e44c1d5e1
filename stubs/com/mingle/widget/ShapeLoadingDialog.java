package com.mingle.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Stand-in for the mingle ShapeLoading library's ShapeLoadingDialog: a dialog that shows a
 * LoadingView with its text.
 */
public class ShapeLoadingDialog extends Dialog {
    private final LoadingView loadingView;

    public ShapeLoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingView = new LoadingView(context);
        setContentView(loadingView);
    }

    public void setLoadingText(CharSequence text) {
        loadingView.setLoadingText(text);
    }
}
