/*
 * Each picker activity is opened directly with the extras it reads. The test taps a row, a grid
 * cell or an expandable child and checks the result code and extras the picker finishes with. The
 * result helper asserts that the activity is finishing and compares its result code with the
 * expected one. Most pickers answer with the where value they were given, but the time picker,
 * opened with 0, answers with RESULTCODE4. Three tests cover the job-subject picker's count label:
 * unchecking a child, a group checkbox replacing its picked children, and removal through the
 * chosen grid.
 */
package com.elrevio.project.jobs;

import com.elrevio.project.AppHarness;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.ZhiWeiEntity;
import com.elrevio.project.better.ui.index.AddWorkSubscriptionActivity;
import com.elrevio.project.better.ui.index.ChooseTimeActivity;
import com.elrevio.project.better.ui.index.WorkAdressActivity;
import com.elrevio.project.better.ui.index.WorkingConditionActivity;
import com.elrevio.project.better.ui.index.ZhiWeiSubjectActivity;
import com.elrevio.project.commonpart.chat.JobCategoryActivity;
import com.elrevio.project.commonpart.ui.Comment_CityChoice;
import com.elrevio.project.commonpart.ui.Comment_ResultActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pickers read the dictionary the splash stored (or the bundled city and job lists) and return the choice. */
public class PickersTest extends AppHarness {

    /**
     * Runs before every test, so each picker finds the stored dictionary.
     */
    @Before
    public void dictionary() {
        dictionaries();
    }

    /**
     * Clicks the row view the adapter builds for position, with position also used as the id. It
     * then idles so a finish or a next level has happened before the test looks.
     */
    private void tap(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /**
     * A picker that has not finished fails on the first assertion here rather than later through a
     * null result intent.
     */
    private Intent result(Activity a, int code) {
        assertTrue(a.isFinishing());
        assertEquals(code, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent();
    }

    @Test
    public void dictionaryPickers() {
        // The dingyue11 string as name makes this screen show the work-experience list, and where
        // 5 is expected back as the result code.
        Comment_ResultActivity r = open(Comment_ResultActivity.class, new Intent()
                .putExtra("name", app.getString(R.string.dingyue11)).putExtra("where", AddWorkSubscriptionActivity.RESULTCODE5));
        assertEquals("工作经验", text(r, R.id.comment_freament_text));
        ListView list = (ListView) r.findViewById(R.id.choosetimelistview);
        // There are seven choices. Tapping position 3 returns "1-3年" with id "4", and the time
        // picker below maps position 1 to id "2". In both cases shown, the id is one more than the
        // position.
        assertEquals(7, list.getCount());
        tap(list, 3);
        Intent picked = result(r, AddWorkSubscriptionActivity.RESULTCODE5);
        assertEquals("1-3年", picked.getStringExtra("time"));
        assertEquals("4", picked.getStringExtra("id"));

        // This picker is opened with where 0 yet answers with RESULTCODE4, not 0.
        ChooseTimeActivity t = open(ChooseTimeActivity.class, new Intent().putExtra("where", 0));
        tap((ListView) t.findViewById(R.id.choosetimelistview), 1);
        Intent time = result(t, AddWorkSubscriptionActivity.RESULTCODE4);
        assertEquals("一周内", time.getStringExtra("time"));
        assertEquals("2", time.getStringExtra("id"));

        // The jobstr5 name selects the job-state list. The chosen text comes back under the time
        // key with result code 16.
        WorkingConditionActivity w = open(WorkingConditionActivity.class, new Intent()
                .putExtra("name", app.getString(R.string.jobstr5)).putExtra("where", 16));
        tap((ListView) w.findViewById(R.id.listview), 0);
        assertEquals("离职-随时到岗", result(w, 16).getStringExtra("time"));
    }

    @Test
    public void placeAndJobPickers() {
        // The title, isChoose true and where 1 open the city picker in choosing mode, which
        // answers with result code 1.
        WorkAdressActivity a = open(WorkAdressActivity.class, new Intent()
                .putExtra("title", "城市选择").putExtra("isChoose", true).putExtra("where", 1));
        ListView cities = (ListView) a.findViewById(R.id.listview_all_city);
        // Each poll builds a fresh row-1 view from the adapter. The grid count therefore reflects
        // the adapter's current data, and the wait ends once all eight popular cities are there.
        waitFor("the popular cities", () -> ((GridView) cities.getAdapter().getView(1, null, cities)
                .findViewById(R.id.gridview_hot_city)).getCount() == 8);
        GridView hot = (GridView) cities.getAdapter().getView(1, null, cities).findViewById(R.id.gridview_hot_city);
        // The second popular city returns "上海市" with id "19".
        hot.performItemClick(hot.getAdapter().getView(1, null, hot), 1, 1);
        Intent city = result(a, 1);
        assertEquals("上海市", city.getStringExtra("str"));
        assertEquals("19", city.getStringExtra("id"));

        // One list serves three levels in turn. Each tap replaces the rows with the next level,
        // and the third tap finishes with the joined place name and an int district id.
        Comment_CityChoice c = open(Comment_CityChoice.class, new Intent().putExtra("name", "选择地区").putExtra("where", 7));
        ListView levels = (ListView) c.findViewById(R.id.choosetimelistview);
        tap(levels, 0);   // 北京市 (province)
        tap(levels, 0);   // 北京市 (city)
        tap(levels, 3);   // 海淀区
        Intent place = result(c, 7);
        assertEquals("北京市海淀区", place.getStringExtra("str"));
        assertEquals(1003, place.getIntExtra("district_id", 0));

        // where 11 and ResumeId 3 open the job-category picker. Its category rows each embed an
        // ExpandableListView.
        JobCategoryActivity j = open(JobCategoryActivity.class, new Intent().putExtra("where", 11).putExtra("ResumeId", 3));
        ListView categories = (ListView) j.findViewById(R.id.listview22);
        View row = categories.getAdapter().getView(1, null, categories);   // 互联网/IT
        ExpandableListView groups = (ExpandableListView) row.findViewById(R.id.expandableListView2);
        groups.expandGroup(0);   // 后端开发
        // getFlatListPosition converts the packed (group 0, child 0) position into the flat index
        // performItemClick expects. The group must be expanded first, or the child has no flat
        // position.
        int flat = groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        groups.performItemClick(groups.getAdapter().getView(flat, null, groups), flat, 0);
        // The label reads picked/limit, so after the first child it shows one of three.
        assertEquals("1/3", text(j, R.id.chooseNum));
        click(j, R.id.comment_freament_right);
        // The chosen jobs come back as a serialized list of ZhiWeiEntity. The cast is unchecked
        // because getSerializableExtra returns Serializable.
        List<ZhiWeiEntity> jobs = (List<ZhiWeiEntity>) result(j, 11).getSerializableExtra("list");
        assertEquals("Java工程师", jobs.get(0).getName());
        assertEquals(110, jobs.get(0).getId());

        ZhiWeiSubjectActivity z = open(ZhiWeiSubjectActivity.class, new Intent().putExtra("where", 5));
        ExpandableListView sales = (ExpandableListView) z.findViewById(R.id.zhiweiexpandableListView1);
        sales.expandGroup(0);   // 销售人员
        // Tapping child 0 a second time unchecks it. The count goes 1, 2, then back to 1, and only
        // 客户经理 is returned.
        for (int pick : new int[]{0, 1, 0}) {   // 销售代表, 客户经理, then 销售代表 again unchecks it
            int child = sales.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, pick));
            sales.performItemClick(sales.getAdapter().getView(child, null, sales), child, 0);
            if (pick == 1) assertEquals("2/3", text(z, R.id.chooseNum));
        }
        assertEquals("1/3", text(z, R.id.chooseNum));
        click(z, R.id.comment_freament_right);
        assertEquals(Arrays.asList("客户经理"), result(z, 5).getStringArrayListExtra("list"));
    }

