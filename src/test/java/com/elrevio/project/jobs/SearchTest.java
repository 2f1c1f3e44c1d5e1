/*
 * Seeds twelve positions copied from position 1, each with a numbered title and a later refresh
 * time. The search then starts from the history screen: a city is chosen by answering the address
 * picker's result, a keyword is typed, the results are paged and a row is opened. Reopening the
 * history screen checks that the keyword was kept. The second test opens the results screen
 * directly with a keyword that matches nothing and checks that the no-data view replaces the list.
 */
package com.elrevio.project.jobs;

import com.elrevio.project.AppHarness;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.SearchPostionEntity;
import com.elrevio.project.better.ui.index.HistoryActivity;
import com.elrevio.project.better.ui.index.PositionDetailsActivity;
import com.elrevio.project.better.ui.index.SearchZhiWeiActivity;
import com.elrevio.project.better.ui.index.WorkAdressActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Searching positions: pick a city, type a keyword; the results come ten at a time, and none shows the no-data view. */
public class SearchTest extends AppHarness {

    @Test
    public void keywordInACityIsPagedAndRemembered() {
        for (int i = 1; i <= 12; i++) {
            // Copying position 1 keeps its other columns, and removing id lets insert assign a new
            // one. Refresh minutes run from 11 to 22, so the copy numbered 12 has the latest
            // refresh and is the first result asserted below.
            Map<String, Object> p = new LinkedHashMap<String, Object>(server.store.byId("position", 1));
            p.remove("id");
            p.put("jobTitle", "数据分析师" + i);
            p.put("lastRefrdeshDate", "2024-05-01 09:" + (10 + i) + ":00");
            server.store.insert("position", p);
        }
        HistoryActivity h = open(HistoryActivity.class);
        click(h, R.id.betterFrist1);
        Intent pick = nextStarted();
        assertEquals(WorkAdressActivity.class.getName(), pick.getComponent().getClassName());
        // receiveResult delivers the picker's answer with result code 1 without running the
        // picker.
        shadowOf(h).receiveResult(pick, 1, new Intent().putExtra("str", "北京市").putExtra("id", "11"));
        assertEquals("北京市", text(h, R.id.choose1));

        ((EditText) h.findViewById(R.id.etsearchhostory)).setText("数据分析");
        click(h, R.id.firstearch);
        Intent search = nextStarted();
        assertEquals("数据分析", search.getStringExtra("keyword"));
        // The list extra carries the search conditions by slot: the chosen city's "11" and "北京市"
        // appear, and null fills the slots left unset.
        assertEquals(Arrays.asList("11", null, null, "北京市", "11"), search.getStringArrayListExtra("list"));

        SearchZhiWeiActivity s = open(SearchZhiWeiActivity.class, search);
        ListView list = (ListView) s.findViewById(R.id.listview);
        waitFor("the first page", () -> rows(list) == 10);
        assertEquals("数据分析师12", ((SearchPostionEntity) list.getItemAtPosition(0)).getJobTitle());
        // Row 9 is the last of the first ten. Selecting it and letting 1500 ms pass gives the list
        // time to request the next page, whose two rows bring it to 12.
        list.setSelection(9);
        pass(1500);
        waitFor("the second page", () -> rows(list) == 12);

        // Opening a result also records the keyword, which the fresh history screen below lists
        // first.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent details = nextStarted();
        assertEquals(PositionDetailsActivity.class.getName(), details.getComponent().getClassName());

        HistoryActivity again = open(HistoryActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.hostorylist).getVisibility());
        assertEquals("数据分析", ((ListView) again.findViewById(R.id.hostorylist)).getItemAtPosition(0));
    }

    @Test
    public void aSearchWithNoMatchShowsTheNoDataView() {
        ArrayList<String> list = new ArrayList<String>(Arrays.asList("没有这样的职位", "北京市", "101", "11"));
        SearchZhiWeiActivity s = open(SearchZhiWeiActivity.class,
                new Intent().putExtra("isflag", true).putExtra("keyword", "没有这样的职位").putStringArrayListExtra("list", list));
        // The loading view going GONE marks the reply. Only after that are the no-data and
        // refresh-layout visibilities meaningful.
        waitFor("the reply", () -> s.findViewById(R.id.comment_loadingview).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, s.findViewById(R.id.comment_nodata_linear).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.swiperefreshlayou).getVisibility());
        assertEquals("暂无数据,换个条件试试咯~~", text(s, R.id.comment_nodata_textview));
    }
}
