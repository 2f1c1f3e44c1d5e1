/*
 * A TextView drawn on a rounded rectangle that is filled with one paint and outlined with a dashed
 * one. The constructor reads both colours from XML attributes. setTextBackground changes only the
 * fill. onDraw paints the fill, then the border, then the text, so the text stays on top.
 */
package com.elrevio.project.commonpart.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elrevio.project.R;

/**
 * TextView in a rounded rectangle: filled with the context colour (tv_context_color,
 * setTextBackground) and outlined with a dashed line in the border colour (tv_border_color).
 */
public class DottedRectangleTextView extends TextView {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public DottedRectangleTextView(Context context) {
        this(context, null);
    }

    public DottedRectangleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DottedRectangleTextView);
        // Defaults: a gray border and a transparent fill, so with no attributes only the dashed
        // outline shows.
        int borderColor = a.getColor(R.styleable.DottedRectangleTextView_tv_border_color, Color.GRAY);
        int contextColor = a.getColor(R.styleable.DottedRectangleTextView_tv_context_color, Color.TRANSPARENT);
        a.recycle();
        float density = getResources().getDisplayMetrics().density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(contextColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border is one dp wide. At density 2 that gives a 2-pixel stroke.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(borderColor);
        // Dashes are 4 dp long with 2 dp gaps, so at density 2 that is 8 pixels on and 4 pixels
        // off.
        borderPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 2 * density}, 0));
    }

    /**
     * Sets the fill colour inside the dashed border.
     */
    public void setTextBackground(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle is inset by half the stroke so the whole stroke stays inside the view. A
        // 2-pixel stroke on a 100×40 view gives the rectangle (1, 1, 99, 39).
        float half = borderPaint.getStrokeWidth() / 2;
        // The corner radius is 4 dp and is recomputed on every draw.
        float radius = 4 * getResources().getDisplayMetrics().density;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        canvas.drawRoundRect(rect, radius, radius, borderPaint);
        // Called last so the text is drawn over the fill and the border.
        super.onDraw(canvas);
    }
}
