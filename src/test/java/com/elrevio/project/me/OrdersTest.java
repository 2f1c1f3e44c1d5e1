/*
 * Tests the order list of the signed-in user, from listing through the status filter and the
 * details screen to cancelling. Two orders are seeded, one with status 2 and one with status 1.
 * The filter in the popup must leave only the status-1 order. Its details screen then shows the
 * pay controls, and confirming the cancel dialog must set the server row to status 3.
 */
package com.elrevio.project.me;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.ui.four.MyOrderActivity;
import com.elrevio.project.better.ui.four.OrderDatilsActivity;

import org.junit.Test;

import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The user's orders: the list and its status filter, an order's details, cancelling an unpaid one. */
public class OrdersTest extends AppHarness {

    @Test
    public void ordersAreListedAndAnUnpaidOneIsCancelled() {
        Map<String, Object> u = signIn("13800001501", 0);
        MeData.order(server, u, "VIP1会员1年", 30, 2, 4);
        // Kept because the cancel check at the end reads the server's new status from this row.
        Map<String, Object> unpaid = MeData.order(server, u, "思想会门票", 50, 1, 3);
        MyOrderActivity a = open(MyOrderActivity.class);
        ListView list = (ListView) a.findViewById(R.id.listview);
        waitFor("the orders", () -> list.getAdapter().getCount() == 2);

        click(a, R.id.comment_freament_right);
        // The filter choices live in the latest popup window, not in the activity's own views.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.dingyuezhiwei2).performClick();
        waitFor("the unpaid orders", () -> list.getAdapter().getCount() == 1);

        // Row 0 is the only row left after filtering, that is the status-1 order.
        list.performItemClick(null, 0, 0);
        Intent details = nextStarted();
        assertEquals(unpaid.get("id"), details.getIntExtra("OrderId", 0));
        OrderDatilsActivity d = open(OrderDatilsActivity.class, details);
        waitFor("the order's details", () -> "思想会门票".equals(text(d, R.id.datilsName)));
        assertEquals(View.VISIBLE, d.findViewById(R.id.payNoComplete).getVisibility());

        click(d, R.id.payCancel);
        // Confirms the cancel in the dialog that holds the confirm button; the screen also shows
        // loading dialogs.
        MeData.dialogWith(R.id.setting_resume1).findViewById(R.id.setting_resume1).performClick();
        waitFor("the order cancelled", () -> "已取消".equals(text(d, R.id.payComplete))
                && d.findViewById(R.id.payComplete).getVisibility() == View.VISIBLE);
        // 1 became 3 on the server once the cancel went through.
        assertEquals(3, Store.num(unpaid.get("orderStatus")));
    }
}
