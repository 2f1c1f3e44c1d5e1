/*
 * Opens the highlight-tag screen with one tag already chosen and request code 18. It picks one of
 * the company's tags, adds a custom tag through the edit dialog, and checks that the new tag is
 * stored under the company. Going back must return result code 18 with all three names
 * comma-joined in selection order.
 */
package com.elrevio.project.company;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.company.ui.index.HighlightTagActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A position's highlights: picking from the company's tags and adding its own. */
public class HighlightTagTest extends AppHarness {

    @Test
    public void pickAndAddHighlights() {
        int eid = CompanyData.company(server, "西安丝路文化传媒有限公司");
        signIn("13700005001", eid);
        HighlightTagActivity a = open(HighlightTagActivity.class, new Intent().putExtra("name", "五险一金").putExtra("where", 18));
        ViewGroup pool = (ViewGroup) a.findViewById(R.id.container);
        // More than eight children means the company's tag pool has been filled.
        waitFor("the company's tags", () -> pool.getChildCount() > 8);

        // Child 1 is the second tag in the pool; the expected result shows it as "带薪年假".
        pool.getChildAt(1).findViewById(R.id.tag_btn).performClick();
        // The pool's last child holds the add button.
        pool.getChildAt(pool.getChildCount() - 1).findViewById(R.id.add_tag).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_editreusme_et)).setText("股票期权");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_editreusme_save).performClick();
        // Three selected tags are the preset, the picked one and the new one.
        waitFor("the new tag", () -> ((ViewGroup) a.findViewById(R.id.gridView)).getChildCount() == 3);
        assertNotNull(server.store.first("positionTag", t -> Store.num(t.get("eid")) == eid && "股票期权".equals(t.get("name"))));

        click(a, R.id.comment_freament_back);
        assertEquals(18, shadowOf(a).getResultCode());
        assertEquals("五险一金,带薪年假,股票期权", shadowOf(a).getResultIntent().getStringExtra("name"));
    }
}
