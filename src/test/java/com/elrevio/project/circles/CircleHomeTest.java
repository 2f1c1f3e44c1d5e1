/*
 * Robolectric tests of the two circle home screens. QuanziNewActivity is reached from the user
 * main, and QuanziActivity from the employer main, signed in with type 3. Each test clicks the
 * entry, checks the started intent, opens that same intent, and waits for the recommended list and
 * the ad pager to fill from the harness server. It then clicks a category entry, whose intent
 * carries the circle type as CIRCLE_TYPE.
 */
package com.elrevio.project.circles;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.CircleEntity;
import com.elrevio.project.better.ui.BetterTabMainActivity;
import com.elrevio.project.better.ui.two.AddCircleActivity;
import com.elrevio.project.better.ui.two.QuanziActivity;
import com.elrevio.project.better.ui.two.QuanziNewActivity;
import com.elrevio.project.better.ui.two.ZQuanziActivity;
import com.elrevio.project.company.ui.CompanyTabMainActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;

/** The circle home screens: ads, the category tiles and the recommended circles of each type. */
public class CircleHomeTest extends AppHarness {

    /**
     * Reads a row's circle name from the adapter item, which must be a CircleEntity, so no row
     * view has to be built.
     */
    private static String name(ListView list, int i) {
        return ((CircleEntity) list.getAdapter().getItem(i)).getCircleName();
    }

    @Test
    public void homeShowsAdsAndRecommendedCirclesOfEachType() {
        signIn("13800008001", 0);
        BetterTabMainActivity main = open(BetterTabMainActivity.class);
        click(main, R.id.TvFirst2);
        Intent opened = nextStarted();
        assertEquals(QuanziNewActivity.class.getName(), opened.getComponent().getClassName());
        QuanziNewActivity home = open(QuanziNewActivity.class, opened);
        ListView list = (ListView) home.findViewById(R.id.nlv_recommended);
        waitFor("recommended circles", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Comparing sets ignores the order of rows 0 and 1, so either order passes; rows past 1
        // are not checked.
        assertEquals(new HashSet<>(Arrays.asList("互联网产品经理圈", "程序员技术交流圈")), new HashSet<>(Arrays.asList(name(list, 0), name(list, 1))));
        // The ad banner sits inside a fragment, so its ViewPager is found by walking that
        // fragment's view tree; the wait expects exactly 4 ads.
        ViewPager banner = findPager(home.getFragmentManager().findFragmentById(R.id.ff_banner_cimg).getView());
        waitFor("the ads", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 4);

        click(home, R.id.quanzi_two);
        // The list reloads after the tab click; the wait accepts 夜跑俱乐部 in either of the first two
        // rows.
        waitFor("interest circles", () -> "夜跑俱乐部".equals(name(list, 0)) || "夜跑俱乐部".equals(name(list, 1)));
        list.performItemClick(null, 0, 0);
        assertEquals(AddCircleActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(home, R.id.ll_circle_interest);
        Intent next = nextStarted();
        assertEquals(ZQuanziActivity.class.getName(), next.getComponent().getClassName());
        // The interest entry sends type 2, and the career entry in the employer test sends 1, the
        // same circle type values CircleData seeds with.
        assertEquals(2, next.getIntExtra("CIRCLE_TYPE", 0));
        ZQuanziActivity circles = open(ZQuanziActivity.class, next);
        assertEquals("我的圈子", text(circles, R.id.tab_one));
    }

    @Test
    public void employerHomeShowsTheCareerCircles() {
        signIn("13800008002", 3);
        CompanyTabMainActivity main = open(CompanyTabMainActivity.class);
        click(main, R.id.account_management);
        Intent opened = nextStarted();
        assertEquals(QuanziActivity.class.getName(), opened.getComponent().getClassName());
        QuanziActivity home = open(QuanziActivity.class, opened);
        ListView list = (ListView) home.findViewById(R.id.nlv_recommended);
        waitFor("recommended circles", () -> list.getAdapter() != null && list.getAdapter().getCount() >= 7);
        ViewPager banner = (ViewPager) home.findViewById(R.id.vp);
        waitFor("the ads", () -> banner.getAdapter() != null && banner.getAdapter().getCount() > 0);
        click(home, R.id.ll_circle_career);
        assertEquals(1, nextStarted().getIntExtra("CIRCLE_TYPE", 0));
    }

    /**
     * Depth-first search that returns the first ViewPager in pre-order, the given view itself if
     * it is one, or null when the tree holds none, e.g. for a leaf TextView.
     */
    private static ViewPager findPager(View v) {
        if (v instanceof ViewPager) return (ViewPager) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager p = findPager(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }
}
