/*
 * Builds the server rows the business tests start from: users, business posts, activities, and
 * free-form rows such as comments, sign-ups and favorites. Each row is written through
 * server.store.insert, and the map returned is what the tests then read and compare. Content,
 * activity and generic rows get createDate stamped with the current time, formatted down to the
 * second.
 */
package com.elrevio.project.business;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import server.Server;
import server.Store;

/** Rows the business tests start from, stored on the server as its screens would store them. */
class BusinessData {
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Reads the id the store assigned on insert and converts it with Store.num, so tests can
     * compare it with int ids.
     */
    static int id(Map<String, Object> row) {
        return Store.num(row.get("id"));
    }

    /** A user stored on the server only (the publisher of what the signed-in user looks at). */
    static Map<String, Object> user(Server server, String phone, String name) {
        // Looks up an existing user by telephone first, so a second call with the same phone
        // returns that row and adds no duplicate. The name passed in is then ignored.
        Map<String, Object> u = server.store.first("user", r -> phone.equals(r.get("telephone")));
        if (u != null) return u;
        u = new LinkedHashMap<String, Object>();
        u.put("telephone", phone);
        u.put("password", "123456");
        u.put("realName", name);
        u.put("easeName", "ease" + phone);
        u.put("eid", 0);
        u.put("userType", 0);
        u.put("isFullInfo", 0);
        return server.store.insert("user", u);
    }

    static Map<String, Object> content(Server server, Map<String, Object> owner, int type, String text, String project) {
        Map<String, Object> c = new LinkedHashMap<String, Object>();
        // The owner's id becomes uid, tying the post to its publisher. isDelete starts at 0, and a
        // deletion later sets it to 1.
        c.put("uid", owner.get("id"));
        c.put("publicType", type);
        c.put("content", text);
        c.put("projectName", project);
        c.put("projectContact", "13912345678");
        c.put("createDate", now());
        c.put("isDelete", 0);
        return server.store.insert("content", c);
    }

    static Map<String, Object> activity(Server server, Map<String, Object> owner, String name, String tags, int people) {
        Map<String, Object> a = new LinkedHashMap<String, Object>();
        a.put("uid", owner.get("id"));
        a.put("name", name);
        a.put("content", name + "，欢迎参加。");
        a.put("place", "上海市徐汇区");
        // peopleNum is stored as text, and tagId as the comma-separated tag id text passed in,
        // such as "1,2".
        a.put("peopleNum", String.valueOf(people));
        a.put("startDate", "2030-06-01 14:00:00");
        a.put("endDate", "2030-06-01 17:00:00");
        a.put("tagId", tags);
        a.put("createDate", now());
        a.put("isDelete", 0);
        return server.store.insert("activity", a);
    }

    /** A row of table whose key field is the post's id (a comment, a sign-up or a collection). */
    static Map<String, Object> row(Server server, String table, Object... keysAndValues) {
        Map<String, Object> r = new LinkedHashMap<String, Object>();
        // Reads the arguments as key, value pairs. A trailing key with no value is dropped because
        // the loop needs i + 1 in range; for example, three arguments store only the first pair.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) r.put((String) keysAndValues[i], keysAndValues[i + 1]);
        // createDate is set after the pairs, so it overrides any createDate passed in.
        r.put("createDate", now());
        return server.store.insert(table, r);
    }
}
