/*
 * Walks HR onboarding across four screens, each opened with the intent the previous one produced.
 * The add-HR screen sends a code and refuses a bad one without creating a user. With the real code
 * from the verifycode table, it creates a user tied to the company and starts the password screen
 * with that user's id. Setting the password starts the finish screen, and signing in stores the
 * user id in preferences and writes the "wanshziliao" flag false.
 */
package com.elrevio.project.company;

import android.content.Intent;
import android.widget.EditText;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.company.ui.index.AddFinishActivity;
import com.elrevio.project.company.ui.index.AddHRActivity;
import com.elrevio.project.company.ui.index.SetUpPwdActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** A company adds an HR by phone and code; the HR sets a password and can then sign in. */
public class HrTest extends AppHarness {

    @Test
    public void addAnHrWhoThenSignsIn() {
        int eid = CompanyData.company(server, "厦门鹭岛旅游有限公司");
        AddHRActivity a = open(AddHRActivity.class, new Intent().putExtra("typeid", eid));
        type(a, R.id.et_name, "黄蕾");
        type(a, R.id.et_phone1, "13700007001");
        click(a, R.id.btn_sendreg);
        waitFor("the code sent", () -> "验证码发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.et_code, "000000");
        click(a, R.id.firstearch);
        // The first submit must be refused and leave no user row for the phone.
        waitFor("the refusal", () -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.store.first("user", u -> "13700007001".equals(u.get("telephone"))));

        // The correct code is read from the server's store, since no message can be received here.
        String code = (String) server.store.first("verifycode", r -> "13700007001".equals(r.get("telephone"))).get("code");
        type(a, R.id.et_code, code);
        click(a, R.id.firstearch);
        waitFor("the password screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        Map<String, Object> hr = server.store.first("user", u -> "13700007001".equals(u.get("telephone")));
        assertEquals(eid, Store.num(hr.get("eid")));
        // The password screen is started with the new user's id as uid, which SetUpPwdActivity is
        // then opened with.
        assertEquals(Store.num(hr.get("id")), next.getIntExtra("uid", 0));

        SetUpPwdActivity p = open(SetUpPwdActivity.class, next);
        ((EditText) p.findViewById(R.id.updatanow)).setText("hr2030pw");
        ((EditText) p.findViewById(R.id.updatasure)).setText("hr2030pw");
        click(p, R.id.firstearch);
        waitFor("the finish screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(AddFinishActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The password is read from the user row found earlier, so the password screen must update
        // that same row.
        assertEquals("hr2030pw", hr.get("password"));

        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.etuser)).setText("13700007001");
        ((EditText) login.findViewById(R.id.etpassword)).setText("hr2030pw");
        click(login, R.id.submit);
        waitFor("the signed-in HR", () -> PreferencesUtil.getInt("user_id", 0) == Store.num(hr.get("id")));
        // The default true means the flag passes only if sign-in wrote it as false.
        assertFalse(PreferencesUtil.getBoolean("wanshziliao", true));
    }

    /**
     * Local shadowOf for the Application returning ShadowApplication, which gives
     * peekNextStartedActivity; the file has no static import of Shadows.shadowOf.
     */
    private static org.robolectric.shadows.ShadowApplication shadowOf(android.app.Application app) {
        return org.robolectric.Shadows.shadowOf(app);
    }
}
