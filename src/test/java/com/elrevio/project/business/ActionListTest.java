/*
 * Drives the activity list screen against the test server. The first test seeds twelve activities
 * under one tag and one newer activity under another tag. It then checks the tag strip, the first
 * page of ten for all activities and for the chosen tag, and the tag's second page after scrolling
 * to its last row. It also checks the search result screen's first page. The second test checks
 * that the keyboard's search action starts the result screen with the typed text as its
 * SEARCH_CONTEXT extra.
 */
package com.elrevio.project.business;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.ActionEntity;
import com.elrevio.project.better.ui.two.ActionListActivity;
import com.elrevio.project.better.ui.two.SearchActionResultListActivity;
import com.elrevio.project.commonpart.myview.HorizontalListView;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Activities under their tag strip, paged ten at a time, and an activity search. */
public class ActionListTest extends AppHarness {

    @Test
    public void aTagsActivitiesArePagedAndFound() {
        signIn("13955550401", 0);
        dictionaries();
        Map<String, Object> owner = BusinessData.user(server, "13955550402", "职场成长会");
        // Twelve rows under tag "4" give one full page of ten plus a second page of two, which the
        // paging waits below count on.
        for (int i = 1; i <= 12; i++) BusinessData.activity(server, owner, "职业规划培训第" + i + "期", "4", 30);
        // The newest activity is of another tag, so the tag's first page differs from all activities' first page.
        BusinessData.activity(server, owner, "创业读书会", "1", 30);
        ActionListActivity a = open(ActionListActivity.class);
        HorizontalListView tags = (HorizontalListView) a.findViewById(R.id.horizonlistview);
        assertEquals(6, tags.getAdapter().getCount());
        ListView list = (ListView) a.findViewById(R.id.listview);
        waitFor("all activities", () -> rows(list) == 10);

        // Position 4 in the strip is clicked. The list must then start with the twelfth period,
        // the newest of the tag's rows, and not with the other-tag row created after it.
        tags.performItemClick(null, 4, 4);
        waitFor("培训's first page", () -> rows(list) == 10
                && "职业规划培训第12期".equals(((ActionEntity) list.getItemAtPosition(0)).getName()));
        // Selecting the tenth row reaches the end of the first page, and the test relies on that
        // to load the next one: 10 rows plus the remaining 2 makes 12.
        list.setSelection(9);
        pass(1500);
        waitFor("培训's second page", () -> rows(list) == 12);

        SearchActionResultListActivity s = open(SearchActionResultListActivity.class,
                new Intent().putExtra("SEARCH_CONTEXT", "职业规划培训"));
        ListView found = (ListView) s.findViewById(R.id.listview);
        waitFor("the found activities", () -> rows(found) == 10);
    }

    @Test
    public void theKeyboardsSearchKeySearchesTheActivities() {
        signIn("13955550403", 0);
        dictionaries();
        ActionListActivity a = open(ActionListActivity.class);
        // Drains any starts already recorded while opening the screen, so the nextStarted call
        // after the search key sees only the start that key causes.
        while (nextStarted() != null) {
        }
        EditText search = (EditText) a.findViewById(R.id.etsearch);
        search.setText("职业规划");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        Intent next = nextStarted();
        // Compares against null instead of dereferencing, so a search key that starts nothing
        // fails here as an assertion rather than as a NullPointerException.
        assertEquals(SearchActionResultListActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        assertEquals("职业规划", next.getStringExtra("SEARCH_CONTEXT"));
    }
}
