/*
 * Contract for touch processors that report scaling and dragging state and forward gestures to an
 * OnGestureListener.
 */
package com.elrevio.project.commonpart.photoview.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

    public boolean isScaling();

    public boolean isDragging();

    public void setOnGestureListener(OnGestureListener listener);

    public boolean onTouchEvent(MotionEvent ev);

}
