/*
 * Shows one image that is fitted into the view and then zoomed and moved by touch. Two matrices
 * are combined into the one that is drawn. The base matrix fits the drawable centred in the view
 * and is rebuilt when the drawable or the view size changes. The supplementary matrix starts as
 * identity and holds the user's zoom and pan in view pixels. The nested Detector turns raw touches
 * into scale and drag callbacks on this view; these clamp the zoom, pull the image back inside the
 * view through checkBounds, and then push the combined matrix to the ImageView.
 */
package com.elrevio.project.commonpart.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.elrevio.project.commonpart.photoview.gestures.GestureDetector;
import com.elrevio.project.commonpart.photoview.gestures.OnGestureListener;

/**
 * 可缩放的大图：the image is fitted to the view and centred; two fingers zoom it (1x to 3x) and,
 * once zoomed, one finger moves it within its edges. Unzoomed, drags are left to the parent
 * (e.g. a ViewPagerFixed turning pages).
 */
public class PhotoView extends ImageView implements OnGestureListener {

    /**
     * Upper zoom limit relative to the fitted size; the lower limit, 1, is the fitted size itself.
     */
    private static final float MAX_SCALE = 3f;

    private final Matrix mBaseMatrix = new Matrix();
    /**
     * Holds only uniform scales and translations, so its MSCALE_X entry is the current zoom factor
     * that getScale reads.
     */
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private final RectF mRect = new RectF();
    private final GestureDetector mDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes ImageView draw with setImageMatrix, which every other step
        // here relies on.
        super.setScaleType(ScaleType.MATRIX);
        mDetector = new Detector(context);
        mDetector.setOnGestureListener(this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor sets android:src before this class's fields exist.
        if (mSuppMatrix != null) {
            resetMatrix();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a change of size or position refits the image, and any zoom is lost when that
        // happens.
        if (changed) {
            resetMatrix();
        }
    }

    private void resetMatrix() {
        Drawable d = getDrawable();
        mSuppMatrix.reset();
        mBaseMatrix.reset();
        // Before the first layout, or for a drawable without an intrinsic size, the base matrix
        // stays identity.
        if (d != null && getWidth() > 0 && getHeight() > 0
                && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        // postConcat applies the supplementary matrix after the base one, so zoom and pan work in
        // view coordinates, the same space in which touch positions and deltas are measured.
        mDrawMatrix.postConcat(mSuppMatrix);
        setImageMatrix(mDrawMatrix);
    }

    private float getScale() {
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    /**
     * Moves the image back so that it covers the view where it is larger than the view, and is
     * centred where it is smaller.
     */
    private void checkBounds() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        mRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mDrawMatrix.mapRect(mRect);
        float dx = 0;
        float dy = 0;
        // Example: in a view 1080 wide, an image mapped to 800 wide with its left edge at 100
        // gives dx = (1080-800)/2 - 100 = 40, centring it at 140..940. An image 2000 wide with its
        // left edge at 50 gets dx = -50, so no gap shows at the left.
        if (mRect.width() <= getWidth()) {
            dx = (getWidth() - mRect.width()) / 2 - mRect.left;
        } else if (mRect.left > 0) {
            dx = -mRect.left;
        } else if (mRect.right < getWidth()) {
            dx = getWidth() - mRect.right;
        }
        if (mRect.height() <= getHeight()) {
            dy = (getHeight() - mRect.height()) / 2 - mRect.top;
        } else if (mRect.top > 0) {
            dy = -mRect.top;
        } else if (mRect.bottom < getHeight()) {
            dy = getHeight() - mRect.bottom;
        }
        mSuppMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getDrawable() == null) {
            return super.onTouchEvent(ev);
        }
        mDetector.onTouchEvent(ev);
        // While the image is zoomed or a pinch is under way, the parent may not intercept; at fit
        // size the parent can still take a one-finger drag.
        getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || mDetector.isScaling());
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void onDrag(float dx, float dy) {
        // At fit size the image already sits in its fitted place, so drags do nothing.
        if (getScale() > 1f) {
            mSuppMatrix.postTranslate(dx, dy);
            checkBounds();
            applyMatrix();
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        // Example: a zoom of 2.5 and a factor of 1.4 give 3.5, above MAX_SCALE, so the factor
        // becomes 3/2.5 = 1.2. A zoom of 1.2 and a factor of 0.5 give 0.6, so the factor becomes
        // 1/1.2 ≈ 0.83, which lands back at fit size.
        float target = getScale() * scaleFactor;
        if (target > MAX_SCALE) {
            scaleFactor = MAX_SCALE / getScale();
        } else if (target < 1f) {
            scaleFactor = 1f / getScale();
        }
        // The focus point stays under the fingers; checkBounds may then shift the image to keep it
        // inside the view.
        mSuppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        checkBounds();
        applyMatrix();
    }

    /**
     * Two-finger scale through ScaleGestureDetector; one-finger drag once the finger moved past
     * the touch slop.
     */
    private static class Detector implements GestureDetector {

        private OnGestureListener mListener;
        private final ScaleGestureDetector mScaleDetector;
        private final float mTouchSlop;
        private float mLastX;
        private float mLastY;
        private boolean mDragging;

        Detector(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    mListener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    return true;
                }
            });
        }

        @Override
        public boolean isScaling() {
            return mScaleDetector.isInProgress();
        }

        @Override
        public boolean isDragging() {
            return mDragging;
        }

        @Override
        public void setOnGestureListener(OnGestureListener listener) {
            mListener = listener;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            mScaleDetector.onTouchEvent(ev);
            float x = 0;
            float y = 0;
            // On ACTION_POINTER_UP the lifting pointer is still in the event, so it is left out
            // and the centroid is that of the fingers that remain.
            int skip = ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? ev.getActionIndex() : -1;
            int count = ev.getPointerCount();
            for (int i = 0; i < count; i++) {
                if (i == skip) {
                    continue;
                }
                x += ev.getX(i);
                y += ev.getY(i);
            }
            if (skip >= 0) {
                count--;
            }
            // count is at least 1 here, because a pointer-up event holds two or more pointers
            // before the lifting one is removed.
            x /= count;
            y /= count;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                // When the number of fingers changes, the centroid jumps; resetting the last
                // position keeps that jump from being reported as a drag.
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                    mLastX = x;
                    mLastY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = x - mLastX;
                    float dy = y - mLastY;
                    if (!mDragging) {
                        // Until dragging begins, the last position stays at the down point, so the
                        // slop is measured from there. Example: with a slop of 24 px, a move of 20
                        // px is ignored; at 30 px dragging begins and the first onDrag gets the
                        // full 30.
                        mDragging = Math.sqrt(dx * dx + dy * dy) >= mTouchSlop;
                    }
                    if (mDragging) {
                        // Moves during a pinch are not reported as drags, but the last position
                        // still follows them, so no jump appears once the pinch ends.
                        if (!mScaleDetector.isInProgress()) {
                            mListener.onDrag(dx, dy);
                        }
                        mLastX = x;
                        mLastY = y;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Once set, dragging stays on until the gesture ends.
                    mDragging = false;
                    break;
            }
            return true;
        }
    }
}
