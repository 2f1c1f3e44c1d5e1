/*
 * Fills every job-intention picker through faked results, saves, and checks the stored row and the
 * completeness flag handed back. Each picker answers with a result code equal to its request code
 * (41 to 46). A second screen opened with "isedit" loads the saved intention, changes the salary
 * and saves again. The final count proves that the second save updated the row instead of adding
 * one.
 */
package com.elrevio.project.resume;

import android.content.Intent;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.ZhiWeiEntity;
import com.elrevio.project.better.ui.index.JobIntentionActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** 求职意向: added from the six pickers, read back, then updated. */
public class JobIntentionTest extends ResumeHarness {

    @Test
    public void intentionIsAddedReadBackAndUpdated() {
        Map<String, Object> user = signIn("13900000401", 0);
        int rid = resume(user, "销售简历", 1);
        JobIntentionActivity a = open(JobIntentionActivity.class, new Intent().putExtra("rid", rid).putExtra("where", 32));
        // Waits out the screen's opening request before any picker result is given.
        answered();
        ZhiWeiEntity position = new ZhiWeiEntity();
        position.setId(3);
        position.setName("销售代表");
        result(a, 41, 41, new Intent().putExtra("time", "全职").putExtra("id", "1"));
        result(a, 42, 42, new Intent().putExtra("str", "北京市").putExtra("id", "101"));
        // The position picker hands back whole entities; only this entity's id 3 reaches the
        // stored "position".
        result(a, 43, 43, new Intent().putExtra("list", new ArrayList<ZhiWeiEntity>(Arrays.asList(position))));
        result(a, 44, 44, new Intent().putStringArrayListExtra("list", new ArrayList<String>(Arrays.asList("互联网")))
                .putExtra("listid", "3002"));
        result(a, 45, 45, new Intent().putExtra("time", "2000-4000").putExtra("id", "3"));
        result(a, 46, 46, new Intent().putExtra("time", "离职-随时到岗").putExtra("id", "1"));
        click(a, R.id.comment_freament_right);
        waitFor("the saved intention", a::isFinishing);
        assertEquals("完整", returned(a, 32).getStringExtra("jobintent"));
        Map<String, Object> w = first("jobIntension", "rid", rid);
        // The job-type id comes back as the string "1" but is stored as the number 1, while the
        // other picker ids stay strings.
        assertEquals(1, w.get("jobProperty"));
        assertEquals("101", w.get("region"));
        assertEquals("3", w.get("position"));
        assertEquals("3002", w.get("industry"));
        assertEquals("3", w.get("salary"));
        assertEquals(1, w.get("isShow"));

        JobIntentionActivity b = open(JobIntentionActivity.class,
                new Intent().putExtra("rid", rid).putExtra("where", 32).putExtra("isedit", true));
        // Leaves once the stored intention has loaded into the first field; the remaining fields
        // are then checked without waiting.
        waitFor("the intention", () -> "全职".equals(((TextView) b.findViewById(R.id.jobtv1)).getText().toString()));
        assertEquals("北京市", ((TextView) b.findViewById(R.id.jobtv2)).getText().toString());
        assertEquals("销售代表", ((TextView) b.findViewById(R.id.jobtv3)).getText().toString());
        assertEquals("互联网", ((TextView) b.findViewById(R.id.jobtv4)).getText().toString());
        assertEquals("2000-4000", ((TextView) b.findViewById(R.id.jobtv5)).getText().toString());
        result(b, 45, 45, new Intent().putExtra("time", "4000-6000").putExtra("id", "4"));
        click(b, R.id.comment_freament_right);
        waitFor("the update", b::isFinishing);
        assertEquals("4", first("jobIntension", "rid", rid).get("salary"));
        // Exactly one intention row exists for the resume after both saves.
        assertEquals(1, server.store.where("jobIntension", r -> Integer.valueOf(rid).equals(r.get("rid"))).size());
    }
}
