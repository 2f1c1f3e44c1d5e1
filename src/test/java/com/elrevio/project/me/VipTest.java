/*
 * Tests paying for membership through the pay screen. The member screen asks for VIP1 for a year
 * at a price of 30 and starts the pay screen for a result. Paying from a balance of 100 leaves 70
 * on the server, and handing the pay screen's result back raises the member level to 1. A balance
 * of 10 is refused, and the Alipay and WeChat choices end without a result. A made-up OK result
 * without a paid order on the server leaves the level at 0.
 */
package com.elrevio.project.me;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.ui.index.CareerMemberAcitvity;
import com.elrevio.project.better.ui.index.MembershipRulesActivity;
import com.elrevio.project.commonpart.ui.Comment_Pay_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Membership: its price, paying it from the balance the server holds, and what pays nothing. */
public class VipTest extends AppHarness {

    /** Opens the member screen, asks to become VIP1 for a year and returns the pay screen it asks for. */
    private ShadowActivity.IntentForResult askToPay(CareerMemberAcitvity m, Map<String, Object> u) {
        // The member screen loads the user's name from the server first; clicking before that
        // would act on empty data.
        waitFor("the member's details", () -> u.get("realName").equals(text(m, R.id.tv_person_name_vip)));
        click(m, R.id.rtv_up_vip);
        Dialog d = MeData.dialogWith(R.id.tv_vip_goad);
        // The price arrives after the dialog opens, so the wait is on its text, not on the dialog.
        waitFor("the price", () -> "30".equals(((TextView) d.findViewById(R.id.tv_vip_goad)).getText().toString()));
        d.findViewById(R.id.rtv_update_vip).performClick();
        // The pay screen is started for a result; the caller opens it from this request's intent
        // and later hands the result back with it.
        return shadowOf(m).getNextStartedActivityForResult();
    }

    private String dialogText() {
        Dialog d = MeData.dialogWith(R.id.weixinpaytext);
        // Gives "" while no such dialog is showing, so waitFor can poll before the dialog exists.
        return d == null ? "" : ((TextView) d.findViewById(R.id.weixinpaytext)).getText().toString();
    }

    @Test
    public void membershipIsPaidFromTheBalance() {
        Map<String, Object> u = signIn("13800001701", 0);
        u.put("mainBanlance", 100);
        CareerMemberAcitvity m = open(CareerMemberAcitvity.class);
        ShadowActivity.IntentForResult pay = askToPay(m, u);
        Comment_Pay_Activity p = open(Comment_Pay_Activity.class, pay.intent);
        waitFor("the balance", () -> "可用余额¥100.0".equals(text(p, R.id.accountbalance)));
        // Chooses payment from the balance before paying.
        click(p, R.id.accountlayout);
        click(p, R.id.paybtn);
        waitFor("the payment", () -> "支付成功！".equals(dialogText()));
        MeData.dialogWith(R.id.weixinpaybtn).findViewById(R.id.weixinpaybtn).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        // 100 minus the price of 30 leaves 70 in the user row on the server.
        assertEquals(70f, ((Number) u.get("mainBanlance")).floatValue(), 0.001);

        // Passes the pay screen's result to the member screen as the system would.
        shadowOf(m).receiveResult(pay.intent, Activity.RESULT_OK, shadowOf(p).getResultIntent());
        // The level is raised on the server after the member screen gets the result, so the test
        // polls for it.
        waitFor("the membership", () -> Store.num(u.get("vipLevel")) == 1);
        waitFor("the member's badge", () -> m.findViewById(R.id.rl_vip_context).getVisibility() == View.VISIBLE);

        click(m, R.id.comment_freament_right);
        ListView rules = (ListView) open(MembershipRulesActivity.class, nextStarted()).findViewById(R.id.lv_vip_rules);
        // The rules screen lists three rows.
        assertEquals(3, rules.getAdapter().getCount());
    }

    @Test
    public void aShortBalanceAndOutsidePaymentPayNothing() throws Exception {
        Map<String, Object> u = signIn("13800001702", 0);
        u.put("mainBanlance", 10);
        CareerMemberAcitvity m = open(CareerMemberAcitvity.class);
        ShadowActivity.IntentForResult pay = askToPay(m, u);
        Comment_Pay_Activity p = open(Comment_Pay_Activity.class, pay.intent);
        waitFor("the balance", () -> "可用余额¥10.0".equals(text(p, R.id.accountbalance)));
        click(p, R.id.accountlayout);
        click(p, R.id.paybtn);
        // 10 is less than the price of 30, so the balance choice is refused straight away with a
        // toast.
        assertEquals("您的账户余额不足，请选择其他支付方式", String.valueOf(ShadowToast.getTextOfLatestToast()));

        click(p, R.id.aplpylayout);
        click(p, R.id.paybtn);
        // The Alipay attempt ends in a dialog showing the cancel message, not a payment.
        waitFor("Alipay's answer", () -> "取消操作成功！".equals(dialogText()));
        click(p, R.id.weichatpaylinea);
        click(p, R.id.paybtn);
        // Nothing is awaited here because nothing should happen; the sleep and idle give any stray
        // reply time to land before the checks.
        Thread.sleep(300);
        idle();
        assertNull(shadowOf(p).getResultIntent());
        // After the refusal and both outside attempts, the balance is still 10 and no status-2
        // order exists.
        assertEquals(10f, ((Number) u.get("mainBanlance")).floatValue(), 0.001);
        assertNull(server.store.first("order", r -> r.get("uid").equals(u.get("id")) && Store.num(r.get("orderStatus")) == 2));

        // A result that claims a payment changes nothing: the server finds no paid order.
        shadowOf(m).receiveResult(pay.intent, Activity.RESULT_OK, new android.content.Intent().putExtra("where", 2000));
        // Gives the member screen time to ask the server before the level is checked.
        Thread.sleep(500);
        idle();
        assertEquals(0, Store.num(u.get("vipLevel")));
    }
}
