/*
 * Draws a column of letters spread evenly over the view's height and turns touch positions into
 * letter choices. onDraw and onTouchEvent divide the height the same way: each letter gets height
 * / letters.length pixels, so what is drawn and what is hit line up. The choose field keeps the
 * last reported index, so a drag fires the listener once per new letter. It goes back to -1 on
 * release, so the next touch reports again even on the same letter. The subclass constructor
 * supplies a different letter array.
 */
package com.elrevio.project.commonpart.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧的字母索引条（A–Z）。Touching or dragging over a letter reports it to the
 * OnLetterChangedListener and shows it in the overlay TextView; the overlay hides on release.
 */
public class SideLetterBar extends View {

    /**
     * Default set used by the public constructor; a subclass passes its own array through the
     * protected constructor.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final String[] letters;
    /**
     * Index of the letter last reported in the current touch, or -1 between touches.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context, AttributeSet attrs) {
        this(context, attrs, LETTERS);
    }

    protected SideLetterBar(Context context, AttributeSet attrs, String[] letters) {
        super(context, attrs);
        this.letters = letters;
        paint.setColor(Color.parseColor("#666666"));
        // Size is 12 scaled pixels, so the letters follow the user's font-size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置触摸时显示当前字母的浮层
     */
    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float singleHeight = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            // Centers each letter in its slice. Ascent is negative, so subtracting half of
            // ascent+descent moves the baseline below the slice middle. Example: height 520 with
            // 26 letters gives slices of 20, and letter 0 is centered at y 10.
            float y = singleHeight * i + singleHeight / 2 - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(letters[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: a touch at y 130 on a 520-pixel bar with 26 letters gives 130/520*26 = 6.5,
        // which truncates to 6, "G". A y at or past the bottom edge gives letters.length or more,
        // which the range check below drops.
        int c = (int) (event.getY() / getHeight() * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a move onto a different letter triggers the listener and the overlay.
                if (c != choose && c >= 0 && c < letters.length) {
                    choose = c;
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(letters[c]);
                    }
                    if (overlay != null) {
                        overlay.setVisibility(VISIBLE);
                        overlay.setText(letters[c]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                break;
        }
        // Returning true for every event keeps the gesture on this view, so MOVE and UP keep
        // arriving.
        return true;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
