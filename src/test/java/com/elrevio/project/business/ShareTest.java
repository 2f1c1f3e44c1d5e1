/*
 * Drives the share activity in the Robolectric harness. It opens the activity with title, link,
 * text and image extras, then takes the newest dialog as the share sheet and clicks its QQ button.
 * Once the main looper idles, it checks the latest toast text and that the activity is finishing.
 */
package com.elrevio.project.business;

import android.app.Dialog;
import android.content.Intent;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.commonpart.ui.SharedActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The share sheet hands the link to the share stand-in, which reports it cancelled, and closes. */
public class ShareTest extends AppHarness {

    @Test
    public void aShareEndsAsTheShareStandInSays() {
        SharedActivity a = open(SharedActivity.class, new Intent().putExtra("title", "邻里鲜")
                .putExtra("tagurl", server.url() + "web/business?cid=2").putExtra("content", "社区生鲜配送项目").putExtra("imageurl", ""));
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.share_qqbtn).performClick();
        // Idling runs the work posted by the click, so the toast and the finish have happened
        // before the asserts read them.
        idle();
        assertEquals("QQ取消分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
