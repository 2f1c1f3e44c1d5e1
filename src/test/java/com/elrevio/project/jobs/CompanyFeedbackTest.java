/*
 * Tests two job-seeker screens. Three applications with different third arguments are stored, and
 * the feedback list shows two of them by default and one under the radioFive filter. That filtered
 * row starts a screen with eid 3. The evaluation screen takes a gallery pick, then a camera shot,
 * and uploads on the third button. It keeps the uploaded path in a preference and, on back,
 * returns the "where" code with that path as "fileid".
 */
package com.elrevio.project.jobs;

import com.elrevio.project.AppHarness;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.index.BusinessFeedbackActivity;
import com.elrevio.project.better.ui.index.CompanyPjActivity;
import com.elrevio.project.commonpart.utils.PreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The employers' answers to my applications, by kind; a past company's evaluation photo (picked, then taken) uploaded for the resume. */
public class CompanyFeedbackTest extends AppHarness {

    @Test
    public void feedbackByKind() {
        Object uid = signIn("13800006001", 0).get("id");
        JobsData.apply(server, uid, 5, 2, "2024-06-05 10:00:00");
        JobsData.apply(server, uid, 8, 4, "2024-06-06 10:00:00");
        JobsData.apply(server, uid, 10, 0, "2024-06-07 10:00:00");
        BusinessFeedbackActivity a = open(BusinessFeedbackActivity.class);
        ListView list = (ListView) a.findViewById(R.id.listview);
        // Only two of the three stored applications appear under the default filter.
        waitFor("the answers", () -> rows(list) == 2);
        assertEquals("广州华南制造股份有限公司", rowText(list, 0, R.id.tvTitle));
        click(a, R.id.radioFive);
        waitFor("the refusals", () -> rows(list) == 1);
        assertTrue(rowText(list, 0, R.id.tvInfo).contains("生产经理"));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The one row left under radioFive must belong to company 3.
        assertEquals(3, nextStarted().getIntExtra("eid", 0));
    }

    @Test
    public void evaluationPhotoIsUploaded() throws Exception {
        signIn("13800006002", 0);
        File photo = new File(app.getCacheDir(), "pingjia.jpg");
        // The bytes are only content to upload; try-with-resources closes the file before the
        // screen reads it.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        }
        CompanyPjActivity a = open(CompanyPjActivity.class, new Intent().putExtra("where", 38).putExtra("title", "公司评价"));
        assertEquals("公司评价", text(a, R.id.comment_freament_text));
        click(a, R.id.canmerLin2);
        // The gallery result is a file uri pointing at the photo just written.
        shadowOf(a).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        click(a, R.id.canmerLin1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_takephto).performClick();
        Intent camera = nextStarted();
        // The camera intent names its output file in EXTRA_OUTPUT; the test writes the shot there
        // itself and then returns a null data intent.
        File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(new byte[]{8, 7, 6, 5, 4, 3, 2, 1});
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        click(a, R.id.canmerLin3);
        // The path starts with "files/" once the server's stored path is saved; the name check
        // shows the later camera shot, not the gallery pick, was uploaded.
        waitFor("the upload", () -> PreferencesUtil.getPreference("linshi_yiwangfield1").startsWith("files/"));
        assertTrue(PreferencesUtil.getPreference("linshi_yiwangfield1").endsWith(shot.getName()));
        click(a, R.id.comment_freament_back);
        // The result code is the "where" extra, 38.
        assertEquals(38, shadowOf(a).getResultCode());
        assertEquals(PreferencesUtil.getPreference("linshi_yiwangfield1"), shadowOf(a).getResultIntent().getStringExtra("fileid"));
    }
}
