/*
 * A ScrollView that passes each new vertical offset to one optional listener. The horizontal and
 * old offsets are dropped.
 */
package com.elrevio.project.commonpart.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that hands its new vertical scroll position to an OnScrollListenermy.
 */
public class MyScrollView extends ScrollView {

    private OnScrollListenermy onScrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListenermy(OnScrollListenermy onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first so the scroll state is updated before the listener reads it.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // t is the absolute scroll position, not the change since the last call.
            onScrollListener.onScroll(t);
        }
    }

    /**
     * 滚动回调，scrollY 为当前的纵向滚动距离
     */
    public interface OnScrollListenermy {
        void onScroll(int scrollY);
    }
}
