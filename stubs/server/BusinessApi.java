/*
 * Registers business-opportunity, activity, comment and collection endpoints, and three HTML
 * pages, on a Server; all of them read and write the one Store held by that server. Each handler
 * takes its arguments from Server.Params and finds or filters rows of the tables above. It answers
 * with plain maps and lists, or with a Server.Reply that carries a status code and message, and
 * refuses by throwing Server.Failure. Counters and edits change the stored row maps in place
 * inside synchronized (st). Replies are rebuilt by the content, activity and comment helpers, and
 * full() turns stored file ids into addresses.
 */
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server stand-in's endpoints for business opportunities, activities, comments, releases and
 * collections. Tables (rows are maps with an int "id"):
 * <ul>
 * <li>"content": a business opportunity: uid (publisher), publicType (1 投资, 2 融资, 3 资源, 4 众筹:
 * dictionary 14), content, picGroup (file ids or addresses joined by commas), projectName,
 * projectHead, projectContact, projectPhoto, company, industries, position, email, createDate,
 * isDelete (1: deleted), visitNum, praiseNum; username/userLogo name the publisher of a seeded row
 * whose uid is no user.</li>
 * <li>"contentComment": cid, uid, content, createDate.</li>
 * <li>"activity": uid, name, content, place, peopleNum, startDate, endDate, img, tagId (keys of
 * dictionary 31 joined by commas), createDate, isDelete, visitNum, praiseNum; username/userLogo as
 * for content.</li>
 * <li>"activityComment": aid, uid, content, createDate.</li>
 * <li>"activityEnroll": aid, uid, name, telephone, remark, createDate.</li>
 * <li>"favorite": uid, tid, type (1 a business opportunity, 2 an activity), createDate.</li>
 * </ul>
 */
