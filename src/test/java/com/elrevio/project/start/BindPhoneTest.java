/*
 * Checks the two phone-binding screens: one sends a code to the new number and binds it for the
 * signed-in user, the other only hands the typed number back to its caller.
 */
package com.elrevio.project.start;

import android.content.Intent;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.four.BindPhoneNumberActivity;
import com.elrevio.project.commonpart.ui.Comment_PhoneBinDing;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BindPhoneTest extends StartHarness {
    @Test
    public void aSignedInUserBindsANewPhoneWithTheCodeSentToIt() {
        Map<String, Object> u = signIn("13833330001", 0);
        Comment_PhoneBinDing a = open(Comment_PhoneBinDing.class);
        type(a, R.id.et_phone1, "13933330001");
        click(a, R.id.btn_sendreg);
        type(a, R.id.et_code, codeFor("13933330001"));
        click(a, R.id.firstearch);
        waitFor("bound", a::isFinishing);
        // u was taken before binding, so the new number shows through the same map signIn
        // returned.
        assertEquals("13933330001", u.get("telephone"));
    }

    @Test
    public void thePhoneEnteredGoesBackToTheCaller() {
        BindPhoneNumberActivity a = open(BindPhoneNumberActivity.class, new Intent().putExtra("where", 7));
        type(a, R.id.bindphoneed, "13933330002");
        click(a, R.id.comment_freament_right);
        // The result code equals the where extra, 7, given at opening.
        assertEquals(7, shadowOf(a).getResultCode());
        assertEquals("13933330002", shadowOf(a).getResultIntent().getStringExtra("phone"));
    }
}
