package com.mingle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the mingle ShapeLoading library's LoadingView: a ShapeLoadingView above its text.
 * The text comes from the loadingText layout attribute (res/values/attrs_loadingview.xml, looked
 * up by name, so the app's R is not used) or setLoadingText; it is "加载中..." otherwise.
 */
public class LoadingView extends LinearLayout {
    private final TextView textView;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        LayoutParams shapeParams = new LayoutParams(size, size);
        shapeParams.bottomMargin = size / 4;
        addView(new ShapeLoadingView(context), shapeParams);
        textView = new TextView(context);
        textView.setTextColor(Color.GRAY);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        int textAttr = context.getResources().getIdentifier("loadingText", "attr", context.getPackageName());
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{textAttr});
        String text = ta.getString(0);
        ta.recycle();
        setLoadingText(text != null ? text : "加载中...");
    }

    public void setLoadingText(CharSequence text) {
        textView.setText(text);
    }
}
