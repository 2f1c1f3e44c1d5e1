/*
 * Exercises an activity's detail screen against rows put in the server's store. In the first test,
 * a user likes, collects and signs up, then the publisher signs in on the same phone and opens the
 * sign-up list. The second test fills the sign-up form for an activity whose only place is taken.
 * Each step clicks, waits for the screen or the store to change, and then checks the result.
 */
package com.elrevio.project.business;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.ui.two.ActionDetailActivity;
import com.elrevio.project.better.ui.two.ActivityRegistration;
import com.elrevio.project.better.ui.two.ActivityRegistrationList;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Store;

import static com.elrevio.project.business.BusinessData.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** An activity: comments, share, like, collect, sign up, and the sign-up list its publisher sees; a full one refuses. */
public class ActionDetailTest extends AppHarness {

    /**
     * Finds this user's sign-up row for the activity, or null. uid is matched with equals on the
     * stored values, and aid is matched through Store.num.
     */
    private Map<String, Object> signUp(Map<String, Object> user, int aid) {
        return server.store.first("activityEnroll", r -> r.get("uid").equals(user.get("id")) && Store.num(r.get("aid")) == aid);
    }

    @Test
    public void likeCollectSignUpAndTheSignUpList() {
        Map<String, Object> me = signIn("13955550501", 0);
        Map<String, Object> owner = BusinessData.user(server, "13955550502", "创业者联盟");
        Map<String, Object> act = BusinessData.activity(server, owner, "创业者周末沙龙", "2", 30);
        // id() reads the activity's id for the intents and lookups below.
        int aid = id(act);
        BusinessData.row(server, "activityComment", "aid", aid, "uid", owner.get("id"), "content", "欢迎大家");
        Intent detail = new Intent().putExtra("ACTION_ID", aid);
        ActionDetailActivity a = open(ActionDetailActivity.class, detail);
        // The title shows up in the view named tv_business_create_time, so its text marks the
        // detail as loaded.
        waitFor("the detail", () -> "创业者周末沙龙".equals(text(a, R.id.tv_business_create_time)));
        ListView comments = (ListView) a.findViewById(R.id.nlv_recommended);
        waitFor("the comments", () -> rows(comments) == 1);
        click(a, R.id.comment_freament_right);
        // The share button starts a page whose tagurl is the server's web/action address for this
        // aid.
        assertEquals(server.url() + "web/action?aid=" + aid, nextStarted().getStringExtra("tagurl"));

        click(a, R.id.ll_good_job);
        // No likes were stored beforehand, so one click takes the count from 0 to 1.
        waitFor("the like", () -> "1".equals(text(a, R.id.tv_business_thumbup)));
        click(a, R.id.lCollection);
        // The favorite row is matched by this user, a tid equal to the activity id, and type 2.
        waitFor("collected", () -> server.store.first("favorite", r -> r.get("uid").equals(me.get("id"))
                && Store.num(r.get("tid")) == aid && Store.num(r.get("type")) == 2) != null);

        click(a, R.id.lBaoming);
        // The sign-up goes through a confirm dialog whose text is the activity's title, and the
        // test waits for the result after the dialog's sure button is clicked.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("创业者周末沙龙", ((android.widget.TextView) confirm.findViewById(R.id.tv_dialog_context)).getText().toString());
        confirm.findViewById(R.id.rtvsure).performClick();
        waitFor("signed up", () -> "已报名".equals(text(a, R.id.tvBaoming)));
        assertNotNull(signUp(me, aid));

        // Signing in as the owner rewrites the phone's preferences, so the same intent now opens
        // the publisher's view with the count of sign-ups.
        signIn("13955550502", 0);
        ActionDetailActivity o = open(ActionDetailActivity.class, detail);
        waitFor("the publisher's view", () -> o.findViewById(R.id.linearrenshu).getVisibility() == View.VISIBLE);
        assertEquals("1", text(o, R.id.renshu));
        click(o, R.id.linearrenshu);
        // The intent the click started is opened directly, carrying whatever extras the detail put
        // in it.
        ActivityRegistrationList l = open(ActivityRegistrationList.class, nextStarted());
        ListView users = (ListView) l.findViewById(R.id.listview);
        waitFor("who signed up", () -> rows(users) == 1);
    }

    @Test
    public void theSignUpFormChecksItsFieldsAndAFullActivityRefuses() {
        Map<String, Object> owner = BusinessData.user(server, "13955550503", "人才服务中心");
        // The capacity is 1, and the owner's own row below fills it, so any further sign-up is
        // expected to be refused.
        Map<String, Object> act = BusinessData.activity(server, owner, "夏季招聘会", "3", 1);
        int aid = id(act);
        BusinessData.row(server, "activityEnroll", "aid", aid, "uid", owner.get("id"));
        Map<String, Object> me = signIn("13955550504", 0);
        ActivityRegistration r = open(ActivityRegistration.class, new Intent().putExtra("aid", aid).putExtra("title", "夏季招聘会"));
        // With the name empty, the click sets an error on etName.
        click(r, R.id.tvBaoming);
        assertNotNull(((EditText) r.findViewById(R.id.etName)).getError());

        ((EditText) r.findViewById(R.id.etName)).setText("王小明");
        ((EditText) r.findViewById(R.id.etPhone)).setText("13955550504");
        ((EditText) r.findViewById(R.id.etMessage)).setText("希望参加");
        click(r, R.id.tvBaoming);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rtvsure).performClick();
        waitFor("the refusal", () -> "报名人数已满".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves no sign-up row for this user.
        assertNull(signUp(me, aid));
    }
}
