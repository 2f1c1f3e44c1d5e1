package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The server stand-in's endpoints for job seeking: home, search, positions, companies, pickers and
 * subscriptions, on these tables:
 * <ul>
 * <li>"enterprise" (StartApi's companies; id = the eid of its users). This area reads and seeds:
 * fullName, logo, pictures (image addresses), industry (a first-level industry id of job.sql),
 * industryText, property (dictionary 10 key), propertyText, scale (dictionary 12 key), scaleText,
 * famous (dictionary 13 key: the famous-enterprise kind, 0 none), region, city, cityText, address,
 * site, introduce, latitude, longitude, newses ([{title, url}]: reports on the company).</li>
 * <li>"position" (job postings, written by the employer side, CompanyApi; seeded here): eid,
 * jobTitle, region, city, district (city.sql ids) with regionText, cityText, districtText;
 * industry, position (job.sql ids, comma separated) with industryText, positionText; salary,
 * jobExperience, degree, property (dictionary 6, 2, 7, 8 keys) with their ...Text; hireNum, lables
 * (comma separated), jobdemand, rewardPrice (0: no reward), department, address, latitude,
 * longitude, createDate, lastRefrdeshDate.</li>
 * <li>"apply" (a seeker's application, CompanyApi's): uid, rid (the resume sent), pid (the
 * position), eid, deliveryDate, feedbackType (0 not handled, 1 viewed, 2 interview invitation,
 * 3 passed, 4 refused: the employer's answer, which the seeker's feedback list shows).</li>
 * <li>"positioncollect": uid, epid, collectDate. "concern" (a followed company): uid, eid,
 * createDate. "companyblack" (a company the seeker blacklisted): uid, eid, createDate.</li>
 * <li>"meeting" (思想见面会, seeded): titile, wantNum, lookNum, price, content, address,
 * meetingStartDate, meetingEndDate, presenter, presenterTitle, presenterRecommend, recommendImg,
 * picture, isDelete, approveStatus (1 shown). A reservation is a meeting order (MeApi's "order",
 * orderType 3, itemId the meeting, meetApplicant {userName, phone, invitationCode}).</li>
 * <li>"subscribe" (a job or resume subscription, also read by CompanyApi): uid, eid, type (1 a
 * seeker's, 2 an employer's), rssName, regionId, occId, indId (comma separated ids) with regionText, occText,
 * indText; publishDate (dictionary 11 key), jobExperience (2), degree (7), eProperty (12: the form
 * picks it from the company sizes), eScale (10: from the company natures), jobProperty (8), salary
 * (6), each with its ...Text; rssSet (0 no push, 1-3), rssSetText,
 * isUsing, createUser, createDate, isDelete.</li>
 * <li>"ad" (shared with the circles): adName, fid (image address), adLink (for the home grid: the
 * company's eid), position (1 employer home, 2 job home grid, 3 circle home, 4 job home banner).
 * "hotcity" (seeded): region_id, region_name, pinyin: the popular cities of the city picker.</li>
 * </ul>
 * The names behind the ids (regions, industries, positions, dictionary entries) come from Names.
 */
class JobsApi {
    static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final Random random = new Random();

    static void register(Server s) {
        final Store st = s.store;

        // ---- home: ads ----
        s.api("SELECTADBYPAGE", p -> {
            final int position = p.num("position", 0);
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> ad : st.where("ad", a -> Store.num(a.get("position")) == position)) {
                list.add(pick(ad, "id", "adName", "fid"));
            }
            return list;
        });
        s.api("HOmeAd", p -> {
            final int position = p.num("position", 0);
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> ad : st.where("ad", a -> Store.num(a.get("position")) == position)) {
                list.add(pick(ad, "id", "adName", "fid", "adLink"));
            }
            return list;
        });

        // ---- positions ----
        s.api("SelectEPositionByPage", p -> {
            List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> r : newestFirst(st.where("position", JobsApi::open), "lastRefrdeshDate")) {
                if (matches(st, r, p)) found.add(positionView(st, r));
            }
            return Store.page(found, p.num("page", 1), p.num("pagesize", 10));
        });
        s.api("SELECTEPOSITIONDETAIL", p -> {
            Map<String, Object> r = position(st, p.num("pid", 0));
            Map<String, Object> v = positionView(st, r);
            Map<String, Object> e = st.byId("enterprise", Store.num(r.get("eid")));
            if (e != null) v.put("enterpriseInfo", enterpriseInfo(st, e));
            List<Map<String, Object>> similar = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> o : newestFirst(st.where("position", JobsApi::open), "lastRefrdeshDate")) {
                if (o != r && (Store.num(o.get("position")) == Store.num(r.get("position"))
                        || Store.num(o.get("industry")) == Store.num(r.get("industry")))) {
                    similar.add(positionView(st, o));
                }
            }
            v.put("similarPosition", Store.page(similar, p.num("page", 1), p.num("pagesize", 5)));
            return v;
        });
        s.page("web/position", p -> {
            Map<String, Object> r = position(st, p.num("id", 0));
            Map<String, Object> v = positionView(st, r);
            return Server.Raw.html(String.valueOf(r.get("jobTitle")), Html.fields(v, "公司", "ename", "月薪", "salaryText",
                    "地点", "cityText", "经验", "jobExperienceText", "学历", "degreeText", "性质", "propertyText",
                    "招聘人数", "hireNum", "职位诱惑", "lables") + "<h3>职位要求</h3><p>" + Html.esc(r.get("jobdemand")) + "</p>");
        });
        // code 0: the user applied to / collected the position; otherwise -1.
        s.api("ISAPPLYPOSITION", p -> {
            if (applyOf(st, p.num("uid", 0), p.num("pid", 0)) == null) throw new Server.Failure("未申请");
            return null;
        });
        s.api("ISCOLLECTPOSITION", p -> {
            if (collectOf(st, p.num("uid", 0), p.num("pid", 0)) == null) throw new Server.Failure("未收藏");
            return null;
        });
        // Applying sends the user's resume (the priority one, or the first); with none, code -200.
        s.api("APPLICATIONPOSITION", p -> {
            int uid = user(st, p);
            Map<String, Object> pos = position(st, p.num("epid", 0));
            synchronized (st) {
                if (applyOf(st, uid, Store.num(pos.get("id"))) != null) throw new Server.Failure("您已申请过该职位");
                Map<String, Object> resume = st.first("resume", r -> Store.num(r.get("uid")) == uid && "1".equals(String.valueOf(r.get("isPriority"))));
                if (resume == null) resume = st.first("resume", r -> Store.num(r.get("uid")) == uid);
                if (resume == null) throw new Server.Failure(-200, "您还没有简历");
                Map<String, Object> a = new LinkedHashMap<String, Object>();
                a.put("uid", uid);
                a.put("rid", resume.get("id"));
                a.put("pid", pos.get("id"));
                a.put("eid", pos.get("eid"));
                a.put("deliveryDate", now());
                a.put("feedbackType", 0);
                return st.insert("apply", a).get("id");
            }
        });
        // collectStatus 2 collects, 1 takes the collection back.
        s.api("COLLECTPOSITION", p -> {
            int uid = user(st, p);
            int epid = Store.num(position(st, p.num("epid", 0)).get("id"));
            synchronized (st) {
                if (p.num("collectStatus", 2) == 1) {
                    if (!st.delete("positioncollect", c -> Store.num(c.get("uid")) == uid && Store.num(c.get("epid")) == epid)) {
                        throw new Server.Failure("未收藏该职位");
                    }
                } else if (collectOf(st, uid, epid) == null) {
                    Map<String, Object> c = new LinkedHashMap<String, Object>();
                    c.put("uid", uid);
                    c.put("epid", epid);
                    c.put("collectDate", now());
                    st.insert("positioncollect", c);
                }
            }
            return null;
        });

        // ---- job track ----
        s.api("GET_USER_APPLY_JOBS", p -> {
            int uid = p.num("uid", 0);
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> a : newestFirst(st.where("apply", r -> Store.num(r.get("uid")) == uid), "deliveryDate")) {
                Map<String, Object> pos = st.byId("position", Store.num(a.get("pid")));
                if (pos == null) continue;
                Map<String, Object> v = positionView(st, pos);
                v.put("deliveryDate", a.get("deliveryDate"));
                // "1": the employer has looked at it
                v.put("deliveryStatus", Store.num(a.get("feedbackType")) > 0 ? "1" : "0");
                list.add(v);
            }
            return Store.page(list, p.num("page", 1), p.num("pagesize", 10));
        });
        s.api("GET_USER_COLLECT_JOB", p -> {
            int uid = p.num("uid", 0);
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> c : newestFirst(st.where("positioncollect", r -> Store.num(r.get("uid")) == uid), "collectDate")) {
                Map<String, Object> pos = st.byId("position", Store.num(c.get("epid")));
                if (pos == null) continue;
                Map<String, Object> v = positionView(st, pos);
                v.put("collectDate", c.get("collectDate"));
                list.add(v);
            }
            return Store.page(list, p.num("page", 1), p.num("pagesize", 10));
        });
        s.api("GET_USER_CARE_MANGER", p -> {
            int uid = p.num("uid", 0);
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> c : newestFirst(st.where("concern", r -> Store.num(r.get("uid")) == uid), "createDate")) {
                Map<String, Object> e = st.byId("enterprise", Store.num(c.get("eid")));
                if (e != null) list.add(enterpriseInfo(st, e));
            }
            return Store.page(list, p.num("page", 1), p.num("pagesize", 10));
        });

        // ---- companies ----
        s.api("SELECTENTERPRISEINFOBYPAGE", p -> {
            int industry = p.num("industry", 0);
            int famous = p.num("isTopFive", 0);
            boolean anyFamous = famous <= 0 || "全部".equals(Names.dict(st, 13, famous));
            int region = p.num("region", 0);
            int city = p.num("city", 0);
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> e : st.table("enterprise")) {
                if (e.get("fullName") == null || e.get("industry") == null) continue;
                if (industry > 0 && Store.num(e.get("industry")) != industry) continue;
                if (!anyFamous && Store.num(e.get("famous")) != famous) continue;
                if (region > 0 && Store.num(e.get("region")) != region) continue;
                if (city > 0 && Store.num(e.get("city")) != city) continue;
                list.add(enterpriseInfo(st, e));
            }
            return Store.page(list, p.num("page", 1), p.num("pagesize", 10));
        });
        s.api("COMPANY_DATILS", p -> {
            final int uid = p.num("uid", 0);
            Map<String, Object> e = enterprise(st, p.num("eid", 0));
            final int eid = Store.num(e.get("id"));
            Map<String, Object> d = pick(e, "fullName", "logo", "industryText", "propertyText", "scaleText", "site",
                    "address", "introduce", "latitude", "longitude");
            d.put("isConcern", concernOf(st, uid, eid) == null ? 0 : 1);
            d.put("isBlack", blackOf(st, uid, eid) == null ? 0 : 1);
            List<Map<String, Object>> pictures = new ArrayList<Map<String, Object>>();
            if (e.get("pictures") instanceof List) {
                for (Object url : (List<?>) e.get("pictures")) {
                    Map<String, Object> pic = new LinkedHashMap<String, Object>();
                    pic.put("url", url);
                    pictures.add(pic);
                }
            }
            d.put("pictures", pictures);
            List<Map<String, Object>> positions = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> r : newestFirst(st.where("position", r -> open(r) && Store.num(r.get("eid")) == eid), "lastRefrdeshDate")) {
                Map<String, Object> v = pick(r, "id", "jobTitle", "jobExperienceText", "createDate");
                v.put("salary", r.get("salaryText"));
                v.put("city", r.get("cityText"));
                v.put("degree", r.get("degreeText"));
                v.put("isReward", reward(r) > 0 ? 1 : 0);
                positions.add(v);
            }
            d.put("positions", positions);
            d.put("newses", e.get("newses") instanceof List ? e.get("newses") : new ArrayList<Object>());
            return d;
        });
        s.page("web/company", p -> {
            Map<String, Object> e = enterprise(st, p.num("id", 0));
            return Server.Raw.html(String.valueOf(e.get("fullName")), Html.fields(e, "行业", "industryText", "性质",
                    "propertyText", "规模", "scaleText", "地址", "address", "网址", "site")
                    + "<h3>公司介绍</h3><p>" + Html.esc(e.get("introduce")) + "</p>");
        });
        // The blacklist replies with result 0 when done (the screen reads the result).
        s.api("AddBlackList", p -> {
            int uid = user(st, p);
            int eid = Store.num(enterprise(st, p.num("eid", 0)).get("id"));
            synchronized (st) {
                if (blackOf(st, uid, eid) == null) {
                    Map<String, Object> b = new LinkedHashMap<String, Object>();
                    b.put("uid", uid);
                    b.put("eid", eid);
                    b.put("createDate", now());
                    st.insert("companyblack", b);
                }
            }
            return 0;
        });
        s.api("CancalBackList", p -> {
            int uid = user(st, p);
            int eid = p.num("eid", 0);
            if (!st.delete("companyblack", b -> Store.num(b.get("uid")) == uid && Store.num(b.get("eid")) == eid)) {
                throw new Server.Failure(-1, "该公司不在黑名单中", -1);
            }
            return 0;
        });
        s.api("Guanzhu", p -> {
            int uid = user(st, p);
            int eid = Store.num(enterprise(st, p.num("eid", 0)).get("id"));
            synchronized (st) {
                if (concernOf(st, uid, eid) != null) throw new Server.Failure("已关注该公司");
                Map<String, Object> c = new LinkedHashMap<String, Object>();
                c.put("uid", uid);
                c.put("eid", eid);
                c.put("createDate", now());
                st.insert("concern", c);
            }
            return null;
        });
        s.api("CancelGuanzhu", p -> {
            int uid = user(st, p);
            int eid = p.num("eid", 0);
            if (!st.delete("concern", c -> Store.num(c.get("uid")) == uid && Store.num(c.get("eid")) == eid)) {
                throw new Server.Failure("未关注该公司");
            }
            return null;
        });
        // The employers' answers to the user's applications; type -1: every kind, else the kind the
        // seeker's list shows (0 viewed, 2 interview invitation, 3 passed, 4 refused).
        s.api("SELECTENTERPRISEFEEDBACKBYPAGE", p -> {
            int uid = p.num("uid", 0);
            int type = p.num("type", -1);
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> a : newestFirst(st.where("apply", r -> Store.num(r.get("uid")) == uid
                    && Store.num(r.get("feedbackType")) > 0), "deliveryDate")) {
                int kind = Store.num(a.get("feedbackType")) == 1 ? 0 : Store.num(a.get("feedbackType"));
                if (type >= 0 && kind != type) continue;
                Map<String, Object> pos = st.byId("position", Store.num(a.get("pid")));
                Map<String, Object> e = st.byId("enterprise", Store.num(a.get("eid")));
                String job = pos == null ? "" : "“" + pos.get("jobTitle") + "”";
                Map<String, Object> f = new LinkedHashMap<String, Object>();
                f.put("eid", a.get("eid"));
                f.put("ename", e == null ? "" : e.get("fullName"));
                f.put("feedbackType", kind);
                f.put("feedbackContent", kind == 0 ? "查看了你投递的" + job + "简历"
                        : kind == 2 ? "邀请你参加" + job + "的面试，请留意面试通知"
                        : kind == 3 ? "恭喜！你已通过" + job + "的面试"
                        : "很遗憾，你暂不适合" + job + "，感谢你的投递");
                f.put("createDate", a.get("deliveryDate"));
                out.add(f);
            }
            return Store.page(out, p.num("page", 1), p.num("pagesize", 10));
        });

        // ---- thought meetings ----
        s.api("ThoughtPr", p -> {
            List<Map<String, Object>> list = st.where("meeting", m -> Store.num(m.get("approveStatus")) == 1
                    && Store.num(m.get("isDelete")) == 0);
            return Store.page(list, p.num("page", 1), p.num("pagesize", 10));
        });
        // code 0: open for reservation; -2: the user already holds a reservation of it.
        s.api("YumentingDatils", p -> {
            Map<String, Object> m = meeting(st, p.num("id", 0));
            int uid = p.num("uid", 0);
            if (uid > 0 && reservation(st, uid, Store.num(m.get("id"))) != null) {
                throw new Server.Failure(-2, "您已预约过该见面会", m);
            }
            return m;
        });
        s.page("web/meeting", p -> {
            Map<String, Object> m = meeting(st, p.num("id", 0));
            synchronized (st) {
                m.put("lookNum", Store.num(m.get("lookNum")) + 1);
            }
            return Server.Raw.html(String.valueOf(m.get("titile")), Html.fields(m, "主讲人", "presenter", "职务",
                    "presenterTitle", "时间", "meetingStartDate", "地点", "address", "费用(元)", "price")
                    + "<p>" + Html.esc(m.get("presenterRecommend")) + "</p><p>" + Html.esc(m.get("content")) + "</p>");
        });
        // A reservation: an unpaid meeting order for the applicant; the result is its order number.
        s.api("Yumenting", p -> {
            int uid = user(st, p);
            Map<String, Object> m = meeting(st, p.num("mid", 0));
            String name = p.need("userName");
            String phone = p.need("phone");
            if (!phone.matches("1\\d{10}")) throw new Server.Failure("手机号格式不正确");
            Map<String, Object> applicant = new LinkedHashMap<String, Object>();
            applicant.put("userName", name);
            applicant.put("phone", phone);
            applicant.put("invitationCode", String.format("%06d", random.nextInt(1000000)));
            synchronized (st) {
                Map<String, Object> o = MeApi.newOrder(st, uid, 3, Store.num(m.get("id")), String.valueOf(m.get("titile")),
                        Store.num(m.get("price")));
                o.put("meetApplicant", applicant);
                return o.get("orderNo");
            }
        });
        // Applying to a meeting without paying: an order that is already settled (a free meeting).
        s.api("ApplicationMeet", p -> {
            int uid = user(st, p);
            Map<String, Object> m = meeting(st, p.num("mid", 0));
            if (Store.num(m.get("price")) > 0) throw new Server.Failure("该见面会需要先支付");
            if (reservation(st, uid, Store.num(m.get("id"))) != null) throw new Server.Failure("您已预约过该见面会");
            synchronized (st) {
                MeApi.newOrder(st, uid, 3, Store.num(m.get("id")), String.valueOf(m.get("titile")), 0).put("orderStatus", 2);
            }
            return null;
        });

        // ---- pickers ----
        s.api("RMCITY", p -> {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> c : st.table("hotcity")) {
                list.add(pick(c, "region_id", "region_name", "pinyin"));
            }
            return list;
        });

        // ---- subscriptions ----
        s.api("DingyueQi", p -> {
            int uid = p.num("uid", 0);
            int type = p.num("type", 1);
            return st.where("subscribe", r -> Store.num(r.get("uid")) == uid && Store.num(r.get("type")) == type);
        });
        s.api("AddDingyueQi", p -> {
            Map<String, Object> r = new LinkedHashMap<String, Object>();
            r.put("uid", user(st, p));
            r.put("eid", p.num("eid", 0));
            r.put("type", p.num("type", 1));
            fillSubscription(st, r, p);
            r.put("isUsing", 1);
            r.put("createUser", r.get("uid"));
            r.put("createDate", now());
            r.put("isDelete", 0);
            return st.insert("subscribe", r);
        });
        s.api("UpDingyueQi", p -> {
            Map<String, Object> r = st.byId("subscribe", p.num("id", 0));
            if (r == null) throw new Server.Failure("订阅器不存在");
            synchronized (st) {
                fillSubscription(st, r, p);
            }
            return r;
        });
        s.api("DelDingyueqi", p -> {
            int id = p.num("id", 0);
            if (!st.delete("subscribe", r -> Store.num(r.get("id")) == id)) throw new Server.Failure("订阅器不存在");
            return null;
        });
        // The positions that any of the user's job subscriptions asks for, newest first.
        s.api("SubscribeList", p -> {
            int uid = p.num("uid", 0);
            List<Map<String, Object>> subs = st.where("subscribe", r -> Store.num(r.get("uid")) == uid
                    && Store.num(r.get("type")) == 1);
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            if (subs.isEmpty()) return list;
            for (Map<String, Object> r : newestFirst(st.where("position", JobsApi::open), "lastRefrdeshDate")) {
                for (Map<String, Object> sub : subs) {
                    if (wants(st, sub, r)) {
                        list.add(positionView(st, r));
                        break;
                    }
                }
            }
            return Store.page(list, p.num("page", 1), p.num("pagesize", 10));
        });
    }

    // ---- rows ----

    static boolean open(Map<String, Object> position) {
        return Store.num(position.get("isDelete")) == 0;
    }

    static Map<String, Object> position(Store st, int id) throws Server.Failure {
        Map<String, Object> r = st.byId("position", id);
        if (r == null || !open(r)) throw new Server.Failure("该职位不存在或已下线");
        return r;
    }

    static Map<String, Object> enterprise(Store st, int id) throws Server.Failure {
        Map<String, Object> e = st.byId("enterprise", id);
        if (e == null) throw new Server.Failure("该公司不存在");
        return e;
    }

    static Map<String, Object> meeting(Store st, int id) throws Server.Failure {
        Map<String, Object> m = st.byId("meeting", id);
        if (m == null || Store.num(m.get("isDelete")) != 0) throw new Server.Failure("该见面会不存在");
        return m;
    }

    /** The signed-in user the request names (uid), who must exist. */
    static int user(Store st, Server.Params p) throws Server.Failure {
        int uid = p.num("uid", 0);
        if (uid <= 0 || st.byId("user", uid) == null) throw new Server.Failure("请先登录");
        return uid;
    }

    static Map<String, Object> applyOf(Store st, int uid, int epid) {
        return st.first("apply", a -> Store.num(a.get("uid")) == uid && Store.num(a.get("pid")) == epid);
    }

    static Map<String, Object> collectOf(Store st, int uid, int epid) {
        return st.first("positioncollect", a -> Store.num(a.get("uid")) == uid && Store.num(a.get("epid")) == epid);
    }

    static Map<String, Object> concernOf(Store st, int uid, int eid) {
        return st.first("concern", a -> Store.num(a.get("uid")) == uid && Store.num(a.get("eid")) == eid);
    }

    static Map<String, Object> blackOf(Store st, int uid, int eid) {
        return st.first("companyblack", a -> Store.num(a.get("uid")) == uid && Store.num(a.get("eid")) == eid);
    }

    /** The user's reservation of the meeting (a meeting order not cancelled), or null. */
    static Map<String, Object> reservation(Store st, int uid, int mid) {
        return st.first("order", o -> Store.num(o.get("uid")) == uid && Store.num(o.get("orderType")) == 3
                && Store.num(o.get("itemId")) == mid && Store.num(o.get("orderStatus")) != 3);
    }

    static float reward(Map<String, Object> position) {
        Object v = position.get("rewardPrice");
        if (v instanceof Number) return ((Number) v).floatValue();
        try {
            return v == null ? 0 : Float.parseFloat(v.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A position as the app's lists read it: its fields with its company's name and logo. */
    static Map<String, Object> positionView(Store st, Map<String, Object> r) {
        Map<String, Object> v = new LinkedHashMap<String, Object>(r);
        Map<String, Object> e = st.byId("enterprise", Store.num(r.get("eid")));
        v.put("ename", e == null ? "" : e.get("fullName"));
        v.put("logo", e == null ? "" : e.get("logo"));
        v.put("rewardPrice", reward(r));
        v.put("isReward", reward(r) > 0 ? 1 : 0);
        v.put("lastRefreshDate", r.get("lastRefrdeshDate"));
        return v;
    }

    /** A company as EnterpriseInfoEntity reads it. */
    static Map<String, Object> enterpriseInfo(Store st, Map<String, Object> e) {
        final int eid = Store.num(e.get("id"));
        Map<String, Object> v = pick(e, "id", "fullName", "industryText", "propertyText", "scaleText", "cityText");
        v.put("uname", e.get("username"));
        v.put("logoText", e.get("logo"));
        Object pictures = e.get("pictures");
        v.put("pictureText", pictures instanceof List && !((List<?>) pictures).isEmpty() ? ((List<?>) pictures).get(0) : "");
        v.put("positionNum", st.where("position", r -> open(r) && Store.num(r.get("eid")) == eid).size());
        return v;
    }

    // ---- search ----

    /** Whether the position answers the search's filters (0 or a "不限" entry: any). */
    static boolean matches(Store st, Map<String, Object> r, Server.Params p) {
        String place = p.str("jobPlace");
        if (place != null && !place.isEmpty()) {
            int[] ids = Names.ids(place);
            int id = 0;
            for (int i : ids) if (i > 0) id = i;
            if (id > 0 && !inRegion(r, id)) return false;
        }
        if (!anyOf(p.str("industry"), r.get("industry"))) return false;
        if (!anyOf(p.str("position"), r.get("position"))) return false;
        if (!dictMatch(st, 6, p.num("salary", 0), r.get("salary"))) return false;
        if (!dictMatch(st, 2, p.num("jobExperience", 0), r.get("jobExperience"))) return false;
        if (!dictMatch(st, 7, p.num("degree", 0), r.get("degree"))) return false;
        if (!dictMatch(st, 8, p.num("property", 0), r.get("property"))) return false;
        String keyword = p.str("keyword");
        if (keyword != null && !keyword.trim().isEmpty()) {
            String k = keyword.trim().toLowerCase();
            Map<String, Object> e = st.byId("enterprise", Store.num(r.get("eid")));
            String text = (r.get("jobTitle") + " " + r.get("positionText") + " " + r.get("lables") + " "
                    + (e == null ? "" : e.get("fullName"))).toLowerCase();
            if (!text.contains(k)) return false;
        }
        int distance = p.num("distance", 0);
        if (distance > 0 && p.has("latitude") && p.has("longitude") && r.get("latitude") != null) {
            try {
                double d = meters(Double.parseDouble(p.str("latitude")), Double.parseDouble(p.str("longitude")),
                        Double.parseDouble(String.valueOf(r.get("latitude"))), Double.parseDouble(String.valueOf(r.get("longitude"))));
                if (d > distance) return false;
            } catch (NumberFormatException e) {
                // no usable position: the distance can't be judged
            }
        }
        return true;
    }

    /**
     * Whether the position lies in the region (a province, a city or a district): its district's
     * ancestors as city.sql has them, or else its own region and city ids.
     */
    static boolean inRegion(Map<String, Object> r, int id) {
        for (int i = Store.num(r.get("district")), n = 0; i > 0 && n < 4; i = Names.regionParent(i), n++) {
            if (i == id) return true;
        }
        return Store.num(r.get("region")) == id || Store.num(r.get("city")) == id;
    }

    /**
     * Whether the wanted ids (comma separated) are empty or hold one of the position's categories
     * (ids, comma separated) or a category above it.
     */
    static boolean anyOf(String wanted, Object have) {
        int[] list = Names.ids(wanted);
        if (list.length == 0) return true;
        for (int h : Names.ids(String.valueOf(have))) {
            for (int id : list) {
                if (Names.under(h, id)) return true;
            }
        }
        return false;
    }

    static boolean dictMatch(Store st, int dictId, int wanted, Object value) {
        if (wanted <= 0) return true;
        String text = Names.dict(st, dictId, wanted);
        return "不限".equals(text) || "全部".equals(text) || Store.num(value) == wanted;
    }

    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    // ---- subscriptions ----

    /** Copies a subscription form's fields into the row, with the texts of its ids. */
    static void fillSubscription(Store st, Map<String, Object> r, Server.Params p) throws Server.Failure {
        r.put("rssName", p.need("rssName"));
        String region = text(p.str("regionId"));
        String occ = text(p.str("occId"));
        String ind = text(p.str("indId"));
        r.put("regionId", region);
        r.put("regionText", Names.regions(region));
        r.put("occId", occ);
        r.put("occText", Names.categories(occ));
        r.put("indId", ind);
        r.put("indText", Names.categories(ind));
        // The form's company rows are picked from dictionary 12 (size) for eProperty and 10 (nature)
        // for eScale (its picker titles), so their texts come from those.
        String[][] dicts = {{"publishDate", "11"}, {"jobExperience", "2"}, {"degree", "7"}, {"eProperty", "12"},
                {"eScale", "10"}, {"jobProperty", "8"}, {"salary", "6"}};
        for (String[] d : dicts) {
            int key = p.num(d[0], 0);
            boolean asText = d[0].startsWith("e");
            r.put(d[0], asText ? String.valueOf(key) : key);
            r.put(d[0] + "Text", Names.dict(st, Integer.parseInt(d[1]), key));
        }
        int rssSet = p.num("rssSet", 0);
        r.put("rssSet", rssSet);
        r.put("rssSetText", rssSet == 0 ? "不推送" : new String[]{"", "每天推送", "每三天推送", "每周推送"}[Math.min(rssSet, 3)]);
    }

    /** Whether a job subscription asks for the position. */
    static boolean wants(Store st, Map<String, Object> sub, Map<String, Object> r) {
        int[] regions = Names.ids((String) sub.get("regionId"));
        if (regions.length > 0) {
            boolean in = false;
            for (int id : regions) in |= inRegion(r, id);
            if (!in) return false;
        }
        if (!anyOf((String) sub.get("occId"), r.get("position"))) return false;
        if (!anyOf((String) sub.get("indId"), r.get("industry"))) return false;
        if (!dictMatch(st, 2, Store.num(sub.get("jobExperience")), r.get("jobExperience"))) return false;
        if (!dictMatch(st, 7, Store.num(sub.get("degree")), r.get("degree"))) return false;
        if (!dictMatch(st, 8, Store.num(sub.get("jobProperty")), r.get("property"))) return false;
        if (!dictMatch(st, 6, Store.num(sub.get("salary")), r.get("salary"))) return false;
        Map<String, Object> e = st.byId("enterprise", Store.num(r.get("eid")));
        if (e != null && !dictMatch(st, 12, Store.num(sub.get("eProperty")), e.get("scale"))) return false;
        if (e != null && !dictMatch(st, 10, Store.num(sub.get("eScale")), e.get("property"))) return false;
        return true;
    }

    /** A text parameter, "" for none (the app sends "null" for a field never picked). */
    static String text(String v) {
        return v == null || "null".equals(v) ? "" : v;
    }

    // ---- helpers ----

    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (String k : keys) m.put(k, row.get(k));
        return m;
    }

    /** The rows, newest first by the date field (then by id). */
    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows, final String dateKey) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>(rows);
        Collections.sort(list, (a, b) -> {
            int c = String.valueOf(b.get(dateKey)).compareTo(String.valueOf(a.get(dateKey)));
            return c != 0 ? c : Store.num(b.get("id")) - Store.num(a.get("id"));
        });
        return list;
    }

    static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }
}
