/*
 * Checks the two tab screens: tabs move the ViewPager, an employer's sign-in gift is stored once
 * per eid, 工作订阅 sends a signed-out user to sign in and then opens the subscription, signing out
 * restores a signed-out home tab, and 我的消息 jumps to the messages page. Hand-offs are checked on
 * started intents, with results passed on by hand.
 */
package com.elrevio.project.start;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.BetterTabMainActivity;
import com.elrevio.project.better.ui.four.SettingActivity;
import com.elrevio.project.better.ui.index.WorkSubscriptionActivity;
import com.elrevio.project.commonpart.ui.Activity_Receive_GiftPackage;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.company.ui.CompanyTabMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreensTest extends StartHarness {
    /**
     * Page indexes count from zero: tab_three shows page 2 and tab_one page 0.
     */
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
        // A one-slot array, because the lambda below cannot assign a local variable.
        Intent[] gift = new Intent[1];
        waitFor("the gift screen", () -> {
            // Each started intent is taken off the queue, so ones started before the gift screen
            // are skipped until it turns up.
            Intent next = nextStarted();
            if (next != null && Activity_Receive_GiftPackage.class.getName().equals(next.getComponent().getClassName())) gift[0] = next;
            return gift[0] != null;
        });
        Activity_Receive_GiftPackage g = open(Activity_Receive_GiftPackage.class, gift[0]);
        assertEquals("20", text(g, R.id.tv_money));
        click(g, R.id.btn_ikow);
        // Integer.valueOf(44).equals also copes with a row that has no eid, giving false instead
        // of failing.
        waitFor("the gift received", () -> server.store.first("libao", r -> Integer.valueOf(44).equals(r.get("eid"))) != null);
        switchesTabs(main);

        // The same intent opens the gift screen again; the second receive is refused and libao
        // still holds one row for eid 44.
        Activity_Receive_GiftPackage again = open(Activity_Receive_GiftPackage.class, gift[0]);
        click(again, R.id.btn_ikow);
        waitForToast("领取礼包失败");
        assertEquals(1, server.store.where("libao", r -> Integer.valueOf(44).equals(r.get("eid"))).size());
    }

    /** Signed out, 工作订阅 on the home tab asks to sign in; the result reaches the tab, which opens the subscription. */
    @Test
    public void signingInFromTheHomeTabOpensTheScreenAskedFor() {
        storedUser("13844440003", 0);
        BetterTabMainActivity main = open(BetterTabMainActivity.class);
        click(main, R.id.TvFirst3);
        // Being signed out, the tap starts LoginActivity for a result instead of the subscription.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), asked.intent.getComponent().getClassName());
        LoginActivity login = open(LoginActivity.class, asked.intent);
        type(login, R.id.etuser, "13844440003");
        type(login, R.id.etpassword, "123456");
        click(login, R.id.submit);
        waitFor("signed in", () -> shadowOf(login).getResultIntent() != null);
        // The two screens run apart here, so the login result is passed to the home screen by
        // hand.
        shadowOf(main).receiveResult(asked.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        idle();
        assertTrue(startedSince(WorkSubscriptionActivity.class));
    }

    /** Signing out in the settings brings the home tab back, signed out. */
    @Test
    public void signingOutShowsTheHomeTabSignedOut() {
        signIn("13844440004", 0);
        // Built with a controller rather than open, so the test can pause and resume it around the
        // settings screen.
        ActivityController<BetterTabMainActivity> main = Robolectric.buildActivity(BetterTabMainActivity.class).setup().visible();
        idle();
        click(main.get(), R.id.tab_four);
        main.pause();
        click(open(SettingActivity.class), R.id.firstearch);
        main.resume();
        idle();
        assertEquals(0, ((ViewPager) main.get().findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(View.GONE, main.get().findViewById(R.id.iv_setting).getVisibility());
        // Signed out again, 工作订阅 asks for sign-in as in the test above.
        click(main.get(), R.id.TvFirst3);
        assertEquals(LoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** 我的消息 on the employer's 我的 tab shows the messages tab. */
    @Test
    public void myMessagesShowsTheMessagesTab() {
        signIn("13844440005", 45);
        CompanyTabMainActivity main = open(CompanyTabMainActivity.class);
        click(main, R.id.tab_four);
        click(main, R.id.fourLinear8);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /**
     * Takes started intents off the queue until one names cls: true on the first match, leaving
     * later ones queued, false once none are left.
     */
    private boolean startedSince(Class<?> cls) {
        for (Intent next; (next = nextStarted()) != null; ) {
            if (cls.getName().equals(next.getComponent().getClassName())) return true;
        }
        return false;
    }
}
