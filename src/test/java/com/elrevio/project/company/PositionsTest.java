/*
 * Covers the employer's position screens. The first test publishes a position through
 * PostOfficeActivity, answering each picker by feeding its result back to the screen. It then
 * reopens the position from the list to edit the title and again to delete it, checking the stored
 * row after each step. The second seeds twelve positions, checks that the list and the selection
 * screen each show ten, and that the chosen row comes back with result code 1000. The third edits
 * a fully described position and checks that a reward of only "." is refused without saving.
 */
package com.elrevio.project.company;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.ZhiWeiEntity;
import com.elrevio.project.company.entity.PositionManagementEntity;
import com.elrevio.project.company.ui.four.SelectPositionActivity;
import com.elrevio.project.company.ui.index.PositionManagementActivity;
import com.elrevio.project.company.ui.index.PostOfficeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing, editing and deleting a position; the paged list; choosing one. */
public class PositionsTest extends AppHarness {

    /** Taps the row, then hands the picker's answer back. */
    private void pick(Activity a, int row, int resultCode, Intent answer) {
        // The click must start exactly the picker, since nextStarted's intent is the request the
        // answer is matched to.
        click(a, row);
        shadowOf(a).receiveResult(nextStarted(), resultCode, answer);
    }

    /**
     * Builds the answer of a single-choice picker: display text under "time" and id under "id".
     */
    private static Intent chose(String text, String id) {
        return new Intent().putExtra("time", text).putExtra("id", id);
    }

