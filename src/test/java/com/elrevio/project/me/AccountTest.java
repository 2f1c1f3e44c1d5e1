/*
 * Checks the account screen for a signed-in user with a set balance and twelve statement entries.
 * It covers the balance text, the title fading in on scroll, the four recharge cards, the payment
 * screen a card leads to, and the statement list paging ten rows, then the remaining two. NATIVE
 * graphics mode gives real text measurement, which the alpha and card-bounds checks depend on.
 */
package com.elrevio.project.me;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.commonpart.ui.Comment_Pay_Activity;
import com.elrevio.project.company.ui.four.Account_DetailsActivity;
import com.elrevio.project.company.ui.four.MyAccount;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The account: balance, recharge cards (outside payment only) and the paged statement. */
public class AccountTest extends AppHarness {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // text measured as a phone does
    public void balanceCardsAndPagedStatement() {
        Map<String, Object> u = signIn("13800001801", 0);
        // The balance is put on the signed-in user's map before the screen is opened, and the
        // screen then shows 88.5.
        u.put("mainBanlance", 88.5f);
        for (int i = 0; i < 12; i++) {
            // With i from 0 to 11, the amounts run from 100.5 (88.5 + 12 - 0) down to 89.5 (88.5 +
            // 12 - 11).
            MeData.accountEntry(server, u, 1, 88.5f + 12 - i);
        }
        MyAccount a = open(MyAccount.class);
        waitFor("the balance", () -> "88.5".equals(text(a, R.id.accountpricenum)));
        // Scrolling the page 100 px down must raise the title background's alpha above 0.
        a.findViewById(R.id.commpaydetailScrollView).scrollTo(0, 100);
        assertTrue("the title fades in", a.findViewById(R.id.titlebackground).getAlpha() > 0);
        GridView cards = (GridView) a.findViewById(R.id.accountgridView);
        waitFor("the cards", () -> cards.getAdapter().getCount() == 4);
        // The fourth card's bottom lying within the grid's height means no card is clipped.
        assertTrue("the last card shows in full", cards.getChildAt(3).getBottom() <= cards.getHeight());
        // Card 1 is selected with a null view. The button then opens payment with pay 1 and that
        // card's price of 100.
        cards.performItemClick(null, 1, 1);
        click(a, R.id.accountButton);
        Intent pay = nextStarted();
        assertEquals(1, pay.getIntExtra("pay", 0));
        assertEquals(100f, pay.getFloatExtra("pricenumber", 0), 0.001);
        Comment_Pay_Activity p = open(Comment_Pay_Activity.class, pay);
        // accountlayout1 is hidden for a recharge, so only outside payment is offered.
        assertEquals(View.GONE, p.findViewById(R.id.accountlayout1).getVisibility());

        click(a, R.id.titlebarright);
        Account_DetailsActivity d = open(Account_DetailsActivity.class, nextStarted());
        ListView list = (ListView) d.findViewById(R.id.listview);
        // The first page brings at least ten rows. Selecting row 9 and letting 1500 ms pass then
        // loads the rest, for 12.
        waitFor("the first page", () -> ScoresTest.rows(list) >= 10);
        list.setSelection(9);
        pass(1500);
        waitFor("the second page", () -> ScoresTest.rows(list) == 12);
    }
}
