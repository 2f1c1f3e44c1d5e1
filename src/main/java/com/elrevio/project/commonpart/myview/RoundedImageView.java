/*
 * An ImageView whose content is clipped to a rounded rectangle or an oval and then outlined by an
 * optional border. The shape, radius and border come from XML attributes in pixels. onDraw
 * rebuilds the path for the current size on every draw, draws the image through it as a clip, and
 * strokes the border afterwards.
 */
package com.elrevio.project.commonpart.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.elrevio.project.R;

/**
 * ImageView drawn inside rounded corners (corner_radius, in pixels) or an oval (oval="true"),
 * with an optional border (border_width, border_color).
 */
public class RoundedImageView extends ImageView {

    private float mCornerRadius;
    private float mBorderWidth;
    private boolean mOval;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        // getDimension returns pixels; a radius of 0 gives square corners.
        mCornerRadius = a.getDimension(R.styleable.RoundedImageView_corner_radius, 0);
        // A border width of 0, the default, means no border is drawn.
        mBorderWidth = a.getDimension(R.styleable.RoundedImageView_border_width, 0);
        int borderColor = a.getColor(R.styleable.RoundedImageView_border_color, Color.BLACK);
        mOval = a.getBoolean(R.styleable.RoundedImageView_oval, false);
        a.recycle();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(borderColor);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }

    /**
     * @param radius 圆角半径，像素
     */
    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mBorderWidth / 2;
        // The shape is inset by half the border so the stroke stays inside the view. For example,
        // a 4-pixel border on 100 × 100 gives the rectangle 2 to 98.
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        mPath.reset();
        // In oval mode the corner radius is ignored, including any value from setCornerRadius.
        if (mOval) {
            mPath.addOval(mRect, Path.Direction.CW);
        } else {
            mPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        // The clip is restored before the border is stroked, so the border is drawn at full width.
        canvas.restoreToCount(save);
        if (mBorderWidth > 0) {
            canvas.drawPath(mPath, mBorderPaint);
        }
    }
}
