package com.elrevio.project.resume;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.elrevio.project.AppHarness;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the resume tests share: resumes on the server, list rows, dialogs, results and files. */
abstract class ResumeHarness extends AppHarness {

    /** A resume of the user stored on the server, as AddResume and UpdataResume leave it. */
    protected int resume(Map<String, Object> user, String name, int type) {
        Map<String, Object> r = new LinkedHashMap<String, Object>();
        r.put("uid", user.get("id"));
        r.put("resumeType", type);
        r.put("name", name);
        r.put("isOpen", 1);
        r.put("isRecommend", 0);
        r.put("createDate", "2024-03-01 09:00:00");
        r.put("lastRefreshDate", "2024-03-01 09:00:00");
        return (Integer) server.store.insert("resume", r).get("id");
    }

    protected Map<String, Object> row(String table, int id) {
        return server.store.byId(table, id);
    }

    protected Map<String, Object> first(String table, String key, Object value) {
        return server.store.first(table, r -> String.valueOf(value).equals(String.valueOf(r.get(key))));
    }

    /** Waits until the screen's request has been answered (its progress dialog is gone). */
    protected void answered() {
        waitFor("the server's answer", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Whether the dialog shown last is still up and its view id reads text. */
    protected boolean dialogShows(int id, String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d == null || !d.isShowing() ? null : d.findViewById(id);
        return v instanceof TextView && text.equals(((TextView) v).getText().toString());
    }

    /** Clicks a view of the dialog shown last. */
    protected void dialogClick(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        idle();
    }

    /** The view of a list row at pos, as its adapter binds it. */
    protected View listRow(Activity a, int listId, int pos) {
        ListView list = (ListView) a.findViewById(listId);
        return list.getAdapter().getView(pos, null, list);
    }

    protected void rowClick(Activity a, int listId, int pos, int id) {
        listRow(a, listId, pos).findViewById(id).performClick();
        idle();
    }

    /** Clicks button index of a swipe-menu row. */
    protected void menuClick(Activity a, int listId, int pos, int index) {
        ViewGroup row = (ViewGroup) listRow(a, listId, pos);
        ((ViewGroup) row.getChildAt(1)).getChildAt(index).performClick();
        idle();
    }

    /** Rows the list shows (0 before its adapter is set). */
    protected int listCount(Activity a, int listId) {
        ListView list = (ListView) a.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** The screen the app asked to open next, waiting for it. */
    protected Intent started() {
        final Intent[] next = new Intent[1];
        waitFor("a screen to open", () -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    protected void assertStarted(Class<?> cls) {
        assertEquals(cls.getName(), started().getComponent().getClassName());
    }

    /** What a picker or editor screen hands back through onActivityResult. */
    protected void result(Activity a, int requestCode, int resultCode, Intent data) {
        shadowOf(a).callOnActivityResult(requestCode, resultCode, data);
        idle();
    }

    /** The result code and data a finished screen gave back. */
    protected Intent returned(Activity a, int code) {
        assertEquals(code, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent();
    }

    /** A small picture file on the phone, as the camera or the gallery leaves one. */
    protected File picture(String name) throws Exception {
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** A page the server serves. */
    protected String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
