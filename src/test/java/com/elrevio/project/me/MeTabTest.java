/*
 * Tests of the fourth tab of the main screen. The first test checks that the tab shows the
 * signed-in user's details and points from the server, and that each row starts its own screen.
 * The second checks that the user's member level still reaches local preferences when the main
 * screen is torn down before the server replies.
 */
package com.elrevio.project.me;

import android.content.Intent;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.ui.BetterTabMainActivity;
import com.elrevio.project.better.ui.four.MyOrderActivity;
import com.elrevio.project.better.ui.four.ScoreListActivity;
import com.elrevio.project.better.ui.four.SettingActivity;
import com.elrevio.project.better.ui.four.SuggestActivity;
import com.elrevio.project.better.ui.index.CareerMemberAcitvity;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.company.ui.four.MyAccount;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The me tab: the signed-in user's details and points, and the rows that open this area's screens. */
public class MeTabTest extends AppHarness {

    @Test
    public void meTabShowsTheUserAndOpensEachRow() {
        // The user row returned here is the server's own, so the puts below change what the app
        // will load.
        Map<String, Object> u = signIn("13800001101", 0);
        u.put("realName", "张三");
        u.put("autograph", "十年产品经验");
        // One points row of 20 is the whole total, which the tab shows as "20.0积分".
        MeData.score(server, u, "完善资料", 20);
        BetterTabMainActivity main = open(BetterTabMainActivity.class);
        click(main, R.id.tab_four);
        // The details come back from the server after the tab opens, so the test polls before it
        // asserts.
        waitFor("the user's details", () -> "张三".equals(text(main, R.id.Tbname)));
        assertEquals("十年产品经验", text(main, R.id.Tbdesc));
        assertEquals("20.0积分", text(main, R.id.Tbjif));

        // Parallel arrays: the row at index i must start the screen at the same index, so
        // reordering one means reordering the other.
        int[] rows = {R.id.fourLinear10, R.id.fourLinearadd1, R.id.fourLinearadd4, R.id.fourLinearadd3,
                R.id.fourLinearaddy, R.id.vipimg};
        Class<?>[] screens = {SettingActivity.class, MyOrderActivity.class, MyAccount.class, ScoreListActivity.class,
                SuggestActivity.class, CareerMemberAcitvity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            Intent next = nextStarted();
            assertTrue("row " + i + " opens a screen", next != null);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void leavingBeforeTheRepliesArriveStillStoresTheLevel() {
        Map<String, Object> u = signIn("13800001102", 0);
        u.put("vipLevel", 2);
        // The local level starts at 0 so the wait below can only pass once the app itself writes
        // the server's 2.
        PreferencesUtil.saveInt("viplevel", 0);
        // While the test holds the store's monitor the server cannot reply, so the whole
        // create-to-destroy sequence runs before any answer arrives.
        synchronized (server.store) {
            // The server can answer only once the screen is gone.
            Robolectric.buildActivity(BetterTabMainActivity.class, new Intent(app, BetterTabMainActivity.class))
                    .setup().visible().pause().stop().destroy();
        }
        // Passes only if a reply handled after destroy still saves the level.
        waitFor("the user's level", () -> PreferencesUtil.getInt("viplevel", 0) == 2);
    }
}
