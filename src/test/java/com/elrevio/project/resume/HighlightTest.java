/*
 * Checks the strengths tag screen in its two uses, for a resume and for a job. The tag container
 * holds one view per saved strength plus an add tag as its last child, so one saved strength gives
 * two children. New strengths go through the add helper's dialog, and a tag is deleted by tapping
 * it and confirming. On leaving, the screen hands back the remaining ids for a resume, or the
 * joined names for a job.
 */
package com.elrevio.project.resume;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.ui.Comment_HighlightTag;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 亮点: a resume's strengths and a job's strengths are added and deleted. */
public class HighlightTest extends ResumeHarness {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // text measured as a phone does
    public void aResumesStrengthsAreAddedAndDeleted() {
        Map<String, Object> user = signIn("13900000701", 0);
        int rid = resume(user, "设计简历", 1);
        Map<String, Object> old = new LinkedHashMap<String, Object>();
        old.put("rid", rid);
        old.put("uid", user.get("id"));
        old.put("name", "细心");
        // Inserted straight into the store before the screen opens, so it must come back from the
        // screen's first load.
        int oldId = (Integer) server.store.insert("resumeStrength", old).get("id");
        Comment_HighlightTag a = open(Comment_HighlightTag.class,
                new Intent().putExtra("ResumeId", rid).putExtra("individual", true).putExtra("where", 36));
        ViewGroup tags = (ViewGroup) a.findViewById(R.id.container);
        waitFor("the saved strength", () -> tags.getChildCount() == 2);
        TextView tag = (TextView) tags.getChildAt(0).findViewById(R.id.tag_btn);
        assertEquals("细心", tag.getText().toString());
        // The text area left inside the compound padding must be at least as tall as the laid-out
        // text, so the tag's name is not cut off.
        assertTrue("the tag's name reads in full", tag.getHeight() - tag.getCompoundPaddingTop() - tag.getCompoundPaddingBottom() >= tag.getLayout().getHeight());

        add(a, "善于沟通");
        waitFor("the new strength", () -> tags.getChildCount() == 3);
        Map<String, Object> added = first("resumeStrength", "name", "善于沟通");
        // A strength added here is tied to the resume whose id came in as "ResumeId".
        assertEquals(rid, added.get("rid"));

        // Tapping the saved tag opens a dialog whose first button deletes it.
        tags.getChildAt(0).findViewById(R.id.tag_btn).performClick();
        idle();
        dialogClick(R.id.setting_resume1);
        waitFor("the deletion", () -> tags.getChildCount() == 2);
        assertEquals(null, row("resumeStrength", oldId));

        click(a, R.id.comment_freament_back);
        // Only the new strength is left, so "highLabel" holds just its id as a string.
        assertEquals(String.valueOf(added.get("id")), returned(a, 36).getStringExtra("highLabel"));
    }

    @Test
    public void aJobsStrengthsAreAddedAndReturnedWithTheirNames() {
        signIn("13900000702", 0);
        Map<String, Object> old = new LinkedHashMap<String, Object>();
        old.put("pid", 77);
        old.put("name", "五险一金");
        server.store.insert("jobStrength", old);
        // Without "individual", the "ResumeId" extra (77) acts as the job id, matching the pid of
        // the row inserted above.
        Comment_HighlightTag a = open(Comment_HighlightTag.class, new Intent().putExtra("ResumeId", 77).putExtra("where", 5));
        ViewGroup tags = (ViewGroup) a.findViewById(R.id.container);
        waitFor("the saved strength", () -> tags.getChildCount() == 2);
        add(a, "年终奖");
        waitFor("the new strength", () -> tags.getChildCount() == 3);
        assertEquals(77, first("jobStrength", "name", "年终奖").get("pid"));
        click(a, R.id.comment_freament_back);
        // Names come back joined by commas in load order: the saved one first, then the added one.
        assertEquals("五险一金,年终奖", returned(a, 5).getStringExtra("name"));
    }

    /** Taps the add tag and enters the name in its dialog. */
    private void add(Comment_HighlightTag a, String name) {
        ViewGroup tags = (ViewGroup) a.findViewById(R.id.container);
        // The add tag is always the container's last child, whatever the number of saved tags.
        tags.getChildAt(tags.getChildCount() - 1).findViewById(R.id.add_tag).performClick();
        idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_editreusme_et)).setText(name);
        dialogClick(R.id.dialog_editreusme_save);
    }
}
