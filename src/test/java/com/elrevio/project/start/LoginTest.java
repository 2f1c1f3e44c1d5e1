/*
 * Signs in through LoginActivity as users put straight into the server's store and checks where
 * each kind lands: seekers on BetterTabMainActivity, employers who chose that side on
 * CompanyTabMainActivity, users of both sides on a dialog first. It also checks that a wrong
 * password is refused and that the forgotten-password screen replaces the stored password using
 * the code sent.
 */
package com.elrevio.project.start;

import android.content.Intent;
import android.view.View;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.BetterTabMainActivity;
import com.elrevio.project.commonpart.ui.Forget_passwoedActivity;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.company.ui.CompanyTabMainActivity;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginTest extends StartHarness {
    /**
     * Opens a fresh login screen, fills both fields and submits; callers then wait on KEY_ISLOGIN,
     * since the answer arrives later.
     */
    private LoginActivity signInWith(String phone, String password) {
        LoginActivity a = open(LoginActivity.class);
        type(a, R.id.etuser, phone);
        type(a, R.id.etpassword, password);
        click(a, R.id.submit);
        return a;
    }

    @Test
    public void theRightPasswordSignsInAndOpensTheSeekersMainScreen() {
        // storedUser gives password 123456, realName 张三 and easeName ease plus the phone, which
        // the three checks below read back.
        Map<String, Object> u = storedUser("13822220001", 0);
        signInWith("13822220001", "123456");
        waitFor("signed in", () -> PreferencesUtil.getBoolean("KEY_ISLOGIN", false));
        assertEquals(u.get("id"), PreferencesUtil.getInt("user_id", 0));
        assertEquals("张三", PreferencesUtil.getPreference("user_nickname"));
        assertEquals("ease13822220001", EMClient.getInstance().getCurrentUser());
        assertEquals(BetterTabMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anEmployerWhoChoseTheEmployerSideGetsTheEmployersMainScreen() {
        storedUser("13822220002", 7);
        PreferencesUtil.saveBoolean("KEY_IS_CHOOSE", true);
        signInWith("13822220002", "123456");
        waitFor("signed in", () -> PreferencesUtil.getBoolean("KEY_ISLOGIN", false));
        assertEquals(7, PreferencesUtil.getInt("eid", 0));
        assertEquals(CompanyTabMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aUserOfBothSidesChoosesTheSideAfterSigningIn() {
        // storedUser sets userType 1 for a nonzero eid; putting 2 on the returned map turns this
        // into a user of both sides.
        storedUser("13822220005", 7).put("userType", 2);
        LoginActivity a = signInWith("13822220005", "123456");
        waitFor("signed in", () -> PreferencesUtil.getBoolean("KEY_ISLOGIN", false));
        idle();
        // Signing in alone does not finish the screen; it waits on the side dialog.
        assertFalse(a.isFinishing());
        ArrayList<View> employer = new ArrayList<View>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(employer, "企业", View.FIND_VIEWS_WITH_TEXT);
        employer.get(employer.size() - 1).performClick(); // the button; the message above names it too
        assertEquals(CompanyTabMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Only the choice finishes the login screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        storedUser("13822220003", 0);
        // 654321 is not the stored 123456.
        signInWith("13822220003", "654321");
        waitForToast("密码错误");
        assertFalse(PreferencesUtil.getBoolean("KEY_ISLOGIN", false));
    }

    @Test
    public void aForgottenPasswordIsReplacedWithTheCodeSent() {
        Map<String, Object> u = storedUser("13822220004", 0);
        Forget_passwoedActivity a = open(Forget_passwoedActivity.class, new Intent());
        type(a, R.id.edphonetxt, "13822220004");
        click(a, R.id.getcodebutton);
        type(a, R.id.edverifcodetxt, codeFor("13822220004"));
        type(a, R.id.edpassword, "newpass88");
        click(a, R.id.submitbutton);
        waitFor("password changed", a::isFinishing);
        // The stored user's own map shows the new password once the screen finishes.
        assertEquals("newpass88", u.get("password"));
    }
}