class BusinessApi {
    /**
     * The lambdas capture s and st and run later, once per request, so every handler works on the
     * same tables.
     */
    static void register(Server s) {
        Store st = s.store;

        // Business opportunities
        s.api("SELECTCONTENTPAGE", p -> {
            // A publicType of 0 or below lists every type. A non-empty key matches as a substring
            // of the content, the project name or the publisher's name, so searching a publisher's
            // name finds all of their rows.
            int type = p.num("publicType", 0);
            String key = p.str("content");
            // Rows with isDelete 1 are filtered out before newest sorts them, so page 1 holds the
            // latest remaining rows.
            List<Map<String, Object>> rows = newest(st.where("content", r -> Store.num(r.get("isDelete")) == 0
                    && (type <= 0 || Store.num(r.get("publicType")) == type)
                    && (key == null || key.isEmpty() || has(r.get("content"), key) || has(r.get("projectName"), key)
                    || has(publisherName(st, r), key))));
            // page and pagesize default to 1 and 10 when the request leaves them out.
            return contents(s, Store.page(rows, p.num("page", 1), p.num("pagesize", 10)));
        });
        s.api("SELECTMYCONTENT", p -> {
            // uid is not checked against the user table here; an unknown uid simply matches no
            // rows and gives an empty list.
            int uid = p.num("uid", 0);
            List<Map<String, Object>> rows = newest(st.where("content", r -> Store.num(r.get("isDelete")) == 0
                    && Store.num(r.get("uid")) == uid));
            return contents(s, Store.page(rows, p.num("page", 1), p.num("pagesize", 10)));
        });
        s.api("CIRCLECONTENTDETAIL", p -> {
            // content() throws Server.Failure for an unknown id, so no counter is touched for a
            // missing row. A row with isDelete 1 is still found, because only byId is used.
            Map<String, Object> row = content(st, p.num("id", 0));
            // Each view adds one to visitNum on the stored row itself. The lock keeps two
            // concurrent views from losing an increment, as long as other writers of the row also
            // lock st.
            synchronized (st) {
                row.put("visitNum", Store.num(row.get("visitNum")) + 1);
            }
            // user is null for a seeded row whose uid names no user. The fields below then fall
            // back to the row's own username, userLogo, company and position.
            Map<String, Object> user = st.byId("user", Store.num(row.get("uid")));
            Map<String, Object> d = new LinkedHashMap<String, Object>();
            d.put("cid", row.get("id"));
            d.put("uid", row.get("uid"));
            d.put("realName", publisherName(st, row));
            d.put("head", full(s, user != null ? (String) user.get("head") : (String) row.get("userLogo")));
            d.put("company", user != null ? user.get("company") : row.get("company"));
            d.put("position", user != null ? user.get("position") : row.get("position"));
            d.put("projectName", row.get("projectName"));
            d.put("projectHead", full(s, (String) row.get("projectHead")));
            d.put("projectContact", row.get("projectContact"));
            d.put("content", content(s, row));
            d.put("statistics", contentStatistics(st, row));
            // Code 1: the user has collected it.
            return new Server.Reply(isFavorite(st, p.num("uid", 0), Store.num(row.get("id")), 1) ? 1 : 0, "成功", d);
        });
        s.api("getPhones", p -> {
            List<String> pics = new ArrayList<String>();
            // full() drops empty parts, so a picGroup of "a,,b" gives two addresses.
            String group = full(s, (String) content(st, p.num("id", 0)).get("picGroup"));
            // A missing or empty picGroup gives an empty list, not a failure.
            if (group != null && !group.isEmpty()) {
                for (String pic : group.split(",")) pics.add(pic);
            }
            return pics;
        });
        s.api("ADDGOODJOB", p -> {
            // No record is kept of who praised, so each call adds one praise. The reply is the
            // updated statistics.
            Map<String, Object> row = content(st, p.num("id", 0));
            synchronized (st) {
                row.put("praiseNum", Store.num(row.get("praiseNum")) + 1);
            }
            return contentStatistics(st, row);
        });
        s.api("ADDCONTENT", p -> {
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            // user() refuses with 请先登录 when uid names no user. The stored uid is the found user's
            // id.
            row.put("uid", user(st, p).get("id"));
            // putContent validates publicType and content before insert runs, so a refusal leaves
            // the store unchanged.
            putContent(p, row);
            row.put("createDate", now());
            row.put("isDelete", 0);
            row.put("visitNum", 0);
            row.put("praiseNum", 0);
            // The reply is the id that insert gave the new row.
            return st.insert("content", row).get("id");
        });
        s.api("UPDATECONTENT", p -> {
            // own() checks that the row exists and that its uid is the caller's. The row is then
            // edited in place, so no second insert is needed.
            Map<String, Object> row = own(st, "content", p);
            synchronized (st) {
                putContent(p, row);
            }
            return row.get("id");
        });
        s.api("DELETECONTENT", p -> {
            // Deletion is soft: isDelete becomes 1, so the lists skip the row. Detail, comments,
            // collections and the web pages still reach it through byId.
            Map<String, Object> row = content(st, p.num("id", 0));
            synchronized (st) {
                row.put("isDelete", 1);
            }
            return new Server.Reply(0, "删除成功", row.get("id"));
        });
        s.api("SELECTCOMMENTPAGE", p -> {
            int cid = p.num("cid", 0);
            // Comments come newest first. The post is looked up for each comment and is null for
            // an unknown cid, which comment() turns into pid 0 with no title.
            List<Map<String, Object>> rows = newest(st.where("contentComment", r -> Store.num(r.get("cid")) == cid));
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> c : Store.page(rows, p.num("page", 1), p.num("pagesize", 10))) {
                out.add(comment(s, c, "cid", st.byId("content", cid), false));
            }
            return out;
        });
        s.api("ADDCOMMENT", p -> {
            Map<String, Object> row = content(st, p.num("cid", 0));
            Map<String, Object> c = new LinkedHashMap<String, Object>();
            // cid is copied from the found row, not from the raw parameter.
            c.put("cid", row.get("id"));
            c.put("uid", user(st, p).get("id"));
            // text() refuses null or blank content and stores it trimmed.
            c.put("content", text(p.str("content"), "评论内容不能为空！"));
            c.put("createDate", now());
            st.insert("contentComment", c);
            // commentNum already counts the new comment, because insert runs first.
            return contentStatistics(st, row);
        });

