/*
 * A horizontal strip that builds one child view for every adapter row, with no recycling. It
 * measures each child at its natural width and lays the children side by side, shifted left by
 * mCurrentX. Dragging or scrolling to a row only changes mCurrentX, clamped to [0, mMaxX], and
 * requests a new layout. Adapter changes set mDataChanged, so the next measure or layout rebuilds
 * every child. Taps go through the GestureDetector, which matches the tap x against the children's
 * current positions.
 */
package com.elrevio.project.commonpart.myview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 横向滑动的列表（标签条）。Every adapter row is laid out left to right; a horizontal drag
 * scrolls the strip and a tap on a row calls the OnItemClickListener.
 * setPosition marks a row; onWindowFocusChanged(true) then scrolls that row to the middle of the
 * strip, unless setRoll(false) was called after setPosition.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /**
     * mCurrentX is the scroll offset in pixels, always clamped to [0, mMaxX].
     */
    private int mCurrentX;
    /**
     * mMaxX is the content width plus padding minus the view width, or 0 when everything fits. It
     * is set in onLayout.
     */
    private int mMaxX;
    private int mPosition;
    private boolean mRoll = true;
    /**
     * When true, the children no longer match the adapter and are rebuilt on the next measure or
     * layout. It starts true, so the first measure creates them.
     */
    private boolean mDataChanged = true;
    private final GestureDetector mGesture;

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is needed, or the detector drops the rest of the gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // This stops parents such as scroll views or pagers from taking over the drag once
                // the strip starts scrolling.
                getParent().requestDisallowInterceptTouchEvent(true);
                // distanceX is positive when the finger moves left, which raises the offset and
                // moves the content left.
                scrollToX(mCurrentX + (int) distanceX);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        // Child index equals adapter position because every row is a child, in
                        // order.
                        performItemClick(child, i, mAdapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // The old adapter is unregistered so its change notifications stop rebuilding this
            // view.
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        // A new adapter always starts scrolled to the left edge.
        mCurrentX = 0;
        mDataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return getChildAt(mPosition);
    }

    @Override
    public void setSelection(int position) {
        setPosition(position);
        // If layout has not run yet, the child is missing and nothing scrolls.
        // onWindowFocusChanged handles the marked row later.
        scrollToPosition(position);
    }

    /**
     * 记下要滚到中间的位置（由 onWindowFocusChanged(true) 执行）。
     */
    public void setPosition(int position) {
        mPosition = position;
        // Marking a row re-enables the focus scroll even if setRoll(false) was called before.
        mRoll = true;
    }

    /**
     * false: the next onWindowFocusChanged(true) no longer scrolls to the marked row.
     */
    public void setRoll(boolean roll) {
        mRoll = roll;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // This runs on every gain of window focus while mRoll is true, so returning to the screen
        // scrolls to the row again.
        if (hasWindowFocus && mRoll) {
            scrollToPosition(mPosition);
        }
    }

    private void scrollToPosition(int position) {
        View child = getChildAt(position);
        if (child != null) {
            // Adding mCurrentX turns the on-screen left into a content position. For example, left
            // 250, mCurrentX 100 and width 80 give a centre of 390; in a 300-wide view the target
            // is 240, which is then clamped.
            int center = child.getLeft() + mCurrentX + child.getWidth() / 2;
            scrollToX(center - getWidth() / 2);
        }
    }

    private void scrollToX(int x) {
        // Scrolling moves no pixels directly; the new offset is applied by onLayout.
        mCurrentX = Math.max(0, Math.min(x, mMaxX));
        requestLayout();
        invalidate();
    }

    private void fillChildren(int heightMeasureSpec) {
        if (mDataChanged) {
            removeAllViewsInLayout();
            if (mAdapter != null) {
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    // A null convertView means every row is inflated fresh on each rebuild.
                    View child = mAdapter.getView(i, null, this);
                    LayoutParams params = child.getLayoutParams();
                    if (params == null) {
                        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                    }
                    // Adding in layout avoids requesting another layout while measuring or laying
                    // out.
                    addViewInLayout(child, -1, params, true);
                }
            }
            mDataChanged = false;
        }
        // The child height comes from this view's height minus vertical padding, as if the child
        // were WRAP_CONTENT, whatever height its own params give.
        int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                getPaddingTop() + getPaddingBottom(), LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < getChildCount(); i++) {
            // An unspecified width lets each child take its natural width.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        fillChildren(heightMeasureSpec);
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // Without an exact height, the strip is as tall as its tallest child plus padding,
            // capped by an AT_MOST limit.
            height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                height = Math.max(height, getChildAt(i).getMeasuredHeight());
            }
            height += getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mDataChanged) {
            // This covers an adapter change that arrives after measure, building the children
            // against the current height.
            fillChildren(MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
        }
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            x += getChildAt(i).getMeasuredWidth();
        }
        // For example, no padding, three 120-pixel children and a 300-pixel view give mMaxX 60.
        mMaxX = Math.max(0, x + getPaddingRight() - (right - left));
        // The offset is re-clamped because the content may have shrunk since the last scroll.
        mCurrentX = Math.max(0, Math.min(mCurrentX, mMaxX));
        x = getPaddingLeft() - mCurrentX;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childTop = getPaddingTop();
            child.layout(x, childTop, x + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children get the event first for their pressed states. The detector then sees every
        // event, even ones a child consumed.
        boolean handled = super.dispatchTouchEvent(ev);
        handled |= mGesture.onTouchEvent(ev);
        return handled;
    }
}
