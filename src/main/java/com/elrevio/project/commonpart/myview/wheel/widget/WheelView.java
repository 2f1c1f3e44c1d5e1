/*
 * Vertical LinearLayout that rebuilds its children as a window of visibleItems rows around
 * currentItem. The rebuild runs when the adapter, its data, the window size, cyclic mode or the
 * current item changes. Touch moves add up in dragDistance, and each full row height of travel
 * calls setCurrentItem, which rebuilds the rows and notifies the listeners in the order they were
 * added. dispatchDraw paints the two middle lines and the fading shadows over the rows after the
 * children are drawn.
 */
package com.elrevio.project.commonpart.myview.wheel.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.elrevio.project.commonpart.myview.wheel.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：shows visibleItems rows of the adapter with the current item in the middle row,
 * between two lines. Dragging up or down by one row height moves to the next or previous item;
 * with setCyclic(true) the items wrap round, otherwise the wheel stops at the first and last.
 * Every change of the current item is reported to the OnWheelChangedListeners.
 */
public class WheelView extends LinearLayout {

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean isCyclic;
    private boolean drawShadows = true;
    private float lastY;
    /**
     * Drag not yet turned into item steps, in pixels; positive means the finger moved up.
     */
    private float dragDistance;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final Paint linePaint = new Paint();
    private final Paint shadowPaint = new Paint();

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildRows();
        }

        @Override
        public void onInvalidated() {
            buildRows();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        linePaint.setColor(Color.parseColor("#dddddd"));
        // Lines are 1 dp wide.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        // A null adapter is allowed: buildRows then leaves the wheel empty.
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        buildRows();
    }

    /**
     * 可见条目数量（宜为奇数，当前项在正中）
     */
    public void setVisibleItems(int count) {
        visibleItems = count;
        buildRows();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        buildRows();
    }

    /**
     * 上下两端是否画渐隐阴影
     */
    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Out-of-range indexes wrap round on a cyclic wheel and are ignored otherwise.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            // Java's % keeps the sign, hence adding count before the second %. With 10 items, -1
            // becomes 9 and 12 becomes 2.
            index = (index % count + count) % count;
        }
        // Setting the same index does nothing, so listeners hear only real changes, with old and
        // new index.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            buildRows();
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void buildRows() {
        int half = visibleItems / 2;
        // Keeps the current rows so the adapter can reuse each one as the convert view for the
        // same slot.
        List<View> old = new ArrayList<View>();
        for (int i = 0; i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        for (int i = 0; i < visibleItems; i++) {
            View cached = i < old.size() ? old.get(i) : null;
            // Example: visibleItems 5 and currentItem 0 give indexes -2 to 2. Non-cyclic, the top
            // two rows come from getEmptyItem; cyclic with 10 items, the rows show 8, 9, 0, 1, 2.
            int index = currentItem - half + i;
            if (isCyclic && count > 0) {
                index = (index % count + count) % count;
            }
            View row = index >= 0 && index < count
                    ? viewAdapter.getItem(index, cached, this)
                    : viewAdapter.getEmptyItem(cached, this);
            // The middle row is fully opaque and the others are half faded.
            row.setAlpha(i == half ? 1f : 0.5f);
            // Height 0 with weight 1 splits the height evenly, matching the row height used in
            // onTouchEvent and dispatchDraw.
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewAdapter == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragDistance = 0;
                // Stops parents such as a scroll view from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                dragDistance += lastY - event.getY();
                lastY = event.getY();
                float itemHeight = (float) getHeight() / visibleItems;
                // Example: height 250 with 5 rows gives 50-pixel rows, so a 120-pixel drag up
                // moves two items and keeps 20 for later moves. At the ends of a non-cyclic wheel
                // setCurrentItem ignores the step but the distance is still used up. The
                // itemHeight > 0 check stops an endless loop before layout.
                while (itemHeight > 0 && Math.abs(dragDistance) >= itemHeight) {
                    int step = dragDistance > 0 ? 1 : -1;
                    setCurrentItem(currentItem + step);
                    dragDistance -= step * itemHeight;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragDistance = 0;
                break;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float itemHeight = (float) getHeight() / visibleItems;
        // Top of the middle row: with 5 rows of 50 pixels the lines fall at 100 and 150.
        float top = itemHeight * (visibleItems / 2);
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        if (drawShadows && itemHeight > 0) {
            // Shaders are rebuilt on each draw because they depend on the current height; each
            // fades from mostly opaque white at the edge to clear at the line.
            shadowPaint.setShader(new LinearGradient(0, 0, 0, top, Color.argb(200, 255, 255, 255),
                    Color.argb(0, 255, 255, 255), Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), top, shadowPaint);
            shadowPaint.setShader(new LinearGradient(0, top + itemHeight, 0, getHeight(),
                    Color.argb(0, 255, 255, 255), Color.argb(200, 255, 255, 255), Shader.TileMode.CLAMP));
            canvas.drawRect(0, top + itemHeight, getWidth(), getHeight(), shadowPaint);
        }
    }
}