    @Test
    public void publishEditAndDeleteAPosition() {
        int eid = CompanyData.company(server, "南京启航软件有限公司");
        signIn("13700002001", eid);
        PositionManagementActivity list = open(PositionManagementActivity.class);
        click(list, R.id.comment_freament_right);
        Intent publish = nextStarted();
        PostOfficeActivity a = open(PostOfficeActivity.class, publish);
        // Opening the publish screen creates a draft row for the company. Typing waits until the
        // latest dialog is no longer showing.
        waitFor("a new position's id", () -> server.store.first("positiondraft", r -> Store.num(r.get("eid")) == eid) != null
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        ((EditText) a.findViewById(R.id.et_job_title)).setText("Android开发工程师（南京）");
        // Each answer pairs the row with its result code: 7 area with region, city and district
        // ids, 20 industry, 19 position list, 11 experience, 12 degree, 16 salary, 15 job
        // property, 18 highlights, 21 requirements.
        pick(a, R.id.l_dingyue7, 7, new Intent().putExtra("str", "北京市海淀区").putExtra("region_id", 11)
                .putExtra("city_id", 100).putExtra("district_id", 1003));
        pick(a, R.id.betterFrist3, 20, new Intent().putStringArrayListExtra("list",
                new ArrayList<String>(Collections.singletonList("互联网/IT"))).putExtra("listid", "3001"));
        ZhiWeiEntity java = new ZhiWeiEntity();
        java.setId(110);
        java.setName("Java工程师");
        pick(a, R.id.betterFrist2, 19, new Intent().putExtra("list", new ArrayList<ZhiWeiEntity>(Collections.singletonList(java))));
        pick(a, R.id.l_dingyue11, 11, chose("3-5年", "5"));
        pick(a, R.id.l_dingyue12, 12, chose("本科", "4"));
        pick(a, R.id.l_dingyue16, 16, chose("10000-15000", "7"));
        pick(a, R.id.l_dingyue15, 15, chose("全职", "1"));
        pick(a, R.id.l_highlight_tag, 18, new Intent().putExtra("name", "五险一金,弹性工作"));
        pick(a, R.id.l_job_requirements, 21, new Intent().putExtra("content", "三年以上Android开发经验"));
        ((EditText) a.findViewById(R.id.et_hireNum)).setText("3");
        click(a, R.id.firstearch);
        waitFor("the saved position", a::isFinishing);
        Map<String, Object> p = server.store.first("position", r -> "Android开发工程师（南京）".equals(r.get("jobTitle")));
        assertEquals(eid, Store.num(p.get("eid")));
        // districtText holds only the district part of the area text.
        assertEquals("海淀区", p.get("districtText"));
        assertEquals("Java工程师", p.get("positionText"));
        assertEquals("本科", p.get("degreeText"));
        assertEquals("五险一金,弹性工作", p.get("lables"));

        // The publish screen's result code is handed back to the list, after which the list must
        // show the new row.
        shadowOf(list).receiveResult(publish, shadowOf(a).getResultCode(), null);
        ListView rows = (ListView) list.findViewById(R.id.listview);
        waitFor("the listed position", () -> rows(rows) == 1);
        // The edit button sits in the adapter's row view for position 0.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.rtvEdit).performClick();
        Intent edit = nextStarted();
        PostOfficeActivity e = open(PostOfficeActivity.class, edit);
        assertEquals("Android开发工程师（南京）", text(e, R.id.et_job_title));
        ((EditText) e.findViewById(R.id.et_job_title)).setText("Android高级工程师");
        click(e, R.id.firstearch);
        waitFor("the edited position", e::isFinishing);
        // p is the row read before editing, so the edit must change that same row and leave
        // untouched fields such as degreeText as they were.
        assertEquals("Android高级工程师", p.get("jobTitle"));
        assertEquals("本科", p.get("degreeText"));

        // The same edit intent opens a fresh screen for the deletion.
        PostOfficeActivity d = open(PostOfficeActivity.class, edit);
        click(d, R.id.del);
        // Deletion is confirmed in a dialog and sets isDelete to 1 instead of removing the row.
        CompanyData.clickInDialog(R.id.setting_resume1);
        waitFor("the deletion", d::isFinishing);
        assertEquals(1, Store.num(p.get("isDelete")));
    }

    @Test
    public void listIsPagedAndOneIsChosen() {
        int eid = CompanyData.company(server, "苏州明远电子有限公司");
        signIn("13700002002", eid);
        // Twelve rows against a page of ten, so only the first page is listed until more is
        // loaded.
        for (int i = 1; i <= 12; i++) CompanyData.position(server, eid, "测试工程师" + i);
        PositionManagementActivity list = open(PositionManagementActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.listview);
        waitFor("the first page", () -> rows(rows) == 10);

        SelectPositionActivity s = open(SelectPositionActivity.class, new Intent().putExtra("where", 1000));
        ListView choices = (ListView) s.findViewById(R.id.listview);
        waitFor("the positions", () -> rows(choices) == 10);
        // Position 2 selects the third row, which the right-hand button then returns.
        choices.performItemClick(null, 2, 2);
        click(s, R.id.comment_freament_right);
        assertTrue(s.isFinishing());
        assertEquals(1000, shadowOf(s).getResultCode());
        PositionManagementEntity chosen = (PositionManagementEntity) shadowOf(s).getResultIntent().getSerializableExtra("management");
        assertEquals(((PositionManagementEntity) choices.getItemAtPosition(2)).getId(), chosen.getId());
        // The chosen entity must belong to the signed-in company.
        assertEquals(eid, chosen.getEid());
    }

    @Test
    public void aLoneDecimalPointAsRewardIsRefused() {
        int eid = CompanyData.company(server, "厦门鹭岛软件有限公司");
        signIn("13700002011", eid);
        dictionaries();
        Map<String, Object> p = CompanyData.position(server, eid, "前端工程师");
        // Every other field is filled so the edit screen starts from a complete position, leaving
        // the reward as the only thing checked on save.
        p.putAll(CompanyData.row("district", "1003", "regionText", "北京市", "districtText", "海淀区", "industry", "3001",
                "jobExperience", "5", "jobExperienceText", "3-5年", "degree", "4", "degreeText", "本科", "propertyText", "全职",
                "lables", "五险一金", "jobdemand", "两年以上前端经验", "hireNum", "2"));
        PositionManagementActivity list = open(PositionManagementActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.listview);
        waitFor("the listed position", () -> rows(rows) == 1);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.rtvEdit).performClick();
        PostOfficeActivity e = open(PostOfficeActivity.class, nextStarted());
        // The reward input is filled after tapping the reward option.
        click(e, R.id.tv_reward);
        ((EditText) e.findViewById(R.id.et_reward)).setText(".");
        click(e, R.id.firstearch);
        // A lone "." gets the format toast. The screen stays open and the stored title keeps its
        // seeded value.
        assertEquals("悬赏金额格式有误", ShadowToast.getTextOfLatestToast());
        assertFalse(e.isFinishing());
        assertEquals("前端工程师", p.get("jobTitle"));
    }
}
