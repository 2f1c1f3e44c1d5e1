package server;

import com.hyphenate.chat.EMClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server stand-in's endpoints for circles (圈子), on these tables:
 * <ul>
 * <li>"circle": id, circleName, circleLogo, introduce, circleType (1 职业圈, 2 兴趣圈), category (a
 * second-level category id of job.sql of that type) and parentCategory (its first-level id),
 * memberMaxNum, groupId (the circle's chat group), createDate, recommend (1: shown first on the
 * circle home).</li>
 * <li>"circleMember": id, cid, uid, isManager (0 member, 1 副群主, 2 群主), joinDate.</li>
 * <li>"circleKick": id, cid, uid, kickDate: a member removed by the holders.</li>
 * <li>"circleApply": id, cid, uid, type (2 群主, 1 副群主), status (0 waiting), createDate.</li>
 * </ul>
 * The circle home's ads are the jobs' "ad" rows of position 3 (SELECTADBYPAGE); friends are the
 * contacts' "friend" rows.
 * A circle's chat group lives in the chat stand-in (EMClient): joining puts the user's easeName in
 * it, removal by the holders takes it out; a member who quits leaves it from the app.
 */
class CirclesApi {
    /** Circles a user without VIP may be in. */
    static final int FREE_CIRCLES = 5;
    /** Removals after which a user may never join that circle again. */
    static final int MAX_KICKS = 3;
    static final long KICK_WAIT_MS = 30L * 24 * 3600 * 1000;

