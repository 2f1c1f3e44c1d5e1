/*
 * Checks the business list screen. It opens on the tab whose first row has publicType 1, and the
 * second tab shows type-2 posts newest first, ten to a page. The search button starts the result
 * screen with the typed text, and that screen loads ten rows and then the remaining two after
 * scrolling to its end.
 */
package com.elrevio.project.business;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.BussinessEntity;
import com.elrevio.project.better.ui.two.BusinessActivity;
import com.elrevio.project.better.ui.two.SearchResultListActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Business opportunities: the type tabs filter the list, and a search is paged ten at a time. */
public class BusinessListTest extends AppHarness {

    @Test
    public void typeTabsAndAPagedSearch() {
        signIn("13955550101", 0);
        Map<String, Object> owner = BusinessData.user(server, "13955550102", "李冷链");
        // Twelve type-2 posts make a first page of ten and a second page of two.
        for (int i = 1; i <= 12; i++) {
            BusinessData.content(server, owner, 2, "海鲜冷链仓储项目第" + i + "期，寻求融资", "冷链" + i);
        }
        BusinessActivity a = open(BusinessActivity.class);
        ListView list = (ListView) a.findViewById(R.id.listview);
        waitFor("the 投资 page", () -> rows(list) > 0);
        assertEquals(1, (int) ((BussinessEntity) list.getItemAtPosition(0)).getPublicType());

        click(a, R.id.radioTwo);
        // Newest first means the last one inserted, with project 冷链12, heads the list.
        waitFor("the 融资 page, newest first", () -> rows(list) == 10
                && "冷链12".equals(((BussinessEntity) list.getItemAtPosition(0)).getProjectName()));

        ((EditText) a.findViewById(R.id.better_etsearch)).setText("海鲜冷链");
        click(a, R.id.commentimgsearch);
        Intent search = nextStarted();
        assertEquals("海鲜冷链", search.getStringExtra("SEARCH_CONTEXT"));
        // The started intent is reused to open the result screen, so the screen receives exactly
        // the extras the list screen set.
        SearchResultListActivity s = open(SearchResultListActivity.class, search);
        ListView found = (ListView) s.findViewById(R.id.listview);
        waitFor("the first page", () -> rows(found) == 10);
        found.setSelection(9);
        pass(1500);
        waitFor("the second page", () -> rows(found) == 12);
    }
}
