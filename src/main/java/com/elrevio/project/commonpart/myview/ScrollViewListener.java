/*
 * Callback interface reporting an ObservableScrollView's new and previous scroll offsets.
 */
package com.elrevio.project.commonpart.myview;

public interface ScrollViewListener {

    void onScrollChanged(ObservableScrollView scrollView,
                         int x, int y, int oldx, int oldy);

}
