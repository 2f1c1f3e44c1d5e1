package com.mingle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the mingle ShapeLoading library's ShapeLoadingView: draws a shape that turns from
 * circle to square to triangle every 400 ms while it is on screen.
 */
public class ShapeLoadingView extends View {
    private static final long FRAME_MS = 400;
    private static final int[] COLORS = {Color.parseColor("#FF6F5A"), Color.parseColor("#4BA2F2"),
            Color.parseColor("#F6CE59")};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int shape;
    private boolean attached;
    /**
     * The shape jumps to the next one every FRAME_MS on this view's own timer, with no morphing
     * between shapes. In the library, LoadingView's jump animation changes the shape, and the view
     * animates each change.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            shape = (shape + 1) % 3;
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public ShapeLoadingView(Context context) {
        super(context);
    }

    public ShapeLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2f;
        paint.setColor(COLORS[shape]);
        if (shape == 0) {
            canvas.drawCircle(w / 2f, h / 2f, r, paint);
        } else if (shape == 1) {
            canvas.drawRect(w / 2f - r, h / 2f - r, w / 2f + r, h / 2f + r, paint);
        } else {
            path.reset();
            path.moveTo(w / 2f, h / 2f - r);
            path.lineTo(w / 2f + r, h / 2f + r);
            path.lineTo(w / 2f - r, h / 2f + r);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        update();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        update();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        update();
    }

    /** Runs the animation only while the view is attached and shown. */
    private void update() {
        removeCallbacks(next);
        if (attached && isShown()) {
            postDelayed(next, FRAME_MS);
        }
    }
}