    @Test
    public void aGroupTakesThePlaceOfItsThreePickedPositions() {
        ZhiWeiSubjectActivity z = open(ZhiWeiSubjectActivity.class, new Intent().putExtra("where", 5));
        ExpandableListView sales = (ExpandableListView) z.findViewById(R.id.zhiweiexpandableListView1);
        sales.expandGroup(0);   // 销售人员
        for (int pick = 0; pick < 3; pick++) {
            int child = sales.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, pick));
            sales.performItemClick(sales.getAdapter().getView(child, null, sales), child, 0);
        }
        assertEquals("3/3", text(z, R.id.chooseNum));
        // Flat row 0 is the group header. With its three children picked, clicking the group
        // checkbox replaces them with the group itself, so the count drops from 3/3 to 1/3.
        sales.getAdapter().getView(0, null, sales).findViewById(R.id.zhiweigroupCheckBox).performClick();
        assertEquals("1/3", text(z, R.id.chooseNum));
        click(z, R.id.comment_freament_right);
        assertEquals(Arrays.asList("销售人员"), result(z, 5).getStringArrayListExtra("list"));
    }

    @Test
    public void aPositionTappedInTheChosenGridIsTakenOut() {
        ZhiWeiSubjectActivity z = open(ZhiWeiSubjectActivity.class, new Intent().putExtra("where", 5));
        ExpandableListView sales = (ExpandableListView) z.findViewById(R.id.zhiweiexpandableListView1);
        sales.expandGroup(0);   // 销售人员
        for (int pick : new int[]{0, 1}) {   // 销售代表, 客户经理
            int child = sales.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, pick));
            sales.performItemClick(sales.getAdapter().getView(child, null, sales), child, 0);
        }
        GridView chosen = (GridView) z.findViewById(R.id.zhiweigridView);
        // Tapping a cell in the chosen grid takes that position out, and idle lets the grid and
        // the count label update.
        chosen.performItemClick(chosen.getAdapter().getView(0, null, chosen), 0, 0);   // 销售代表
        idle();
        assertEquals("1/3", text(z, R.id.chooseNum));
        click(z, R.id.comment_freament_right);
        assertEquals(Arrays.asList("客户经理"), result(z, 5).getStringArrayListExtra("list"));
    }
}
