package com.flyco.roundview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Stand-in for FlycoRoundView (com.flyco.roundview): draws a view's rounded background (colour,
 * pressed colour, corner radius, stroke) from the rv_* layout attributes or from the setters.
 * The attributes are declared in res/values/attrs_roundview.xml and looked up by name, so this
 * class does not use the app's R.
 */
public class RoundViewDelegate {
    /** Marks a colour that was not given. */
    private static final int UNSET = Integer.MAX_VALUE;
    /**
     * Only these seven attributes are read. The library's other rv_* attributes, such as
     * rv_strokePressColor, rv_isRippleEnable, rv_isWidthHeightEqual and the per-corner
     * rv_cornerRadius_TL, _TR, _BL and _BR, have no effect in this stub.
     */
    private static final String[] ATTRS = {"rv_backgroundColor", "rv_backgroundPressColor",
            "rv_cornerRadius", "rv_strokeWidth", "rv_strokeColor", "rv_isRadiusHalfHeight",
            "rv_textPressColor"};

    private final View view;
    private int backgroundColor;
    private int backgroundPressColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private boolean isRadiusHalfHeight;
    private int textPressColor;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray ta = context.obtainStyledAttributes(attrs, sorted);
        backgroundColor = ta.getColor(Arrays.binarySearch(sorted, ids[0]), Color.TRANSPARENT);
        backgroundPressColor = ta.getColor(Arrays.binarySearch(sorted, ids[1]), UNSET);
        cornerRadius = ta.getDimensionPixelSize(Arrays.binarySearch(sorted, ids[2]), 0);
        strokeWidth = ta.getDimensionPixelSize(Arrays.binarySearch(sorted, ids[3]), 0);
        strokeColor = ta.getColor(Arrays.binarySearch(sorted, ids[4]), Color.TRANSPARENT);
        isRadiusHalfHeight = ta.getBoolean(Arrays.binarySearch(sorted, ids[5]), false);
        textPressColor = ta.getColor(Arrays.binarySearch(sorted, ids[6]), UNSET);
        ta.recycle();
        setBgSelector();
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public boolean isRadiusHalfHeight() {
        return isRadiusHalfHeight;
    }

    /** Sets the view's background (and a TextView's pressed text colour) from the values held. */
    public void setBgSelector() {
        float radius = isRadiusHalfHeight ? view.getHeight() / 2f : cornerRadius;
        StateListDrawable bg = new StateListDrawable();
        if (backgroundPressColor != UNSET) {
            bg.addState(new int[]{android.R.attr.state_pressed}, shape(backgroundPressColor, radius));
        }
        bg.addState(new int[]{}, shape(backgroundColor, radius));
        view.setBackground(bg);
        if (view instanceof TextView && textPressColor != UNSET) {
            TextView tv = (TextView) view;
            tv.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{textPressColor, tv.getTextColors().getDefaultColor()}));
        }
    }

    private GradientDrawable shape(int color, float radius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(radius);
        // The pressed shape and the normal shape both get this same stroke. The library instead
        // gives the pressed shape rv_strokePressColor when that attribute is set.
        d.setStroke(strokeWidth, strokeColor);
        return d;
    }
}
