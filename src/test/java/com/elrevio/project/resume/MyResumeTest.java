/*
 * Covers the resume list screen. The first test creates a resume from the empty list. The second
 * manages one resume from its row buttons, each followed by the confirm dialog's first button:
 * default, privacy, refresh, preview and delete. The third shows that coming back to the screen
 * reloads rows already paged in. Rows appear in the order the resumes were created.
 */
package com.elrevio.project.resume;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.index.EditResumeActivity;
import com.elrevio.project.better.ui.index.MyResumeActivity;
import com.elrevio.project.commonpart.ui.Comment_WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 我的简历: create one, then make it the default, set its privacy, refresh, open and delete. */
public class MyResumeTest extends ResumeHarness {

    @Test
    public void creatingAResumeStoresItAndOpensTheEditor() {
        Map<String, Object> user = signIn("13900000101", 0);
        MyResumeActivity a = open(MyResumeActivity.class);
        waitFor("the empty list", () -> a.findViewById(R.id.comment_nodata_linear).getVisibility() == View.VISIBLE);
        click(a, R.id.comment_nodata_button);
        // Choosing this type in the dialog creates a resume of type 1 named "未命名简历" and opens the
        // editor.
        dialogClick(R.id.shehui);
        Intent edit = started();
        assertEquals(EditResumeActivity.class.getName(), edit.getComponent().getClassName());
        // The editor gets the new resume's id as "typeid".
        Map<String, Object> r = row("resume", edit.getIntExtra("typeid", 0));
        assertEquals(user.get("id"), r.get("uid"));
        assertEquals(1, r.get("resumeType"));
        assertEquals("未命名简历", r.get("name"));
    }

    @Test
    public void eachResumeIsManagedFromItsRow() throws Exception {
        Map<String, Object> user = signIn("13900000102", 0);
        int first = resume(user, "技术简历", 1);
        int second = resume(user, "销售简历", 1);
        MyResumeActivity a = open(MyResumeActivity.class);
        waitFor("the two resumes", () -> listCount(a, R.id.listview) >= 2);
        assertEquals("销售简历", ((TextView) listRow(a, R.id.listview, 1).findViewById(R.id.myresume_name)).getText().toString());

        rowClick(a, R.id.listview, 1, R.id.item_myresume_setting);
        dialogClick(R.id.setting_resume1);
        waitFor("the default", () -> "默认简历".equals(((TextView) listRow(a, R.id.listview, 1).findViewById(R.id.item_myresume_setting)).getText().toString()));
        // Setting one resume as default clears the flag on the other.
        assertEquals(1, row("resume", second).get("isRecommend"));
        assertEquals(0, row("resume", first).get("isRecommend"));

        rowClick(a, R.id.listview, 1, R.id.item_myresume_baomi);
        dialogClick(R.id.setting_resume1);
        waitFor("the privacy", () -> "保密".equals(((TextView) listRow(a, R.id.listview, 1).findViewById(R.id.item_myresume_baomi)).getText().toString()));
        assertEquals(0, row("resume", second).get("isOpen"));

        rowClick(a, R.id.listview, 1, R.id.item_myresume_refresh);
        // The first refresh is confirmed in a dialog; a second one soon after is refused with a
        // toast.
        waitFor("the refresh", () -> dialogShows(R.id.myresume_setting_name, "简历刷新成功"));
        dialogClick(R.id.setting_resume1);
        assertNotNull(row("resume", second).get("refreshDate"));
        rowClick(a, R.id.listview, 1, R.id.item_myresume_refresh);
        waitFor("the refusal", () -> "8小时内不能重复刷新".equals(ShadowToast.getTextOfLatestToast()));

        rowClick(a, R.id.listview, 1, R.id.myresume_yulan);
        Intent page = started();
        assertEquals(Comment_WebActivity.class.getName(), page.getComponent().getClassName());
        // The preview page shows the resume's name, but the share address serves a page without
        // it.
        String html = fetch(page.getStringExtra("url"));
        assertTrue(html.contains("销售简历"));
        assertFalse(fetch(page.getStringExtra("shareUrl")).contains("销售简历"));

        // Row 0 is the first resume created, so deleting it must leave the second in place.
        rowClick(a, R.id.listview, 0, R.id.item_myresume_delete);
        dialogClick(R.id.setting_resume1);
        waitFor("the deletion", () -> row("resume", first) == null);
        assertNotNull(row("resume", second));
        assertNull(first("resume", "name", "技术简历"));
    }

    @Test
    public void anEditedResumeShowsOnReturningAfterLoadingMore() {
        Map<String, Object> user = signIn("13900000103", 0);
        int first = resume(user, "简历1", 1);
        for (int i = 2; i <= 11; i++) resume(user, "简历" + i, 1);
        // Built through a controller so the screen can be paused and resumed below.
        ActivityController<MyResumeActivity> c = Robolectric.buildActivity(MyResumeActivity.class).setup();
        MyResumeActivity a = c.get();
        // The first page holds 10 of the 11 resumes; loading more brings in the 11th.
        waitFor("the first page", () -> listCount(a, R.id.listview) == 10);
        a.handler.obtainMessage(1).sendToTarget();   // load more
        waitFor("the second page", () -> listCount(a, R.id.listview) == 11);
        row("resume", first).put("name", "改过的简历");   // saved by the editor
        // Resuming must reload rows from the first page, so the changed name of row 0 shows up.
        c.pause().resume();
        waitFor("the edited name", () -> "改过的简历".equals(((TextView) listRow(a, R.id.listview, 0).findViewById(R.id.myresume_name)).getText().toString()));
    }
}
