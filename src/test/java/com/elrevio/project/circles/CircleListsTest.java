/*
 * Robolectric tests of the circle list screens. They cover ZQuanziActivity with its FragmentMe and
 * FragmentAll tabs, the hot and new lists of CircleDetailListActivity, and the paged lists of
 * CircleDetailListNewActivity and CircleListMoreActivity. Tests seed rows through CircleData and
 * read the lists through adapters and rowText. They drive paging by passing onMessage a Message
 * whose what is 1, which appends the next page. A restart of ZQuanziActivity must bring both tabs
 * back to their first page.
 */
package com.elrevio.project.circles;

import android.content.Intent;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.CircleEntity;
import com.elrevio.project.better.fragment.FragmentAll;
import com.elrevio.project.better.fragment.FragmentMe;
import com.elrevio.project.better.ui.two.AddCircleActivity;
import com.elrevio.project.better.ui.two.CircleDetailListActivity;
import com.elrevio.project.better.ui.two.CircleDetailListNewActivity;
import com.elrevio.project.better.ui.two.CircleListMoreActivity;
import com.elrevio.project.better.ui.two.ZQuanziActivity;
import com.elrevio.project.commonpart.chat.ChatActivity;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.PreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Circle lists: all circles by category with joining, my circles, hot and new, and all circles paged. */
public class CircleListsTest extends AppHarness {

