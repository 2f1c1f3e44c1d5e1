/*
 * Drives a position's apply and collect buttons for a signed-in user and checks each action in
 * both the button text and the server store. openPosition waits for the position's title, so the
 * company and salary read next are already loaded. A second activity on the same position shows
 * that the applied state is read back from the server, and its collect click removes the
 * collection. A user with no resume gets a dialog and no application row.
 */
package com.elrevio.project.jobs;

import com.elrevio.project.AppHarness;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.index.PositionDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** A position's page: apply with my resume, collect and uncollect; a later visit shows what I did. */
public class PositionDetailsTest extends AppHarness {

    /**
     * Opens the details with the id extra and blocks until the title shows the expected text. Both
     * tests open position 2, which has that title.
     */
    private PositionDetailsActivity openPosition(int id) {
        PositionDetailsActivity a = open(PositionDetailsActivity.class, new Intent().putExtra("id", id));
        waitFor("the position", () -> "Android开发工程师".equals(text(a, R.id.tvTitle)));
        return a;
    }

    @Test
    public void applyCollectAndUncollect() {
        Map<String, Object> me = signIn("13800001001", 0);
        int uid = Store.num(me.get("id"));
        JobsData.resume(server, uid);
        PositionDetailsActivity a = openPosition(2);
        assertEquals("北京智联科技有限公司", text(a, R.id.tvCompany1));
        assertEquals("￥8000-10000", text(a, R.id.tvMoney));
        // The apply label appears after the apply state loads, so it is waited on separately from
        // the title.
        waitFor("the apply state", () -> "申请职位".equals(text(a, R.id.firstearch)));

        click(a, R.id.firstearch);
        waitFor("the application", () -> "已申请".equals(text(a, R.id.firstearch)));
        // The stored application must match both this uid and pid 2.
        assertNotNull(server.store.first("apply", r -> Store.num(r.get("uid")) == uid && Store.num(r.get("pid")) == 2));

        click(a, R.id.collection);
        // This first click on collection adds a positioncollect row for the user.
        waitFor("the collection", () -> server.store.first("positioncollect", r -> Store.num(r.get("uid")) == uid) != null);

        PositionDetailsActivity again = openPosition(2);
        waitFor("the applied state", () -> "已申请".equals(text(again, R.id.firstearch)));
        // The same collection button on the reopened page removes the row, so it toggles.
        click(again, R.id.collection);
        waitFor("the collection taken back", () -> server.store.first("positioncollect", r -> Store.num(r.get("uid")) == uid) == null);
    }

    @Test
    public void applyingWithoutAResumeOffersToWriteOne() {
        int uid = Store.num(signIn("13800001002", 0).get("id"));
        PositionDetailsActivity a = openPosition(2);
        waitFor("the apply state", () -> "申请职位".equals(text(a, R.id.firstearch)));
        click(a, R.id.firstearch);
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_context) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("您还没有自己的简历", ((TextView) d.findViewById(R.id.tv_dialog_context)).getText().toString().trim());
        // The button keeps its apply label and no apply row exists, so the missing resume stops
        // the application before anything is stored.
        assertEquals("申请职位", text(a, R.id.firstearch));
        assertNull(server.store.first("apply", r -> Store.num(r.get("uid")) == uid));
    }
}
