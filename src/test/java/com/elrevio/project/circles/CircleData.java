/*
 * Static helpers that write rows straight into the test server's store, so tests can set up
 * circles, memberships and friendships, and can look up memberships that a screen changed. circle
 * has to run before member and isMember for a new circle, because they key on the id read back
 * from the circle map after its insert.
 */
package com.elrevio.project.circles;


import java.util.LinkedHashMap;
import java.util.Map;

import server.Server;

/** Rows that no screen of this area adds (a circle with its holders, friends) and row texts. */
class CircleData {
    /**
     * Builds the row in insertion order and stores it in the "circle" table; circleType and
     * memberMaxNum are kept as given, e.g. type 2 with max 50.
     */
    static Map<String, Object> circle(Server server, String name, int type, int max) {
        Map<String, Object> c = new LinkedHashMap<String, Object>();
        c.put("circleName", name);
        c.put("circleLogo", "");
        c.put("introduce", name + "的介绍");
        c.put("circleType", type);
        c.put("memberMaxNum", max);
        c.put("createDate", "2020-01-01 08:00:00");
        server.store.insert("circle", c);
        // The id is read from the map after the insert, so the group id is built from the stored
        // row's id, e.g. id 11 gives "circle11", the chat user id CircleListsTest expects.
        c.put("groupId", "circle" + c.get("id"));
        return c;
    }

    /** isManager: 0 member, 1 副群主, 2 群主. */
    static void member(Server server, Map<String, Object> circle, Map<String, Object> user, int isManager) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("cid", circle.get("id"));
        m.put("uid", user.get("id"));
        m.put("isManager", isManager);
        m.put("joinDate", "2020-01-02 08:00:00");
        server.store.insert("circleMember", m);
    }

    /**
     * True when any circleMember row matches both ids; equals compares boxed values, so the ids
     * must be of the same type the rows hold, e.g. Integer 11 equals the stored cid where Long 11
     * would not.
     */
    static boolean isMember(Server server, Object cid, Object uid) {
        return server.store.first("circleMember", m -> m.get("cid").equals(cid) && m.get("uid").equals(uid)) != null;
    }

    /**
     * Writes a single friend row from a to b; no reverse row is written.
     */
    static void friends(Server server, Map<String, Object> a, Map<String, Object> b) {
        Map<String, Object> f = new LinkedHashMap<String, Object>();
        f.put("uid", a.get("id"));
        f.put("fid", b.get("id"));
        server.store.insert("friend", f);
    }
}
