/*
 * Robolectric tests of the circle member screens: the member grid with its action cells, the full
 * list with its text search, the older grid, and member removal. Each test seeds a circle and
 * members with isManager levels through CircleData, and the last user signed in is the one
 * viewing. Results are checked both in list counts and in the server's circleMember and circleKick
 * rows.
 */
package com.elrevio.project.circles;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.ui.two.CircleMemberDelActivity;
import com.elrevio.project.better.ui.two.CircleMembersActivity;
import com.elrevio.project.better.ui.two.CircleMembersNewActivity;
import com.elrevio.project.better.ui.two.CirlcleMemberAllActivity;
import com.elrevio.project.better.ui.two.SelectionFriendActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A circle's members: the grid, the whole list with its search, and the holder removing members. */
public class CircleMembersTest extends AppHarness {

    /**
     * Zero while no adapter is set, so waitFor conditions can poll before the first load.
     */
    private static int count(AdapterView<?> list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    @Test
    public void membersGridListAndSearch() {
        Map<String, Object> c = CircleData.circle(server, "成员测试圈", 2, 50);
        // Members are seeded with isManager 0, 1 and 2 in that order; the holder (2) signs in last
        // and views the grid.
        CircleData.member(server, c, signIn("13800008042", 0), 0);
        CircleData.member(server, c, signIn("13800008043", 0), 1);
        CircleData.member(server, c, signIn("13800008041", 0), 2);
        Intent extras = new Intent().putExtra("CIRCLE_ID", (Integer) c.get("id")).putExtra("code", 2)
                .putExtra("MemberNum", 3).putExtra("CIRCLE_NAME", "成员测试圈");
        CircleMembersNewActivity grid = open(CircleMembersNewActivity.class, extras);
        AdapterView<?> cells = (AdapterView<?>) grid.findViewById(R.id.nscgv_circle_member);
        // Five cells are the three members plus two action cells; position 3, the first cell after
        // the members, starts SelectionFriendActivity.
        waitFor("the members and the add / delete cells", () -> count(cells) == 5);
        assertEquals("全部成员(3)", text(grid, R.id.circle_member_num));
        cells.performItemClick(null, 3, 3);
        assertEquals(SelectionFriendActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(grid, R.id.ll_circle_member);
        Intent next = nextStarted();
        assertEquals(CirlcleMemberAllActivity.class.getName(), next.getComponent().getClassName());

        CirlcleMemberAllActivity all = open(CirlcleMemberAllActivity.class, next);
        ListView list = (ListView) all.findViewById(R.id.listview);
        waitFor("all members", () -> count(list) == 3);
        // The full list puts 用户8041, the holder, first, though it was added last.
        assertEquals("用户8041", rowText(list, 0, R.id.tv_member_name));
        ((EditText) all.findViewById(R.id.et_search_member)).setText("8042");
        assertEquals(1, count(list));
        assertEquals("用户8042", rowText(list, 0, R.id.tv_member_name));

        // The same extras open the older grid, which shows the three members and no action cells.
        CircleMembersActivity members = open(CircleMembersActivity.class, extras);
        AdapterView<?> all40 = (AdapterView<?>) members.findViewById(R.id.nscgv_circle_member);
        waitFor("the members' grid", () -> count(all40) == 3);
    }

    @Test
    public void aMemberShownInAReusedAddCellHasNoAddButton() {
        Map<String, Object> c = CircleData.circle(server, "复用测试圈", 2, 50);
        CircleData.member(server, c, signIn("13800008046", 0), 2);
        CircleMembersNewActivity grid = open(CircleMembersNewActivity.class, new Intent().putExtra("CIRCLE_ID", (Integer) c.get("id"))
                .putExtra("code", 2).putExtra("MemberNum", 1).putExtra("CIRCLE_NAME", "复用测试圈"));
        AdapterView<?> cells = (AdapterView<?>) grid.findViewById(R.id.nscgv_circle_member);
        waitFor("the member and the add / delete cells", () -> count(cells) == 3);
        // Builds row 0 with the view made for position 1 passed in as its convertView; the member
        // cell must hide ll_select_operation even when the reused view came from an action cell.
        View member = cells.getAdapter().getView(0, cells.getAdapter().getView(1, null, cells), cells);
        assertEquals(View.GONE, member.findViewById(R.id.ll_select_operation).getVisibility());
    }

    @Test
    public void theHolderRemovesAMember() {
        Map<String, Object> c = CircleData.circle(server, "删除测试圈", 2, 50);
        Map<String, Object> member = signIn("13800008045", 0);
        CircleData.member(server, c, member, 0);
        Map<String, Object> owner = signIn("13800008044", 0);
        CircleData.member(server, c, owner, 2);
        CircleMemberDelActivity a = open(CircleMemberDelActivity.class,
                new Intent().putExtra("CIRCLE_ID", (Integer) c.get("id")).putExtra("CODE", 2));
        ListView list = (ListView) a.findViewById(R.id.listview);
        waitFor("the members", () -> count(list) == 2);
        // Row 0 is the signed-in holder, so selecting it toasts a refusal; pressing the right
        // header button with nothing selected toasts the prompt to pick a member.
        list.performItemClick(null, 0, 0);
        assertEquals("不能删除自己！", ShadowToast.getTextOfLatestToast());
        click(a, R.id.comment_freament_right);
        assertEquals("请选择圈子成员！", ShadowToast.getTextOfLatestToast());

        // Row 1 is the plain member. Confirming removes its circleMember row, records a circleKick
        // row for its uid, and shrinks the list to one.
        list.performItemClick(null, 1, 1);
        click(a, R.id.comment_freament_right);
        waitFor("the removal", () -> !CircleData.isMember(server, c.get("id"), member.get("id")));
        assertTrue(server.store.first("circleKick", k -> k.get("uid").equals(member.get("id"))) != null);
        waitFor("the list without the member", () -> count(list) == 1);
        assertEquals("删除成员成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theListAfterASearchShowsMembersWhoJoinedMeanwhile() {
        Map<String, Object> c = CircleData.circle(server, "搜索刷新圈", 2, 50);
        CircleData.member(server, c, signIn("13800008047", 0), 0);
        CircleData.member(server, c, signIn("13800008046", 0), 2);
        ActivityController<CirlcleMemberAllActivity> screen = Robolectric.buildActivity(CirlcleMemberAllActivity.class,
                new Intent(app, CirlcleMemberAllActivity.class).putExtra("CIRCLE_ID", (Integer) c.get("id"))
                        .putExtra("CODE", 2).putExtra("CIRCLE_NAME", "搜索刷新圈")).setup().visible();
        CirlcleMemberAllActivity all = screen.get();
        ListView list = (ListView) all.findViewById(R.id.listview);
        waitFor("all members", () -> count(list) == 2);
        EditText search = (EditText) all.findViewById(R.id.et_search_member);
        // The search narrows the list to one row and clearing it restores the list. A member added
        // to the store afterwards appears only once pause and resume load the list again, giving 3
        // rows.
        search.setText("8047");
        assertEquals(1, count(list));
        search.setText("");
        CircleData.member(server, c, signIn("13800008048", 0), 0);
        screen.pause().resume();
        waitFor("the new member", () -> count(list) == 3);
    }
}
