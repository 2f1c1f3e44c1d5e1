/*
 * Runs each small editor a resume screen opens and checks what it hands back or shows. Input is
 * rejected with a toast before it is accepted. Uploads wait for the server, and the picture and
 * video files are made on the phone first. The recorders are driven by clicks and by letting time
 * pass, and the older one also needs its surface callbacks invoked by hand.
 */
package com.elrevio.project.resume;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.four.EditContentActivity;
import com.elrevio.project.better.ui.four.IdeActivity;
import com.elrevio.project.better.ui.four.MyWorkDescActivity;
import com.elrevio.project.better.ui.index.PickorDataActivity;
import com.elrevio.project.better.ui.index.ViedoActivity;
import com.elrevio.project.better.ui.three.VedioVesion20Activity;
import com.elrevio.project.better.ui.three.VedioVesionBottomActivity;
import com.elrevio.project.commonpart.utils.CameraUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The small editors that resume screens open, each handing its value back. */
public class SmallEditorsTest extends ResumeHarness {

    @Test
    public void idCardNumberAndPhotoAreHandedBack() throws Exception {
        signIn("13900000801", 0);
        IdeActivity a = open(IdeActivity.class, new Intent().putExtra("where", 3));
        click(a, R.id.ideimageview);
        // The card photo is read from this static path when the camera result arrives.
        CameraUtils.pathImage = picture("card.png").getAbsolutePath();
        result(a, 10, Activity.RESULT_OK, null);
        answered();
        ((EditText) a.findViewById(R.id.ideet)).setText("440106198805124418");
        click(a, R.id.comment_freament_right);
        // The two numbers differ only in their last character, so the rejection rests on that
        // character.
        assertEquals("身份证格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.ideet)).setText("440106198805124417");
        click(a, R.id.comment_freament_right);
        Intent back = returned(a, 3);
        assertEquals("440106198805124417", back.getStringExtra("ide"));
        // The editor finishes with the code given as "where" (3), carrying the number and the
        // uploaded photo path.
        assertTrue(back.getStringExtra("idefileid").startsWith("files/"));
    }

    @Test
    public void textEditorsHandBackWhatWasTyped() {
        // No sign-in here, since these editors check input locally and hand it back without a
        // request.
        MyWorkDescActivity desc = open(MyWorkDescActivity.class, new Intent().putExtra("where", 5));
        // An empty description is refused with a toast instead of being handed back.
        click(desc, R.id.comment_freament_right);
        assertEquals("还未添加描述", ShadowToast.getTextOfLatestToast());
        ((EditText) desc.findViewById(R.id.myzhiweimiaoshu)).setText("负责华东区渠道拓展");
        click(desc, R.id.comment_freament_right);
        assertEquals("负责华东区渠道拓展", returned(desc, 5).getStringExtra("pjia"));

        EditContentActivity edit = open(EditContentActivity.class, new Intent().putExtra("title", "邮箱")
                .putExtra("isVerification", true).putExtra("resultCode", 7));
        EditText field = (EditText) edit.findViewById(R.id.etContent);
        field.setText("not-an-email");
        click(edit, R.id.comment_freament_right);
        assertEquals("输入格式错误，请重新输入！", ShadowToast.getTextOfLatestToast());
        field.setText("hr@example.com");
        click(edit, R.id.comment_freament_right);
        assertEquals("hr@example.com", returned(edit, 7).getStringExtra("content"));

        PickorDataActivity pick = open(PickorDataActivity.class);
        click(pick, R.id.inputDate2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) dialog.findViewById(R.id.datepicker)).updateDate(2024, 4, 20);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2024年05月20日", ((TextView) pick.findViewById(R.id.inputDate2)).getText().toString());
    }

    @Test
    public void aRecordedVideoIsUploadedAndItsAddressHandedBack() throws Exception {
        signIn("13900000803", 0);
        ViedoActivity video = open(ViedoActivity.class, new Intent().putExtra("where", 39));
        click(video, R.id.canmerLin1);
        Intent recorder = started();
        assertEquals(VedioVesion20Activity.class.getName(), recorder.getComponent().getClassName());
        VedioVesion20Activity rec = open(VedioVesion20Activity.class, recorder);
        click(rec, R.id.recordIv);
        // After 2.5 seconds the counter reads "2s", so it counts whole seconds.
        pass(2500);
        assertEquals("2s", ((TextView) rec.findViewById(R.id.aa)).getText().toString());
        click(rec, R.id.saverecode);
        Intent recorded = returned(rec, Activity.RESULT_OK);
        File file = new File(recorded.getStringExtra("path"));
        // Gives the recorded file 4096 bytes for the upload to carry.
        Files.write(file.toPath(), new byte[4096]);

        result(video, 1, Activity.RESULT_OK, recorded);
        click(video, R.id.canmerLin3);
        answered();
        waitFor("the upload", () -> "上传视频成功".equals(ShadowToast.getTextOfLatestToast()));
        click(video, R.id.comment_freament_back);
        String address = returned(video, 39).getStringExtra("result");
        // The zero bytes decode to one character each, so a length of 4096 means the whole file
        // reached the server.
        assertEquals(4096, fetch(server.url() + address).length());
    }

    @Test
    public void theOlderRecorderHandsBackItsFile() {
        // The older recorder writes to external storage, which must report as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        VedioVesionBottomActivity rec = open(VedioVesionBottomActivity.class);
        SurfaceView surface = (SurfaceView) rec.findViewById(R.id.surfaceview);
        SurfaceHolder holder = surface.getHolder();
        // The fake holder only notifies its callbacks when told to, so each one gets a created
        // surface of 1280 by 720 here.
        for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(holder);
            c.surfaceChanged(holder, 0, 1280, 720);
        }
        click(rec, R.id.recordIv);
        click(rec, R.id.saverecode);
        pass(300);
        // This recorder always hands back the same fixed path.
        assertEquals("/sdcard/lovee.mp4", returned(rec, Activity.RESULT_OK).getStringExtra("path"));
    }
}
