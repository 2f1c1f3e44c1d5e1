package com.elrevio.project.jobs;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import server.Server;

/** What the job-seeking tests start from: the phone's dictionary and rows other screens would store. */
class JobsData {

    /** A resume of the user, as the resume screens store it. */
    static Map<String, Object> resume(Server server, Object uid) {
        Map<String, Object> r = new LinkedHashMap<String, Object>();
        r.put("uid", uid);
        r.put("name", "我的简历");
        r.put("isPriority", "1");
        return server.store.insert("resume", r);
    }

    /** The user's application to a position, answered by the employer with feedbackType. */
    static Map<String, Object> apply(Server server, Object uid, int pid, int feedbackType, String date) {
        Map<String, Object> pos = server.store.byId("position", pid);
        Map<String, Object> a = new LinkedHashMap<String, Object>();
        a.put("uid", uid);
        a.put("pid", pid);
        a.put("eid", pos.get("eid"));
        a.put("rid", 0);
        a.put("deliveryDate", date);
        a.put("feedbackType", feedbackType);
        return server.store.insert("apply", a);
    }

    /** The view under root showing exactly this text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static View inDialog(Dialog d, String text) {
        return withText(d.getWindow().getDecorView(), text);
    }
}
