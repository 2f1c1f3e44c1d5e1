/*
 * Publishes an activity through its screen against the test server. The first test picks the first
 * two tags on the tag screen, feeds its result back, fills the fields and submits. It checks the
 * stored row's owner, tag ids and start time, then reopens the screen in edit mode with an entity
 * built from the row and renames the activity. The second test picks one image in each of two
 * rounds and checks that the stored img field lists two files.
 */
package com.elrevio.project.business;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.ActionEntity;
import com.elrevio.project.better.ui.four.ActionTagActivity;
import com.elrevio.project.better.ui.two.ActionListActivity;
import com.elrevio.project.better.ui.two.PublishActionActivity;
import com.elrevio.project.commonpart.utils.PreferencesUtil;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Publishing an activity with its tags picked, then editing it. */
public class PublishActionTest extends AppHarness {

    @Test
    public void publishWithTagsThenEdit() {
        Map<String, Object> me = signIn("13955550601", 0);
        PreferencesUtil.saveBoolean("wanshziliao", true);
        dictionaries();
        ActionListActivity list = open(ActionListActivity.class);
        click(list, R.id.tRight);
        PublishActionActivity a = open(PublishActionActivity.class, nextStarted());

        click(a, R.id.ll_action_tag);
        Intent pick = nextStarted();
        ActionTagActivity t = open(ActionTagActivity.class, pick);
        ViewGroup tags = (ViewGroup) t.findViewById(R.id.container);
        // Children 0 and 1 of the tag container are toggled on. They turn out to be tag ids 1 and
        // 2, shown as 讲座 and 沙龙.
        tags.getChildAt(0).findViewById(R.id.tag_btn).performClick();
        tags.getChildAt(1).findViewById(R.id.tag_btn).performClick();
        click(t, R.id.comment_freament_right);
        // The tag screen's result is handed back by hand under the same pick intent, since
        // Robolectric does not deliver it on its own.
        shadowOf(a).receiveResult(pick, shadowOf(t).getResultCode(), shadowOf(t).getResultIntent());
        assertEquals("讲座,沙龙", text(a, R.id.tv_action_tag));

        type(a, R.id.etTitle, "产品经理读书会");
        // Times are typed in the screen's display format, for example 2030年05月01日 14:00, and
        // stored as 2030-05-01 14:00:00 with seconds added.
        type(a, R.id.tv_action_start_time, "2030年05月01日 14:00");
        type(a, R.id.tv_action_end_time, "2030年05月01日 17:00");
        type(a, R.id.edit_action_place, "杭州市西湖区文三路");
        type(a, R.id.edit_action_num, "20");
        type(a, R.id.etContent, "一起读《启示录》，交流产品方法。");
        click(a, R.id.rtv_submit_action_publish);
        // The activity is looked up by name, since the server assigns the id.
        waitFor("the stored activity", () -> server.store.first("activity", r -> "产品经理读书会".equals(r.get("name"))) != null);
        Map<String, Object> row = server.store.first("activity", r -> "产品经理读书会".equals(r.get("name")));
        assertEquals(me.get("id"), row.get("uid"));
        assertEquals("1,2", row.get("tagId"));
        assertEquals("2030-05-01 14:00:00", row.get("startDate"));

        ActionEntity edit = new ActionEntity();
        edit.setId(Store.num(row.get("id")));
        edit.setName("产品经理读书会");
        edit.setStartDate("2030-05-01 14:00:00");
        edit.setEndDate("2030-05-01 17:00:00");
        edit.setPlace("杭州市西湖区文三路");
        edit.setPeopleNum("20");
        edit.setContent("一起读《启示录》，交流产品方法。");
        edit.setCreateDate((String) row.get("createDate"));
        // The entity carries only the tag ids. The screen turns "1,2" back into the label 讲座,沙龙,
        // as the next assertion checks.
        edit.setTagId("1,2");
        PublishActionActivity e = open(PublishActionActivity.class, new Intent().putExtra("isEdit", true).putExtra("bussine", edit));
        assertEquals("讲座,沙龙", text(e, R.id.tv_action_tag));
        type(e, R.id.etTitle, "产品经理读书会（第二期）");
        click(e, R.id.rtv_submit_action_publish);
        // row is the stored map, so the rename is seen on it directly.
        waitFor("the edited activity", () -> "产品经理读书会（第二期）".equals(row.get("name")));
    }

    @Test
    public void picturesPickedInTwoGoesAreEachSentOnce() throws Exception {
        signIn("13955550602", 0);
        PreferencesUtil.saveBoolean("wanshziliao", true);
        dictionaries();
        PublishActionActivity a = open(PublishActionActivity.class);
        GridView pictures = (GridView) a.findViewById(R.id.nscgv_publish_phone);
        // Each round clicks cell n - 1, which is index 0 on the empty grid and index 1 after one
        // picture. After each pick, the grid must grow to n + 1 cells.
        for (int n = 1; n <= 2; n++) {
            pictures.performItemClick(null, n - 1, n - 1);
            File image = File.createTempFile("pic", ".jpg");
            Files.write(image.toPath(), new byte[]{1, 2, 3, 4});
            shadowOf(a).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra("picker_result", new ArrayList<String>(Collections.singletonList(image.getPath()))));
            // Copied into an effectively final local so the lambda can capture it.
            int cells = n + 1;
            waitFor("picture " + n, () -> pictures.getAdapter().getCount() == cells);
        }
        type(a, R.id.etTitle, "两次选图活动");
        type(a, R.id.tv_action_start_time, "2030年06月01日 14:00");
        type(a, R.id.tv_action_end_time, "2030年06月01日 17:00");
        type(a, R.id.edit_action_place, "杭州市西湖区文三路");
        type(a, R.id.edit_action_num, "20");
        // The tag label is typed straight into its field instead of going through the tag screen.
        type(a, R.id.tv_action_tag, "讲座");
        type(a, R.id.etContent, "两张图片。");
        click(a, R.id.rtv_submit_action_publish);
        waitFor("the stored activity", () -> server.store.first("activity", r -> "两次选图活动".equals(r.get("name"))) != null);
        String img = (String) server.store.first("activity", r -> "两次选图活动".equals(r.get("name"))).get("img");
        // Two comma-separated names for two picks; if the first picture were sent again with the
        // second, there would be three.
        assertEquals(2, img.split(",").length);
    }
}
