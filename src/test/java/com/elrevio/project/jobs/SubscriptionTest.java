/*
 * Takes one subscription through its life. The empty list's button opens the add form, where the
 * pickers are answered through receiveResult instead of being run. Saving stores a subscribe row,
 * the list then shows the positions it finds, the edit form renames it, and a confirm dialog
 * deletes it. Each step is checked in the server store through a uid predicate, starting with a
 * save of the empty form that must store nothing.
 */
package com.elrevio.project.jobs;

import com.elrevio.project.AppHarness;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.ZhiWeiEntity;
import com.elrevio.project.better.ui.index.AddWorkSubscriptionActivity;
import com.elrevio.project.better.ui.index.WorkSubscriptionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job subscriptions: create one from the empty list, see the positions it finds, edit it, delete it. */
public class SubscriptionTest extends AppHarness {

    /**
     * Builds the ZhiWeiEntity a job picker would return, with only id and name set.
     */
    private static ZhiWeiEntity job(int id, String name) {
        ZhiWeiEntity e = new ZhiWeiEntity();
        e.setId(id);
        e.setName(name);
        return e;
    }

    /** Taps the row and answers the picker it opened as the picker does. */
    private void pick(AddWorkSubscriptionActivity form, int row, int resultCode, Intent data) {
        // The intent read by nextStarted is the one the row click just started. Its result is
        // delivered to the form with the given code and data, as if that picker had finished.
        click(form, row);
        shadowOf(form).receiveResult(nextStarted(), resultCode, data);
    }

    @Test
    public void addEditAndDelete() {
        int uid = Store.num(signIn("13800002001", 0).get("id"));
        WorkSubscriptionActivity list = open(WorkSubscriptionActivity.class);
        waitFor("the empty list", () -> list.findViewById(R.id.comment_nodata_linear).getVisibility() == View.VISIBLE
                && list.findViewById(R.id.comment_nodata_button).getVisibility() == View.VISIBLE);
        click(list, R.id.comment_nodata_button);
        Intent add = nextStarted();
        assertEquals(AddWorkSubscriptionActivity.class.getName(), add.getComponent().getClassName());

        AddWorkSubscriptionActivity form = open(AddWorkSubscriptionActivity.class, add);
        // Saving before anything is filled in must leave no subscribe row.
        click(form, R.id.comment_freament_right);
        assertNull(server.store.first("subscribe", r -> Store.num(r.get("uid")) == uid));
        ((EditText) form.findViewById(R.id.edSub)).setText("北京Java");
        // The three pickers answer with the codes the form expects: a city's str and id, a list of
        // job entities, and industry names with a listid.
        pick(form, R.id.addworklinear1, AddWorkSubscriptionActivity.RESULTCODE1,
                new Intent().putExtra("str", "北京市").putExtra("id", "11"));
        pick(form, R.id.addworklinear2, AddWorkSubscriptionActivity.RESULTCODE2,
                new Intent().putExtra("list", new ArrayList<ZhiWeiEntity>(Arrays.asList(job(110, "Java工程师")))));
        pick(form, R.id.addworklinear3, AddWorkSubscriptionActivity.RESULTCODE3,
                new Intent().putStringArrayListExtra("list", new ArrayList<String>(Arrays.asList("互联网/IT"))).putExtra("listid", "3001"));
        // The delivered job entity's name shows in result2.
        assertEquals("Java工程师", text(form, R.id.result2));
        click(form, R.id.comment_freament_right);
        // A successful save finishes the form. Waiting on isFinishing covers the server round
        // trip.
        waitFor("the subscription", () -> form.isFinishing());
        Map<String, Object> sub = server.store.first("subscribe", r -> Store.num(r.get("uid")) == uid);
        assertEquals("北京Java", sub.get("rssName"));
        assertEquals("北京市", sub.get("regionText"));
        assertEquals("Java工程师", sub.get("occText"));

        WorkSubscriptionActivity again = open(WorkSubscriptionActivity.class);
        ListView found = (ListView) again.findViewById(R.id.listview);
        // A fresh list screen has loaded the subscription when it finds one position and shows the
        // edit bar.
        waitFor("the positions it finds", () -> rows(found) == 1
                && again.findViewById(R.id.lindataedit).getVisibility() == View.VISIBLE);
        assertEquals("Java高级工程师", rowText(found, 0, R.id.jobtitle));

        click(again, R.id.editdingyue);
        Intent edit = nextStarted();
        AddWorkSubscriptionActivity editing = open(AddWorkSubscriptionActivity.class, edit);
        // The edit form opens already filled with the stored city.
        assertEquals("北京市", text(editing, R.id.result1));
        ((EditText) editing.findViewById(R.id.edSub)).setText("北京后端");
        click(editing, R.id.comment_freament_right);
        // The wait rereads the map fetched before the edit, so it relies on the store updating
        // that row's map in place.
        waitFor("the change", () -> "北京后端".equals(sub.get("rssName")));

        // Delete is clicked on the list screen opened earlier. Its confirm dialog is the latest
        // dialog shown.
        click(again, R.id.deldingyue);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // inDialog walks the dialog's decor view for the view whose text is exactly "确定".
        JobsData.inDialog(confirm, "确定").performClick();
        waitFor("the deletion", () -> server.store.first("subscribe", r -> Store.num(r.get("uid")) == uid) == null);
    }
}
