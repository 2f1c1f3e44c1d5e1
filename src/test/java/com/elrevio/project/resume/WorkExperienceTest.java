/*
 * Drives the 工作经验 screens end to end: an entry is typed in, saved, found in the server's
 * jobExperience table, reopened from its list row for editing, then deleted until the empty view
 * returns. A second test picks two certificate images on MyHonorActivity and checks that going
 * back hands the caller two distinct upload paths. The list is opened twice with one intent, so
 * the second instance shows what the first save stored.
 */
package com.elrevio.project.resume;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.ZhiWeiEntity;
import com.elrevio.project.better.ui.index.AddGongZuoJyActivity;
import com.elrevio.project.better.ui.index.GongZuoJyActivity;
import com.elrevio.project.better.ui.index.MyHonorActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 工作经验: added, listed, edited and deleted; 专业技能证书: two images uploaded and handed back. */
public class WorkExperienceTest extends ResumeHarness {

    @Test
    public void workExperienceIsAddedListedEditedAndDeleted() {
        Map<String, Object> user = signIn("13900000601", 0);
        int rid = resume(user, "运营简历", 1);
        // The resume id carried here is the one saved entries are filed under, as the lookups by
        // rid below confirm.
        Intent opening = new Intent().putExtra("ResumeId", rid).putExtra("where", 35).putExtra("type", 1).putExtra("title", "工作经验");
        GongZuoJyActivity list = open(GongZuoJyActivity.class, opening);
        // With no entries only the empty view shows, and its button leads to the add screen.
        waitFor("the empty list", () -> list.findViewById(R.id.comment_nodata_linear).getVisibility() == View.VISIBLE);
        click(list, R.id.comment_nodata_button);
        AddGongZuoJyActivity add = open(AddGongZuoJyActivity.class, started());
        ((TextView) add.findViewById(R.id.hint_jia1)).setText("上海某某科技有限公司");
        ((TextView) add.findViewById(R.id.hint_jia2)).setText("新媒体运营");
        ((TextView) add.findViewById(R.id.hint_tv1)).setText("2018年03月");
        ((TextView) add.findViewById(R.id.hint_tv2)).setText("2021年06月");
        ZhiWeiEntity position = new ZhiWeiEntity();
        position.setId(3);
        position.setName("销售代表");
        // Each result feeds one picker value, and the saved record shows which: listid 3002
        // becomes industry and the id 2 sent with 民营 becomes eScale.
        result(add, 1, 1, new Intent().putStringArrayListExtra("list", new ArrayList<String>(Arrays.asList("互联网")))
                .putExtra("listid", "3002"));
        result(add, 2, 2, new Intent().putExtra("time", "民营").putExtra("id", "2"));
        result(add, 3, 3, new Intent().putExtra("list", new ArrayList<ZhiWeiEntity>(Arrays.asList(position))));
        result(add, 4, 4, new Intent().putExtra("time", "4000-6000").putExtra("id", "4"));
        result(add, 5, 5, new Intent().putExtra("pjia", "负责公众号内容策划与活动运营"));
        click(add, R.id.comment_freament_right);
        waitFor("the saved experience", add::isFinishing);
        Map<String, Object> j = first("jobExperience", "rid", rid);
        assertEquals("上海某某科技有限公司", j.get("company"));
        assertEquals("2", j.get("eScale"));
        assertEquals("3002", j.get("industry"));
        // The month text 2021年06月 is saved as a date on the first day of that month.
        assertEquals("2021-06-01", j.get("endDate"));

        GongZuoJyActivity list2 = open(GongZuoJyActivity.class, opening);
        waitFor("the experience row", () -> list2.findViewById(R.id.gognzuo_listview).getVisibility() == View.VISIBLE
                && listCount(list2, R.id.gognzuo_listview) == 1);
        assertEquals("新媒体运营", ((TextView) listRow(list2, R.id.gognzuo_listview, 0).findViewById(R.id.tv_work_position)).getText().toString());
        // Menu item 0 on row 0 opens the entry for editing; item 1, used below, deletes it.
        menuClick(list2, R.id.gognzuo_listview, 0, 0);
        AddGongZuoJyActivity edit = open(AddGongZuoJyActivity.class, started());
        // The edit screen comes back showing the picked labels, not only their ids.
        assertEquals("民营", ((TextView) edit.findViewById(R.id.hint_tv4)).getText().toString());
        assertEquals("互联网", ((TextView) edit.findViewById(R.id.hint_tv3)).getText().toString());
        ((TextView) edit.findViewById(R.id.hint_jia2)).setText("运营主管");
        click(edit, R.id.comment_freament_right);
        waitFor("the edit", edit::isFinishing);
        assertEquals("运营主管", first("jobExperience", "rid", rid).get("positionName"));

        menuClick(list2, R.id.gognzuo_listview, 0, 1);
        waitFor("the deletion", () -> list2.findViewById(R.id.comment_nodata_linear).getVisibility() == View.VISIBLE);
        // first gives null once no record for this resume is left.
        assertNull(first("jobExperience", "rid", rid));
    }

    @Test
    public void skillCertificatesAreUploadedAndHandedBack() throws Exception {
        signIn("13900000602", 0);
        MyHonorActivity a = open(MyHonorActivity.class, new Intent().putExtra("where", 37));
        // Each image view is tapped in turn and answered with a picture named after the view id,
        // so the two files differ.
        for (int img : new int[]{R.id.upzhiweiimg1, R.id.upzhiweiimg2}) {
            click(a, img);
            result(a, 11, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("cert" + img + ".png"))));
            answered();
        }
        click(a, R.id.comment_freament_back);
        Intent back = returned(a, 37);
        assertTrue(back.getStringExtra("str1").startsWith("files/"));
        assertTrue(back.getStringExtra("str2").startsWith("files/"));
        // The paths must differ, so each picture was uploaded on its own.
        assertTrue(!back.getStringExtra("str1").equals(back.getStringExtra("str2")));
    }
}
