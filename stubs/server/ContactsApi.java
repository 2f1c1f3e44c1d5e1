/*
 * Registers request handlers on the given Server that read and change the shared Store's rows for
 * friends, friend requests, messages, album photos, invitations, people search and a user's card;
 * each handler reads its parameters from p and returns a result or null, or throws Server.Failure
 * to refuse. The handlers that check and then write friend requests or photos hold the Store's
 * lock across both the check and the write. A friend row is matched in either order by pair, and
 * agree marks a request agreed, adds the friend row if it is missing, and sends the asker a system
 * message. Cards, request entries and message entries are built by the helpers below, which turn
 * stored file ids into addresses with BusinessApi.full and take tags from MeApi.tags. Lists are
 * filtered first and then paged with Store.page, and the message and blacklist lists are sorted by
 * createDate and then id, newest first.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server stand-in's endpoints for contacts, people, messages, album and card, on these tables:
 * <ul>
 * <li>"user" (shared). This area adds the card: gender (1 man, 2 woman), autograph, company,
 * position, industryIds (job.sql ids, comma separated: each pick after its parent), interests
 * (comma separated), bannerImg, region; head and bannerImg are file ids or addresses; its tags
 * are MeApi's "label" rows.</li>
 * <li>"friend" (shared with the circles): uid, fid, createDate: a friendship, either way round.</li>
 * <li>"friendApply": uid (who asks), fid (who is asked), content (the validation message), status
 * (1 waiting, 2 agreed, 3 refused), createDate.</li>
 * <li>"message": uid (whose; 0 every user's), msgType (1 system, 3 business, 4 activity), title,
 * content, fromId (the user it is about, 0 none), linkId (the business content or activity it
 * opens), createDate. Friend requests are the messages of type 5, read from "friendApply".</li>
 * <li>"photo": uid, path, createDate: a user's album, at most four.</li>
 * <li>"personLabel" (seeded): content, lableType (2: the people tags of 找人).</li>
 * <li>"invitation": uid, phone, createDate: an address-book number invited to join.</li>
 * </ul>
 * The company blacklist is the jobs' table "companyblack"; circles are the circles' tables.
 */
class ContactsApi {
    static final int MAX_PHOTOS = 4;

    static void register(final Server s) {
        final Store st = s.store;

        // ---- contacts tab ----
        s.api("ConnectionsCount", p -> {
            Map<String, Object> r = new LinkedHashMap<String, Object>();
            r.put("friendNum", CirclesApi.friends(st, p.num("uid", 0)).size());
            return r;
        });
        s.api("SelectFriendPage", p -> {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int fid : CirclesApi.friends(st, p.num("uid", 0))) {
                Map<String, Object> f = st.byId("user", fid);
                if (f != null) list.add(card(s, f));
            }
            return Store.page(list, p.num("page", 1), p.num("pagesize", 1000));
        });
        // Friends of friends who are not yet friends; isFriend 2 while a request of mine waits.
        s.api("TwoDegreeNetWork", p -> {
            final int uid = p.num("uid", 0);
            List<Integer> mine = new ArrayList<Integer>(CirclesApi.friends(st, uid));
            List<Integer> ids = new ArrayList<Integer>();
            for (int f : mine) {
                for (int ff : CirclesApi.friends(st, f)) {
                    if (ff != uid && !mine.contains(ff) && !ids.contains(ff)) ids.add(ff);
                }
            }
            Collections.sort(ids);
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (int id : Store.page(ids, p.num("page", 1), p.num("pagesize", 10))) {
                Map<String, Object> u = st.byId("user", id);
                if (u == null) continue;
                Map<String, Object> vo = new LinkedHashMap<String, Object>();
                vo.put("uid", id);
                vo.put("userName", u.get("realName"));
                vo.put("head", BusinessApi.full(s, (String) u.get("head")));
                vo.put("position", u.get("position"));
                vo.put("region", u.get("region"));
                vo.put("isFriend", waiting(st, uid, id) != null ? 2 : 0);
                vo.put("isBlack", 0);
                vo.put("isExit", 0);
                list.add(vo);
            }
            return list;
        });
        // The address book ([{realName, friendTetephone}] as JSON) matched against the users.
        s.api("SelectPhoneFriend", p -> {
            final int uid = p.num("uid", 0);
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            JsonElement book = JsonParser.parseString(p.need("mobile"));
            JsonArray rows = book.isJsonArray() ? book.getAsJsonArray() : new JsonArray();
            for (JsonElement e : rows) {
                JsonObject o = e.getAsJsonObject();
                final String phone = o.has("friendTetephone") ? o.get("friendTetephone").getAsString().replaceAll("[^0-9+]", "") : "";
                if (phone.isEmpty()) continue;
                Map<String, Object> u = st.first("user", r -> phone.equals(r.get("telephone")));
                Map<String, Object> vo = new LinkedHashMap<String, Object>();
                vo.put("realName", u != null && u.get("realName") != null ? u.get("realName")
                        : o.has("realName") ? o.get("realName").getAsString() : phone);
                vo.put("friendTetephone", phone);
                vo.put("isExist", u != null ? 1 : 0);
                vo.put("isFriend", u != null && CirclesApi.friends(st, uid).contains(id(u)) ? 1 : 0);
                if (u != null) {
                    vo.put("headPhoto", BusinessApi.full(s, (String) u.get("head")));
                    vo.put("position", u.get("position"));
                    vo.put("region", u.get("region"));
                }
                list.add(vo);
            }
            return Store.page(list, p.num("page", 1), p.num("pagesize", 1000));
        });
        s.api("SendInvitation", p -> {
            user(st, p.num("uid", 0));
            String phone = p.need("phone").replaceAll("[^0-9+]", "");
            if (st.first("user", r -> phone.equals(r.get("telephone"))) != null) {
                throw new Server.Failure("对方已经注册");
            }
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("uid", p.num("uid", 0));
            row.put("phone", phone);
            row.put("createDate", now());
            st.insert("invitation", row);
            System.out.println("[server] invitation to " + phone + ": 您的好友邀请您加入，下载应用即可注册");
            return null;
        });

