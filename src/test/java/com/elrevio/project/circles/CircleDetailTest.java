/*
 * Robolectric tests of the circle detail screen, AddCircleActivity, opened by circle id against
 * the harness server. Each test signs users in, seeds circles and memberships through CircleData,
 * then clicks the main button and checks both the server store's membership rows and the intents
 * the screen starts. openCircle waits until the main button has text before returning. No test
 * reads the screen before then.
 */
package com.elrevio.project.circles;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.AdapterView;
import android.widget.TextView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.ui.two.AddCircleActivity;
import com.elrevio.project.better.ui.two.Apply_Group_HolderActivity;
import com.elrevio.project.better.ui.two.CircleMembersNewActivity;
import com.elrevio.project.commonpart.chat.ChatActivity;
import com.elrevio.project.commonpart.myview.RectNetWorkImageview;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.PreferencesUtil;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A circle's page: its details, holder and members; joining and quitting. */
public class CircleDetailTest extends AppHarness {

    private AddCircleActivity openCircle(Object id) {
        // The id is put as an int extra, so ids taken from the store must be Integer; the cast
        // throws on any other boxed type.
        AddCircleActivity a = open(AddCircleActivity.class, new Intent().putExtra("CIRCLE_ID", (Integer) id));
        // Polls until the main button shows a label, so callers see the screen only after the
        // circle's details have arrived.
        waitFor("the circle", () -> text(a, R.id.rtv_circle_detail).length() > 0);
        return a;
    }

    @Test
    public void joinThenQuitACircle() {
        Map<String, Object> owner = signIn("13800008031", 0);
        Map<String, Object> friend = signIn("13800008032", 0);
        Map<String, Object> c = CircleData.circle(server, "详情测试圈", 2, 50);
        CircleData.member(server, c, owner, 2);
        CircleData.member(server, c, friend, 0);
        // The test relies on the latest signIn being the viewing user, so u, signed in after owner
        // and friend, is the one who sees the circle and joins.
        Map<String, Object> u = signIn("13800008033", 0);
        CircleData.friends(server, u, friend);

        AddCircleActivity a = openCircle(c.get("id"));
        assertEquals("详情测试圈", text(a, R.id.tv_circle_name));
        // 2/50 is the two seeded members over memberMaxNum 50, since u is not a member yet. The
        // friend line counts 1 because friend is the only member linked to u by a friend row.
        assertEquals("圈子成员 2/50", text(a, R.id.circle_detail_member));
        assertEquals("你有1个好友在圈子", text(a, R.id.tv_circle_friend_num));
        // The holder shown is owner, seeded with isManager 2; the asserted name ends in the last
        // four digits of owner's phone.
        assertEquals("用户8031", text(a, R.id.qunzhuname));
        AdapterView<?> people = (AdapterView<?>) a.findViewById(R.id.peoplegriv);
        waitFor("the members", () -> people.getAdapter().getCount() == 2);
        assertEquals("申请加入", text(a, R.id.rtv_circle_detail));

        click(a, R.id.rtv_circle_detail);
        waitFor("the join", () -> CircleData.isMember(server, c.get("id"), u.get("id")));
        Intent chat = waitForStarted("the chat");
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(2, chat.getIntExtra("chatType", 0));

        // A fresh screen is opened so the details load again after the join; the button now reads
        // 进入圈子.
        AddCircleActivity again = openCircle(c.get("id"));
        assertEquals("进入圈子", text(again, R.id.rtv_circle_detail));
        click(again, R.id.ll_circle_detail);
        assertEquals(CircleMembersNewActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(again, R.id.qunzhubutton);
        Intent apply = nextStarted();
        assertEquals(Apply_Group_HolderActivity.class.getName(), apply.getComponent().getClassName());
        // Type 2 is the value that makes Apply_Group_HolderActivity title itself 申请成为群主, as
        // InviteAndApplyTest checks.
        assertEquals(2, apply.getIntExtra("type", 0));
        click(again, R.id.rtv_circle_exit);
        // The exit click shows a dialog held in the activity's dialog field; clicking
        // rtv_dialog_go_data in it sends the quit. The button then turns back to 申请加入 on the same
        // screen, without a reopen.
        again.dialog.findViewById(R.id.rtv_dialog_go_data).performClick();
        waitFor("the quit", () -> !CircleData.isMember(server, c.get("id"), u.get("id")));
        waitFor("the join button", () -> "申请加入".equals(text(again, R.id.rtv_circle_detail)));
    }

    @Test
    public void theCirclesPictureShowsAColourAndCanBeCleared() {
        signIn("13800008038", 0);
        // Circle 9 is used without seeding, so it must already be in the store; the test only
        // checks that the custom image view stores and clears a drawable.
        RectNetWorkImageview logo = (RectNetWorkImageview) openCircle(9).findViewById(R.id.iv_circle_detail);
        ColorDrawable colour = new ColorDrawable(Color.GRAY);
        logo.setImageDrawable(colour);
        assertSame(colour, logo.getDrawable());
        logo.setImageDrawable(null);
        assertNull(logo.getDrawable());
    }

    @Test
    public void anIncompleteProfileCannotJoin() {
        Map<String, Object> u = signIn("13800008034", 0);
        // The flag is set on the signed-in user's map before the screen opens. The join click then
        // shows a prompt dialog instead of writing a membership row.
        u.put("isFullInfo", 1);
        AddCircleActivity a = openCircle(9);
        click(a, R.id.rtv_circle_detail);
        waitFor("the prompt", () -> a.dialog != null && a.dialog.isShowing());
        String prompt = ((TextView) a.dialog.findViewById(R.id.tv_dialog_context)).getText().toString();
        assertTrue(prompt.contains("请完善您的资料"));
        // The literal 9 boxes to Integer, so it compares equal to the stored cid.
        assertFalse(CircleData.isMember(server, 9, u.get("id")));
    }

    @Test
    public void signingInFromJoinThenJoinsAsTheNewUser() {
        Map<String, Object> owner = signIn("13800008036", 0);
        Map<String, Object> c = CircleData.circle(server, "登录加入圈", 2, 50);
        CircleData.member(server, c, owner, 2);
        // Saving user_id 0 leaves the app without a signed-in user, so the join click starts
        // LoginActivity instead of joining.
        PreferencesUtil.saveInt("user_id", 0);
        AddCircleActivity a = openCircle(c.get("id"));
        click(a, R.id.rtv_circle_detail);
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Map<String, Object> u = signIn("13800008037", 0);
        // Handing the login result back with request code 10 and a success extra makes the screen
        // carry on with the join as u, the user signed in just before.
        shadowOf(a).receiveResult(login, 10, new Intent().putExtra("success", "登录成功"));
        waitFor("the join", () -> CircleData.isMember(server, c.get("id"), u.get("id")));
    }
}
