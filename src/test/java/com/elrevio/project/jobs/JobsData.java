package com.elrevio.project.jobs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.elrevio.project.better.entity.ZidianItemEntity;
import com.elrevio.project.commonpart.utils.OpenDbHelpUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Server;
import server.Store;

/** What the job-seeking tests start from: the phone's dictionary and rows other screens would store. */
class JobsData {
    static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount();
    }

    /** The text a list row shows in its view of this id. */
    static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** The dictionary on the phone, as WelcomeActivity stores it from the server's reply. */
    static void dictionaries(Context context, Server server) {
        OpenDbHelpUtils db = new OpenDbHelpUtils(context);
        for (JsonElement e : Store.array(server.store.seed, "dictionary")) {
            JsonObject d = e.getAsJsonObject();
            int dictId = d.get("id").getAsInt();
            List<ZidianItemEntity> items = new ArrayList<ZidianItemEntity>();
            int key = 0;
            for (JsonElement v : d.getAsJsonArray("values")) {
                String[] parts = v.getAsString().split("\\|", 2);
                key++;
                items.add(new ZidianItemEntity(dictId * 100 + key, dictId, d.get("name").getAsString(), key, parts[0],
                        parts.length > 1 ? parts[1] : parts[0], key, 1));
            }
            for (ZidianItemEntity item : items) db.Zidingintodata(item.getId(), items);
        }
    }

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