    static void register(final Server s) {
        final Store st = s.store;
        for (Map<String, Object> m : st.table("circleMember")) {
            chatJoin(st, Store.num(m.get("cid")), Store.num(m.get("uid")));
        }

        s.api("RecommendCircle", p -> {
            final int uid = p.num("uid", 0);
            List<Map<String, Object>> list = st.where("circle", c -> type(p, c) && member(st, id(c), uid) == null);
            sort(st, list, true);
            Collections.sort(list, Comparator.comparingInt(c -> -Store.num(c.get("recommend"))));
            return out(st, Store.page(list, p.num("page", 1), p.num("pagesize", 20)), uid);
        });
        s.api("SelectByPageCircle", p -> {
            final int uid = p.num("uid", 0);
            final int category = p.has("industry") ? p.num("industry", 0) : p.num("hobby", 0);
            final String name = p.str("circleName");
            List<Map<String, Object>> list = st.where("circle", c -> type(p, c)
                    && (category == 0 || Store.num(c.get("category")) == category || Store.num(c.get("parentCategory")) == category)
                    && (name == null || String.valueOf(c.get("circleName")).contains(name)
                    || String.valueOf(c.get("introduce")).contains(name)));
            // A category is sent for the hot list; create_date orders the newest first.
            sort(st, list, p.has("category"));
            return out(st, Store.page(list, p.num("page", 1), p.num("pagesize", 20)), uid);
        });
        s.api("SelectCircle", p -> {
            final int uid = p.num("uid", 0);
            List<Map<String, Object>> mine = st.where("circleMember", m -> Store.num(m.get("uid")) == uid);
            Collections.sort(mine, Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("joinDate")))
                    .thenComparingInt(m -> id(m)).reversed());
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> m : mine) {
                Map<String, Object> c = st.byId("circle", Store.num(m.get("cid")));
                if (c != null && type(p, c)) list.add(c);
            }
            return out(st, Store.page(list, p.num("page", 1), p.num("pagesize", 10)), uid);
        });
        s.api("SelectCircleDetails", p -> {
            int uid = p.num("uid", 0);
            Map<String, Object> c = circle(st, p.num("id", 0));
            Map<String, Object> detail = new LinkedHashMap<String, Object>();
            detail.put("code", 0);
            detail.put("message", "成功");
            detail.put("circle", entity(st, c, uid));
            Map<String, Object> holder = null;
            List<Map<String, Object>> admins = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> m : members(st, id(c))) {
                if (Store.num(m.get("isManager")) == 2) holder = m;
                else if (Store.num(m.get("isManager")) == 1) admins.add(m);
            }
            detail.put("groupHolder", holder);
            detail.put("groupAdministrator", admins);
            // The reply's code is the user's role: 0 member, 1 副群主, 2 群主, -1 not in the circle.
            Map<String, Object> me = member(st, id(c), uid);
            return new Server.Reply(me == null ? -1 : Store.num(me.get("isManager")), "成功", detail);
        });
        s.api("SelectCircleMember", p -> {
            Map<String, Object> c = circle(st, p.num("id", 0));
            return Store.page(members(st, id(c)), p.num("page", 1), p.num("pagesize", 10));
        });
        s.api("ADDCIRCLEMEMBER", p -> {
            int uid = p.num("uid", 0);
            Map<String, Object> c = circle(st, p.num("id", 0));
            Map<String, Object> user = st.byId("user", uid);
            if (user == null) throw new Server.Failure(-3, "用户不存在");
            if (member(st, id(c), uid) != null) return null;
            List<Map<String, Object>> kicks = st.where("circleKick",
                    k -> Store.num(k.get("cid")) == id(c) && Store.num(k.get("uid")) == uid);
            if (kicks.size() >= MAX_KICKS) throw new Server.Failure(-5, "您已经被踢出圈子3次,永久不能再加入该圈子了");
            for (Map<String, Object> k : kicks) {
                if (System.currentTimeMillis() - time(k.get("kickDate")) < KICK_WAIT_MS) {
                    throw new Server.Failure(-6, "被踢出圈子后,30天才能加入该圈子");
                }
            }
            if (members(st, id(c)).size() >= Store.num(c.get("memberMaxNum"))) throw new Server.Failure(-4, "圈子成员个数已经达到上限");
            if (Store.num(user.get("isFullInfo")) != 0) throw new Server.Failure(-1, "请完善您的资料后再加入圈子");
            if (Store.num(user.get("vipLevel")) == 0
                    && st.where("circleMember", m -> Store.num(m.get("uid")) == uid).size() >= FREE_CIRCLES) {
                throw new Server.Failure(-2, "请升级您的会员");
            }
            join(st, id(c), uid, 0);
            return null;
        });
        s.api("DELETECIRCLEMEMBER", p -> {
            int uid = p.num("uid", 0);
            Map<String, Object> c = circle(st, p.num("id", 0));
            Map<String, Object> me = member(st, id(c), uid);
            if (me == null) throw new Server.Failure(-1, "您不在该圈子中");
            if (Store.num(me.get("isManager")) == 2) throw new Server.Failure(-2, "群主不能退出圈子");
            st.delete("circleMember", m -> m == me);
            return null;
        });
        s.api("DEL_CIRCLE_MEMBER", p -> {
            Map<String, Object> c = circle(st, p.num("cid", 0));
            int removed = 0;
            for (int uid : ids(p.need("ids"))) {
                final Map<String, Object> m = member(st, id(c), uid);
                if (m == null || Store.num(m.get("isManager")) == 2) continue;
                st.delete("circleMember", r -> r == m);
                Map<String, Object> kick = new LinkedHashMap<String, Object>();
                kick.put("cid", id(c));
                kick.put("uid", uid);
                kick.put("kickDate", now());
                st.insert("circleKick", kick);
                Map<String, Object> user = st.byId("user", uid);
                if (user != null && user.get("easeName") != null) {
                    EMClient.getInstance().groupManager().removeUserFromGroup(String.valueOf(c.get("groupId")), String.valueOf(user.get("easeName")));
                }
                removed++;
            }
            if (removed == 0) throw new Server.Failure("删除成员失败");
            return null;
        });
        s.api("CIRCLE_FRI_LIST", p -> {
            int uid = p.num("uid", 0);
            Map<String, Object> c = circle(st, p.num("cid", 0));
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int fid : friends(st, uid)) {
                Map<String, Object> f = st.byId("user", fid);
                if (f == null) continue;
                Map<String, Object> vo = new LinkedHashMap<String, Object>();
                vo.put("uid", fid);
                vo.put("userName", f.get("realName"));
                vo.put("head", f.get("head"));
                vo.put("position", f.get("position"));
                vo.put("region", f.get("region"));
                vo.put("isFriend", 1);
                vo.put("isBlack", 0);
                vo.put("isExit", member(st, id(c), fid) != null ? 1 : 0);
                list.add(vo);
            }
            return list;
        });
        s.api("ADD_CIRCLE_MEMBER", p -> {
            Map<String, Object> c = circle(st, p.num("cid", 0));
            List<Integer> ids = new ArrayList<Integer>();
            for (int uid : ids(p.need("ids"))) {
                if (st.byId("user", uid) != null && member(st, id(c), uid) == null) ids.add(uid);
            }
            if (ids.isEmpty()) throw new Server.Failure("没有可邀请的好友");
            if (members(st, id(c)).size() + ids.size() > Store.num(c.get("memberMaxNum"))) {
                throw new Server.Failure(-4, "圈子成员个数已经达到上限");
            }
            for (int uid : ids) join(st, id(c), uid, 0);
            return null;
        });
        s.api("APPLY_QUNZHU", p -> {
            final int uid = p.num("uid", 0);
            final int type = p.num("type", 0);
            final Map<String, Object> c = circle(st, p.num("cid", 0));
            if (type != 1 && type != 2) throw new Server.Failure("type 不正确");
            if (member(st, id(c), uid) == null) throw new Server.Failure(-1, "您不在该圈子中");
            if (st.first("circleApply", a -> Store.num(a.get("cid")) == id(c) && Store.num(a.get("uid")) == uid
                    && Store.num(a.get("type")) == type) != null) {
                throw new Server.Failure(-3, "您已申请过该职位");
            }
            Map<String, Object> a = new LinkedHashMap<String, Object>();
            a.put("cid", id(c));
            a.put("uid", uid);
            a.put("type", type);
            a.put("status", 0);
            a.put("createDate", now());
            st.insert("circleApply", a);
            return null;
        });
    }

    static int id(Map<String, Object> row) {
        return Store.num(row.get("id"));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static long time(Object date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(String.valueOf(date)).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** The circle by id, or a refusal. */
    static Map<String, Object> circle(Store st, int id) throws Server.Failure {
        Map<String, Object> c = st.byId("circle", id);
        if (c == null) throw new Server.Failure("圈子不存在");
        return c;
    }

    /** A circleType of 0 or none matches every circle. */
    static boolean type(Server.Params p, Map<String, Object> c) {
        int type = p.num("circleType", 0);
        return type == 0 || Store.num(c.get("circleType")) == type;
    }

    static Map<String, Object> member(Store st, final int cid, final int uid) {
        return st.first("circleMember", m -> Store.num(m.get("cid")) == cid && Store.num(m.get("uid")) == uid);
    }

    /** The members as CircleMembersEntity: the holder, then the 副群主, then the others as they joined. */
    static List<Map<String, Object>> members(Store st, final int cid) {
        List<Map<String, Object>> rows = st.where("circleMember", m -> Store.num(m.get("cid")) == cid);
        Collections.sort(rows, Comparator.comparingInt((Map<String, Object> m) -> -Store.num(m.get("isManager")))
                .thenComparingInt(m -> id(m)));
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> m : rows) {
            Map<String, Object> user = st.byId("user", Store.num(m.get("uid")));
            if (user == null) continue;
            Map<String, Object> e = new LinkedHashMap<String, Object>();
            e.put("uid", m.get("uid"));
            e.put("username", user.get("realName"));
            e.put("userLogo", user.get("head"));
            e.put("isManager", m.get("isManager"));
            list.add(e);
        }
        return list;
    }

    /** Hot: most members first; otherwise the newest first. */
    static void sort(final Store st, List<Map<String, Object>> list, boolean hot) {
        if (hot) {
            Collections.sort(list, Comparator.comparingInt((Map<String, Object> c) -> -members(st, id(c)).size())
                    .thenComparingInt(c -> id(c)));
        } else {
            Collections.sort(list, Comparator.comparing((Map<String, Object> c) -> String.valueOf(c.get("createDate")))
                    .thenComparingInt(c -> id(c)).reversed());
        }
    }

    static List<Map<String, Object>> out(Store st, List<Map<String, Object>> circles, int uid) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> c : circles) list.add(entity(st, c, uid));
        return list;
    }

    /** A circle as CircleEntity, as the user sees it (isExit 1: a member; friendNum: friends in it). */
    static Map<String, Object> entity(Store st, Map<String, Object> c, int uid) {
        Map<String, Object> e = new LinkedHashMap<String, Object>();
        for (String k : new String[]{"id", "circleName", "circleLogo", "introduce", "circleType", "memberMaxNum", "groupId", "createDate"}) {
            e.put(k, c.get(k));
        }
        e.put("memberNum", members(st, id(c)).size());
        int friendNum = 0;
        for (int fid : friends(st, uid)) {
            if (member(st, id(c), fid) != null) friendNum++;
        }
        e.put("friendNum", friendNum);
        e.put("isExit", member(st, id(c), uid) != null ? 1 : 0);
        return e;
    }

    /** Adds the member and puts the user in the circle's chat group. */
    static void join(Store st, int cid, int uid, int isManager) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("cid", cid);
        m.put("uid", uid);
        m.put("isManager", isManager);
        m.put("joinDate", now());
        st.insert("circleMember", m);
        chatJoin(st, cid, uid);
    }

    static void chatJoin(Store st, int cid, int uid) {
        Map<String, Object> c = st.byId("circle", cid);
        Map<String, Object> user = st.byId("user", uid);
        if (c != null && user != null && user.get("easeName") != null) {
            EMClient.getInstance().groupManager().addUsersToGroup(String.valueOf(c.get("groupId")),
                    new String[]{String.valueOf(user.get("easeName"))});
        }
    }

    /** "1,2," as ids (empty parts skipped). */
    static List<Integer> ids(String text) {
        List<Integer> ids = new ArrayList<Integer>();
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) ids.add(Store.num(part.trim()));
        }
        return ids;
    }

    /** The user's friends: rows of table "friend" that link uid and fid, either way round. */
    static Set<Integer> friends(Store st, final int uid) {
        Set<Integer> ids = new LinkedHashSet<Integer>();
        if (uid == 0) return ids;
        for (Map<String, Object> f : st.where("friend", r -> Store.num(r.get("uid")) == uid || Store.num(r.get("fid")) == uid)) {
            ids.add(Store.num(f.get("uid")) == uid ? Store.num(f.get("fid")) : Store.num(f.get("uid")));
        }
        return ids;
    }
}
