/*
 * Tests the tag screen and the self-evaluation editor. Tags are reached through the card editor,
 * opened either with the user's id or from the profile screen. Each added tag goes to the server,
 * and the tag list the card editor hands to the tag screen must keep the server's ids in order.
 * Deleting a tag removes its label row. An eighth tag fills the list, and a ninth is refused at
 * once with no request. The evaluation editor returns its text with the request code it was given.
 */
package com.elrevio.project.me;

import android.content.Intent;
import android.widget.EditText;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.ui.four.AddTagActivity;
import com.elrevio.project.better.ui.four.Comment_EditCardActivity;
import com.elrevio.project.better.ui.four.MyEvaluationActivity;
import com.elrevio.project.better.ui.two.PersonDetailActivity;
import com.elrevio.project.commonpart.myview.TagCloudLayout;
import com.elrevio.project.company.entity.TagEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Tags (added and deleted on the server, at most eight) and the self-evaluation editor. */
public class TagsTest extends AppHarness {

    /** As the card editor opens it. */
    private AddTagActivity openTags(ArrayList<TagEntity> tags) {
        // Needs no signed-in card: the eight tags are passed in directly and carry no server ids.
        return open(AddTagActivity.class, new Intent().putExtra("title", "标签").putExtra("resultCode", 3)
                .putExtra("tags", tags).putExtra("hobby", "").putExtra("ishobby", false));
    }

    /** The card editor of the user (opened with the user's id, or from 个人主页), and its tags screen. */
    private AddTagActivity tagsOfTheCard(Map<String, Object> u, boolean fromProfile) {
        Intent edit = new Intent().putExtra("userId", (Integer) u.get("id"));
        if (fromProfile) {
            PersonDetailActivity profile = open(PersonDetailActivity.class, new Intent().putExtra("uid", (Integer) u.get("id")));
            // The profile loads its name from the server; waiting for it makes sure the right
            // button acts on loaded data.
            waitFor("the profile", () -> text(profile, R.id.tv_circle_person_name).equals(u.get("realName")));
            click(profile, R.id.comment_freament_right);
            edit = shadowOf(profile).getNextStartedActivityForResult().intent;
        }
        Comment_EditCardActivity card = open(Comment_EditCardActivity.class, edit);
        // The card editor also loads from the server, and its tag row is only clicked after the
        // name is shown.
        waitFor("the card", () -> text(card, R.id.full_name).equals(u.get("realName")));
        click(card, R.id.l_tag);
        return open(AddTagActivity.class, shadowOf(card).getNextStartedActivityForResult().intent);
    }

    @Test
    public void tagsAreAddedKeptAndDeleted() {
        Map<String, Object> u = signIn("13800001401", 0);
        int uid = (Integer) u.get("id");
        AddTagActivity a = tagsOfTheCard(u, false);
        TagCloudLayout grid = (TagCloudLayout) a.findViewById(R.id.gridView);
        for (String tag : new String[]{"产品经理", "程序员", "创业者"}) {
            int had = grid.getChildCount();
            ((EditText) a.findViewById(R.id.etName)).setText(tag);
            click(a, R.id.btAdd);
            // Each tag is added by a server round trip, so the test waits for one new child before
            // typing the next.
            waitFor("the tag added", () -> grid.getChildCount() == had + 1);
        }
        click(a, R.id.comment_freament_back);

        // Opened again from the profile, so the three tags now come from the server, not from the
        // first screen.
        AddTagActivity again = tagsOfTheCard(u, true);
        TagCloudLayout shown = (TagCloudLayout) again.findViewById(R.id.gridView);
        assertEquals(3, shown.getChildCount());
        ArrayList<TagEntity> tags = (ArrayList<TagEntity>) again.getIntent().getSerializableExtra("tags");
        // The second tag handed over carries the id of the stored label row, which shows the order
        // and ids survived the round trip.
        assertEquals(server.store.first("label", r -> Store.num(r.get("createUser")) == uid
                && "程序员".equals(r.get("content"))).get("id"), tags.get(1).getId());
        shown.getChildAt(1).performClick();
        // Deleting asks for confirmation in a dialog before anything is sent.
        MeData.dialogWith(R.id.setting_resume1).findViewById(R.id.setting_resume1).performClick();
        waitFor("the tag deleted", () -> shown.getChildCount() == 2);
        // Two label rows remain on the server: one of three was deleted.
        assertEquals(2, server.store.where("label", r -> Store.num(r.get("createUser")) == uid).size());
    }

    @Test
    public void aNinthTagIsRefused() {
        signIn("13800001402", 0);
        ArrayList<TagEntity> eight = new ArrayList<TagEntity>();
        for (int i = 0; i < 8; i++) {
            TagEntity t = new TagEntity();
            t.setContent("标签" + i);
            eight.add(t);
        }
        AddTagActivity a = openTags(eight);
        ((EditText) a.findViewById(R.id.etName)).setText("第九个");
        click(a, R.id.btAdd);
        // Refused on the spot, with no wait, so the limit is checked before any request is sent.
        assertEquals("最多添加8个标签", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(8, ((TagCloudLayout) a.findViewById(R.id.gridView)).getChildCount());
    }

    @Test
    public void selfEvaluationIsHandedBack() {
        // The "where" value comes back as the result code and "entity" fills the text field.
        MyEvaluationActivity a = open(MyEvaluationActivity.class,
                new Intent().putExtra("where", 7).putExtra("isedit", true).putExtra("entity", "认真负责"));
        EditText text = (EditText) a.findViewById(R.id.myevevalutioned);
        assertEquals("认真负责", text.getText().toString());
        text.setText("认真负责，善于沟通");
        click(a, R.id.comment_freament_right);
        // 7 is the same value passed in as "where".
        assertEquals(7, shadowOf(a).getResultCode());
        assertEquals("认真负责，善于沟通", shadowOf(a).getResultIntent().getStringExtra("pjia"));
    }
}
