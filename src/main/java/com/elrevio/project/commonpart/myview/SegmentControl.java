/*
 * A row of equal-width text segments with one of them selected. The constructor reads the texts,
 * colour, radius and text size from XML, and adds one TextView per "|"-separated item. Each
 * segment's click listener stores its index in mSelected, restyles every segment through
 * updateSegments, and then reports the index. Only an AttributeSet constructor exists, so the
 * control comes from layouts.
 */
package com.elrevio.project.commonpart.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrevio.project.R;

/**
 * 分段选择控件：一排等宽的分段，文字来自 texts 属性（用 "|" 分隔，如 "全部|进行中|已结束"），
 * 选中段以 colors 颜色填充。点击某段即选中它并回调 OnSegmentControlClickListener，index 从 0 起。
 */
public class SegmentControl extends LinearLayout {

    private final int mColor;
    private final float mCornerRadius;
    /**
     * The selected index starts at 0, so the first segment is selected before any click.
     */
    private int mSelected;
    private OnSegmentControlClickListener mListener;

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentControl);
        String texts = a.getString(R.styleable.SegmentControl_texts);
        // The default selected colour is used whenever the layout sets none.
        mColor = a.getColor(R.styleable.SegmentControl_colors, Color.parseColor("#3f93e8"));
        // The default corner radius is 4 dp.
        mCornerRadius = a.getDimension(R.styleable.SegmentControl_cornerRadius,
                4 * getResources().getDisplayMetrics().density);
        // The default text size is 14 sp, converted to pixels and then applied as pixels.
        int textSize = a.getDimensionPixelSize(R.styleable.SegmentControl_android_textSize,
                (int) (14 * getResources().getDisplayMetrics().scaledDensity));
        a.recycle();
        // Without a texts attribute no segments are added, and updateSegments does nothing.
        if (texts != null) {
            // The bar is escaped because split takes a regex, where a plain "|" would split
            // between every character.
            String[] items = texts.split("\\|");
            for (int i = 0; i < items.length; i++) {
                TextView tv = new TextView(context);
                tv.setText(items[i]);
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                final int index = i;
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelected = index;
                        updateSegments();
                        if (mListener != null) {
                            // The callback fires even when the tapped segment is already selected.
                            mListener.onSegmentControlClick(index);
                        }
                    }
                });
                // A width of 0 with weight 1 gives every segment the same share of the row.
                addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
        }
        updateSegments();
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        mListener = listener;
    }

    private void updateSegments() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // The cast holds because the constructor adds only TextViews; any other child view
            // would fail here.
            TextView tv = (TextView) getChildAt(i);
            boolean selected = i == mSelected;
            // A new background is built for every segment on every update, so no state is shared
            // between them.
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(selected ? mColor : Color.WHITE);
            bg.setStroke(1, mColor);
            // Only the outer ends are rounded. A single segment is both first and last, so it gets
            // all four corners.
            float left = i == 0 ? mCornerRadius : 0;
            float right = i == count - 1 ? mCornerRadius : 0;
            // The radii go in (x, y) pairs for top-left, top-right, bottom-right and bottom-left.
            bg.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
            tv.setBackgroundDrawable(bg);
            // The selected segment gets white text on the fill colour; the others get coloured
            // text on white.
            tv.setTextColor(selected ? Color.WHITE : mColor);
        }
    }

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }
}