    /**
     * Returns the R.id.listview of the first fragment of the given class that the support manager
     * holds; an AssertionError naming the class fails the test when the tab is absent.
     */
    private static ListView list(ZQuanziActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (ListView) f.getView().findViewById(R.id.listview);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * Same lookup as list, returning the fragment itself so a test can call its onMessage.
     */
    private static <T extends Fragment> T fragment(ZQuanziActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * Zero while no adapter is set, so waitFor conditions can poll a list before its first load
     * without a null check.
     */
    private static int count(AdapterView<?> list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** Shows the interest circles and returns the row of 读书分享会, circle 11. */
    private int readingCircleRow(ZQuanziActivity circles) {
        click(circles, R.id.tab_two);
        ListView all = list(circles, FragmentAll.class);
        waitFor("interest circles", () -> count(all) >= 5);
        // The row is found by title rather than taken as a fixed position, so the test does not
        // depend on the list's order.
        int row = 0;
        while (!"读书分享会".equals(rowText(all, row, R.id.item_circle_title))) row++;
        return row;
    }

    @Test
    public void joinFromAllCirclesThenFindItUnderMine() {
        Map<String, Object> u = signIn("13800008011", 0);
        ZQuanziActivity circles = open(ZQuanziActivity.class, new Intent().putExtra("CIRCLE_TYPE", 2));
        int row = readingCircleRow(circles);
        ListView all = list(circles, FragmentAll.class);
        assertEquals("申请加入", rowText(all, row, R.id.item_circle_appley));
        // The join button lives inside the row, so the adapter builds a fresh row view for that
        // position and the button is clicked directly instead of the list item.
        all.getAdapter().getView(row, null, all).findViewById(R.id.item_circle_appley).performClick();
        waitFor("the join", () -> CircleData.isMember(server, 11, u.get("id")));
        Intent chat = waitForStarted("the chat");
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // circle11 follows the "circle" + id pattern of CircleData's groupId, for circle 11.
        assertEquals("circle11", chat.getStringExtra("userId"));

        // A new screen makes FragmentMe load again, and it must now hold exactly the one joined
        // circle.
        ZQuanziActivity again = open(ZQuanziActivity.class, new Intent().putExtra("CIRCLE_TYPE", 2));
        ListView mine = list(again, FragmentMe.class);
        waitFor("my circles", () -> count(mine) == 1);
        assertEquals("读书分享会", rowText(mine, 0, R.id.item_circle_title));
    }

    @Test
    public void signingInFromARowsJoinOpensThatRowsCircle() {
        PreferencesUtil.saveInt("user_id", 0);
        ZQuanziActivity circles = open(ZQuanziActivity.class, new Intent().putExtra("CIRCLE_TYPE", 2));
        int row = readingCircleRow(circles);
        ListView all = list(circles, FragmentAll.class);
        // Requiring row > 0 means the login result has to open the clicked row's circle, not
        // simply the first row's.
        assertTrue(row > 0);
        all.getAdapter().getView(row, null, all).findViewById(R.id.item_circle_appley).performClick();
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        signIn("13800008019", 0);
        // Returning the login result with request code 10 makes the screen start AddCircleActivity
        // for the clicked row, id 11.
        shadowOf(circles).receiveResult(login, 10, new Intent().putExtra("success", "成功"));
        Intent circle = nextStarted();
        assertEquals(AddCircleActivity.class.getName(), circle.getComponent().getClassName());
        assertEquals(11, circle.getExtras().getInt("CIRCLE_ID"));
    }

    @Test
    public void leavingTheCirclesLeavesNoReceiverBehind() {
        // Runs the full lifecycle down to destroy; afterwards no registered receiver may still
        // filter the myfremnet action.
        Robolectric.buildActivity(ZQuanziActivity.class,
                new Intent(app, ZQuanziActivity.class).putExtra("CIRCLE_TYPE", 2)).setup().pause().stop().destroy();
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            assertFalse(w.getIntentFilter().hasAction("myfremnet"));
        }
    }

    @Test
    public void allCirclesFilterByCategory() {
        signIn("13800008012", 0);
        ZQuanziActivity circles = open(ZQuanziActivity.class, new Intent().putExtra("CIRCLE_TYPE", 2));
        click(circles, R.id.tab_two);
        ListView all = list(circles, FragmentAll.class);
        waitFor("interest circles", () -> count(all) >= 5);
        // The category strip is outside the list view, so it is looked up from the list's root
        // view; item 1 is clicked, and check(2) is then called on the FragmentAll itself.
        AdapterView<?> strip = (AdapterView<?>) all.getRootView().findViewById(R.id.horizonlistview);
        strip.performItemClick(null, 1, 1);
        FragmentAll fragment = null;
        // The loop keeps the last FragmentAll the manager lists.
        for (Fragment f : circles.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentAll) fragment = (FragmentAll) f;
        }
        fragment.check(2);
        waitFor("the basketball circles", () -> count(all) == 1);
        assertEquals("周末篮球约战", rowText(all, 0, R.id.item_circle_title));
    }

    @Test
    public void hotAndNewCircles() {
        Map<String, Object> u = signIn("13800008013", 0);
        // Circle 5 is used without seeding; making u its member gives the my-circles grid exactly
        // one entry.
        CircleData.member(server, server.store.byId("circle", 5), u, 0);
        CircleDetailListActivity a = open(CircleDetailListActivity.class,
                new Intent().putExtra("CIRCLE_TYPE", 1).putExtra("title", "职业圈"));
        AdapterView<?> mine = (AdapterView<?>) a.findViewById(R.id.ngv_circle_image);
        waitFor("my circles", () -> count(mine) == 1);
        assertEquals("证券投资研究圈", ((CircleEntity) mine.getAdapter().getItem(0)).getCircleName());
        ListView hot = (ListView) a.findViewById(R.id.circle_layoutparent).findViewById(R.id.nlv_recommended);
        waitFor("hot circles", () -> count(hot) >= 7);

        click(a, R.id.rtv_new_circle);
        // After the tab click the new-circles list is in the manager's second fragment, index 1.
        ListView fresh = (ListView) a.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.nlv_recommended);
        waitFor("new circles", () -> count(fresh) >= 7);
        // Neighbours are compared as strings; in the "yyyy-MM-dd HH:mm:ss" form string order
        // matches time order, e.g. "2020-01-02 08:00:00" sorts after "2020-01-01 08:00:00". So >=
        // 0 means newest first, and equal dates pass.
        for (int i = 1; i < count(fresh); i++) {
            String newer = ((CircleEntity) fresh.getAdapter().getItem(i - 1)).getCreateDate();
            assertTrue("newest first", newer.compareTo(((CircleEntity) fresh.getAdapter().getItem(i)).getCreateDate()) >= 0);
        }
    }

