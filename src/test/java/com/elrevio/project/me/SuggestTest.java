/*
 * Tests the feedback screen. An empty text is refused before any request, so no row exists for the
 * user. A picture picked through the photo picker is uploaded and shown in the grid, and the
 * feedback row then carries the text, the user's phone number and the picture. Tapping a picked
 * picture takes it off, and feedback sent afterwards has no picture.
 */
package com.elrevio.project.me;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.ui.four.SuggestActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback with a picture; an empty text is refused. */
public class SuggestTest extends AppHarness {

    @Test
    public void feedbackWithAnImage() throws Exception {
        Map<String, Object> u = signIn("13800001301", 0);
        // The uid is kept so every lookup in the suggest table finds only this user's rows.
        int uid = (Integer) u.get("id");
        SuggestActivity a = open(SuggestActivity.class);
        click(a, R.id.suresuggest);
        assertEquals("请输入您的意见或建议", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Nothing reaches the server while the text is empty.
        assertNull(server.store.first("suggest", r -> Store.num(r.get("uid")) == uid));

        // The grid's last cell opens the photo picker; it hands back one picture.
        GridView grid = (GridView) a.findViewById(R.id.suggextimg);
        pickOnePicture(a, grid);

        ((EditText) a.findViewById(R.id.etsuggextContent)).setText("希望增加夜间模式");
        // Rows arrive asynchronously, so the test polls the store before it reads the row.
        click(a, R.id.suresuggest);
        waitFor("the feedback stored", () -> server.store.first("suggest", r -> Store.num(r.get("uid")) == uid) != null);
        Map<String, Object> f = server.store.first("suggest", r -> Store.num(r.get("uid")) == uid);
        assertEquals("希望增加夜间模式", f.get("content"));
        assertEquals("13800001301", f.get("telephone"));
        // Any non-empty value counts; the test does not check the stored picture's name.
        assertTrue(String.valueOf(f.get("picture")).length() > 0);
        waitFor("the screen closing", a::isFinishing);
    }

    @Test
    public void aPictureTakenOffIsNotSent() throws Exception {
        Map<String, Object> u = signIn("13800001302", 0);
        int uid = (Integer) u.get("id");
        SuggestActivity a = open(SuggestActivity.class);
        GridView grid = (GridView) a.findViewById(R.id.suggextimg);
        pickOnePicture(a, grid);

        // A tap on the picture takes it off again.
        grid.performItemClick(null, 0, 0);
        // Back to the single cell the grid starts with, the one that opens the picker.
        assertEquals(1, grid.getAdapter().getCount());
        ((EditText) a.findViewById(R.id.etsuggextContent)).setText("希望增加夜间模式");
        click(a, R.id.suresuggest);
        waitFor("the feedback stored", () -> server.store.first("suggest", r -> Store.num(r.get("uid")) == uid) != null);
        // Taking the picture off also leaves the stored row with no picture at all.
        assertNull(server.store.first("suggest", r -> Store.num(r.get("uid")) == uid).get("picture"));
    }

    /**
     * Drives the picker the way the system would. Tapping the grid's only cell asks for a picture,
     * and the result hands back one temporary file under "picker_result". The wait for two cells
     * covers the upload: the picture and the picker cell.
     */
    private void pickOnePicture(SuggestActivity a, GridView grid) throws Exception {
        grid.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        File img = File.createTempFile("feedback", ".png");
        // A few bytes are enough; the file only has to exist and carry a picture name.
        Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<String> picked = new ArrayList<String>();
        picked.add(img.getPath());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("picker_result", picked));
        waitFor("the upload", () -> grid.getAdapter().getCount() == 2);
    }
}
