/*
 * Drives the home tab of the tabbed main activity after signing in. The test first finds the home
 * fragment among the attached support fragments. It then waits for the company grid and the banner
 * pager to fill from the server replies, and only then clicks a grid cell, the famous-companies
 * link and the search box. After each click it checks which activity the next started intent
 * names.
 */
package com.elrevio.project.jobs;

import com.elrevio.project.AppHarness;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.elrevio.project.R;
import com.elrevio.project.better.fragment.Fragment_one;
import com.elrevio.project.better.ui.BetterTabMainActivity;
import com.elrevio.project.better.ui.index.FamousEnterprisesActivity;
import com.elrevio.project.better.ui.index.HistoryActivity;
import com.elrevio.project.company.ui.index.CompanyDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The home tab: the banner and the famous companies' grid from the server; each opens its screen. */
public class HomeTest extends AppHarness {

    @Test
    public void bannerGridAndEntries() {
        signIn("13800004001", 0);
        BetterTabMainActivity main = open(BetterTabMainActivity.class);
        Fragment_one home = null;
        // If several attached support fragments are Fragment_one, the last one in the list is the
        // one kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment_one) home = (Fragment_one) f;
        }
        View tab = home.getView();
        GridView grid = (GridView) tab.findViewById(R.id.gridViewHome);
        // The check needs both a non-null adapter and a count of four. Reading the grid earlier
        // would see it before the server reply has filled it.
        waitFor("the companies' ads", () -> grid.getAdapter() != null && grid.getCount() == 4);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.baise).getVisibility());
        // The banner is a framework android.app fragment, not a support one, so it is looked up
        // through getFragmentManager by its container id.
        android.app.Fragment banner = main.getFragmentManager().findFragmentById(R.id.ff_banner_img);
        waitFor("the banner", () -> {
            // The pager is taken as child 0 of the banner fragment's root view. The cast expects
            // the layout to put the ViewPager first.
            ViewPager pager = (ViewPager) ((ViewGroup) banner.getView()).getChildAt(0);
            return pager.getAdapter() != null && pager.getAdapter().getCount() == 5;
        });

        // Clicking position 1, with id 1, starts company details carrying eid 2, so the second ad
        // belongs to company 2 in the server data.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent company = nextStarted();
        assertEquals(CompanyDetailsActivity.class.getName(), company.getComponent().getClassName());
        assertEquals(2, company.getIntExtra("eid", 0));

        tab.findViewById(R.id.TvFirst6).performClick();
        // idle lets queued work run before the next started intent is read. The search-box click
        // below is read without it.
        idle();
        assertEquals(FamousEnterprisesActivity.class.getName(), nextStarted().getComponent().getClassName());
        tab.findViewById(R.id.etsearch).performClick();
        assertEquals(HistoryActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
