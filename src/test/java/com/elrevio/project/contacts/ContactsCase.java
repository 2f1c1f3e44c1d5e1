package com.elrevio.project.contacts;

import com.elrevio.project.AppHarness;

import java.util.LinkedHashMap;
import java.util.Map;

/** What the contacts tests share: people on the server and friendships between them. */
abstract class ContactsCase extends AppHarness {

    /** A user on the server with this card (key, value pairs), not signed in. */
    protected Map<String, Object> person(String telephone, String realName, Object... card) {
        Map<String, Object> u = new LinkedHashMap<String, Object>();
        u.put("telephone", telephone);
        u.put("password", "123456");
        u.put("realName", realName);
        u.put("easeName", "ease" + telephone);
        u.put("eid", 0);
        u.put("userType", 0);
        u.put("vipLevel", 0);
        for (int i = 0; i < card.length; i += 2) {
            u.put((String) card[i], card[i + 1]);
        }
        return server.store.insert("user", u);
    }

    /** The user's tags, stored as ADDLABEL stores them. */
    protected void tags(Map<String, Object> u, String... contents) {
        for (String content : contents) {
            Map<String, Object> l = new LinkedHashMap<String, Object>();
            l.put("createUser", u.get("id"));
            l.put("content", content);
            server.store.insert("label", l);
        }
    }

    protected void befriend(Map<String, Object> a, Map<String, Object> b) {
        Map<String, Object> f = new LinkedHashMap<String, Object>();
        f.put("uid", a.get("id"));
        f.put("fid", b.get("id"));
        f.put("createDate", "2024-06-01 10:00:00");
        server.store.insert("friend", f);
    }

    protected boolean friends(Map<String, Object> a, Map<String, Object> b) {
        return server.store.first("friend", f -> (f.get("uid").equals(a.get("id")) && f.get("fid").equals(b.get("id")))
                || (f.get("uid").equals(b.get("id")) && f.get("fid").equals(a.get("id")))) != null;
    }
}
