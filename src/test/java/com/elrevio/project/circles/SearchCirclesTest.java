/*
 * Drives the circle search screen for circle type 1 through three outcomes in order, reusing one
 * activity, keyword box and list. An empty keyword gives a prompt toast. A matching keyword lists
 * one circle, and clicking it starts that circle's page with its id. An unmatched keyword shows
 * the no-data panel and hides the refresh layout.
 */
package com.elrevio.project.circles;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.CircleEntity;
import com.elrevio.project.better.ui.two.SearchCircleListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Searching the circles of one type by a keyword. */
public class SearchCirclesTest extends AppHarness {

    @Test
    public void searchFindsCirclesOfTheTypeOrShowsNoData() {
        signIn("13800008021", 0);
        SearchCircleListActivity a = open(SearchCircleListActivity.class, new Intent().putExtra("CIRCLE_TYPE", 1));
        EditText keyword = (EditText) a.findViewById(R.id.etsearch);
        ListView list = (ListView) a.findViewById(R.id.listview);
        // Searching before any text is typed checks the empty-keyword prompt.
        click(a, R.id.tRight);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

        keyword.setText("程序员");
        click(a, R.id.tRight);
        // The adapter can still be null before the first result is set, so it is checked before
        // its count is read.
        waitFor("the match", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("程序员技术交流圈", ((CircleEntity) list.getAdapter().getItem(0)).getCircleName());
        list.performItemClick(null, 0, 0);
        // peekNextStartedActivity leaves the intent queued, so nextStarted can take it on the next
        // line.
        waitFor("the circle's page", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(2, nextStarted().getIntExtra("CIRCLE_ID", 0));

        keyword.setText("跑步");
        click(a, R.id.tRight);
        // No match is detected by the no-data panel becoming visible, not by an empty list.
        waitFor("no match", () -> a.findViewById(R.id.comment_nodata_linear).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.swiperefreshlayou).getVisibility());
    }
}
