/*
 * Checks the blacklist screen by seeding one company and one companyblack row linking it to the
 * signed-in user. The test then expects the row to show the company's full name and to disappear
 * after the cancel is confirmed.
 */
package com.elrevio.project.contacts;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.four.BlackListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** 我的黑名单: the blacklisted companies, and taking one off. */
public class BlackListTest extends ContactsCase {

    @Test
    public void aBlacklistedCompanyIsListedAndTakenOff() {
        Map<String, Object> me = signIn("13800070001", 0);
        Map<String, Object> company = new LinkedHashMap<String, Object>();
        company.put("fullName", "恒远物流有限公司");
        server.store.insert("enterprise", company);
        Map<String, Object> black = new LinkedHashMap<String, Object>();
        black.put("uid", me.get("id"));
        // company.get("id") is read after insert, so the store's insert must have assigned the id
        // on the map itself.
        black.put("eid", company.get("id"));
        black.put("createDate", "2024-06-03 12:00:00");
        server.store.insert("companyblack", black);

        BlackListActivity blacklist = open(BlackListActivity.class);
        ListView list = (ListView) blacklist.findViewById(R.id.listview);
        waitFor("the blacklist", () -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("恒远物流有限公司", ((TextView) row.findViewById(R.id.tv_blacklist_name)).getText().toString());

        // Cancel opens a confirm dialog, and setting_resume1 is the button that confirms.
        row.findViewById(R.id.rtv_blacklist_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.setting_resume1).performClick();
        // The store lookup compares by reference, so it checks that this exact row is gone, not
        // just any matching one. The adapter must also be empty.
        waitFor("the company taken off", () -> server.store.first("companyblack", b -> b == black) == null
                && list.getAdapter().getCount() == 0);
    }
}
