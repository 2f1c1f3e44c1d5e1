package com.elrevio.project.me;

import android.content.Intent;
import android.widget.EditText;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.ui.four.AddTagActivity;
import com.elrevio.project.better.ui.four.MyEvaluationActivity;
import com.elrevio.project.commonpart.myview.TagCloudLayout;
import com.elrevio.project.company.entity.TagEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tags (added and deleted on the server, at most eight) and the self-evaluation editor. */
public class TagsTest extends AppHarness {

    /** As the card editor opens it. */
    private AddTagActivity openTags(ArrayList<TagEntity> tags) {
        return open(AddTagActivity.class, new Intent().putExtra("title", "标签").putExtra("resultCode", 3)
                .putExtra("tags", tags).putExtra("hobby", "").putExtra("ishobby", false));
    }

    @Test
    public void tagsAreAddedAndDeleted() {
        Map<String, Object> u = signIn("13800001401", 0);
        int uid = (Integer) u.get("id");
        AddTagActivity a = openTags(new ArrayList<TagEntity>());
        ((EditText) a.findViewById(R.id.etName)).setText("产品经理");
        click(a, R.id.btAdd);
        TagCloudLayout grid = (TagCloudLayout) a.findViewById(R.id.gridView);
        waitFor("the tag added", () -> grid.getChildCount() == 1);
        assertEquals("产品经理", server.store.first("label", r -> Store.num(r.get("createUser")) == uid).get("content"));

        grid.getChildAt(0).performClick();
        MeData.dialogWith(R.id.setting_resume1).findViewById(R.id.setting_resume1).performClick();
        waitFor("the tag deleted", () -> grid.getChildCount() == 0);
        assertTrue(server.store.where("label", r -> Store.num(r.get("createUser")) == uid).isEmpty());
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
        assertEquals("最多添加8个标签", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(8, ((TagCloudLayout) a.findViewById(R.id.gridView)).getChildCount());
    }

    @Test
    public void selfEvaluationIsHandedBack() {
        MyEvaluationActivity a = open(MyEvaluationActivity.class,
                new Intent().putExtra("where", 7).putExtra("isedit", true).putExtra("entity", "认真负责"));
        EditText text = (EditText) a.findViewById(R.id.myevevalutioned);
        assertEquals("认真负责", text.getText().toString());
        text.setText("认真负责，善于沟通");
        click(a, R.id.comment_freament_right);
        assertEquals(7, shadowOf(a).getResultCode());
        assertEquals("认真负责，善于沟通", shadowOf(a).getResultIntent().getStringExtra("pjia"));
    }
}
