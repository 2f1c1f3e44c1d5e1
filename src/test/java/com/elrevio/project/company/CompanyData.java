/*
 * Seeds rows in the fake server's store for the employer tests and adds small Robolectric helpers
 * for fragments, dialogs and activity results. row turns alternating key and value strings into an
 * ordered map, and each seeding method passes that map to server.store.insert and uses the
 * inserted row. resume, position and apply link rows through their ids. apply needs the maps
 * returned by resume and position, so those must be created first.
 */
package com.elrevio.project.company;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import server.Server;
import server.Store;

import org.robolectric.shadows.ShadowDialog;

/** Rows the employer's tests start from, stored on the server as the other screens store them. */
class CompanyData {
    /**
     * Timestamp in yyyy-MM-dd HH:mm:ss form, used for the date fields of seeded rows.
     */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Reads the row's id through Store.num, so callers get an int for comparisons and intent
     * extras.
     */
    static int id(Map<String, Object> row) {
        return Store.num(row.get("id"));
    }

    static Map<String, Object> row(String... kv) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        // The loop stops at the last complete pair, so a trailing key with no value is dropped;
        // row("a") gives an empty map.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            // Only values matching -?\d{1,9} become Integer. So "3001" is stored as 3001, while
            // "11,100,1003", a dashed date or an eleven-digit phone stay strings. The nine-digit
            // limit keeps Integer.valueOf within int range.
            m.put(kv[i], kv[i + 1].matches("-?\\d{1,9}") ? (Object) Integer.valueOf(kv[i + 1]) : kv[i + 1]);
        }
        return m;
    }

    /** A company (its eid). */
    static int company(Server server, String name) {
        return id(server.store.insert("enterprise", row("fullName", name, "industry", "3001", "industryText", "互联网/IT",
                "region", "11", "city", "100", "cityText", "北京市")));
    }

    /** A seeker with a public resume wishing for position 110 (Java) in Beijing; returns the resume. */
    static Map<String, Object> resume(Server server, String phone, String name, int sex, String birthday) {
        // The user row is inserted first because its id becomes uid in the jobUserInfo, resume and
        // jobIntension rows. The string "0" for eid and userType is stored as Integer 0.
        Map<String, Object> u = server.store.insert("user", row("telephone", phone, "password", "123456", "realName", name,
                "easeName", "ease" + phone, "eid", "0", "userType", "0", "isFullInfo", "0"));
        server.store.insert("jobUserInfo", row("uid", u.get("id").toString(), "name", name, "sex", "" + sex,
                "birthday", birthday, "joinJobDate", "2019-07-01", "city", "11,100,1003", "iphone", phone));
        // Both isOpen and isRecommend are 1, so the seeded resume can show in public and
        // recommended lists.
        Map<String, Object> r = server.store.insert("resume", row("uid", u.get("id").toString(), "resumeType", "1",
                "name", name + "的简历", "evaluation", "认真负责", "isOpen", "1", "isRecommend", "1",
                "createDate", now(), "lastRefreshDate", now()));
        // The intention points at the resume through rid and at its owner through uid.
        server.store.insert("jobIntension", row("rid", r.get("id").toString(), "uid", u.get("id").toString(),
                "jobProperty", "1", "region", "11,100", "position", "110", "industry", "3001", "salary", "7"));
        return r;
    }

    static Map<String, Object> position(Server server, int eid, String title) {
        // The seeded position wishes for 110 in region 11, city 100, matching resume's intention,
        // with isDelete 0.
        return server.store.insert("position", row("eid", "" + eid, "jobTitle", title, "position", "110",
                "positionText", "Java工程师", "region", "11", "city", "100", "cityText", "北京市", "salary", "7",
                "salaryText", "10000-15000", "property", "1", "isDelete", "0", "createDate", now(), "lastRefrdeshDate", now()));
    }

    /** The resume's owner applying to the position (as APPLICATIONPOSITION stores it). */
    static Map<String, Object> apply(Server server, Map<String, Object> resume, Map<String, Object> position) {
        // Ids are copied with toString, and row turns them back into Integers. feedbackType starts
        // at 0.
        return server.store.insert("apply", row("uid", resume.get("uid").toString(), "pid", position.get("id").toString(),
                "eid", position.get("eid").toString(), "rid", resume.get("id").toString(), "deliveryDate", now(),
                "feedbackType", "0"));
    }

    /** The fragment of that class that the activity shows. */
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        // Returns the first attached fragment that is an instance of cls, or null when none
        // matches.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        return null;
    }

    /** Clicks a view of the dialog shown last. */
    static void clickInDialog(int id) {
        // Only the dialog shown most recently is searched, so the id must belong to that dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
    }

    /** Hands the picker's answer back to the screen that opened it. */
    static void answer(Activity a, Intent request, int resultCode, Intent data) {
        // receiveResult finds the request code from an intent the activity started for a result,
        // so request must be that started intent.
        org.robolectric.Shadows.shadowOf(a).receiveResult(request, resultCode, data);
    }
}
