/*
 * Checks the my-releases and my-collections screens against rows seeded for the signed-in user. On
 * my-releases, the user's post and activity appear in their tabs. Deleting through the row's
 * delete view and the dialog's confirm sets isDelete to 1 on the stored row and empties the list.
 * On my-collections, a type 1 favorite naming a post and a type 2 favorite naming an activity each
 * appear once in their tab. The tabs show the post's project name and type label, or the
 * activity's title.
 */
package com.elrevio.project.business;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.company.fregment.BussCollFregment;
import com.elrevio.project.company.fregment.Fragment_activity;
import com.elrevio.project.company.fregment.Fragment_business;
import com.elrevio.project.company.fregment.HDCollFregment;
import com.elrevio.project.company.ui.four.MyCollectActivity;
import com.elrevio.project.company.ui.four.MyReleaseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import server.Store;

import static com.elrevio.project.business.BusinessData.id;
import static org.junit.Assert.assertEquals;

/** My releases (listed, deleted) and my collections of business opportunities and activities. */
public class MyReleaseTest extends AppHarness {

    /**
     * Returns the list inside the first fragment of the given class that has a view, or null if
     * there is none. It accepts any FragmentActivity, so both screens here can pass themselves.
     */
    static ListView listOf(FragmentActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) return (ListView) f.getView().findViewById(R.id.listview);
        }
        return null;
    }

    /**
     * Builds the first row's view from the adapter rather than taking a child of the list, so the
     * row can be read whether or not the list has laid it out.
     */
    private String firstText(ListView list, int id) {
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(id)).getText().toString();
    }

    private void deleteFirst(ListView list) {
        // Clicking the delete view on a freshly built first row opens the confirm dialog, whose
        // confirm button is pressed next.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tvDel).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.setting_resume1).performClick();
    }

    @Test
    public void listAndDeleteMyReleases() {
        Map<String, Object> me = signIn("13955550901", 0);
        // The signed-in user is the owner here, so both seeded rows are their own releases.
        Map<String, Object> post = BusinessData.content(server, me, 3, "闲置会议室对外出租", "会议室");
        Map<String, Object> act = BusinessData.activity(server, me, "周末徒步", "5", 20);
        MyReleaseActivity a = open(MyReleaseActivity.class);
        assertEquals("我的发布", text(a, R.id.comment_freament_text));
        ListView posts = listOf(a, Fragment_business.class);
        waitFor("my posts", () -> rows(posts) == 1);
        assertEquals("闲置会议室对外出租", firstText(posts, R.id.tvTitle));
        deleteFirst(posts);
        // The deletion is soft: the stored row stays with isDelete set to 1, and the list must
        // reload to zero rows.
        waitFor("the post deleted", () -> Store.num(post.get("isDelete")) == 1 && rows(posts) == 0);

        click(a, R.id.radioTwo);
        ListView acts = listOf(a, Fragment_activity.class);
        waitFor("my activities", () -> rows(acts) == 1);
        deleteFirst(acts);
        waitFor("the activity deleted", () -> Store.num(act.get("isDelete")) == 1 && rows(acts) == 0);
    }

    @Test
    public void myCollections() {
        Map<String, Object> me = signIn("13955550902", 0);
        Map<String, Object> owner = BusinessData.user(server, "13955550903", "刘婷");
        Map<String, Object> post = BusinessData.content(server, owner, 2, "共享厨房项目融资", "共享厨房");
        Map<String, Object> act = BusinessData.activity(server, owner, "餐饮创业分享会", "1", 50);
        // type 1 makes this favorite name a post, and type 2 on the next row names an activity;
        // each tab lists only its own type.
        BusinessData.row(server, "favorite", "uid", me.get("id"), "tid", id(post), "type", 1);
        BusinessData.row(server, "favorite", "uid", me.get("id"), "tid", id(act), "type", 2);
        Activity a = open(MyCollectActivity.class);
        assertEquals("我的收藏", text(a, R.id.comment_freament_text));
        ListView posts = listOf((FragmentActivity) a, BussCollFregment.class);
        waitFor("collected posts", () -> rows(posts) == 1);
        assertEquals("共享厨房", firstText(posts, R.id.item_tv_person_name));
        // Publication type 2 is shown as 融资.
        assertEquals("融资", firstText(posts, R.id.item_tv_person_duty));

        click(a, R.id.radioTwo);
        ListView acts = listOf((FragmentActivity) a, HDCollFregment.class);
        waitFor("collected activities", () -> rows(acts) == 1);
        assertEquals("餐饮创业分享会", firstText(acts, R.id.tv_hd_title));
    }
}
