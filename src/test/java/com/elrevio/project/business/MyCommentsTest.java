/*
 * Seeds one post and one activity by another user, with one comment by the signed-in user on each,
 * then opens the my-comments screen. On the business tab, the row shows the post publisher's name.
 * A long press followed by the dialog's confirm button removes the comment row from the server.
 * The second tab does the same for the activity comment, and the test then checks that no activity
 * comment by the user remains.
 */
package com.elrevio.project.business;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.fragment.MyEvActivityFrement;
import com.elrevio.project.better.fragment.MyEvBussionFrement;
import com.elrevio.project.better.ui.four.MyEvaluateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static com.elrevio.project.business.BusinessData.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** My comments on business opportunities and on activities: listed, and deleted with a long press. */
public class MyCommentsTest extends AppHarness {

    /**
     * Returns the list inside the first fragment of the given class that already has a view.
     * Returns null when no such fragment has a view yet.
     */
    static ListView listOf(MyEvaluateActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) return (ListView) f.getView().findViewById(R.id.listview);
        }
        return null;
    }

    private void deleteFirst(ListView list) {
        // Calls the long-click listener directly for position 0 with no row view; this opens the
        // confirm dialog that is clicked next.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        Dialog sure = ShadowDialog.getLatestDialog();
        // Pressing the latest dialog's confirm button sends the delete; the wait that follows
        // watches the stored row disappear.
        sure.findViewById(R.id.rtv_dialog_go_data).performClick();
    }

    @Test
    public void listAndDeleteMyComments() {
        Map<String, Object> me = signIn("13955550801", 0);
        Map<String, Object> owner = BusinessData.user(server, "13955550802", "孙明");
        int cid = id(BusinessData.content(server, owner, 1, "关注智能制造赛道", ""));
        int aid = id(BusinessData.activity(server, owner, "智能制造沙龙", "2", 30));
        Map<String, Object> onBusiness = BusinessData.row(server, "contentComment", "cid", cid, "uid", me.get("id"), "content", "想约时间聊聊");
        Map<String, Object> onActivity = BusinessData.row(server, "activityComment", "aid", aid, "uid", me.get("id"), "content", "报名了");

        MyEvaluateActivity a = open(MyEvaluateActivity.class);
        assertEquals("我的评价", text(a, R.id.comment_freament_text));
        ListView business = listOf(a, MyEvBussionFrement.class);
        waitFor("my business comments", () -> rows(business) == 1);
        // The row title shows the post owner's name, not the comment text.
        assertEquals("孙明", ((android.widget.TextView) business.getAdapter().getView(0, null, business)
                .findViewById(R.id.pjTitle)).getText().toString());
        deleteFirst(business);
        waitFor("deleted", () -> server.store.byId("contentComment", id(onBusiness)) == null);

        click(a, R.id.radioTwo);
        ListView activities = listOf(a, MyEvActivityFrement.class);
        waitFor("my activity comments", () -> activities != null && rows(activities) == 1);
        deleteFirst(activities);
        waitFor("deleted", () -> server.store.byId("activityComment", id(onActivity)) == null);
        // No activity comment by this user may remain at all, not just the one that was deleted.
        assertNull(server.store.first("activityComment", r -> r.get("uid").equals(me.get("id"))));
    }
}
