/*
 * Registers a person by phone and code, first with a wrong code that must be refused and store
 * nothing, then with the right one; and registers a company, checked by its stored enterprise row
 * and the dialog shown after.
 */
package com.elrevio.project.start;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.index.ReginActivity;
import com.elrevio.project.better.ui.index.ReginCompanyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RegisterTest extends StartHarness {
    @Test
    public void aPersonRegistersWithTheCodeSentAndAWrongCodeIsRefused() {
        String phone = "13811110001";
        ReginActivity a = open(ReginActivity.class);
        type(a, R.id.etphone, phone);
        click(a, R.id.getverifyCode);
        String code = codeFor(phone);
        // A code that surely differs: one more, kept to six digits, so 012345 becomes 012346 and
        // 999999 wraps to 000000.
        type(a, R.id.etverifycode, String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        type(a, R.id.etpassword, "abc12345");
        click(a, R.id.submit);
        waitForToast("验证码不匹配");
        assertNull(server.store.first("user", u -> phone.equals(u.get("telephone"))));

        // The same screen is submitted again with the right code; the password typed before is
        // still in its field.
        type(a, R.id.etverifycode, code);
        click(a, R.id.submit);
        waitFor("registered", a::isFinishing);
        Map<String, Object> user = server.store.first("user", u -> phone.equals(u.get("telephone")));
        assertEquals("abc12345", user.get("password"));
        assertEquals(1, user.get("isFullInfo"));
    }

    @Test
    public void aCompanyRegisters() {
        ReginCompanyActivity a = open(ReginCompanyActivity.class);
        type(a, R.id.companyname, "北京示例科技有限公司");
        type(a, R.id.companyLianxi, "李四");
        type(a, R.id.companyetphone, "13811110002");
        type(a, R.id.companyLoginname, "shilikeji");
        type(a, R.id.companyetpassword, "abc12345");
        click(a, R.id.submit);
        // The dialog counts only once it holds the iAddHR view, so an earlier dialog does not end
        // the wait.
        waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iAddHR) != null);
        Map<String, Object> e = server.store.first("enterprise", r -> "shilikeji".equals(r.get("username")));
        assertEquals("北京示例科技有限公司", e.get("fullName"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
