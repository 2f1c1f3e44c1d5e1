/*
 * A Handler subclass that only keeps the context passed at construction and adds no message
 * handling of its own.
 */
package com.elrevio.project.commonpart.myview.lib;

import android.content.Context;
import android.os.Handler;

public class CycleViewPagerHandler extends Handler {
    Context context;
    /**
     * Constructor
     *
     * @param context
     *            上下文
     */
    public CycleViewPagerHandler(Context context) {
        this.context = context;
    }
}
