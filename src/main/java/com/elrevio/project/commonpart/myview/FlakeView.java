/*
 * An endless falling animation of one bitmap drawn many times. Each Flake holds its own position,
 * size, speed and spin. The animator is used only as a per-frame tick: its listener moves every
 * flake by its speed times the wall-clock time since the last frame, then asks for a redraw.
 * onDraw places the bitmap through a matrix for each flake. There is no constructor that takes an
 * AttributeSet, so the view is created from code only.
 */
package com.elrevio.project.commonpart.myview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import com.elrevio.project.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * 红包雨：许多 R.mipmap.hongbao 小图从顶部落下、边落边转，落出底部后回到顶部重新下落。
 * addFlakes 加入若干片；resume/pause 随所在页面开始、停止动画。
 */
public class FlakeView extends View {

    private final ArrayList<Flake> flakes = new ArrayList<Flake>();
    private final Random random = new Random();
    private final Matrix m = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * decodeResource returns null if the resource cannot be decoded; onDraw checks for this.
     */
    private final Bitmap droid;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    /**
     * prevTime is the time of the last frame. resume sets it before starting, so the first step is
     * not measured from zero or from the pause.
     */
    private long prevTime;

    public FlakeView(Context context) {
        super(context);
        droid = BitmapFactory.decodeResource(getResources(), R.mipmap.hongbao);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(3000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long now = System.currentTimeMillis();
                // Movement depends on real elapsed time, not on the animator fraction. For
                // example, speed 100 px/s over a 16 ms frame moves 1.6 pixels.
                float secs = (now - prevTime) / 1000f;
                prevTime = now;
                for (Flake flake : flakes) {
                    flake.y += flake.speed * secs;
                    if (flake.y > getHeight()) {
                        // A flake leaving the bottom restarts one flake-height above the top, so
                        // it slides back in instead of popping up.
                        flake.y = -flake.height;
                    }
                    flake.rotation += flake.rotationSpeed * secs;
                }
                invalidate();
            }
        });
    }

    /**
     * 加入 quantity 片，位置、大小、速度随机。
     */
    public void addFlakes(int quantity) {
        for (int i = 0; i < quantity; ++i) {
            Flake flake = new Flake();
            // Sizes are 20 to 49 pixels and always square.
            flake.width = 20 + (int) (random.nextFloat() * 30);
            flake.height = flake.width;
            // Before layout getWidth is 0, and max(1, …) keeps x within [0, 1). onSizeChanged then
            // spreads the flakes across the real width.
            flake.x = random.nextFloat() * Math.max(1, getWidth() - flake.width);
            // Flakes start 1 to 5 heights above the top, so they enter at different times.
            flake.y = -flake.height - random.nextFloat() * flake.height * 4;
            // Speeds run from 50 to 200 px/s, starting angles from -90 to 90 degrees, and spin
            // from -45 to 45 degrees per second.
            flake.speed = 50 + random.nextFloat() * 150;
            flake.rotation = random.nextFloat() * 180 - 90;
            flake.rotationSpeed = random.nextFloat() * 90 - 45;
            flakes.add(flake);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (Flake flake : flakes) {
            flake.x = random.nextFloat() * Math.max(1, w - flake.width);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (droid == null) {
            return;
        }
        for (Flake flake : flakes) {
            // These steps centre the bitmap on the origin, scale it to the flake size, rotate it
            // about its centre and move it to the flake's centre. Rotating before the final
            // translate keeps each flake spinning in place.
            m.setTranslate(-droid.getWidth() / 2f, -droid.getHeight() / 2f);
            m.postScale((float) flake.width / droid.getWidth(), (float) flake.height / droid.getHeight());
            m.postRotate(flake.rotation);
            m.postTranslate(flake.x + flake.width / 2f, flake.y + flake.height / 2f);
            canvas.drawBitmap(droid, m, paint);
        }
    }

    public void pause() {
        animator.cancel();
    }

    public void resume() {
        // Resetting prevTime here means a paused period is not added as one big jump on the first
        // frame.
        prevTime = System.currentTimeMillis();
        animator.start();
    }

    private static class Flake {
        float x, y, rotation, speed, rotationSpeed;
        int width, height;
    }
}
