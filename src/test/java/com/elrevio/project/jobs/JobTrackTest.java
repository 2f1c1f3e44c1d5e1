/*
 * Seeds the server store for a signed-in user with twelve applications, one collected position and
 * one followed company, then opens job track and checks each of its three tabs. The private list
 * helper finds a tab's fragment by class and returns its listview. The later tabs are switched to
 * with radioTwo and radioThree before their fragment is looked up. Row counts are waited on
 * because each list fills after a server reply.
 */
package com.elrevio.project.jobs;

import com.elrevio.project.AppHarness;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.elrevio.project.R;
import com.elrevio.project.better.fragment.Fragment_ApplyJob;
import com.elrevio.project.better.fragment.Fragment_CollectJob;
import com.elrevio.project.better.fragment.Fragment_ConcernCompany;
import com.elrevio.project.better.ui.four.JobTrackActivity;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Job track: the positions I applied to (ten a page, more on tap), the ones I collected, the companies I follow. */
public class JobTrackTest extends AppHarness {

    /**
     * Returns the listview of the first attached fragment that is an instance of tab. An
     * AssertionError naming the tab is thrown when no such fragment is attached yet.
     */
    private ListView list(JobTrackActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return (ListView) f.getView().findViewById(R.id.listview);
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    @Test
    public void appliedCollectedAndFollowed() {
        Object uid = signIn("13800003001", 0).get("id");
        // Positions 1 through 12 each get an application with feedbackType 0. Their delivery times
        // run from 10:11 to 10:22, so the application for pid 12 is the latest.
        for (int pid = 1; pid <= 12; pid++) {
            JobsData.apply(server, uid, pid, 0, "2024-06-01 10:" + (10 + pid) + ":00");
        }
        // The collected-position row ties uid to position epid 5, and the follow row below ties
        // uid to company eid 3. The screens then show the user's own rows.
        Map<String, Object> c = new LinkedHashMap<String, Object>();
        c.put("uid", uid);
        c.put("epid", 5);
        c.put("collectDate", "2024-06-02 09:00:00");
        server.store.insert("positioncollect", c);
        Map<String, Object> f = new LinkedHashMap<String, Object>();
        f.put("uid", uid);
        f.put("eid", 3);
        f.put("createDate", "2024-06-03 09:00:00");
        server.store.insert("concern", f);

        JobTrackActivity a = open(JobTrackActivity.class);
        assertEquals("求职跟踪", text(a, R.id.comment_freament_text));
        ListView applied = list(a, Fragment_ApplyJob.class);
        // Only ten of the twelve applications show at first. Clicking the load-more text fetches
        // the remaining two, for 12.
        waitFor("the first page of applications", () -> rows(applied) == 10);
        assertEquals("英语教师", rowText(applied, 0, R.id.jobtitle));
        applied.findViewById(R.id.loadmoerTxt).performClick();
        waitFor("the next page", () -> rows(applied) == 12);

        // Switching tabs attaches the collect fragment, which list needs before it can find the
        // tab's listview.
        click(a, R.id.radioTwo);
        ListView collected = list(a, Fragment_CollectJob.class);
        waitFor("the collected position", () -> rows(collected) == 1);
        assertEquals("理财经理", rowText(collected, 0, R.id.jobtitleName));

        click(a, R.id.radioThree);
        ListView followed = list(a, Fragment_ConcernCompany.class);
        waitFor("the followed company", () -> rows(followed) == 1);
        assertEquals("广州华南制造股份有限公司", rowText(followed, 0, R.id.company_Name));
    }
}
