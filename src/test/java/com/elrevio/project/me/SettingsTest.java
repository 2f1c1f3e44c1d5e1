/*
 * Tests the settings screens. They cover the password change and its check of the old password,
 * the notification switches, the about page served by the test server, and signing out through
 * local preferences. They also cover the update flow: the version check must start the update
 * screen with the server's package URL. The test then binds the real download service by hand,
 * since nothing starts it as the system would. After the download the app must start the package
 * installer on a readable content URI.
 */
package com.elrevio.project.me;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.ui.four.MessageNoticationActivity;
import com.elrevio.project.better.ui.four.SettingActivity;
import com.elrevio.project.better.ui.four.UpPwdActivity;
import com.elrevio.project.better.ui.four.UpVesionActivity;
import com.elrevio.project.commonpart.service.UpLoadAppService;
import com.elrevio.project.commonpart.utils.FileUtils;
import com.elrevio.project.commonpart.utils.PreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: password, notification switches, version check and update, about, sign out. */
public class SettingsTest extends AppHarness {

    /**
     * Polls until some screen has been started and returns its intent. The one-element array is
     * there because a lambda cannot assign a local variable.
     */
    private Intent next(String what) {
        Intent[] next = new Intent[1];
        waitFor(what, () -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    @Test
    public void changingThePasswordChecksTheOldOne() {
        Map<String, Object> u = signIn("13800001201", 0);
        SettingActivity s = open(SettingActivity.class);
        click(s, R.id.linearLayout3);
        // Polls rather than reading once because the screen is started by the settings row only
        // after the click is handled.
        UpPwdActivity a = open(UpPwdActivity.class, next("the password screen"));
        ((EditText) a.findViewById(R.id.updatanow)).setText("000000");
        ((EditText) a.findViewById(R.id.updatanew)).setText("abcdef");
        ((EditText) a.findViewById(R.id.updatasure)).setText("abcdef");
        click(a, R.id.firstearch);
        // A wrong old password is refused with a toast, and the stored password must stay the one
        // signIn gave the user.
        waitFor("the refusal", () -> "原密码不正确".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("123456", u.get("password"));

        ((EditText) a.findViewById(R.id.updatanow)).setText("123456");
        click(a, R.id.firstearch);
        // The right old password lets the new one reach the user row on the server, and only then
        // is the screen closed.
        waitFor("the new password", () -> "abcdef".equals(u.get("password")));
        waitFor("the screen closing", a::isFinishing);
    }

    @Test
    public void versionCheckDownloadsTheUpdateFromTheServer() throws Exception {
        signIn("13800001202", 0);
        // FileUtils.SDPATH was fixed by the first test that loaded it; a phone's card stays put.
        ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Paths.get(FileUtils.SDPATH).getParent());
        SettingActivity s = open(SettingActivity.class);
        click(s, R.id.linearLayout5);
        Intent update = next("the update screen");
        assertEquals(UpVesionActivity.class.getName(), update.getComponent().getClassName());
        // The update screen gets the package URL under "title".
        String apk = update.getStringExtra("title");
        assertEquals(server.url() + "download/elrevio.apk", apk);

        // The download service that the update screen binds, handed over as the system would.
        Intent bind = new Intent(app, UpLoadAppService.class);
        // Builds the service and gives the binder from onBind, made with the URL under
        // "updateURL", to Robolectric. Any bindService call with this intent then receives it.
        UpLoadAppService service = Robolectric.buildService(UpLoadAppService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, UpLoadAppService.class), service.onBind(new Intent(bind).putExtra("updateURL", apk)));
        UpVesionActivity up = open(UpVesionActivity.class, update);
        click(up, R.id.upVesion);
        // Leaves time for the download before polling for the installer.
        pass(2000);
        Intent install = next("the installer");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // A content URI, with the read grant checked next, so the installer can open the file the
        // app downloaded.
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (java.io.InputStream apkFile = app.getContentResolver().openInputStream(install.getData())) {
            // One byte read shows the URI resolves to the downloaded file and the file is not
            // empty.
            assertTrue(apkFile.read() >= 0);
        }
    }

    @Test
    public void switchesAboutAndSignOut() throws Exception {
        signIn("13800001203", 0);
        MessageNoticationActivity n = open(MessageNoticationActivity.class);
        click(n, R.id.messageLinear2);
        // Tapping the second row turns only the second switch off; the first stays on.
        assertFalse(((ToggleButton) n.findViewById(R.id.setup_tb2)).isChecked());
        assertTrue(((ToggleButton) n.findViewById(R.id.setup_tb1)).isChecked());

        SettingActivity s = open(SettingActivity.class);
        click(s, R.id.linearLayout6);
        String about = next("the about page").getStringExtra("url");
        // The about page URL points at the test server, so the real page is fetched and checked
        // for its heading text.
        try (InputStream in = new URL(about).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("关于我们"));
        }

        click(s, R.id.firstearch);
        // The defaults are the opposite of what sign-out writes (true and -1), so these pass only
        // if the values were stored.
        assertFalse(PreferencesUtil.getBoolean("KEY_ISLOGIN", true));
        assertEquals(0, PreferencesUtil.getInt("user_id", -1));
        assertTrue(s.isFinishing());
    }
}
