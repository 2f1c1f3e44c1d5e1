package com.elrevio.project.demo;

import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.ui.index.ListviewActivity;
import com.elrevio.project.commonpart.myview.VRefresh;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.*;

/** The demo list: its rows come after the server's reply; refresh and load-more end by themselves. */
public class ListviewTest extends AppHarness {

    /** A finger pulls the list down from its top. */
    private void pullDown(VRefresh r) throws Exception {
        long t = SystemClock.uptimeMillis();
        float[] ys = {20, 120, 320, 520};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            r.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 100, ys[i], 0));
        }
        r.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 520, 0));
        // The spinner's move ends as the screen draws, which Robolectric does not: its end calls the listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(r)).onRefresh();
    }

    @Test
    public void listRefreshAndLoadMore() throws Exception {
        ListviewActivity a = open(ListviewActivity.class);
        ListView list = (ListView) a.findViewById(R.id.listview);
        VRefresh refresh = (VRefresh) a.findViewById(R.id.swiperefreshlayou);
        waitFor("the first rows", () -> list.getCount() - list.getFooterViewsCount() == 3);
        TextView third = (TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.help_item_title);
        assertEquals("分段选择", third.getText().toString());
        // The three rows fit on the screen: the end of the list is reached and more are asked for.
        assertEquals(1, list.getFooterViewsCount());
        pass(1000);
        waitFor("the load-more to end", () -> list.getFooterViewsCount() == 0);

        pullDown(refresh);
        assertTrue(refresh.isRefreshing());
        pass(1000);
        waitFor("the refresh to end", () -> !refresh.isRefreshing());
    }
}
