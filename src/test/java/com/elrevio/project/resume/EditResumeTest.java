/*
 * Tests the resume editor and the screens it works with. Each of nine section rows must start its
 * own screen. Saving is refused first for an empty name and then for incomplete personal
 * information. Results are then handed back under request codes 31 to 39 as if each section screen
 * had returned. The saved resume row must carry the returned evaluation, labels, photos and video,
 * and the resume list must reopen the editor with them. The second test checks that returning
 * empty from the company evaluation screen keeps the photo chosen before.
 */
package com.elrevio.project.resume;

import android.content.Intent;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.four.MyEvaluationActivity;
import com.elrevio.project.better.ui.index.CompanyPjActivity;
import com.elrevio.project.better.ui.index.EditResumeActivity;
import com.elrevio.project.better.ui.index.EduBjActivity;
import com.elrevio.project.better.ui.index.GongZuoJyActivity;
import com.elrevio.project.better.ui.index.JobIntentionActivity;
import com.elrevio.project.better.ui.index.MyHonorActivity;
import com.elrevio.project.better.ui.index.MyInformationActivity;
import com.elrevio.project.better.ui.index.MyResumeActivity;
import com.elrevio.project.better.ui.index.ViedoActivity;
import com.elrevio.project.commonpart.ui.Comment_HighlightTag;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 编辑简历: every section opens its screen; what they hand back is saved with the resume. */
public class EditResumeTest extends ResumeHarness {

    @Test
    public void sectionsOpenTheirScreensAndTheSavedResumeShows() {
        Map<String, Object> user = signIn("13900000201", 0);
        // Creates the resume row through the harness and returns its id, which the editor receives
        // as "typeid".
        int rid = resume(user, "未命名简历", 1);
        EditResumeActivity e = open(EditResumeActivity.class,
                new Intent().putExtra("type", 1).putExtra("typeid", rid).putExtra("isEdit", false));
        // Parallel arrays: section row i must start the screen at index i.
        int[] rows = {R.id.editresume1, R.id.editresume2, R.id.editresume3, R.id.editresume4, R.id.editresume5,
                R.id.editresume6, R.id.editresume7, R.id.editresume8, R.id.editresume9};
        Class<?>[] screens = {MyInformationActivity.class, JobIntentionActivity.class, MyEvaluationActivity.class,
                EduBjActivity.class, GongZuoJyActivity.class, Comment_HighlightTag.class, MyHonorActivity.class,
                CompanyPjActivity.class, ViedoActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(e, rows[i]);
            assertStarted(screens[i]);
        }

        click(e, R.id.comment_freament_right);
        // Checks run in order: the name is checked before the personal information.
        assertEquals("简历名称不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) e.findViewById(R.id.edtextview)).setText("Java开发简历");
        click(e, R.id.comment_freament_right);
        assertEquals("个人信息不完整,请完善", ShadowToast.getTextOfLatestToast());

        // Each result uses the same number as request code and result code; 31 to 37 and 39 are
        // covered here.
        result(e, 31, 31, new Intent().putExtra("company", "完整"));
        result(e, 32, 32, new Intent().putExtra("jobintent", "完整"));
        result(e, 33, 33, new Intent().putExtra("pjia", "认真负责，善于沟通"));
        result(e, 34, 34, new Intent().putExtra("edu", "完整"));
        result(e, 35, 35, new Intent().putExtra("edu", "完整"));
        result(e, 36, 36, new Intent().putExtra("highLabel", "3,4"));
        result(e, 37, 37, new Intent().putExtra("str1", "files/skill.png").putExtra("str2", "files/cert.png"));
        result(e, 39, 39, new Intent().putExtra("result", "files/me.mp4"));
        // The labels "3,4" handed back under 36 are kept for saving, while the section 6 field
        // stays empty.
        assertEquals("", ((TextView) e.findViewById(R.id.edittextview6)).getText().toString());
        click(e, R.id.comment_freament_right);
        // The screen closes only after the save succeeds, so closing is the sign the row was
        // written.
        waitFor("the saved resume", e::isFinishing);

        // The row is read back from the server by id to check what the editor sent.
        Map<String, Object> r = row("resume", rid);
        assertEquals("Java开发简历", r.get("name"));
        assertEquals("认真负责，善于沟通", r.get("evaluation"));
        assertEquals("3,4", r.get("lidLables"));
        assertEquals("files/skill.png", r.get("professionalPhoto"));
        assertEquals("files/cert.png", r.get("certificatePhoto"));
        assertEquals("files/me.mp4", r.get("personMovie"));

        MyResumeActivity list = open(MyResumeActivity.class);
        waitFor("the list", () -> listCount(list, R.id.listview) > 0);
        assertEquals("Java开发简历", ((TextView) listRow(list, R.id.listview, 0).findViewById(R.id.myresume_name)).getText().toString());
        // Taps the edit control inside the first list row, which starts the editor for that
        // resume.
        rowClick(list, R.id.listview, 0, R.id.item_myresume_edit);
        EditResumeActivity again = open(EditResumeActivity.class, started());
        // The reopened editor loads the saved name and marks section 9 as filled, while section
        // 3's field stays empty.
        assertEquals("Java开发简历", ((TextView) again.findViewById(R.id.edtextview)).getText().toString());
        assertEquals("完整", ((TextView) again.findViewById(R.id.edittextview9)).getText().toString());
        assertTrue(((TextView) again.findViewById(R.id.edittextview3)).getText().toString().isEmpty());
    }

    @Test
    public void anEvaluationLookedAtAgainIsKept() {
        Map<String, Object> user = signIn("13900000202", 0);
        int rid = resume(user, "未命名简历", 1);
        EditResumeActivity e = open(EditResumeActivity.class,
                new Intent().putExtra("type", 1).putExtra("typeid", rid).putExtra("isEdit", false));
        ((TextView) e.findViewById(R.id.edtextview)).setText("Java开发简历");
        // Fills every section the save checks; 37 and 39 are left out, so they are not required.
        result(e, 31, 31, new Intent().putExtra("company", "完整"));
        result(e, 32, 32, new Intent().putExtra("jobintent", "完整"));
        result(e, 33, 33, new Intent().putExtra("pjia", "认真负责"));
        result(e, 34, 34, new Intent().putExtra("edu", "完整"));
        result(e, 35, 35, new Intent().putExtra("edu", "完整"));
        result(e, 36, 36, new Intent().putExtra("highLabel", "3"));
        result(e, 38, 38, new Intent().putExtra("fileid", "files/pj.png"));
        // An empty result from the same screen must not clear the file chosen before it.
        result(e, 38, 38, new Intent());   // 公司评价 opened again and left unchanged
        click(e, R.id.comment_freament_right);
        waitFor("the saved resume", e::isFinishing);
        // The file id from the first 38 result is still saved after the empty second one.
        assertEquals("files/pj.png", row("resume", rid).get("companyPhoto"));
    }
}
