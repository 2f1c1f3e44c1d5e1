/*
 * A switch-style toggle drawn by hand. A click flips mChecked through setChecked, which is also
 * the entry point for code. It redraws and notifies the listener only when the value actually
 * changes. onDraw picks the track colour and thumb side from mChecked alone.
 */
package com.elrevio.project.commonpart.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关样式的勾选框：a rounded track with a round thumb, green and thumb on the right when
 * checked. A click toggles it; every change of state is reported to the OnCheckedChangeListener.
 */
public class MyCheckBox extends View {

    private static final int COLOR_CHECKED = Color.parseColor("#4cd864");
    private static final int COLOR_UNCHECKED = Color.parseColor("#dddddd");

    private boolean mChecked;
    private OnCheckedChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public MyCheckBox(Context context) {
        this(context, null);
    }

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks go through setChecked, so they notify the listener exactly as calls from
                // code do.
                setChecked(!mChecked);
            }
        });
    }

    public void setChecked(boolean checked) {
        // Setting the value it already has does nothing, so the listener never hears a repeat.
        if (mChecked != checked) {
            mChecked = checked;
            invalidate();
            if (mListener != null) {
                mListener.onCheckedChanged(this, mChecked);
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The preferred size is 50 × 30 dp, and resolveSize still honours exact or at-most limits
        // from the parent.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // The track is a pill whose corner radius is half the height.
        float r = h / 2;
        mPaint.setColor(mChecked ? COLOR_CHECKED : COLOR_UNCHECKED);
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        float cx = mChecked ? w - r : r;
        // The thumb sits one radius from the chosen end and is 2 pixels smaller than the track,
        // leaving a coloured ring. For example, 100 × 60 gives r 30, a thumb at x 30 or 70, and
        // radius 28.
        canvas.drawCircle(cx, r, r - 2, mPaint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyCheckBox view, boolean isChecked);
    }
}
