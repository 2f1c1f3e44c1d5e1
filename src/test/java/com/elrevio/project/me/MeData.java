/*
 * Test fixture helpers for the me-area tests. One finds the dialog that holds a view, and the
 * others write rows straight into the test server's store that no screen of the area creates. The
 * row helpers fill each map in insertion order, stamp it with the current time from now(), and
 * return what store.insert gives back. The tests keep those returned rows and read the server's
 * later changes from them, such as an order's new status.
 */
package com.elrevio.project.me;

import android.app.Dialog;

import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import server.Server;

/** Rows that no screen of this area adds (points won, orders of other areas, account entries). */
class MeData {
    /** The newest dialog on screen that holds the view (the screens also show loading dialogs). */
    static Dialog dialogWith(int id) {
        // Walks from the last shown dialog back to the first, so the newest match wins; dialogs
        // that were shown and have since closed are skipped by the isShowing check.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        // No showing dialog holds the view; callers such as VipTest.dialogText treat this as "not
        // shown yet".
        return null;
    }

    /**
     * Wall-clock time in the store's date format; a new formatter is built on each call.
     */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * The user row must already carry its "id". The points go under "integration", so a call with
     * 20 is shown on the me tab as 20.0 points.
     */
    static Map<String, Object> score(Server server, Map<String, Object> user, String title, int points) {
        Map<String, Object> s = new LinkedHashMap<String, Object>();
        s.put("uid", user.get("id"));
        s.put("title", title);
        s.put("integration", points);
        s.put("createDate", now());
        return server.store.insert("score", s);
    }

    static Map<String, Object> order(Server server, Map<String, Object> user, String item, float amount, int status, int type) {
        Map<String, Object> o = new LinkedHashMap<String, Object>();
        // The nanosecond clock gives each order made in one run its own number.
        o.put("orderNo", "T" + System.nanoTime());
        o.put("uid", user.get("id"));
        o.put("orderType", type);
        // Every order made here points at item 1 whatever its name, so tests tell orders apart by
        // name and status only.
        o.put("itemId", 1);
        o.put("itemName", item);
        o.put("actualAmount", amount);
        o.put("orderStatus", status);
        o.put("createDate", now());
        return server.store.insert("order", o);
    }

    /**
     * One balance movement for the user: the amount and the balance after it, always filed under
     * type 4 with its matching text.
     */
    static Map<String, Object> accountEntry(Server server, Map<String, Object> user, float amount, float balance) {
        Map<String, Object> d = new LinkedHashMap<String, Object>();
        d.put("uid", user.get("id"));
        d.put("amount", amount);
        d.put("balance", balance);
        d.put("inoutType", 4);
        d.put("inoutTypeText", "支付订单");
        d.put("createDate", now());
        return server.store.insert("accountdetail", d);
    }
}
