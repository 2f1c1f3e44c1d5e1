/*
 * Posts comments through the comment screen. The screen targets a business post when opened with
 * CID and an activity when opened with AID. An empty comment is refused with a toast and stores
 * nothing. A filled comment finishes the screen with a success extra in its result and stores the
 * user's id and text.
 */
package com.elrevio.project.business;

import android.content.Intent;
import android.widget.EditText;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.ui.two.PublishEvaActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Store;

import static com.elrevio.project.business.BusinessData.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Commenting on a business opportunity or an activity; an empty comment is refused. */
public class PublishEvaTest extends AppHarness {

    /**
     * Counts the stored comments whose key field, cid or aid, equals the post id; the comparison
     * goes through Store.num.
     */
    private int comments(String table, String key, int postId) {
        return server.store.where(table, r -> Store.num(r.get(key)) == postId).size();
    }

    @Test
    public void commentOnABusinessAndAnActivity() {
        Map<String, Object> me = signIn("13955550701", 0);
        Map<String, Object> owner = BusinessData.user(server, "13955550702", "赵海峰");
        int cid = id(BusinessData.content(server, owner, 2, "社区生鲜配送项目", "邻里鲜"));
        int aid = id(BusinessData.activity(server, owner, "生鲜电商交流会", "2", 30));

        PublishEvaActivity e = open(PublishEvaActivity.class, new Intent().putExtra("CID", cid));
        click(e, R.id.comment_freament_right);
        // The refusal is checked at once with no wait, and the zero count shows that nothing
        // reached the server.
        assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, comments("contentComment", "cid", cid));

        ((EditText) e.findViewById(R.id.edit_publish_eva)).setText("模式不错，想了解配送成本");
        click(e, R.id.comment_freament_right);
        // Once the screen has finished, its result intent carries success set to 成功 and the stored
        // comment can be read.
        waitFor("the comment", () -> e.isFinishing());
        assertEquals("成功", shadowOf(e).getResultIntent().getStringExtra("success"));
        Map<String, Object> c = server.store.first("contentComment", r -> Store.num(r.get("cid")) == cid);
        assertEquals(me.get("id"), c.get("uid"));
        assertEquals("模式不错，想了解配送成本", c.get("content"));

        PublishEvaActivity f = open(PublishEvaActivity.class, new Intent().putExtra("AID", aid));
        ((EditText) f.findViewById(R.id.edit_publish_eva)).setText("我会准时参加");
        click(f, R.id.comment_freament_right);
        waitFor("the activity comment", () -> f.isFinishing());
        // Exactly one comment is stored for this activity; the business comment above went to the
        // contentComment table instead.
        assertTrue(comments("activityComment", "aid", aid) == 1);
    }
}
