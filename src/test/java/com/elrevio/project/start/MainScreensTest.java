package com.elrevio.project.start;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.BetterTabMainActivity;
import com.elrevio.project.commonpart.ui.Activity_Receive_GiftPackage;
import com.elrevio.project.company.ui.CompanyTabMainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainScreensTest extends StartHarness {
    private void switchesTabs(Activity a) {
        ViewPager pager = (ViewPager) a.findViewById(R.id.viewpager);
        click(a, R.id.tab_three);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(((RadioButton) a.findViewById(R.id.tab_three)).isChecked());
        click(a, R.id.tab_one);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void theSeekersMainScreenSwitchesTabs() {
        signIn("13844440001", 0);
        switchesTabs(open(BetterTabMainActivity.class));
    }

    /** An employer's main screen offers the sign-in gift, which can be received once. */
    @Test
    public void theEmployersMainScreenOffersTheGiftOnceAndSwitchesTabs() {
        signIn("13844440002", 44);
        CompanyTabMainActivity main = open(CompanyTabMainActivity.class);
        Intent[] gift = new Intent[1];
        waitFor("the gift screen", () -> {
            Intent next = nextStarted();
            if (next != null && Activity_Receive_GiftPackage.class.getName().equals(next.getComponent().getClassName())) gift[0] = next;
            return gift[0] != null;
        });
        Activity_Receive_GiftPackage g = open(Activity_Receive_GiftPackage.class, gift[0]);
        assertEquals("20", text(g, R.id.tv_money));
        click(g, R.id.btn_ikow);
        waitFor("the gift received", () -> server.store.first("libao", r -> Integer.valueOf(44).equals(r.get("eid"))) != null);
        switchesTabs(main);

        Activity_Receive_GiftPackage again = open(Activity_Receive_GiftPackage.class, gift[0]);
        click(again, R.id.btn_ikow);
        waitForToast("领取礼包失败");
        assertEquals(1, server.store.where("libao", r -> Integer.valueOf(44).equals(r.get("eid"))).size());
    }
}
