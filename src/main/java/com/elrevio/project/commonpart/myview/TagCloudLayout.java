/*
 * Lays out an adapter's views left to right and starts a new row when the next view would pass the
 * right padding edge. setAdapter and the data observer both call drawLayout, which drops every
 * child and asks the adapter for fresh views. onMeasure and onLayout walk the children with the
 * same wrap rule. onLayout places the views using the sizes onMeasure recorded, so measuring must
 * come first. Children marked GONE take no space.
 */
package com.elrevio.project.commonpart.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import com.elrevio.project.R;

/**
 * 标签云：把 adapter 的每一项按行排开，一行放不下就换行。tagSpacing 是同一行标签之间的距离，
 * lineSpacing 是行距。notifyDataSetChanged 会重建全部标签；点击由各 adapter 自己处理。
 */
public class TagCloudLayout extends ViewGroup {

    private int mLineSpacing;
    private int mTagSpacing;
    private Adapter mAdapter;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            drawLayout();
        }

        @Override
        public void onInvalidated() {
            drawLayout();
        }
    };

    public TagCloudLayout(Context context) {
        this(context, null);
    }

    public TagCloudLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default for both spacings when the XML sets neither: 5 dp converted to pixels.
        int def = (int) (5 * getResources().getDisplayMetrics().density);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagCloudLayout);
        mLineSpacing = a.getDimensionPixelSize(R.styleable.TagCloudLayout_lineSpacing, def);
        mTagSpacing = a.getDimensionPixelSize(R.styleable.TagCloudLayout_tagSpacing, def);
        a.recycle();
    }

    public void setAdapter(Adapter adapter) {
        // Unregister from the old adapter so its changes stop rebuilding this layout.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mAdapter.registerDataSetObserver(mObserver);
        drawLayout();
    }

    private void drawLayout() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // convertView is always null, so every rebuild inflates new tag views.
            addView(mAdapter.getView(i, null, this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxRight = width - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // A wrap happens only when the row already holds a tag, so a tag wider than the row
            // sits alone on its own row. With UNSPECIFIED width there is no limit and all tags
            // share one row. Example: width 300, paddings 10, tagSpacing 5, tags 100 wide: x goes
            // 10, then 115, then 220. 220+100 = 320 passes 290, so the third tag starts row two.
            if (x > getPaddingLeft() && x + cw > maxRight
                    && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                x = getPaddingLeft();
                y += lineHeight + mLineSpacing;
                lineHeight = 0;
            }
            // Widest right edge over all rows, without the trailing spacing, used for a
            // wrap_content width.
            usedWidth = Math.max(usedWidth, x + cw);
            x += cw + mTagSpacing;
            lineHeight = Math.max(lineHeight, ch);
        }
        int height = y + lineHeight + getPaddingBottom();
        // Under AT_MOST or UNSPECIFIED the width shrinks to the widest row plus right padding;
        // resolveSize still caps it at an AT_MOST limit.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            width = resolveSize(usedWidth + getPaddingRight(), widthMeasureSpec);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the width actually given (r - l) and reuses the sizes from onMeasure.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mLineSpacing;
                lineHeight = 0;
            }
            // Each tag's top sits at the row's y, so shorter tags are top-aligned within the row.
            child.layout(x, y, x + cw, y + ch);
            x += cw + mTagSpacing;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