        // ---- find people ----
        s.api("SELECT_LABEL", p -> {
            final int type = p.num("lableType", 0);
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> l : st.where("personLabel", r -> Store.num(r.get("lableType")) == type)) {
                Map<String, Object> e = new LinkedHashMap<String, Object>();
                e.put("id", l.get("id"));
                e.put("content", l.get("content"));
                list.add(e);
            }
            return list;
        });
        // By name or keyword (realName), by tag (labels) or by kind (type: 1 公司白领, users with a
        // company; 2 商务精英, VIP users; 3 卓越达人, VIP2 users); industries narrows to an industry.
        s.api("SELECT_PERSON_LIST", p -> {
            final String word = p.str("realName");
            final String label = p.str("labels");
            final int type = p.num("type", 0);
            final int industry = p.num("industries", 0);
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> u : st.where("user", r -> !empty(r.get("realName")))) {
                Map<String, Object> c = card(s, u);
                if (word != null && !has(c, word, "realName", "company", "position", "labels") && !industries(u).contains(word)) continue;
                if (label != null && !has(c, label, "labels", "position") && !industries(u).contains(label)) continue;
                if (type == 1 && empty(u.get("company"))) continue;
                if (type == 2 && Store.num(u.get("vipLevel")) < 1) continue;
                if (type == 3 && Store.num(u.get("vipLevel")) < 2) continue;
                if (industry > 0 && !inIndustry(u, industry)) continue;
                list.add(c);
            }
            return Store.page(list, p.num("page", 1), p.num("pagesize", 10));
        });

        // ---- a person ----
        s.api("SELECTBYUIDDETAIL", p -> card(s, user(st, p.num("uid", 0))));
        // The other's card with the relation as the code: 0 friends, 1 may ask, -3 my request
        // waits, -4 my last request was refused.
        s.api("CONTACTS_DETAIL", p -> {
            int me = p.num("id", 0);
            Map<String, Object> other = user(st, p.num("fid", 0));
            int fid = id(other);
            int code;
            if (me == fid || CirclesApi.friends(st, me).contains(fid)) {
                code = 0;
            } else if (waiting(st, me, fid) != null) {
                code = -3;
            } else {
                Map<String, Object> last = lastApply(st, me, fid);
                code = last != null && Store.num(last.get("status")) == 3 ? -4 : 1;
            }
            return new Server.Reply(code, "成功", card(s, other));
        });
        s.api("ADDFIRENDS", p -> {
            int uid = p.num("uid", 0);
            int fid = p.num("fid", 0);
            user(st, uid);
            user(st, fid);
            if (uid == fid) throw new Server.Failure("不能添加自己为好友");
            synchronized (st) {
                if (CirclesApi.friends(st, uid).contains(fid)) throw new Server.Failure(-5, "你们已经是好友了");
                if (waiting(st, uid, fid) != null) throw new Server.Failure(-4, "您已经申请过了，请等待对方答复");
                Map<String, Object> theirs = waiting(st, fid, uid);
                if (theirs != null) {
                    // Both asked: the other's request is agreed.
                    agree(st, theirs);
                    return null;
                }
                Map<String, Object> a = new LinkedHashMap<String, Object>();
                a.put("uid", uid);
                a.put("fid", fid);
                a.put("content", p.str("content") == null ? "" : p.str("content").trim());
                a.put("status", 1);
                a.put("createDate", now());
                st.insert("friendApply", a);
            }
            return null;
        });
        s.api("DELETEFRIEND", p -> {
            final int uid = p.num("uid", 0);
            final int fid = p.num("fid", 0);
            if (!st.delete("friend", f -> pair(f, uid, fid))) throw new Server.Failure("你们还不是好友");
            return null;
        });
        s.api("SELECTMYCIRCLE", p -> {
            int uid = p.num("uid", 0);
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> m : st.where("circleMember", r -> Store.num(r.get("uid")) == uid)) {
                Map<String, Object> c = st.byId("circle", Store.num(m.get("cid")));
                if (c != null) list.add(CirclesApi.entity(st, c, uid));
            }
            return list;
        });
        // A holder removes a member of lower rank from the circle (and its chat group).
        s.api("DETELEQUANZI", p -> {
            Map<String, Object> c = CirclesApi.circle(st, p.num("cid", 0));
            Map<String, Object> holder = CirclesApi.member(st, id(c), p.num("uid", 0));
            final Map<String, Object> m = CirclesApi.member(st, id(c), p.num("tid", 0));
            if (m == null) throw new Server.Failure("该用户不在圈子中");
            if (holder == null || Store.num(holder.get("isManager")) <= Store.num(m.get("isManager"))) {
                throw new Server.Failure(-2, "您没有权限移除该成员");
            }
            st.delete("circleMember", r -> r == m);
            Map<String, Object> kick = new LinkedHashMap<String, Object>();
            kick.put("cid", id(c));
            kick.put("uid", m.get("uid"));
            kick.put("kickDate", now());
            st.insert("circleKick", kick);
            Map<String, Object> u = st.byId("user", Store.num(m.get("uid")));
            if (u != null && u.get("easeName") != null) {
                com.hyphenate.chat.EMClient.getInstance().groupManager()
                        .removeUserFromGroup(String.valueOf(c.get("groupId")), String.valueOf(u.get("easeName")));
            }
            return null;
        });

        // ---- messages ----
        s.api("GET_MY_MES_INFO", p -> {
            final int uid = p.num("uid", 0);
            final int type = p.num("msgType", 0);
            user(st, uid);
            List<Map<String, Object>> rows;
            if (type == 5) {
                rows = st.where("friendApply", a -> Store.num(a.get("uid")) == uid || Store.num(a.get("fid")) == uid);
            } else {
                rows = st.where("message", m -> Store.num(m.get("msgType")) == type
                        && (Store.num(m.get("uid")) == uid || Store.num(m.get("uid")) == 0));
            }
            rows.sort(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("createDate")))
                    .thenComparing(r -> Store.num(r.get("id"))).reversed());
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> r : Store.page(rows, p.num("page", 1), p.num("pagesize", 10))) {
                list.add(type == 5 ? applyInfo(s, r, uid) : messageInfo(s, r));
            }
            return list;
        });
        // A friend request answered by the one asked: 2 agree, 3 refuse.
        s.api("GREED_PY", p -> {
            int status = p.num("status", 0);
            if (status != 2 && status != 3) throw new Server.Failure("status 只能是2或3");
            synchronized (st) {
                Map<String, Object> a = st.byId("friendApply", p.num("infoId", 0));
                if (a == null) throw new Server.Failure("该申请不存在");
                if (Store.num(a.get("status")) != 1) throw new Server.Failure("该申请已处理");
                if (status == 2) {
                    agree(st, a);
                } else {
                    a.put("status", 3);
                }
            }
            return null;
        });

        // ---- album, card, banner ----
        s.api("SELECTPHOTOIMAGE", p -> {
            final int uid = p.num("uid", 0);
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> ph : Store.page(st.where("photo", r -> Store.num(r.get("uid")) == uid),
                    p.num("page", 1), p.num("pagesize", 10))) {
                list.add(photo(s, ph));
            }
            return list;
        });
        s.api("ADDUSERPHOTO", p -> {
            final int uid = id(user(st, p.num("uid", 0)));
            String path = p.need("path");
            synchronized (st) {
                if (st.where("photo", r -> Store.num(r.get("uid")) == uid).size() >= MAX_PHOTOS) {
                    throw new Server.Failure("最多只能上传" + MAX_PHOTOS + "张图片");
                }
                Map<String, Object> ph = new LinkedHashMap<String, Object>();
                ph.put("uid", uid);
                ph.put("path", path);
                ph.put("createDate", now());
                return photo(s, st.insert("photo", ph));
            }
        });
        s.api("DELETEUSERPHOTO", p -> {
            final int id = p.num("id", 0);
            if (!st.delete("photo", r -> Store.num(r.get("id")) == id)) throw new Server.Failure("图片不存在");
            return null;
        });
        s.api("UPDATEUSERINFO", p -> {
            Map<String, Object> u = user(st, p.num("uid", 0));
            String realName = p.need("realName").trim();
            if (realName.isEmpty()) throw new Server.Failure("姓名不能为空");
            u.put("realName", realName);
            u.put("head", p.str("head") == null ? u.get("head") : p.str("head"));
            u.put("gender", p.num("gender", 0));
            // The tags are the "label" rows (ADDLABEL, DELETELABEL), not the labels sent here.
            for (String k : new String[]{"autograph", "position", "company", "interests"}) {
                u.put(k, p.str(k) == null ? "" : p.str(k).trim());
            }
            if (p.has("industries")) u.put("industryIds", p.str("industries"));
            u.put("isFullInfo", 0);
            return null;
        });
        s.api("updateBanner", p -> {
            Map<String, Object> u = user(st, p.num("uid", 0));
            u.put("bannerImg", p.need("bannerImg"));
            return null;
        });

        // ---- the company blacklist (the jobs' "companyblack") ----
        s.api("BlackList", p -> {
            final int uid = p.num("uid", 0);
            List<Map<String, Object>> rows = st.where("companyblack", b -> Store.num(b.get("uid")) == uid);
            rows.sort(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("createDate")))
                    .thenComparing(r -> Store.num(r.get("id"))).reversed());
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> b : Store.page(rows, p.num("page", 1), p.num("pagesize", 10))) {
                Map<String, Object> e = st.byId("enterprise", Store.num(b.get("eid")));
                Map<String, Object> vo = new LinkedHashMap<String, Object>();
                vo.put("eid", b.get("eid"));
                vo.put("fullName", e == null ? "" : e.get("fullName"));
                vo.put("logo", e == null ? "" : BusinessApi.full(s, (String) e.get("logo")));
                list.add(vo);
            }
            return list;
        });
    }

    // ---- helpers

    static int id(Map<String, Object> row) {
        return Store.num(row.get("id"));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean empty(Object v) {
        return v == null || v.toString().trim().isEmpty();
    }

    /** The user by id, or a refusal. */
    static Map<String, Object> user(Store st, int uid) throws Server.Failure {
        Map<String, Object> u = uid == 0 ? null : st.byId("user", uid);
        if (u == null) throw new Server.Failure(-2, "用户不存在，请先登录");
        return u;
    }

    /** The user's card as UserInfoEntity (id and uid both the user's id). */
    static Map<String, Object> card(Server s, Map<String, Object> u) {
        Map<String, Object> e = new LinkedHashMap<String, Object>();
        e.put("id", u.get("id"));
        e.put("uid", u.get("id"));
        e.put("gender", Store.num(u.get("gender")));
        for (String k : new String[]{"realName", "autograph", "company", "position", "telephone", "email",
                "interests", "integration", "vipLevel", "easeName"}) {
            e.put(k, u.get(k));
        }
        e.put("head", BusinessApi.full(s, (String) u.get("head")));
        e.put("bannerImg", BusinessApi.full(s, (String) u.get("bannerImg")));
        e.put("industries", industries(u));
        List<Map<String, Object>> tags = MeApi.tags(s.store, id(u));
        StringBuilder labels = new StringBuilder();
        for (Map<String, Object> t : tags) {
            labels.append(labels.length() > 0 ? "," : "").append(t.get("content"));
        }
        e.put("labels", labels.toString());
        e.put("labelList", tags);
        return e;
    }

    /** The names of the industries picked on the card (a parent picked with its child is left out). */
    static String industries(Map<String, Object> u) {
        List<Integer> ids = CirclesApi.ids(u.get("industryIds") == null ? "" : u.get("industryIds").toString());
        StringBuilder sb = new StringBuilder();
        for (int a : ids) {
            boolean parent = false;
            for (int b : ids) {
                if (b != a && Names.under(b, a)) parent = true;
            }
            String name = Names.category(a);
            if (parent || name.isEmpty()) continue;
            if (sb.length() > 0) sb.append(',');
            sb.append(name);
        }
        return sb.toString();
    }

    static boolean inIndustry(Map<String, Object> u, int industry) {
        for (int id : CirclesApi.ids(u.get("industryIds") == null ? "" : u.get("industryIds").toString())) {
            if (Names.under(id, industry)) return true;
        }
        return false;
    }

    static boolean has(Map<String, Object> u, String word, String... keys) {
        for (String k : keys) {
            if (u.get(k) != null && u.get(k).toString().contains(word)) return true;
        }
        return false;
    }

    static boolean pair(Map<String, Object> row, int a, int b) {
        int u = Store.num(row.get("uid")), f = Store.num(row.get("fid"));
        return (u == a && f == b) || (u == b && f == a);
    }

    /** from's request to to that waits for an answer, or null. */
    static Map<String, Object> waiting(Store st, final int from, final int to) {
        return st.first("friendApply", a -> Store.num(a.get("uid")) == from && Store.num(a.get("fid")) == to
                && Store.num(a.get("status")) == 1);
    }

    static Map<String, Object> lastApply(Store st, final int from, final int to) {
        List<Map<String, Object>> all = st.where("friendApply", a -> Store.num(a.get("uid")) == from && Store.num(a.get("fid")) == to);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Agrees the request: the two become friends, and the asker gets a system message. */
    static void agree(Store st, Map<String, Object> a) {
        final int uid = Store.num(a.get("uid"));
        final int fid = Store.num(a.get("fid"));
        a.put("status", 2);
        if (st.first("friend", f -> pair(f, uid, fid)) == null) {
            Map<String, Object> f = new LinkedHashMap<String, Object>();
            f.put("uid", uid);
            f.put("fid", fid);
            f.put("createDate", now());
            st.insert("friend", f);
        }
        Map<String, Object> who = st.byId("user", fid);
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("uid", uid);
        m.put("msgType", 1);
        m.put("title", "好友申请已通过");
        m.put("content", (who == null ? "对方" : who.get("realName")) + "同意了您的好友申请，现在可以发信息了");
        m.put("fromId", fid);
        m.put("linkId", 0);
        m.put("createDate", now());
        st.insert("message", m);
    }

    /** A friend request as CommentInfo, showing the other side to the viewer. */
    static Map<String, Object> applyInfo(Server s, Map<String, Object> a, int viewer) {
        int from = Store.num(a.get("uid"));
        int to = Store.num(a.get("fid"));
        Map<String, Object> other = s.store.byId("user", viewer == from ? to : from);
        Map<String, Object> e = new LinkedHashMap<String, Object>();
        e.put("id", a.get("id"));
        e.put("infoId", a.get("id"));
        e.put("fromId", from);
        e.put("toId", to);
        e.put("status", a.get("status"));
        e.put("title", "好友申请");
        e.put("content", a.get("content"));
        e.put("createDate", a.get("createDate"));
        if (other != null) {
            e.put("realName", other.get("realName"));
            e.put("userLogo", BusinessApi.full(s, (String) other.get("head")));
            e.put("company", other.get("company"));
            e.put("position", other.get("position"));
        }
        return e;
    }

    /** A system, business or activity message as CommentInfo; its id is what it opens. */
    static Map<String, Object> messageInfo(Server s, Map<String, Object> m) {
        Map<String, Object> from = s.store.byId("user", Store.num(m.get("fromId")));
        Map<String, Object> e = new LinkedHashMap<String, Object>();
        e.put("id", Store.num(m.get("linkId")) > 0 ? m.get("linkId") : m.get("id"));
        e.put("fromId", m.get("fromId"));
        e.put("title", m.get("title"));
        e.put("content", m.get("content"));
        e.put("createDate", m.get("createDate"));
        if (from != null) {
            e.put("realName", from.get("realName"));
            e.put("userLogo", BusinessApi.full(s, (String) from.get("head")));
        }
        return e;
    }

    static Map<String, Object> photo(Server s, Map<String, Object> ph) {
        Map<String, Object> e = new LinkedHashMap<String, Object>();
        e.put("id", ph.get("id"));
        e.put("path", BusinessApi.full(s, (String) ph.get("path")));
        return e;
    }
}
