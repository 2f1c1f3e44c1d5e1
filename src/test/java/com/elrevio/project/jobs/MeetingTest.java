/*
 * Follows a meeting reservation from the list to the meeting's page, the reservation form and
 * payment by reading each started intent and opening the next activity with it. The form is
 * submitted three times: with no name, with a name and a malformed phone, then with valid input.
 * The store is checked in between so that only the last submission creates an order. That order's
 * number must reach the payment screen.
 */
package com.elrevio.project.jobs;

import com.elrevio.project.AppHarness;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.four.YuYueMettingActivity;
import com.elrevio.project.better.ui.index.ThoughtMeetingActivity;
import com.elrevio.project.better.ui.index.ThoughtMeetingDatils;
import com.elrevio.project.commonpart.ui.Comment_Pay_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Thought meetings: the list, a meeting's page, and the reservation form (name and phone checked). */
public class MeetingTest extends AppHarness {

    @Test
    public void listPageAndReservation() {
        // Store.num turns the stored id into an int so the store predicates below can compare uids
        // with ==.
        int uid = Store.num(signIn("13800007001", 0).get("id"));
        ThoughtMeetingActivity a = open(ThoughtMeetingActivity.class);
        ListView list = (ListView) a.findViewById(R.id.listview);
        waitFor("the meetings", () -> rows(list) == 4);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent page = nextStarted();
        // The first row hands meeting id 1 to the details screen, which is then opened with that
        // same intent.
        assertEquals(1, page.getIntExtra("id", 0));

        ThoughtMeetingDatils d = open(ThoughtMeetingDatils.class, page);
        // Waiting on isClickable keeps the reserve click from landing before the details have
        // loaded.
        waitFor("the meeting's details", () -> d.findViewById(R.id.yuyuebutton).isClickable());
        d.findViewById(R.id.yuyuebutton).performClick();
        Intent form = nextStarted();
        assertEquals(YuYueMettingActivity.class.getName(), form.getComponent().getClassName());
        // The meeting's price reaches the form as the float 199. A delta of 0 demands an exact
        // match.
        assertEquals(199f, form.getFloatExtra("pricenumber", 0), 0);

        YuYueMettingActivity y = open(YuYueMettingActivity.class, form);
        click(y, R.id.firstearch);
        // With both fields empty, the toast is about the name, so the name is checked before the
        // phone.
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) y.findViewById(R.id.et_code)).setText("张三");
        ((EditText) y.findViewById(R.id.et_phone1)).setText("12345");
        click(y, R.id.firstearch);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // Neither rejected submission may leave an order for this user.
        assertNull(server.store.first("order", o -> Store.num(o.get("uid")) == uid));

        ((EditText) y.findViewById(R.id.et_phone1)).setText("13800007001");
        click(y, R.id.firstearch);
        // The valid submission reaches the store only after a server round trip, so the order is
        // polled for.
        waitFor("the reservation", () -> server.store.first("order", o -> Store.num(o.get("uid")) == uid) != null);
        Map<String, Object> order = server.store.first("order", o -> Store.num(o.get("uid")) == uid);
        // orderType 3 and the applicant name nested in meetApplicant show that the form's input
        // went into the order.
        assertEquals(3, Store.num(order.get("orderType")));
        assertEquals("张三", ((Map<?, ?>) order.get("meetApplicant")).get("userName"));
        waitFor("the price prompt", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.yuyuetitle) != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The prompt's title repeats the meeting price, 199.
        assertTrue(((TextView) prompt.findViewById(R.id.yuyuetitle)).getText().toString().contains("199"));
        // Confirming the prompt starts payment, and idle lets that start be recorded before
        // nextStarted reads it.
        prompt.findViewById(R.id.yuyuesure).performClick();
        idle();
        Intent pay = nextStarted();
        assertEquals(Comment_Pay_Activity.class.getName(), pay.getComponent().getClassName());
        // The order number links the payment screen to the order just stored.
        assertEquals(order.get("orderNo"), pay.getStringExtra("orderNumber"));
    }
}
