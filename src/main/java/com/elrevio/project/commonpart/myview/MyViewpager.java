/*
 * A ViewPager whose swiping can be turned off. With noScroll set, the pager neither intercepts nor
 * handles touches, so pages only change through setCurrentItem.
 */
package com.elrevio.project.commonpart.myview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off with setNoScroll(true); pages then change only
 * through setCurrentItem.
 */
public class MyViewpager extends ViewPager {

    private boolean noScroll = false;

    public MyViewpager(Context context) {
        super(context);
    }

    public MyViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        if (noScroll) {
            // Returning false means the pager does not consume the touch, so the gesture is left
            // to other views.
            return false;
        }
        return super.onTouchEvent(arg0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (noScroll) {
            // Not intercepting lets the child views on the current page keep every touch,
            // including horizontal drags.
            return false;
        }
        return super.onInterceptTouchEvent(arg0);
    }
}
