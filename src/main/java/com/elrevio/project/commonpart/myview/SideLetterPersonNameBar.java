/*
 * Index bar with the same drawing and touch handling as SideLetterBar, but with 27 slots and "#"
 * last, so each slice is a 27th of the height.
 */
package com.elrevio.project.commonpart.myview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 好友列表右侧的字母索引条：A–Z 之后还有 "#"（名字不以字母开头的人）。
 */
public class SideLetterPersonNameBar extends SideLetterBar {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public SideLetterPersonNameBar(Context context, AttributeSet attrs) {
        super(context, attrs, LETTERS);
    }
}
