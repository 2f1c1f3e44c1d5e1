/*
 * Tests the famous-companies list and a company's page against the server store. Setting filter
 * position 2 narrows the list to two rows, and the first row starts the page with eid 2. On that
 * page, the follow button toggles a concern row and its own label. The blacklist checkbox adds and
 * then removes a companyblack row.
 */
package com.elrevio.project.jobs;

import com.elrevio.project.AppHarness;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.index.FamousEnterprisesActivity;
import com.elrevio.project.company.ui.index.CompanyDetailsActivity;

import org.junit.Test;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Famous companies filtered by kind; a company's page: follow and unfollow, blacklist and back. */
public class CompanyTest extends AppHarness {

    /**
     * A row matches only if both uid and eid match after Store.num, so a row for another company
     * or user does not count.
     */
    private static boolean has(String table, int uid, int eid) {
        return server.store.first(table, r -> Store.num(r.get("uid")) == uid && Store.num(r.get("eid")) == eid) != null;
    }

    @Test
    public void filterThenFollowAndBlacklist() {
        int uid = Store.num(signIn("13800005001", 0).get("id"));
        dictionaries();
        FamousEnterprisesActivity f = open(FamousEnterprisesActivity.class);
        ListView list = (ListView) f.findViewById(R.id.listview);
        waitFor("the companies", () -> rows(list) >= 6);
        click(f, R.id.poplin1);
        // The setter is called directly in place of tapping the pop-up's row; position 2 is the
        // third option.
        f.setQuyemposition(2);   // 中国500强, as the pop-up's row does
        waitFor("the filtered companies", () -> rows(list) == 2);
        assertEquals("中国500强", text(f, R.id.tvAll));
        assertEquals("上海东方金融控股集团", rowText(list, 0, R.id.company_Name));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent page = nextStarted();
        assertEquals(2, page.getIntExtra("eid", 0));
        CompanyDetailsActivity c = open(CompanyDetailsActivity.class, page);
        waitFor("the company", () -> "上海东方金融控股集团".equals(text(c, R.id.companyName)));
        assertEquals(View.VISIBLE, c.findViewById(R.id.lother).getVisibility());
        // The other-jobs list must hold three entries.
        assertEquals(3, ((ListView) c.findViewById(R.id.commpanyotherjob)).getCount());

        click(c, R.id.guanzhu);
        waitFor("the follow", () -> "取消关注".equals(text(c, R.id.guanzhu)));
        assertTrue(has("concern", uid, 2));
        click(c, R.id.guanzhu);
        waitFor("the unfollow", () -> "关注公司".equals(text(c, R.id.guanzhu)));
        // The check looks for any concern row of this user, not just eid 2, so unfollowing must
        // leave none at all.
        assertNull(server.store.first("concern", r -> Store.num(r.get("uid")) == uid));

        CheckBox black = (CheckBox) c.findViewById(R.id.addbalcklist);
        // Each click is made with the box pressed, the state a finger leaves it in.
        black.setPressed(true);
        black.performClick();
        waitFor("the blacklist", () -> has("companyblack", uid, 2));
        // idle runs posted UI work before the checked state is read.
        idle();
        assertTrue(black.isChecked());
        black.setPressed(true);
        black.performClick();
        waitFor("off the blacklist", () -> !has("companyblack", uid, 2));
    }
}
