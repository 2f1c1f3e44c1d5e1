/*
 * Robolectric tests of inviting friends into a circle through SelectionFriendActivity, and of
 * applying for the holder role through Apply_Group_HolderActivity. Both seed rows through
 * CircleData, drive the screen as the last user signed in, and check the server's circleMember or
 * circleApply rows.
 */
package com.elrevio.project.circles;

import android.content.Intent;
import android.widget.ListView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.UserInfoVo;
import com.elrevio.project.better.ui.two.Apply_Group_HolderActivity;
import com.elrevio.project.better.ui.two.SelectionFriendActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Inviting friends into a circle, and applying to hold a role in it. */
public class InviteAndApplyTest extends AppHarness {

    @Test
    public void inviteAFriendIntoTheCircle() {
        Map<String, Object> c = CircleData.circle(server, "邀请测试圈", 2, 50);
        Map<String, Object> inside = signIn("13800008052", 0);
        Map<String, Object> outside = signIn("13800008053", 0);
        Map<String, Object> u = signIn("13800008051", 0);
        CircleData.member(server, c, u, 0);
        CircleData.member(server, c, inside, 0);
        // The friend rows point in opposite directions, u to inside and outside to u, yet the list
        // below shows both as u's friends.
        CircleData.friends(server, u, inside);
        CircleData.friends(server, outside, u);
        SelectionFriendActivity a = open(SelectionFriendActivity.class, new Intent().putExtra("CID", (Integer) c.get("id")));
        ListView list = (ListView) a.findViewById(R.id.listview_all_person);
        waitFor("the friends", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Row order is not fixed, so the row whose getIsExit is 1 is taken as the friend already
        // inside. For example, if row 0 has isExit 1, then in is 0 and 1 - in picks row 1.
        int in = ((UserInfoVo) list.getAdapter().getItem(0)).getIsExit() == 1 ? 0 : 1;
        list.performItemClick(list.getAdapter().getView(in, null, list), in, in);
        assertEquals("该好友已在圈子中", ShadowToast.getTextOfLatestToast());
        list.performItemClick(list.getAdapter().getView(1 - in, null, list), 1 - in, 1 - in);
        // The right header button invites the selected friend, and outside becomes a member.
        click(a, R.id.comment_freament_right);
        waitFor("the invitation", () -> CircleData.isMember(server, c.get("id"), outside.get("id")));
        waitFor("the toast", () -> "邀请好友成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void applyToHoldTheCircleOnce() {
        Map<String, Object> c = CircleData.circle(server, "申请测试圈", 2, 50);
        Map<String, Object> u = signIn("13800008054", 0);
        CircleData.member(server, c, u, 0);
        Intent intent = new Intent().putExtra("type", 2).putExtra("CIRCLEID", (Integer) c.get("id"));
        Apply_Group_HolderActivity a = open(Apply_Group_HolderActivity.class, intent);
        assertEquals("申请成为群主", text(a, R.id.comment_freament_text));
        click(a, R.id.surebtn);
        // A successful application finishes the screen and leaves a circleApply row for this user
        // and circle.
        waitFor("the application", () -> a.isFinishing());
        assertTrue(server.store.first("circleApply", r -> r.get("uid").equals(u.get("id")) && r.get("cid").equals(c.get("id"))) != null);

        // Reopening with the same intent and applying again gets a refusal toast, so one user
        // applies to one circle only once.
        Apply_Group_HolderActivity again = open(Apply_Group_HolderActivity.class, intent);
        click(again, R.id.surebtn);
        waitFor("the refusal", () -> "您已申请过群主职位，请不要重复申请".equals(ShadowToast.getTextOfLatestToast()));
    }
}