    @Test
    public void allCirclesArePagedByTen() {
        signIn("13800008014", 0);
        // Four extra career circles push the type 1 total past one page of ten; total counts the
        // store's type 1 rows after this seeding.
        for (int i = 0; i < 4; i++) CircleData.circle(server, "分页测试圈" + i, 1, 50);
        int total = server.store.where("circle", c -> Integer.valueOf(1).equals(c.get("circleType"))).size();
        CircleDetailListNewActivity a = open(CircleDetailListNewActivity.class,
                new Intent().putExtra("CIRCLE_TYPE", 1).putExtra("title", "职业圈"));
        ListView hot = (ListView) a.findViewById(R.id.listview);
        // The hot list shows one row more than min(total, 20), e.g. 14 stored circles give 15 rows
        // and 25 give 21.
        waitFor("hot circles", () -> count(hot) == Math.min(total, 20) + 1);
        a.findViewById(R.id.tv_more_circle).performClick();
        Intent next = nextStarted();
        assertEquals(CircleListMoreActivity.class.getName(), next.getComponent().getClassName());

        CircleListMoreActivity more = open(CircleListMoreActivity.class, next);
        ListView all = (ListView) more.findViewById(R.id.listview);
        // The more screen loads ten per page; the what-1 message appends the next page, so with
        // total 14 the list grows from 10 to 14, and two pages cap it at 20.
        waitFor("the first page", () -> count(all) == 10);
        more.onMessage(Message.obtain(null, 1));
        waitFor("the second page", () -> count(all) == Math.min(total, 20));
        assertTrue(total > 10);
        // With rows present, the no-data panel has to stay GONE.
        assertEquals(View.GONE, more.findViewById(R.id.comment_nodata_linear).getVisibility());
    }

    @Test
    public void secondPagesAreNotAddedAgainOnReturn() {
        Map<String, Object> u = signIn("13800008015", 0);
        // Creates 22 type 3 circles with u in the first 12. My circles then page as 10 and then
        // 12, and all circles as 20 and then 22, so each second page is shorter than its first.
        for (int i = 0; i < 22; i++) {
            Map<String, Object> c = CircleData.circle(server, "返回测试圈" + i, 3, 50);
            if (i < 12) CircleData.member(server, c, u, 0);
        }
        // Built through a controller so the test can later drive the restart itself.
        ActivityController<ZQuanziActivity> controller = Robolectric.buildActivity(ZQuanziActivity.class,
                new Intent(app, ZQuanziActivity.class).putExtra("CIRCLE_TYPE", 3)).setup().visible();
        idle();
        ZQuanziActivity circles = controller.get();
        ListView mine = list(circles, FragmentMe.class);
        waitFor("my first page", () -> count(mine) == 10);
        fragment(circles, FragmentMe.class).onMessage(Message.obtain(null, 1));
        waitFor("my second page", () -> count(mine) == 12);
        click(circles, R.id.tab_two);
        ListView all = list(circles, FragmentAll.class);
        waitFor("the first page", () -> count(all) == 20);
        fragment(circles, FragmentAll.class).onMessage(Message.obtain(null, 1));
        waitFor("the second page", () -> count(all) == 22);

        // A restart reloads both lists. The wait lets the counts leave their two-page values, and
        // the asserts then require the first-page counts 10 and 20, so a reload that appended the
        // earlier pages again fails.
        controller.pause().stop().restart().start().resume();
        waitFor("the lists again", () -> count(mine) != 12 && count(all) != 22);
        assertEquals(10, count(mine));
        assertEquals(20, count(all));
    }
}
