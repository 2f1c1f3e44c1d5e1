/*
 * Tests the points screens. Twelve points rows are more than the first page, which is at least ten
 * rows. Selecting row 9 and letting 1.5 s pass fetches the rest, giving 12. The second test brings
 * the list back through pause, stop and restart. It checks that the reload starts over at one page
 * of 10 instead of adding pages again. The rules, shop and coin screens are only opened and
 * checked for their titles.
 */
package com.elrevio.project.me;

import android.widget.ListView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.ui.four.CoinActivity;
import com.elrevio.project.better.ui.four.ScoreGuiActivity;
import com.elrevio.project.better.ui.four.ScoreListActivity;
import com.elrevio.project.better.ui.four.ScoreShopActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Points: the paged list, its rules, the shop. */
public class ScoresTest extends AppHarness {

    @Test
    public void pointsArePagedAndTheRulesOpen() {
        Map<String, Object> u = signIn("13800001601", 0);
        for (int i = 0; i < 12; i++) {
            MeData.score(server, u, "每日登录", 1);
        }
        ScoreListActivity a = open(ScoreListActivity.class);
        ListView list = (ListView) a.findViewById(R.id.listview);
        waitFor("the first page", () -> rows(list) >= 10);
        // Row 9 is the last of a ten-row first page; reaching it asks for the next page.
        list.setSelection(9);
        // Gives the paging request time to go out before polling for its rows.
        pass(1500);
        waitFor("the second page", () -> rows(list) == 12);

        click(a, R.id.comment_freament_right);
        assertEquals(ScoreGuiActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("积分规则", text(open(ScoreGuiActivity.class), R.id.comment_freament_text));
        assertEquals("积分商城", text(open(ScoreShopActivity.class), R.id.comment_freament_text));
        // Only has to open without throwing; nothing on it is checked.
        open(CoinActivity.class);
    }

    @Test
    public void comingBackToThePointsShowsNoPageTwice() {
        Map<String, Object> u = signIn("13800001602", 0);
        for (int i = 0; i < 12; i++) {
            MeData.score(server, u, "每日登录", 1);
        }
        ActivityController<ScoreListActivity> c = Robolectric.buildActivity(ScoreListActivity.class).setup().visible();
        ListView list = (ListView) c.get().findViewById(R.id.listview);
        waitFor("the first page", () -> rows(list) >= 10);
        list.setSelection(9);
        pass(1500);
        waitFor("the second page", () -> rows(list) == 12);

        // Runs the screen through leaving and coming back on the same list view.
        c.pause().stop().restart().start().resume();
        // Waits for the count to move away from 12 so the check below sees the reloaded list, not
        // the old one.
        waitFor("the list loaded again", () -> rows(list) != 12);
        // Exactly one page: 12 or 22 here would mean old rows were kept or a page was added twice.
        assertEquals(10, rows(list));
    }
}