        // Activities
        s.api("ACTION_LIST", p -> {
            // tagId holds comma-joined keys. Wrapping both sides in commas makes the match exact:
            // tag 3 matches "1,3" because ",1,3," contains ",3,", but it does not match "13".
            int tag = p.num("tagId", 0);
            String key = p.str("name");
            List<Map<String, Object>> rows = newest(st.where("activity", r -> Store.num(r.get("isDelete")) == 0
                    && (tag <= 0 || ("," + r.get("tagId") + ",").contains("," + tag + ","))
                    && (key == null || key.isEmpty() || has(r.get("name"), key) || has(r.get("content"), key))));
            return activities(s, Store.page(rows, p.num("page", 1), p.num("pagesize", 10)));
        });
        s.api("SELECTMYACTIVITY", p -> {
            int uid = p.num("uid", 0);
            List<Map<String, Object>> rows = newest(st.where("activity", r -> Store.num(r.get("isDelete")) == 0
                    && Store.num(r.get("uid")) == uid));
            return activities(s, Store.page(rows, p.num("page", 1), p.num("pagesize", 10)));
        });
        s.api("SELECT_ACTION_DETAIL", p -> {
            // The detail map goes out with codes -2 and -3 as well, so the client can still show
            // the activity.
            Map<String, Object> row = activity(st, p.num("id", 0));
            synchronized (st) {
                row.put("visitNum", Store.num(row.get("visitNum")) + 1);
            }
            // uid 0 means no signed-in user: isFavorite is then 0, and the signed-up check below
            // is skipped.
            int uid = p.num("uid", 0);
            int aid = Store.num(row.get("id"));
            Map<String, Object> user = st.byId("user", Store.num(row.get("uid")));
            // enrolled counts every sign-up row of this activity. It is compared with peopleNum,
            // which putActivity stores as a string and which is read back through Store.num.
            int enrolled = st.where("activityEnroll", r -> Store.num(r.get("aid")) == aid).size();
            Map<String, Object> d = new LinkedHashMap<String, Object>();
            d.put("aid", aid);
            d.put("uid", row.get("uid"));
            d.put("realName", publisherName(st, row));
            d.put("head", full(s, user != null ? (String) user.get("head") : (String) row.get("userLogo")));
            // Unlike business detail, a publisher with no user row gets null company and position,
            // because activity rows have no such fields.
            d.put("company", user != null ? user.get("company") : null);
            d.put("position", user != null ? user.get("position") : null);
            d.put("enrollNum", enrolled);
            d.put("isFavorite", isFavorite(st, uid, aid, 2) ? 1 : 0);
            d.put("activity", activity(s, row));
            d.put("statistics", activityStatistics(st, row));
            // Code -2: this user has signed up; -3: the activity is full.
            if (uid != 0 && st.first("activityEnroll", r -> Store.num(r.get("aid")) == aid && Store.num(r.get("uid")) == uid) != null) {
                return new Server.Reply(-2, "已报名", d);
            }
            // This runs after the signed-up case, so an enrolled user sees -2 even when the
            // activity is full. For example, peopleNum "20" with 20 sign-ups gives -3 to everyone
            // else.
            if (enrolled >= Store.num(row.get("peopleNum"))) {
                return new Server.Reply(-3, "报名人数已满", d);
            }
            return d;
        });
        s.api("ADD_ACTION_GOOD", p -> {
            // Praise is counted without any per-user record, as for business opportunities.
            Map<String, Object> row = activity(st, p.num("id", 0));
            synchronized (st) {
                row.put("praiseNum", Store.num(row.get("praiseNum")) + 1);
            }
            return activityStatistics(st, row);
        });
        s.api("ADDACTIVITY", p -> {
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("uid", user(st, p).get("id"));
            // putActivity checks name, dates, place, peopleNum and content in that order and
            // throws on the first one that fails, before insert.
            putActivity(p, row);
            row.put("createDate", now());
            row.put("isDelete", 0);
            row.put("visitNum", 0);
            row.put("praiseNum", 0);
            return st.insert("activity", row).get("id");
        });
        s.api("UPDATEACTIVITY", p -> {
            Map<String, Object> row = own(st, "activity", p);
            synchronized (st) {
                putActivity(p, row);
            }
            return row.get("id");
        });
        s.api("DELETEACTIVITY", p -> {
            // A soft delete, as for business opportunities. No ownership check is made here.
            Map<String, Object> row = activity(st, p.num("id", 0));
            synchronized (st) {
                row.put("isDelete", 1);
            }
            return new Server.Reply(0, "删除成功", row.get("id"));
        });
        s.api("ACTIVITYENROLL", p -> {
            // The activity and user lookups happen outside the lock and can refuse first. aid is
            // taken from the found row.
            Map<String, Object> row = activity(st, p.num("aid", 0));
            int aid = Store.num(row.get("id"));
            int uid = Store.num(user(st, p).get("id"));
            // The duplicate check, the capacity check and the insert share one lock, so two
            // concurrent sign-ups cannot both take the last place. For example, with peopleNum "2"
            // and two sign-ups, the third is refused.
            synchronized (st) {
                if (st.first("activityEnroll", r -> Store.num(r.get("aid")) == aid && Store.num(r.get("uid")) == uid) != null) {
                    throw new Server.Failure("您已报名该活动");
                }
                if (st.where("activityEnroll", r -> Store.num(r.get("aid")) == aid).size() >= Store.num(row.get("peopleNum"))) {
                    throw new Server.Failure("报名人数已满");
                }
                Map<String, Object> e = new LinkedHashMap<String, Object>();
                e.put("aid", aid);
                e.put("uid", uid);
                // name, telephone and remark are optional and stored just as the request gives
                // them.
                e.put("name", p.str("name"));
                e.put("telephone", p.str("telephone"));
                e.put("remark", p.str("remark"));
                e.put("createDate", now());
                st.insert("activityEnroll", e);
                return new Server.Reply(0, "报名成功", e.get("id"));
            }
        });
        s.api("SELECTBYAPPLYPAGE", p -> {
            int aid = p.num("aid", 0);
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            // Sign-ups are listed in stored order, not sorted newest first.
            for (Map<String, Object> e : Store.page(st.where("activityEnroll", r -> Store.num(r.get("aid")) == aid),
                    p.num("page", 1), p.num("pagesize", 10))) {
                Map<String, Object> user = st.byId("user", Store.num(e.get("uid")));
                Map<String, Object> u = new LinkedHashMap<String, Object>();
                u.put("uid", e.get("uid"));
                // The name typed at sign-up wins over the user's realName.
                u.put("realName", e.get("name") != null ? e.get("name") : user != null ? user.get("realName") : null);
                u.put("head", full(s, user != null ? (String) user.get("head") : null));
                u.put("company", user != null ? user.get("company") : null);
                u.put("position", user != null ? user.get("position") : null);
                out.add(u);
            }
            return out;
        });
        s.api("SELECT_ACTION_COMMENT", p -> {
            int aid = p.num("aid", 0);
            // Same paging and ordering as business comments, keyed by aid in the activityComment
            // table.
            List<Map<String, Object>> rows = newest(st.where("activityComment", r -> Store.num(r.get("aid")) == aid));
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> c : Store.page(rows, p.num("page", 1), p.num("pagesize", 10))) {
                out.add(comment(s, c, "aid", st.byId("activity", aid), false));
            }
            return out;
        });
        s.api("ADD_ACTION_COMMENT", p -> {
            // The activity must exist, and aid is copied from the found row.
            Map<String, Object> row = activity(st, p.num("aid", 0));
            Map<String, Object> c = new LinkedHashMap<String, Object>();
            c.put("aid", row.get("id"));
            c.put("uid", user(st, p).get("id"));
            c.put("content", text(p.str("content"), "评论内容不能为空！"));
            c.put("createDate", now());
            st.insert("activityComment", c);
            return activityStatistics(st, row);
        });

        // My comments
        s.api("MyEvBussion", p -> myComments(s, p, "contentComment", "cid", "content"));
        // Both lists show the caller's own comments newest first, in mine mode, so the author
        // shown is the post's publisher.
        s.api("MyEvhongdong", p -> myComments(s, p, "activityComment", "aid", "activity"));
        // A comment is matched only by id and table. Store.delete reporting no removal gives
        // 没有这条评论.
        s.api("DELE_BIN_EVA", p -> deleteComment(st, "contentComment", p.num("id", 0)));
        s.api("DELE_ACT_EVA", p -> deleteComment(st, "activityComment", p.num("id", 0)));

        // Collections
        s.api("CollBuss", p -> {
            // Collecting needs an existing user. A type of 2 checks the activity table, and any
            // other type checks the business table.
            int uid = Store.num(user(st, p).get("id"));
            int tid = p.num("tid", 0);
            int type = p.num("type", 1);
            if (type == 2) activity(st, tid); else content(st, tid);
            // The lookup and the insert share the lock, so collecting again returns the existing
            // favorite's id instead of adding a duplicate.
            synchronized (st) {
                Map<String, Object> f = favorite(st, uid, tid, type);
                if (f == null) {
                    f = new LinkedHashMap<String, Object>();
                    f.put("uid", uid);
                    f.put("tid", tid);
                    f.put("type", type);
                    f.put("createDate", now());
                    st.insert("favorite", f);
                }
                return f.get("id");
            }
        });
        s.api("CacelCollBuss", p -> {
            // Cancelling does not look up the user. It fails with 没有收藏 when Store.delete reports
            // that nothing matched uid, tid and type.
            int uid = p.num("uid", 0);
            int tid = p.num("tid", 0);
            int type = p.num("type", 1);
            if (!st.delete("favorite", r -> Store.num(r.get("uid")) == uid && Store.num(r.get("tid")) == tid
                    && Store.num(r.get("type")) == type)) {
                throw new Server.Failure("没有收藏");
            }
            return tid;
        });
        // Type 1 lists collected business opportunities, and type 2 lists collected activities.
        s.api("SelectByPageCollege", p -> collected(s, p, 1));
        s.api("SELECTFAVORITEPAGE", p -> collected(s, p, 2));

        // Pages
        s.page("web/projectShow", p -> {
            Map<String, Object> row = content(st, p.num("cid", 0));
            StringBuilder body = new StringBuilder();
            String photo = full(s, (String) row.get("projectPhoto"));
            String group = full(s, (String) row.get("picGroup"));
            // projectPhoto comes first, then picGroup. Because empty parts are skipped, either one
            // or both may be missing.
            for (String pic : ((photo == null ? "" : photo) + "," + (group == null ? "" : group)).split(",")) {
                if (!pic.isEmpty()) body.append("<p><img src=\"").append(Html.esc(pic)).append("\" width=\"100%\"></p>");
            }
            // With no pictures at all, the page shows 暂无图片 instead of an empty body.
            if (body.length() == 0) body.append("<p>暂无图片</p>");
            return Server.Raw.html("项目展示：" + (row.get("projectName") == null ? "" : row.get("projectName")), body.toString());
        });
        s.page("web/business", p -> {
            Map<String, Object> row = content(st, p.num("cid", 0));
            // The row is copied so that adding publisher for display does not write into the
            // stored row.
            Map<String, Object> shown = new LinkedHashMap<String, Object>(row);
            shown.put("publisher", publisherName(st, row));
            // A missing or empty projectName gives the page the title 商机.
            return Server.Raw.html(row.get("projectName") != null && !"".equals(row.get("projectName"))
                            ? (String) row.get("projectName") : "商机",
                    Html.fields(shown, "发布人", "publisher", "项目", "projectName", "联系方式", "projectContact",
                            "发布时间", "createDate") + "<p>" + Html.esc(row.get("content")) + "</p>");
        });
        s.page("web/action", p -> {
            // Only existence is checked, so a soft-deleted activity still renders.
            Map<String, Object> row = activity(st, p.num("aid", 0));
            return Server.Raw.html((String) row.get("name"),
                    Html.fields(row, "开始时间", "startDate", "结束时间", "endDate", "地点", "place", "人数", "peopleNum")
                            + "<p>" + Html.esc(row.get("content")) + "</p>");
        });
    }

    // ---- rows

    private static Map<String, Object> user(Store st, Server.Params p) throws Server.Failure {
        // uid defaults to 0, and a missing or unknown uid is refused.
        Map<String, Object> user = st.byId("user", p.num("uid", 0));
        if (user == null) throw new Server.Failure("请先登录");
        return user;
    }

    private static Map<String, Object> content(Store st, int id) throws Server.Failure {
        // Found by id regardless of isDelete.
        Map<String, Object> row = st.byId("content", id);
        if (row == null) throw new Server.Failure("没有这个商机");
        return row;
    }

    private static Map<String, Object> activity(Store st, int id) throws Server.Failure {
        Map<String, Object> row = st.byId("activity", id);
        if (row == null) throw new Server.Failure("没有这个活动");
        return row;
    }

    /** The row of the table with the request's id, which must be the request's user's. */
    private static Map<String, Object> own(Store st, String table, Server.Params p) throws Server.Failure {
        // Any table name other than "content" is treated as the activity table.
        Map<String, Object> row = table.equals("content") ? content(st, p.num("id", 0)) : activity(st, p.num("id", 0));
        // Existence is checked before the caller, so an unknown id gives 没有这个商机 or 没有这个活动 ahead of
        // 请先登录.
        if (Store.num(row.get("uid")) != Store.num(user(st, p).get("id"))) throw new Server.Failure("只能修改自己的发布");
        return row;
    }

    private static void putContent(Server.Params p, Map<String, Object> row) throws Server.Failure {
        int type = p.num("publicType", 0);
        // publicType must be 1 to 4. The default of 0 for a missing parameter is refused.
        if (type < 1 || type > 4) throw new Server.Failure("发布类型不能为空！");
        row.put("publicType", type);
        row.put("content", text(p.str("content"), "发布内容不能为空！"));
        // These fields are copied as the request gives them, on update too, so an update replaces
        // each one with whatever the request holds for it.
        for (String key : new String[]{"picGroup", "projectName", "projectHead", "projectContact", "projectPhoto",
                "company", "industries", "position", "email"}) {
            row.put(key, p.str(key));
        }
    }

    private static void putActivity(Server.Params p, Map<String, Object> row) throws Server.Failure {
        row.put("name", text(p.str("name"), "活动名称不能为空！"));
        // Dates are only trimmed and padded by seconds(); no other format check is made.
        row.put("startDate", seconds(text(p.str("startDate"), "活动开始时间不完整！")));
        row.put("endDate", seconds(text(p.str("endDate"), "活动结束时间不完整！")));
        row.put("place", text(p.str("place"), "活动地点不能为空！"));
        if (p.num("peopleNum", 0) <= 0) throw new Server.Failure("活动人数必须大于0！");
        // peopleNum is stored as its decimal string, so 30 becomes "30".
        row.put("peopleNum", String.valueOf(p.num("peopleNum", 0)));
        row.put("content", text(p.str("content"), "活动介绍不能为空！"));
        row.put("img", p.str("img"));
        row.put("tagId", p.str("tagId"));
    }

    // ---- replies

    private static List<Map<String, Object>> contents(Server s, List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        // Order is kept, so the newest-first sort of the caller carries through.
        for (Map<String, Object> row : rows) out.add(content(s, row));
        return out;
    }

    /** A business opportunity as BussinessEntity reads it. */
    private static Map<String, Object> content(Server s, Map<String, Object> row) {
        // For a seeded row, user is null and the row's own fields are used.
        Map<String, Object> user = s.store.byId("user", Store.num(row.get("uid")));
        Map<String, Object> c = new LinkedHashMap<String, Object>();
        c.put("id", row.get("id"));
        c.put("uid", row.get("uid"));
        c.put("publicType", row.get("publicType"));
        c.put("content", row.get("content"));
        // The row's company wins unless it is empty, in which case the publisher's company is
        // used; position works the same way.
        c.put("company", empty(row.get("company")) && user != null ? user.get("company") : row.get("company"));
        c.put("position", empty(row.get("position")) && user != null ? user.get("position") : row.get("position"));
        c.put("industries", row.get("industries"));
        c.put("email", row.get("email"));
        c.put("username", publisherName(s.store, row));
        c.put("userLogo", full(s, user != null ? (String) user.get("head") : (String) row.get("userLogo")));
        c.put("projectName", row.get("projectName"));
        c.put("projectHead", full(s, (String) row.get("projectHead")));
        c.put("projectPhoto", full(s, (String) row.get("projectPhoto")));
        c.put("projectContact", row.get("projectContact"));
        c.put("picGroup", full(s, (String) row.get("picGroup")));
        c.put("createDate", row.get("createDate"));
        // isDelete and the counters go through Store.num, whatever type the row holds.
        c.put("isDelete", Store.num(row.get("isDelete")));
        c.put("statistics", contentStatistics(s.store, row));
        return c;
    }

    private static List<Map<String, Object>> activities(Server s, List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> row : rows) out.add(activity(s, row));
        return out;
    }

    /** An activity as ActionEntity reads it. */
    private static Map<String, Object> activity(Server s, Map<String, Object> row) {
        Map<String, Object> a = new LinkedHashMap<String, Object>();
        // These keys are copied verbatim; only img below is turned into addresses.
        for (String key : new String[]{"id", "name", "content", "place", "peopleNum", "startDate", "endDate",
                "createDate", "tagId"}) {
            a.put(key, row.get(key));
        }
        a.put("img", full(s, (String) row.get("img")));
        a.put("isDelete", Store.num(row.get("isDelete")));
        a.put("statistics", activityStatistics(s.store, row));
        return a;
    }

    private static Map<String, Object> contentStatistics(Store st, Map<String, Object> row) {
        int id = Store.num(row.get("id"));
        // commentNum is counted afresh from the comment table on every call, not stored on the
        // row.
        return statistics(row, st.where("contentComment", r -> Store.num(r.get("cid")) == id).size());
    }

    private static Map<String, Object> activityStatistics(Store st, Map<String, Object> row) {
        int id = Store.num(row.get("id"));
        return statistics(row, st.where("activityComment", r -> Store.num(r.get("aid")) == id).size());
    }

    private static Map<String, Object> statistics(Map<String, Object> row, int comments) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("visitNum", Store.num(row.get("visitNum")));
        m.put("praiseNum", Store.num(row.get("praiseNum")));
        m.put("commentNum", comments);
        return m;
    }

    /**
     * A comment as BusinessCommentEntity / ActionCommentEntity read it. In a post's own list the
     * author is the commenter; in the user's own comments (mine) it is the post's publisher, and
     * title is the post's name.
     */
    private static Map<String, Object> comment(Server s, Map<String, Object> c, String postKey, Map<String, Object> post, boolean mine) {
        // In a post's own list, who is the commenter. In mine mode it is the post's publisher.
        // post is null when its row is not found; pid is then 0 and no title is set.
        Map<String, Object> who = s.store.byId("user", Store.num(mine && post != null ? post.get("uid") : c.get("uid")));
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("id", c.get("id"));
        m.put(postKey, c.get(postKey));
        m.put("uid", c.get("uid"));
        m.put("pid", post == null ? 0 : Store.num(post.get("uid")));
        if (post != null) {
            // Only activity rows have a name key, so its presence tells the two kinds apart. A
            // business opportunity without projectName is titled by its publisher's name.
            m.put("title", post.containsKey("name") ? post.get("name")
                    : empty(post.get("projectName")) ? publisherName(s.store, post) : post.get("projectName"));
        }
        m.put("content", c.get("content"));
        // When who is null, a seeded post in mine mode falls back to its own username and
        // userLogo. In a post's own list, a commenter with no user row gets no username or
        // userLogo.
        if (who != null) {
            m.put("username", who.get("realName"));
            m.put("userLogo", full(s, (String) who.get("head")));
        } else if (mine && post != null) {
            m.put("username", publisherName(s.store, post));
            m.put("userLogo", full(s, (String) post.get("userLogo")));
        }
        m.put("createDate", c.get("createDate"));
        return m;
    }

    private static List<Map<String, Object>> myComments(Server s, Server.Params p, String table, String postKey, String postTable) {
        int uid = p.num("uid", 0);
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> c : Store.page(newest(s.store.where(table, r -> Store.num(r.get("uid")) == uid)),
                p.num("page", 1), p.num("pagesize", 10))) {
            // Each comment's post is looked up in postTable by the value under postKey.
            out.add(comment(s, c, postKey, s.store.byId(postTable, Store.num(c.get(postKey))), true));
        }
        return out;
    }

    private static Server.Reply deleteComment(Store st, String table, int id) throws Server.Failure {
        // Store.delete reporting no removal means the id was not in the table.
        if (!st.delete(table, r -> Store.num(r.get("id")) == id)) throw new Server.Failure("没有这条评论");
        return new Server.Reply(0, "删除成功", id);
    }

    private static Map<String, Object> favorite(Store st, int uid, int tid, int type) {
        // Returns the first match only; CollBuss keeps at most one favorite per uid, tid and type
        // by checking here under the lock.
        return st.first("favorite", r -> Store.num(r.get("uid")) == uid && Store.num(r.get("tid")) == tid
                && Store.num(r.get("type")) == type);
    }

    private static boolean isFavorite(Store st, int uid, int tid, int type) {
        // uid 0 gives false without a lookup.
        return uid != 0 && favorite(st, uid, tid, type) != null;
    }

    /** The user's collections of the type, newest first, as CollBussEntity reads them. */
    private static List<Map<String, Object>> collected(Server s, Server.Params p, int type) {
        int uid = p.num("uid", 0);
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> f : Store.page(newest(s.store.where("favorite", r -> Store.num(r.get("uid")) == uid
                && Store.num(r.get("type")) == type)), p.num("page", 1), p.num("pagesize", 10))) {
            // A favorite whose target row is gone is skipped, so a page may hold fewer than
            // pagesize items.
            Map<String, Object> row = s.store.byId(type == 1 ? "content" : "activity", Store.num(f.get("tid")));
            if (row == null) continue;
            Map<String, Object> user = s.store.byId("user", Store.num(row.get("uid")));
            String userHead = user != null ? (String) user.get("head") : (String) row.get("userLogo");
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("id", row.get("id"));
            if (type == 1) {
                // For publicType 1 (投资), the publisher's name and head are shown. Otherwise the
                // project name and projectHead are used, with the publisher's name as the title
                // when projectName is empty.
                boolean person = Store.num(row.get("publicType")) == 1;
                m.put("title", person || empty(row.get("projectName")) ? publisherName(s.store, row) : row.get("projectName"));
                m.put("head", full(s, person ? userHead : (String) row.get("projectHead")));
                m.put("publicType", Store.num(row.get("publicType")));
            } else {
                String img = (String) row.get("img");
                m.put("title", row.get("name"));
                // An activity's head is its first img, or the publisher's head when img is empty.
                // For example, img "a.png,b.png" gives the address of a.png.
                m.put("head", full(s, empty(img) ? userHead : img.split(",")[0]));
                // publicType 0 marks an activity in this list.
                m.put("publicType", 0);
            }
            m.put("content", row.get("content"));
            m.put("createDate", row.get("createDate"));
            out.add(m);
        }
        return out;
    }

    // ---- helpers

    private static String publisherName(Store st, Map<String, Object> row) {
        Map<String, Object> user = st.byId("user", Store.num(row.get("uid")));
        // The user's realName is used when uid names a user; otherwise the row's own username.
        return user != null ? (String) user.get("realName") : (String) row.get("username");
    }

    /** Each of the comma-separated files as an address: a file id ("files/...") gets the server's. */
    static String full(Server s, String group) {
        // null and "" come back unchanged.
        if (group == null || group.isEmpty()) return group;
        StringBuilder sb = new StringBuilder();
        for (String pic : group.split(",")) {
            if (pic.isEmpty()) continue;
            if (sb.length() > 0) sb.append(',');
            // An entry already holding "://" is kept as it is, and any other is prefixed with
            // s.url(), so "files/a.png" becomes s.url() + "files/a.png". Empty entries are
            // dropped, so a trailing comma vanishes.
            sb.append(pic.contains("://") ? pic : s.url() + pic);
        }
        return sb.toString();
    }

    /** Newest first: by createDate, then by id. */
    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        // createDate strings compare as text, which follows time order for the fixed "yyyy-MM-dd
        // HH:mm:ss" form. Equal dates put the higher id first, because reversed() flips the whole
        // chain. A missing date becomes "null", which sorts above digits, so such rows come first.
        // The list is sorted in place.
        rows.sort(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("createDate")))
                .thenComparing(r -> Store.num(r.get("id"))).reversed());
        return rows;
    }

    private static boolean has(Object field, String key) {
        // A null field never matches; any other value is matched through its toString().
        return field != null && field.toString().contains(key);
    }

    private static boolean empty(Object v) {
        // null and an empty string count as empty, but whitespace does not.
        return v == null || v.toString().isEmpty();
    }

    private static String text(String v, String refusal) throws Server.Failure {
        // Whitespace-only text counts as empty. Accepted text is returned trimmed.
        if (v == null || v.trim().isEmpty()) throw new Server.Failure(refusal);
        return v.trim();
    }

    /** "yyyy-MM-dd HH:mm" as the lists read it, "yyyy-MM-dd HH:mm:ss". */
    private static String seconds(String date) {
        // Only a 16-character value, the "yyyy-MM-dd HH:mm" form, gets ":00"; any other length
        // passes through unchanged.
        return date.length() == 16 ? date + ":00" : date;
    }

    private static String now() {
        // A new SimpleDateFormat is made per call, so request threads never share one, since that
        // class is not thread-safe. It uses the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
