/*
 * Drives the education screens end to end against the test server. An education entry is added
 * from the empty list, with two degree photos uploaded through the photo screen. The stored row is
 * then checked, shown in the list, edited through the swipe menu and deleted, and the list is
 * left. Each step opens the next screen from the intent the previous one started, so the steps
 * must run in this order.
 */
package com.elrevio.project.resume;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.index.AddEduBjActivity;
import com.elrevio.project.better.ui.index.EduBjActivity;
import com.elrevio.project.better.ui.index.UpXueweiActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 教育经历: added with its degree photos, listed, edited and deleted. */
public class EducationTest extends ResumeHarness {

    @Test
    public void educationIsAddedListedEditedAndDeleted() throws Exception {
        // The phone number picks a user of its own, so rows from other tests never match the rid
        // lookups below.
        Map<String, Object> user = signIn("13900000501", 0);
        int rid = resume(user, "应届生简历", 2);
        EduBjActivity list = open(EduBjActivity.class, new Intent().putExtra("ResumeId", rid).putExtra("where", 34));
        // Leaves only once the list's request has come back, since before that the empty view is
        // not yet shown.
        waitFor("the empty list", () -> list.findViewById(R.id.comment_nodata_linear).getVisibility() == View.VISIBLE);
        click(list, R.id.comment_nodata_button);
        AddEduBjActivity add = open(AddEduBjActivity.class, started());
        ((EditText) add.findViewById(R.id.schoolname)).setText("复旦大学");
        ((TextView) add.findViewById(R.id.hintaddedu1)).setText("2016年09月");
        ((TextView) add.findViewById(R.id.hintaddedu2)).setText("2020年07月");
        ((TextView) add.findViewById(R.id.hintaddedu3)).setText("计算机科学与技术");
        // Stands in for the degree picker; the id "4" it hands back is what the saved row's degree
        // must equal below.
        result(add, 1, 1, new Intent().putExtra("time", "本科").putExtra("id", "4"));

        click(add, R.id.addedulinear5);
        UpXueweiActivity up = open(UpXueweiActivity.class, started());
        // Fills both photo slots the same way: a tap, then a gallery result carrying a PNG file,
        // then a wait until that slot's upload dialog is gone.
        for (int img : new int[]{R.id.upxueweiimg1, R.id.upxueweiimg2}) {
            click(up, img);
            result(up, 11, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("degree" + img + ".png"))));
            answered();
        }
        click(up, R.id.comment_freament_right);
        // The photo screen finishes with code 2, and both paths it hands back must be server paths
        // under "files/".
        Intent photos = returned(up, 2);
        assertTrue(photos.getStringExtra("str1").startsWith("files/"));
        assertTrue(photos.getStringExtra("str2").startsWith("files/"));
        result(add, 2, 2, photos);
        click(add, R.id.comment_freament_right);
        waitFor("the saved education", add::isFinishing);
        Map<String, Object> e = first("eduExperience", "rid", rid);
        assertEquals("复旦大学", e.get("schoolName"));
        // The month text "2020年07月" is stored as the first day of that month, 2020-07-01.
        assertEquals("2020-07-01", e.get("graduationDate"));
        assertEquals("4", e.get("degree"));
        assertEquals(photos.getStringExtra("str2"), e.get("educationPhoto"));

        EduBjActivity list2 = open(EduBjActivity.class, new Intent().putExtra("ResumeId", rid).putExtra("where", 34));
        waitFor("the education row", () -> list2.findViewById(R.id.edubj_listview).getVisibility() == View.VISIBLE
                && listCount(list2, R.id.edubj_listview) == 1);
        // The row joins the major and the degree label chosen above, as "计算机科学与技术 | 本科".
        assertEquals("计算机科学与技术 | 本科", ((TextView) listRow(list2, R.id.edubj_listview, 0).findViewById(R.id.tv_edu_major)).getText().toString());
        // Button 0 of the row's swipe menu opens the editor, which shows the stored date converted
        // back to "2020年07月".
        menuClick(list2, R.id.edubj_listview, 0, 0);
        AddEduBjActivity edit = open(AddEduBjActivity.class, started());
        assertEquals("2020年07月", ((TextView) edit.findViewById(R.id.hintaddedu2)).getText().toString());
        ((EditText) edit.findViewById(R.id.schoolname)).setText("复旦大学（上海）");
        click(edit, R.id.comment_freament_right);
        waitFor("the edit", edit::isFinishing);
        assertEquals("复旦大学（上海）", first("eduExperience", "rid", rid).get("schoolName"));

        // Button 1 deletes the entry; the list falls back to its empty view and the row leaves the
        // store.
        menuClick(list2, R.id.edubj_listview, 0, 1);
        waitFor("the deletion", () -> list2.findViewById(R.id.comment_nodata_linear).getVisibility() == View.VISIBLE);
        assertEquals(null, first("eduExperience", "rid", rid));
        click(list2, R.id.comment_freament_back);
        // With no education left, the list finishes with the code it got as "where" (34) and
        // reports "不完整".
        assertEquals("不完整", returned(list2, 34).getStringExtra("edu"));
    }
}
