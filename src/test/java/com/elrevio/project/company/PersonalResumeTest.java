/*
 * Opens a resume's page as an employer and checks collecting it and buying its contact for a price
 * of 10. With a gift of 20, the gift pays all 10 and the balance stays unset. With no gift or
 * balance the purchase is refused, and with a balance of 25 the balance pays, leaving 15. After
 * purchase the button text changes and a tap dials the seeker's number, and a volume key must not
 * close the page.
 */
package com.elrevio.project.company;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.company.ui.index.PersonalResumeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A resume's page: collecting it and buying its contact (gift first, then the balance). */
public class PersonalResumeTest extends AppHarness {

    /**
     * Finds this company's purchase row for the resume, or null when none was made.
     */
    private Map<String, Object> purchase(int eid, Map<String, Object> resume) {
        return server.store.first("resumepurchase", b -> Store.num(b.get("eid")) == eid
                && Store.num(b.get("rid")) == CompanyData.id(resume));
    }

    /** Taps "查看联系方式" and confirms the price in the dialog. */
    private void buy(PersonalResumeActivity a) {
        click(a, R.id.btLianxi);
        // Both checks are needed, because the latest dialog is null or another dialog until the
        // price dialog appears.
        waitFor("the price", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rtvsure) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("付费金额：10.0元", ((android.widget.TextView) d.findViewById(R.id.tv_dialog_context)).getText().toString());
        d.findViewById(R.id.rtvsure).performClick();
    }

    @Test
    public void collectAndBuyWithTheGift() throws Exception {
        int eid = CompanyData.company(server, "成都锦程科技有限公司");
        Map<String, Object> hr = signIn("13700004001", eid);
        // A gift of 20 covers the price of 10, so subPaid is expected to be 10 and mainPaid 0.
        server.store.insert("libao", CompanyData.row("eid", "" + eid, "money", "20"));
        Map<String, Object> resume = CompanyData.resume(server, "13700004002", "陈晨", 2, "1997-02-01");

        PersonalResumeActivity a = open(PersonalResumeActivity.class, new Intent().putExtra("rid", CompanyData.id(resume)));
        assertEquals("查看联系方式", text(a, R.id.firstearch));
        click(a, R.id.btCollection);
        waitFor("the collected resume", () -> server.store.first("resumecollect", c -> Store.num(c.get("eid")) == eid
                && Store.num(c.get("rid")) == CompanyData.id(resume)) != null);

        buy(a);
        waitFor("the contact", () -> "立即沟通".equals(text(a, R.id.firstearch)));
        Map<String, Object> bought = purchase(eid, resume);
        assertEquals(10f, ((Number) bought.get("subPaid")).floatValue(), 0f);
        assertEquals(0f, ((Number) bought.get("mainPaid")).floatValue(), 0f);
        // hr never had a balance, and a gift-paid purchase leaves it unset.
        assertNull(hr.get("mainBanlance"));

        // As the system does, the call permission is granted only when the manifest declares it.
        String[] declared = a.getPackageManager().getPackageInfo(a.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (Arrays.asList(declared).contains(Manifest.permission.CALL_PHONE)) {
            shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        }
        // After purchase the same button dials, so the started intent's data is the tel URI of the
        // seeded phone.
        click(a, R.id.btLianxi);
        assertEquals("tel:13700004002", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void theBalancePaysOnlyWhenItCovers() {
        int eid = CompanyData.company(server, "武汉长江物流有限公司");
        Map<String, Object> hr = signIn("13700004011", eid);
        Map<String, Object> resume = CompanyData.resume(server, "13700004012", "刘洋", 1, "1992-08-01");
        PersonalResumeActivity a = open(PersonalResumeActivity.class, new Intent().putExtra("rid", CompanyData.id(resume)));

        buy(a);
        // Without gift or balance, the purchase is refused, no row is stored and the button text
        // is unchanged.
        waitFor("the refusal", () -> "账户余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(purchase(eid, resume));
        assertEquals("查看联系方式", text(a, R.id.firstearch));

        // A balance of 25 covers the price of 10, so the balance pays and 25 - 10 leaves 15.
        hr.put("mainBanlance", 25f);
        buy(a);
        waitFor("the contact", () -> "立即沟通".equals(text(a, R.id.firstearch)));
        assertEquals(10f, ((Number) purchase(eid, resume).get("mainPaid")).floatValue(), 0f);
        assertEquals(15f, ((Number) hr.get("mainBanlance")).floatValue(), 0f);
    }

    @Test
    public void aVolumeKeyLeavesTheResumeOpen() {
        int eid = CompanyData.company(server, "长沙湘江传媒有限公司");
        signIn("13700004021", eid);
        Map<String, Object> resume = CompanyData.resume(server, "13700004022", "何静", 2, "1995-09-01");
        PersonalResumeActivity a = open(PersonalResumeActivity.class, new Intent().putExtra("rid", CompanyData.id(resume)));
        // Only a key-down is sent, with no matching key-up.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(a.isFinishing());
    }
}
