/*
 * Hosts the spare employer fragments in bare FragmentActivity instances built by Robolectric and
 * checks their first content. The first home tab shows the company name, the second tab shows its
 * title, and the message tab shows its first radio label, whose second radio reveals the
 * information view. The publish menu's business entry must start the business publish activity.
 */
package com.elrevio.project.company;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.company.fregment.Fragment_companyone;
import com.elrevio.project.company.fregment.Fragment_companythree;
import com.elrevio.project.company.fregment.Fragment_companytwo;
import com.elrevio.project.company.ui.four.IWantToPublishActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** The spare employer tabs (the first home tab, title tab, message tab with its pages) and the publish menu. */
public class OtherTabsTest extends AppHarness {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsAndPublishMenu() {
        int eid = CompanyData.company(server, "天津港湾船舶有限公司");
        signIn("13700008001", eid);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment_companyone one = new Fragment_companyone();
        // commitNow attaches the fragment at once, so getView is usable in the next line's
        // condition.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, one).commitNow();
        waitFor("the company on the first home tab", () -> "天津港湾船舶有限公司".equals(text(one.getView(), R.id.tvGs)));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment_companytwo two = new Fragment_companytwo();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, two).commitNow();
        assertEquals("人脉", text(two.getView(), R.id.comment_freament_text));

        Fragment_companythree three = new Fragment_companythree();
        // replace swaps the second tab out of the same host, so the message tab takes its place in
        // the content container.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, three).commitNow();
        idle();
        View tab = three.getView();
        assertEquals("系统消息", text(tab, R.id.radioOne));
        tab.findViewById(R.id.radioTwo).performClick();
        // idle lets the click's queued work run before the information view is read.
        idle();
        // The information view is looked up in the host's whole window rather than in the tab's
        // own view.
        assertEquals("视聘信息", text(host.getWindow().getDecorView(), R.id.tvInformation));

        IWantToPublishActivity menu = open(IWantToPublishActivity.class);
        assertEquals("我要发布", text(menu, R.id.comment_freament_text));
        click(menu, R.id.release_business);
        // The target is compared as a class name string.
        assertEquals("com.elrevio.project.better.ui.two.BusinessPublishActivity", nextStarted().getComponent().getClassName());
    }
}
