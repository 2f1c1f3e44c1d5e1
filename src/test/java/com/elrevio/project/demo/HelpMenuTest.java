/*
 * Tests the demo menu and the sample screens it opens. Each of the 17 rows is clicked in turn, and
 * the started intent is compared with a table of expected screens, where null marks rows that
 * instead toast, show a dialog or start nothing. The other tests drive the dialog sample through
 * its alert, bottom sheet and timed progress dialog, then the pop-up list pick, then the video
 * sample's pick, play and pause. Each result is read from the screens' result views and from
 * Robolectric shadows.
 */
package com.elrevio.project.demo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.ui.index.*;
import com.mingle.widget.ShapeLoadingDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The demo menu (opened directly: no screen of the app opens it) and the three screens it adds. */
public class HelpMenuTest extends AppHarness {

    /** Clicks the view showing text under root. */
    static void tapText(View root, String text) {
        // When nothing matches, the assertion names the missing text instead of failing with a
        // NullPointerException.
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        v.performClick();
    }

    /**
     * Depth-first: the view itself is checked before its children, in child order, so the first
     * match in layout order wins; the text must match exactly.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        HelpMenuActivity m = open(HelpMenuActivity.class);
        assertEquals("功能示例", text(m, R.id.comment_freament_text));
        ListView list = (ListView) m.findViewById(R.id.listview);
        waitFor("the menu", () -> list.getAdapter() != null && list.getCount() == 17);
        // The index is the row position; null marks rows expected to start no activity.
        Class<?>[] screens = {PlayVedioActivity.class, null, TabSpcActivity.class, null, AutoBannerActivity.class,
                Ui_Imageview.class, null, null, ListviewActivity.class, DialogActivity.class, PopupListSelActivity.class,
                PickorDataActivity.class, null, null, null, TextviewStyleActivity.class, CheckBoxActivity.class};
        for (int i = 0; i < 17; i++) {
            // The row's own view is passed along with its position and id, as a real tap would do.
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            // idle runs posted work, so a row that starts its screen after posting is still caught
            // by nextStarted.
            idle();
            Intent next = nextStarted();
            // When nothing was started, next is null, and the entry passes only if its expected
            // screen is null too.
            assertEquals("entry " + i, screens[i] == null ? null : screens[i].getName(),
                    next == null ? null : next.getComponent().getClassName());
            // Rows 1, 3 and 12 get extra checks: two show toasts, and row 3 shows a dialog with a
            // file-select button.
            if (i == 1) assertEquals("暂未支持，努力开发中", ShadowToast.getTextOfLatestToast());
            if (i == 3) assertNotNull(latestDialog().findViewById(R.id.btn_file_select));
            if (i == 12) assertEquals("努力开发中...", ShadowToast.getTextOfLatestToast());
        }
        // The last dialog any row opened must be a ShapeLoadingDialog that is still on screen.
        assertTrue(latestDialog() instanceof ShapeLoadingDialog);
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void dialogsReportTheChoice() {
        DialogActivity d = open(DialogActivity.class);
        click(d, R.id.dialog_alert);
        // The alert's buttons are found by their text in the dialog's decor view.
        tapText(latestDialog().getWindow().getDecorView(), "确定");
        assertEquals("提示框：确定", text(d, R.id.dialog_result));
        click(d, R.id.dialog_sheet);
        tapText(latestDialog().getWindow().getDecorView(), "从相册选择");
        assertEquals("底部菜单：从相册选择", text(d, R.id.dialog_result));
        click(d, R.id.dialog_progress);
        Dialog progress = latestDialog();
        assertEquals("加载中...", ((TextView) progress.findViewById(R.id.id_tv_loadingmsg)).getText().toString());
        // The clock moves 2000 ms, after which the progress dialog must be closed and the result
        // text must report completion.
        pass(2000);
        assertFalse(progress.isShowing());
        assertEquals("加载框：加载完成", text(d, R.id.dialog_result));
    }

    @Test
    public void popupListShowsThePick() {
        PopupListSelActivity p = open(PopupListSelActivity.class);
        click(p, R.id.popup_choose);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = (ListView) popup.getContentView().findViewById(R.id.popup_listview);
        // Picking row 3 must close the popup and put the same city in both the chooser label and
        // the result line.
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        assertFalse(popup.isShowing());
        assertEquals("深圳", text(p, R.id.popup_choose));
        assertEquals("你选择了：深圳", text(p, R.id.popup_result));
    }

    @Test
    public void videoPickedPlaysAndPauses() {
        PlayVedioActivity v = open(PlayVedioActivity.class);
        // With no video picked, play only shows a toast.
        click(v, R.id.play_vedio_play);
        assertEquals("请先选择视频", ShadowToast.getTextOfLatestToast());
        click(v, R.id.play_vedio_choose);
        // The pick is wrapped in a chooser started for a result, so the real GET_CONTENT request
        // is read from EXTRA_INTENT.
        ShadowActivity.IntentForResult pick = shadowOf(v).getNextStartedActivityForResult();
        Intent asked = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        assertEquals("video/*", asked.getType());
        // The result is delivered for the wrapper intent that was started, and the last path
        // segment of the picked uri becomes the name shown.
        shadowOf(v).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("file:///sdcard/Movies/interview.mp4")));
        ShadowVideoView video = shadowOf((VideoView) v.findViewById(R.id.play_vedio_videoview));
        assertEquals("file:///sdcard/Movies/interview.mp4", video.getVideoURIString());
        assertEquals("interview.mp4", text(v, R.id.play_vedio_name));
        // Picking starts playback, and each press of the play button then toggles between pause
        // and start.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        click(v, R.id.play_vedio_play);
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        click(v, R.id.play_vedio_play);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
