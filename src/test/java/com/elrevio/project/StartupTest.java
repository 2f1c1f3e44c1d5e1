/*
 * Drives the start-up screens through the shared harness. Each test opens an activity on the
 * paused main looper and lets replies and delayed posts run with waitFor or pass. It then checks
 * the next started intent, the screen's views, a toast or the activity result. Push clicks go
 * straight to the Umeng notification click handler with a built message, without any screen open.
 */
package com.elrevio.project;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.elrevio.project.better.ui.BetterTabMainActivity;
import com.elrevio.project.better.ui.index.BusinessFeedbackActivity;
import com.elrevio.project.better.ui.index.ChooseSubjectActivity;
import com.elrevio.project.better.ui.three.FiledActvity;
import com.elrevio.project.better.ui.three.SystemMessageActvity;
import com.elrevio.project.commonpart.ui.LoadingActivity;
import com.elrevio.project.commonpart.ui.WelcomeActivity;
import com.elrevio.project.commonpart.utils.OpenDbHelpUtils;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.company.ui.CompanyTabMainActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: splash, guide, subject picker, later starts and push clicks. */
public class StartupTest extends AppHarness {

    @Test
    public void firstStartLoadsTheDictionaryThenOpensTheGuide() {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        OpenDbHelpUtils db = new OpenDbHelpUtils(app);
        // Polls until group 7 of the local dictionary has rows, that is, until the splash has
        // fetched the dictionary and stored it.
        waitFor("the dictionary", () -> db.ReadZidingDataForid(7).size() > 0);
        // Index 3 is the fourth value of that group, in the order the database returns it.
        assertEquals("本科", db.ReadZidingDataForid(7).get(3).getDictValue());
        assertTrue(PreferencesUtil.getPreference("device_token").length() > 0);
        // Two seconds of main-looper time let the splash's delayed hand-off run before the started
        // intent is read.
        pass(2000);
        assertEquals(LoadingActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void theGuideLeadsToTheSubjectPicker() {
        LoadingActivity loading = open(LoadingActivity.class);
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) loading.findViewById(R.id.loadingviewpager);
        // The guide has four pages, so index 3 is the last one, and the go button is expected to
        // be visible once that page is shown.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        idle();
        View go = loading.findViewById(R.id.goingbtn);
        assertEquals(View.VISIBLE, go.getVisibility());
        // No idle follows the click, so the start request and the finish are expected to happen
        // inside the click itself.
        go.performClick();
        assertEquals(ChooseSubjectActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }

    @Test
    public void theSubjectPickerKeepsToItsCapAndReturnsTheChoice() {
        // The where extra, 5, comes back as the result code checked below.
        ChooseSubjectActivity pick = open(ChooseSubjectActivity.class, new Intent().putExtra("ResumeId", 2).putExtra("where", 5));
        ExpandableListView list = (ExpandableListView) pick.findViewById(R.id.expandableListView);
        assertTrue(list.getExpandableListAdapter().getGroupCount() > 0);
        list.expandGroup(0);
        idle();
        // Three children are clicked against a cap of two: the third is refused, which leaves the
        // counter at 2/2 and shows the limit toast.
        for (int child = 0; child < 3; child++) {
            list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, child)), 0);
        }
        assertEquals("2/2", text(pick, R.id.chooseNum));
        assertEquals("最多选择2个", ShadowToast.getTextOfLatestToast());
        click(pick, R.id.comment_freament_right);
        assertEquals(5, shadowOf(pick).getResultCode());
        Intent result = shadowOf(pick).getResultIntent();
        ArrayList<String> names = result.getStringArrayListExtra("list");
        assertEquals(2, names.size());
        // listid carries the chosen ids joined by commas, so two choices split into two parts,
        // matching the two names in list.
        assertEquals(2, result.getStringExtra("listid").split(",").length);
    }

    @Test
    public void aLaterStartOpensTheChosenSidesMainScreen() {
        // KEY_ISFIRST_USE set to true takes the splash past the guide. KEY_IS_CHOOSE then picks
        // the side: true opens the employer screen, and false opens the seeker's tab screen.
        PreferencesUtil.saveBoolean("KEY_ISFIRST_USE", true);
        PreferencesUtil.saveBoolean("KEY_IS_CHOOSE", true);
        open(WelcomeActivity.class);
        pass(2000);
        assertEquals(CompanyTabMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        PreferencesUtil.saveBoolean("KEY_IS_CHOOSE", false);
        open(WelcomeActivity.class);
        pass(2000);
        assertEquals(BetterTabMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aPushNotificationClickOpensTheScreenForItsType() throws Exception {
        // Each row holds the push type string, the screen it should open, and the expected title
        // extra, which is null where no title is set.
        Object[][] cases = {{"1", SystemMessageActvity.class, "系统消息"}, {"3", FiledActvity.class, "商机消息"},
                {"4", FiledActvity.class, "活动消息"}, {"7", BusinessFeedbackActivity.class, null}};
        for (Object[] c : cases) {
            UMessage msg = new UMessage(new JSONObject("{\"body\":{\"after_open\":\"go_custom\"},\"extra\":{\"type\":\"" + c[0] + "\"}}"));
            PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, msg);
            // getNextStartedActivity removes the intent it returns, so each case reads only the
            // start its own click caused.
            Intent next = nextStarted();
            assertNotNull(next);
            assertEquals(((Class<?>) c[1]).getName(), next.getComponent().getClassName());
            assertEquals(c[2], next.getStringExtra("title"));
            // The type travels as a String in the push extras but arrives in the intent as an int.
            assertEquals(Integer.parseInt((String) c[0]), next.getIntExtra("type", 0));
        }
    }

    @Test
    public void aPushNotificationOfATypeWithNoScreenOpensNothing() throws Exception {
        UMessage msg = new UMessage(new JSONObject("{\"body\":{\"after_open\":\"go_custom\"},\"extra\":{\"type\":\"2\"}}"));
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, msg);
        // Type 2 has no screen, so the handler starts nothing.
        assertNull(nextStarted());
    }
}
