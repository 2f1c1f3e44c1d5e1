/*
 * Reads its styled attributes once, in the constructor, into three Paints; after that only
 * setProgress changes what is drawn. onDraw recomputes the ring's square from the current width
 * and height each time, so the ring follows any resize, and draws the background ring, the
 * progress arc and the optional percentage in that order.
 */
package com.elrevio.project.commonpart.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elrevio.project.R;

/**
 * 圆形进度条：a ring in the background colour with an arc in the progress colour covering
 * progress/max of it, and optionally the percentage in the middle
 * (mlpb_progress_text_visibility). Attributes: mlpb_background_color, mlpb_progress_color,
 * mlpb_progress_stoke_width, mlpb_max, mlpb_progress, mlpb_progress_text_size,
 * mlpb_progress_text_color.
 */
public class CircleProgressBar extends View {

    /**
     * Stored as given; onDraw scales it against mMax, which can only be set through the mlpb_max
     * attribute.
     */
    private int mProgress;
    private int mMax;
    private boolean mShowText;
    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by each onDraw so no object is allocated while drawing.
     */
    private final RectF mRect = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        int backColor = a.getColor(R.styleable.CircleProgressBar_mlpb_background_color, Color.parseColor("#dddddd"));
        int progressColor = a.getColor(R.styleable.CircleProgressBar_mlpb_progress_color, Color.parseColor("#3f93e8"));
        // When an attribute is absent the defaults apply: a 3 dp stroke, 12 dp text, 100 as the
        // max and 0 as the progress.
        float stroke = a.getDimension(R.styleable.CircleProgressBar_mlpb_progress_stoke_width, 3 * density);
        mMax = a.getInt(R.styleable.CircleProgressBar_mlpb_max, 100);
        mProgress = a.getInt(R.styleable.CircleProgressBar_mlpb_progress, 0);
        mShowText = a.getBoolean(R.styleable.CircleProgressBar_mlpb_progress_text_visibility, false);
        float textSize = a.getDimension(R.styleable.CircleProgressBar_mlpb_progress_text_size, 12 * density);
        int textColor = a.getColor(R.styleable.CircleProgressBar_mlpb_progress_text_color, Color.BLACK);
        a.recycle();
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(stroke);
        mBackPaint.setColor(backColor);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setColor(progressColor);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        mProgress = progress;
        // Only schedules a redraw; the arc and the text are both worked out from mProgress in
        // onDraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so the square is inset by half the stroke: a 100x80
        // view with a 6 px stroke gets size 80 and the rect (13, 3, 87, 77), whose outer edge
        // spans 10 to 90 across and 0 to 80 down.
        float half = mProgressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mRect.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(mRect, 0, 360, false, mBackPaint);
        // Skipped when mMax is 0 so there is no division by zero; the arc starts at -90 degrees
        // (12 o'clock) and sweeps clockwise, so 25 of 100 covers 90 degrees, from the top to 3
        // o'clock.
        if (mMax > 0) {
            canvas.drawArc(mRect, -90, 360f * mProgress / mMax, false, mProgressPaint);
        }
        if (mShowText) {
            // The baseline is moved by half of ascent plus descent so the text is centred
            // vertically rather than sitting on the middle line.
            float y = getHeight() / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
            // Integer division truncates, so 2 of 3 shows 66%; Math.max keeps a max of 0 from
            // dividing by zero.
            canvas.drawText(mProgress * 100 / Math.max(mMax, 1) + "%", getWidth() / 2f, y, mTextPaint);
        }
    }
}
