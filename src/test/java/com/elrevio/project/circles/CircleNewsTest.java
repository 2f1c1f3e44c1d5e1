/*
 * Hosts Fragment_circleNews in a bare FragmentActivity, clicks one news entry, and checks that
 * CircleNewsActivity opens with that entry's string resource as its title.
 */
package com.elrevio.project.circles;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.company.fregment.Fragment_circleNews;
import com.elrevio.project.company.ui.index.CircleNewsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Circle news: each entry of the news tab opens its list under its own title. */
public class CircleNewsTest extends AppHarness {

    @Test
    public void eachEntryOpensItsNews() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist for the findViewById on the
        // next line; a plain commit would leave them unbuilt until the looper ran.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Fragment_circleNews()).commitNow();
        host.findViewById(R.id.l_better_three_2).performClick();
        Intent next = nextStarted();
        assertEquals(CircleNewsActivity.class.getName(), next.getComponent().getClassName());
        CircleNewsActivity news = open(CircleNewsActivity.class, next);
        assertEquals(app.getString(R.string.better_three_2), text(news, R.id.comment_freament_text));
    }
}
