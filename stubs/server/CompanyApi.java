package server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server stand-in's endpoints for the employer side: the company's details, its positions
 * (publish, edit, delete, list), the resumes it receives, searches, subscribes to, collects, marks
 * and buys, feedback to applicants, interview invitations, highlight tags and HR accounts.
 * <p>
 * Tables (besides the shared "user", "enterprise", "resume" (ResumeApi), "libao" (StartApi),
 * "order" (MeApi) and the seeker side's "apply", "subscribe" (JobsApi)):
 * <ul>
 * <li>"position" (JobsApi's fields; written here): this area adds uid (the HR who posted it) and
 * isDelete 1 when the company deletes it.</li>
 * <li>"apply" (uid, rid, pid, eid, deliveryDate): this area keeps its feedbackType (0 not seen,
 * 1 seen, 2 interview sent, 3 offer, 4 refused), which the seeker's feedback list shows.</li>
 * <li>"positiondraft": id, eid, uid: a position id handed out by ADDPOSITION, not saved yet.</li>
 * <li>"positionTag": id, eid (0: offered to every company), name: a company's highlight tags.</li>
 * <li>"resumemark": eid, rid, isMeets (1 待定, 2 暂不符合, 3 符合): a company's mark on a resume.</li>
 * <li>"resumecollect": eid, uid, rid, collectDate: a resume a company keeps.</li>
 * <li>"resumepurchase": eid, uid, rid, price, subPaid (from the company's gift), mainPaid (from the
 * buyer's balance), orderNo, createDate: a resume whose contact the company has bought.</li>
 * <li>"interview": eid, uid (the HR), pid, feedbackId (the application), interviewUser, rid,
 * interviewDate, interviewPlace, telephone, remark, createUser, createDate, sent (0 while being
 * written).</li>
 * </ul>
 * A company's gift balance is what its gifts ("libao") brought less what its purchases took from
 * it; the buyer's own balance is "user".mainBanlance (me area). Buying a resume takes the gift
 * first and the rest through PAY_ at the server's price: paid from the balance when it covers
 * it, while outside payment answers unpaid.
 */
class CompanyApi {
    /** What a resume's contact costs, in yuan. */
    static final float RESUME_PRICE = 10f;
    static final String TIME = "yyyy-MM-dd HH:mm:ss";
    static final String APPLY = "apply";
    /** JobsApi's subscriptions (type 2: a company's resume subscription). */
    static final String SUBSCRIBE = "subscribe";
    static final String[] FEEDBACK = {"待处理", "待处理", "已发面试通知", "面试通过", "已拒绝"};

    static void register(final Server s) {
        final Store st = s.store;

        // ---- the company and its home tab
        s.api("SELECTENTERPRISEINFOBYUID", p -> {
            Map<String, Object> u = st.byId("user", p.num("uid", 0));
            if (u == null) throw new Server.Failure("请先登录");
            Map<String, Object> e = st.byId("enterprise", Store.num(u.get("eid")));
            if (Store.num(u.get("eid")) <= 0 || e == null) throw new Server.Failure(-2, "您的授权已被取消，请重新授权！");
            Map<String, Object> m = JobsApi.enterpriseInfo(st, e);
            m.put("uname", u.get("realName"));
            m.put("acount", money(MeApi.balance(u)));
            m.put("subBanlance", money(gift(st, Store.num(e.get("id")))));
            return m;
        });
        // Resumes recommended to a company: the open ones, the latest refreshed first.
        Server.Api recommended = p -> resumes(s, Store.page(newest(openResumes(st), "lastRefreshDate"),
                p.num("page", 1), p.num("pagesize", 10)), p.num("eid", 0), 0);
        s.api("SELECT_COMPANY_LIST", recommended);
        s.api("JOBRESUMEBYPAGE", recommended);

        // ---- positions
        s.api("ADDPOSITION", p -> {
            Map<String, Object> u = hr(st, p.num("uid", 0));
            int eid = Store.num(u.get("eid"));
            if (eid != p.num("eid", 0)) throw new Server.Failure("请先认证企业");
            synchronized (st) {
                // The id is taken from the position table (so the saved position keeps it) and held.
                Map<String, Object> taken = st.insert("position", new LinkedHashMap<String, Object>());
                st.delete("position", r -> r == taken);
                Map<String, Object> d = new LinkedHashMap<String, Object>();
                d.put("id", taken.get("id"));
                d.put("eid", eid);
                d.put("uid", u.get("id"));
                st.insert("positiondraft", d);
                return taken.get("id");
            }
        });
        s.api("UPDATEPOSITION", p -> {
            int id = p.num("id", 0);
            int eid = p.num("eid", 0);
            String title = p.need("jobTitle").trim();
            synchronized (st) {
                Map<String, Object> row = st.byId("position", id);
                boolean isNew = row == null;
                if (isNew) {
                    Map<String, Object> d = st.byId("positiondraft", id);
                    if (d == null || Store.num(d.get("eid")) != eid) throw new Server.Failure("职位不存在");
                    row = new LinkedHashMap<String, Object>();
                    row.put("id", id);
                    row.put("eid", eid);
                    row.put("uid", d.get("uid"));
                    row.put("createDate", now());
                    row.put("isDelete", 0);
                } else if (Store.num(row.get("eid")) != eid || !JobsApi.open(row)) {
                    throw new Server.Failure("职位不存在");
                }
                row.put("jobTitle", title);
                for (String k : new String[]{"region", "city", "district", "industry", "position", "lables", "jobdemand"}) {
                    row.put(k, p.str(k) == null ? "" : p.str(k));
                }
                row.put("regionText", Names.region(p.num("region", 0)));
                row.put("cityText", Names.region(p.num("city", 0)));
                row.put("districtText", Names.region(p.num("district", 0)));
                row.put("industryText", Names.categories(p.str("industry")));
                row.put("positionText", Names.categories(p.str("position")));
                String[] keys = {"jobExperience", "degree", "salary", "property"};
                int[] dicts = {2, 7, 6, 8};
                for (int i = 0; i < keys.length; i++) {
                    row.put(keys[i], p.num(keys[i], 0));
                    row.put(keys[i] + "Text", Names.dict(st, dicts[i], p.num(keys[i], 0)));
                }
                float reward = 0;
                try {
                    reward = Math.max(0, Float.parseFloat(p.str("rewardPrice")));
                } catch (Exception ignored) {
                    // no reward
                }
                row.put("rewardPrice", reward);
                row.put("hireNum", p.num("hireNum", 0));
                row.put("lastRefrdeshDate", now());
                if (isNew) {
                    st.insert("position", row);
                    st.delete("positiondraft", r -> Store.num(r.get("id")) == id);
                }
            }
            return null;
        });
        // A deleted position is taken down (its applications still name it).
        s.api("DELETEPOSITION", p -> {
            Map<String, Object> r = st.byId("position", p.num("id", 0));
            if (r == null || !JobsApi.open(r)) throw new Server.Failure("职位不存在");
            r.put("isDelete", 1);
            return null;
        });
        s.api("SELECTEPOSITIONBYPAGE", p -> {
            int eid = p.num("eid", 0);
            int property = p.num("property", 0);
            List<Map<String, Object>> rows = newest(st.where("position", r -> JobsApi.open(r) && Store.num(r.get("eid")) == eid
                    && (property == 0 || Store.num(r.get("property")) == property)), "lastRefrdeshDate");
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> r : Store.page(rows, p.num("page", 1), p.num("pagesize", 10))) {
                Map<String, Object> m = JobsApi.positionView(st, r);
                int pid = Store.num(r.get("id"));
                m.put("resumeTotal", st.where(APPLY, a -> Store.num(a.get("pid")) == pid).size());
                out.add(m);
            }
            return out;
        });

        // ---- highlight tags
        s.api("SELECTESTRENGTHS", p -> {
            int eid = p.num("eid", 0);
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> t : st.where("positionTag", r -> Store.num(r.get("eid")) == 0
                    || Store.num(r.get("eid")) == eid)) {
                out.add(tag(t));
            }
            return out;
        });
        Server.Api addTag = p -> {
            int eid = p.num("eid", 0);
            String name = p.need("name").trim();
            if (eid <= 0 || st.byId("enterprise", eid) == null) throw new Server.Failure("请先认证企业");
            if (name.length() > 7) throw new Server.Failure("标签最多7个字");
            synchronized (st) {
                Map<String, Object> t = st.first("positionTag", r -> name.equals(r.get("name"))
                        && (Store.num(r.get("eid")) == 0 || Store.num(r.get("eid")) == eid));
                if (t == null) {
                    t = new LinkedHashMap<String, Object>();
                    t.put("eid", eid);
                    t.put("name", name);
                    st.insert("positionTag", t);
                }
                return tag(t);
            }
        };
        // The resume side adds a position's strengths through the same endpoint (uid, pid, name);
        // a company's own tag comes with its eid.
        final Server.Api otherAddTag = s.apis.get("ADDJOBSTRENGTHS");
        s.api("ADDJOBSTRENGTHS", p -> p.has("eid") || otherAddTag == null ? addTag.call(p) : otherAddTag.call(p));

        // ---- resumes a company receives, searches and subscribes to
        s.api("SELECTENTERPRISEJOBRESUMEPAGEBYTYPE", p -> {
            Map<String, Object> u = hr(st, p.num("uid", 0));
            int eid = Store.num(u.get("eid"));
            int viewer = Store.num(u.get("id"));
            int type = p.num("type", 1);
            int feedbackType = p.num("feedbackType", 0);
            int isMeets = p.num("isMeets", 0);
            String keyword = p.str("keyword");
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            if (type == 3) {
                for (Map<String, Object> c : newest(st.where("resumecollect", r -> Store.num(r.get("eid")) == eid), "collectDate")) {
                    Map<String, Object> r = st.byId("resume", Store.num(c.get("rid")));
                    if (r == null) continue;
                    Map<String, Object> m = resume(s, r, eid, viewer);
                    m.put("deliveryDate", c.get("collectDate"));
                    out.add(m);
                }
            } else {
                for (Map<String, Object> a : newest(st.where(APPLY, r -> Store.num(r.get("eid")) == eid), "deliveryDate")) {
                    int fb = Store.num(a.get("feedbackType"));
                    if (type == 0 && fb != 0) continue;
                    if (type == 2 && feedbackType > 0 && (feedbackType == 1 ? fb > 1 : fb != feedbackType)) continue;
                    Map<String, Object> r = st.byId("resume", Store.num(a.get("rid")));
                    if (r != null) out.add(applied(s, r, a, eid, viewer));
                }
            }
            List<Map<String, Object>> kept = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> m : out) {
                if (type != 2 && isMeets > 0 && Store.num(m.get("isMeets")) != isMeets) continue;
                if (keyword != null && !keyword.isEmpty() && !matches(m, keyword)) continue;
                kept.add(m);
            }
            return Store.page(kept, p.num("page", 1), p.num("pagesize", 10));
        });
        s.api("SELECTAPPLYJOBRESUMEBYPID", p -> {
            int pid = p.num("pid", 0);
            Map<String, Object> pos = st.byId("position", pid);
            int eid = pos == null ? 0 : Store.num(pos.get("eid"));
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> a : newest(st.where(APPLY, r -> Store.num(r.get("pid")) == pid), "deliveryDate")) {
                Map<String, Object> r = st.byId("resume", Store.num(a.get("rid")));
                if (r != null) out.add(applied(s, r, a, eid, 0));
            }
            return Store.page(out, p.num("page", 1), p.num("pagesize", 10));
        });
        s.api("SELECTJOBRESUMEBYPAGE", p -> {
            int eid = p.num("eid", 0);
            List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> r : newest(openResumes(st), "lastRefreshDate")) {
                Map<String, Object> m = resume(s, r, eid, 0);
                if (fits(st, m, p.str("position"), p.str("industry"), p.str("city"), p.str("region"),
                        p.num("salary", 0), p.num("sex", 0), p.num("refreshDate", 0), p.num("jobLife", 0),
                        p.num("degree", 0), p.num("beginAge", 0), p.num("endAge", 0), p.str("keyword"))) {
                    found.add(m);
                }
            }
            return Store.page(found, p.num("page", 1), p.num("pagesize", 10));
        });
        // The resumes that a company's resume subscription (type 2) asks for.
        s.api("SELECTUSERSUBSCRIBEJOBRESUMEBYPAGE", p -> {
            Map<String, Object> u = hr(st, p.num("uid", 0));
            int uid = Store.num(u.get("id"));
            int rssId = p.num("rssId", 0);
            Map<String, Object> sub = st.first(SUBSCRIBE, r -> Store.num(r.get("id")) == rssId && Store.num(r.get("uid")) == uid);
            if (sub == null) throw new Server.Failure("订阅器不存在");
            List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> r : newest(openResumes(st), "lastRefreshDate")) {
                Map<String, Object> m = resume(s, r, Store.num(u.get("eid")), uid);
                if (fits(st, m, str(sub.get("occId")), str(sub.get("indId")), null, str(sub.get("regionId")),
                        Store.num(sub.get("salary")), 0, 0, Store.num(sub.get("jobExperience")),
                        Store.num(sub.get("degree")), 0, 0, null)) {
                    found.add(m);
                }
            }
            return Store.page(found, p.num("page", 1), p.num("pagesize", 10));
        });

        // ---- one resume: collect, mark, buy its contact, feedback
        s.api("ISCOLLECTRESUME", p -> {
            Map<String, Object> u = hr(st, p.num("uid", 0));
            int rid = p.num("rid", 0);
            if (st.first("resumecollect", r -> Store.num(r.get("eid")) == Store.num(u.get("eid"))
                    && Store.num(r.get("rid")) == rid) == null) {
                throw new Server.Failure(-1, "未收藏");
            }
            return null;
        });
        s.api("COLLECTRESUME", p -> {
            Map<String, Object> u = hr(st, p.num("uid", 0));
            int eid = Store.num(u.get("eid"));
            int rid = p.num("rid", 0);
            if (st.byId("resume", rid) == null) throw new Server.Failure("简历不存在");
            synchronized (st) {
                boolean had = st.delete("resumecollect", r -> Store.num(r.get("eid")) == eid && Store.num(r.get("rid")) == rid);
                if (p.num("collectStatus", 2) == 2) {
                    Map<String, Object> c = new LinkedHashMap<String, Object>();
                    c.put("eid", eid);
                    c.put("uid", u.get("id"));
                    c.put("rid", rid);
                    c.put("collectDate", now());
                    st.insert("resumecollect", c);
                } else if (!had) {
                    throw new Server.Failure("未收藏该简历");
                }
            }
            return null;
        });
        s.api("SETUPISMEETS", p -> {
            Map<String, Object> u = hr(st, p.num("uid", 0));
            int eid = Store.num(u.get("eid"));
            int rid = p.num("rid", 0);
            int isMeets = p.num("isMeets", 0);
            if (isMeets < 1 || isMeets > 3) throw new Server.Failure("标记有误");
            if (st.byId("resume", rid) == null) throw new Server.Failure("简历不存在");
            synchronized (st) {
                Map<String, Object> m = st.first("resumemark", r -> Store.num(r.get("eid")) == eid && Store.num(r.get("rid")) == rid);
                if (m == null) {
                    m = new LinkedHashMap<String, Object>();
                    m.put("eid", eid);
                    m.put("rid", rid);
                    st.insert("resumemark", m);
                }
                m.put("isMeets", isMeets);
                m.put("uid", u.get("id"));
            }
            String[] names = {"", "待定", "暂不符合", "符合"};
            return new Server.Reply(0, "已标记为" + names[isMeets], null);
        });
        s.api("ISPURCHASERESUME", p -> {
            int rid = p.num("rid", 0);
            Map<String, Object> u = st.byId("user", p.num("uid", 0));
            int eid = u == null ? 0 : Store.num(u.get("eid"));
            if (!bought(st, eid, rid)) throw new Server.Failure(-1, "未购买");
            return phone(s, rid);
        });
        s.api("CATLINKINFO", p -> {
            int rid = p.num("rid", 0);
            Map<String, Object> u = st.byId("user", p.num("uid", 0));
            if (u == null) throw new Server.Failure("请先登录");
            int eid = Store.num(u.get("eid"));
            if (eid <= 0 || st.byId("enterprise", eid) == null) throw new Server.Failure(-4, "暂时只支持企业授权用户查看");
            if (st.byId("resume", rid) == null) throw new Server.Failure("简历不存在");
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("rid", rid);
            m.put("account", RESUME_PRICE);
            m.put("mainBanlance", MeApi.balance(u));
            m.put("subBanlance", gift(st, eid));
            return m;
        });
        // Paying for a resume (orderType 2 without an order): the server's price, the gift first.
        final Server.Api pay = s.apis.get("PAY_");
        s.api("PAY_", p -> {
            if (p.has("tradeNo") && !p.str("tradeNo").isEmpty()) {
                if (pay == null) throw new Server.Failure("暂不支持该支付");
                synchronized (st) {
                    Object reply = pay.call(p);
                    // A resume order left unpaid before and paid now is the purchase.
                    Map<String, Object> o = st.first("order", r -> p.str("tradeNo").equals(r.get("orderNo")));
                    Map<String, Object> u = st.byId("user", p.num("uid", 0));
                    if (o != null && u != null && Store.num(o.get("orderType")) == 2 && Store.num(o.get("orderStatus")) == 2) {
                        purchase(s, u, Store.num(o.get("itemId")), 0, ((Number) o.get("actualAmount")).floatValue(), o);
                    }
                    return reply;
                }
            }
            if (p.num("orderType", 0) != 2) {
                if (pay == null) throw new Server.Failure("暂不支持该支付");
                return pay.call(p);
            }
            return buyResume(s, pay, p);
        });
        s.api("EFEEDBACK", p -> {
            Map<String, Object> u = hr(st, p.num("uid", 0));
            int eid = Store.num(u.get("eid"));
            int type = p.num("feedBackType", 0);
            if (type == 1) {
                int rid = p.num("rid", 0);
                if (!bought(st, eid, rid)) throw new Server.Failure("请先购买该简历");
                return new Server.Reply(0, "已获取联系方式", phone(s, rid));
            }
            List<Map<String, Object>> applies = new ArrayList<Map<String, Object>>();
            for (int id : Names.ids(p.str("applyIds"))) {
                Map<String, Object> a = st.byId(APPLY, id);
                if (a == null || Store.num(a.get("eid")) != eid) throw new Server.Failure("投递记录不存在");
                applies.add(a);
            }
            if (applies.isEmpty()) throw new Server.Failure("请选择投递记录");
            synchronized (st) {
                if (type == 0) {
                    for (Map<String, Object> a : applies) {
                        if (Store.num(a.get("feedbackType")) == 0) a.put("feedbackType", 1);
                    }
                    return null;
                }
                if (type == 2) {
                    return interview(s, draft(st, applies.get(0), u));
                }
                if (type != 3 && type != 4) throw new Server.Failure("操作有误");
                for (Map<String, Object> a : applies) {
                    int fb = Store.num(a.get("feedbackType"));
                    if (fb >= 3) throw new Server.Failure(fb == 3 ? "已标记面试通过，无法进行其它操作" : "已拒绝，无法进行其它操作");
                    if (type == 3 && fb != 2) throw new Server.Failure("请先发送面试通知");
                }
                for (Map<String, Object> a : applies) {
                    a.put("feedbackType", type);
                }
            }
            return null;
        });

        // ---- interviews
        s.api("ADDEINTERVIEWRECORD", p -> {
            synchronized (st) {
                Map<String, Object> iv = st.byId("interview", p.num("id", 0));
                if (iv == null) throw new Server.Failure("面试邀请不存在");
                Map<String, Object> pos = st.byId("position", p.num("pid", 0));
                if (pos == null || Store.num(pos.get("eid")) != Store.num(iv.get("eid"))) throw new Server.Failure("请选择职位！");
                String date = p.need("interviewDate");
                if (parse(date) == null) throw new Server.Failure("面试时间有误");
                iv.put("pid", pos.get("id"));
                iv.put("interviewDate", date);
                iv.put("interviewPlace", p.need("interviewPlace"));
                iv.put("telephone", p.need("telephone"));
                iv.put("remark", p.str("remark") == null ? "" : p.str("remark"));
                iv.put("createDate", now());
                iv.put("sent", 1);
                Map<String, Object> a = st.byId(APPLY, Store.num(iv.get("feedbackId")));
                if (a != null && Store.num(a.get("feedbackType")) < 2) a.put("feedbackType", 2);
            }
            return null;
        });
        s.api("SELECTEINTERVIEWRECORDLIST", p -> {
            int uid = p.num("uid", 0);
            boolean hrSide = p.num("userType", 1) == 1;
            Map<String, Object> u = st.byId("user", uid);
            int eid = u == null ? 0 : Store.num(u.get("eid"));
            int isPass = p.num("isPass", 1);
            Date now = new Date();
            List<Map<String, Object>> rows = st.where("interview", r -> Store.num(r.get("sent")) == 1
                    && (hrSide ? eid > 0 && Store.num(r.get("eid")) == eid : Store.num(r.get("interviewUser")) == uid)
                    && (upcoming(r, now) ? 1 : 0) == isPass);
            Collections.sort(rows, Comparator.comparing((Map<String, Object> r) -> str(r.get("interviewDate"))));
            if (isPass == 0) Collections.reverse(rows);
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> r : Store.page(rows, p.num("page", 1), p.num("pagesize", 10))) {
                out.add(interview(s, r));
            }
            return out;
        });
        s.api("GETEINTERVIEWRECORDDETAIL", p -> {
            Map<String, Object> iv = st.byId("interview", p.num("id", 0));
            if (iv == null || Store.num(iv.get("sent")) != 1) throw new Server.Failure("面试邀请不存在");
            return interview(s, iv);
        });

        // ---- HR accounts
        s.api("AddHR", p -> {
            int eid = p.num("eid", 0);
            String phone = p.need("phone");
            String name = p.need("userName").trim();
            if (eid <= 0 || st.byId("enterprise", eid) == null) throw new Server.Failure("企业不存在");
            synchronized (st) {
                if (!StartApi.useCode(st, phone, p.str("verifyCode"))) throw new Server.Failure(-1, "验证码不正确");
                Map<String, Object> u = StartApi.user(st, phone);
                Map<String, Object> r = new LinkedHashMap<String, Object>();
                if (u != null) {
                    int had = Store.num(u.get("eid"));
                    if (had > 0 && had != eid) throw new Server.Failure("该手机号已是其他企业的HR");
                    u.put("eid", eid);
                    if (Store.num(u.get("userType")) == 0) u.put("userType", 2);
                    r.put("isExist", 1);
                } else {
                    u = new LinkedHashMap<String, Object>();
                    u.put("telephone", phone);
                    u.put("password", null);
                    u.put("realName", name);
                    u.put("head", "");
                    u.put("easeName", "ease" + phone);
                    u.put("eid", eid);
                    u.put("userType", 1);
                    u.put("vipLevel", 0);
                    u.put("vipExpireDate", "");
                    u.put("isFullInfo", 1);
                    st.insert("user", u);
                    r.put("isExist", 0);
                }
                r.put("uid", u.get("id"));
                return r;
            }
        });
        // Only an HR added without a password sets one here.
        s.api("AddHRPass", p -> {
            Map<String, Object> u = st.byId("user", p.num("uid", 0));
            String pwd = p.need("passWord");
            if (u == null || Store.num(u.get("eid")) <= 0) throw new Server.Failure("用户不存在");
            if (u.get("password") != null) throw new Server.Failure("该帐号已设置密码");
            if (pwd.length() < 6 || pwd.length() > 16) throw new Server.Failure("密码长度为6-16位");
            u.put("password", pwd);
            return null;
        });

        // ---- the resume page: a company that bought the resume sees it as its owner does
        final Server.Api page = s.pages.get("web/resume");
        if (page != null) {
            s.page("web/resume", p -> {
                Map<String, Object> r = st.byId("resume", p.num("id", 0));
                Map<String, Object> v = st.byId("user", p.num("uid", 0));
                if (r != null && v != null && bought(st, Store.num(v.get("eid")), Store.num(r.get("id")))) {
                    p.values.put("uid", String.valueOf(Store.num(r.get("uid"))));
                }
                return page.call(p);
            });
        }
    }

    // ---------------------------------------------------------------- buying

    /**
     * PAY_ for a resume: refused when already bought or not a company's; the company's gift pays
     * first, the rest goes to the account payment (pay) at the server's price. A purchase is
     * recorded only when paid.
     */
    static Object buyResume(Server s, Server.Api pay, Server.Params p) throws Server.Failure {
        Store st = s.store;
        synchronized (st) {
            Map<String, Object> u = st.byId("user", p.num("uid", 0));
            if (u == null) throw new Server.Failure("请先登录");
            int uid = Store.num(u.get("id"));
            int eid = Store.num(u.get("eid"));
            int rid = p.num("itemId", 0);
            if (eid <= 0) throw new Server.Failure(-4, "暂时只支持企业授权用户查看");
            if (st.byId("resume", rid) == null) throw new Server.Failure("简历不存在");
            if (bought(st, eid, rid)) throw new Server.Failure("该简历已购买");
            float subPaid = Math.min(gift(st, eid), RESUME_PRICE);
            float mainPaid = RESUME_PRICE - subPaid;
            Object reply;
            Map<String, Object> order = null;
            if (mainPaid > 0) {
                if (pay == null) throw new Server.Failure("暂不支持该支付");
                p.values.put("banlance", String.valueOf(mainPaid));
                reply = pay.call(p);
                for (Map<String, Object> o : st.where("order", r -> Store.num(r.get("uid")) == uid
                        && Store.num(r.get("orderType")) == 2 && Store.num(r.get("itemId")) == rid)) {
                    order = o;
                }
                if (order == null || Store.num(order.get("orderStatus")) != 2) return reply;
            } else {
                order = MeApi.newOrder(st, uid, 2, rid, "简历", 0f);
                order.put("orderStatus", 2);
                Map<String, Object> r = new LinkedHashMap<String, Object>();
                r.put("type", 4);
                r.put("params", null);
                reply = r;
            }
            purchase(s, u, rid, subPaid, mainPaid, order);
            return reply;
        }
    }

    /** Records a paid resume order as its company's purchase (once). */
    static void purchase(Server s, Map<String, Object> u, int rid, float subPaid, float mainPaid, Map<String, Object> order) {
        Store st = s.store;
        int eid = Store.num(u.get("eid"));
        order.put("snapshotUrl", s.url() + "web/resume?id=" + rid + "&uid=" + u.get("id"));
        if (eid <= 0 || bought(st, eid, rid)) return;
        Map<String, Object> b = new LinkedHashMap<String, Object>();
        b.put("eid", eid);
        b.put("uid", u.get("id"));
        b.put("rid", rid);
        b.put("price", subPaid + mainPaid);
        b.put("subPaid", subPaid);
        b.put("mainPaid", mainPaid);
        b.put("orderNo", order.get("orderNo"));
        b.put("createDate", now());
        st.insert("resumepurchase", b);
    }

    static boolean bought(Store st, int eid, int rid) {
        return eid > 0 && st.first("resumepurchase", r -> Store.num(r.get("eid")) == eid && Store.num(r.get("rid")) == rid) != null;
    }

    /** The company's gift balance: its gifts less what its purchases took from them. */
    static float gift(Store st, int eid) {
        float sum = 0;
        for (Map<String, Object> g : st.where("libao", r -> Store.num(r.get("eid")) == eid)) {
            sum += ((Number) g.get("money")).floatValue();
        }
        for (Map<String, Object> b : st.where("resumepurchase", r -> Store.num(r.get("eid")) == eid)) {
            sum -= ((Number) b.get("subPaid")).floatValue();
        }
        return Math.max(0, sum);
    }

    // ---------------------------------------------------------------- shapes

    static String money(float f) {
        return f == Math.rint(f) ? String.valueOf((int) f) : String.valueOf(f);
    }

    static Map<String, Object> tag(Map<String, Object> t) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("id", t.get("id"));
        m.put("name", t.get("name"));
        return m;
    }

    /** Resumes that companies may find (not confidential). */
    static List<Map<String, Object>> openResumes(Store st) {
        return st.where("resume", r -> r.get("isOpen") == null || Store.num(r.get("isOpen")) != 0);
    }

    static List<Map<String, Object>> resumes(Server s, List<Map<String, Object>> rows, int eid, int viewer) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : rows) {
            out.add(resume(s, r, eid, viewer));
        }
        return out;
    }

    /**
     * ResumeEntity (ResumeApi's shape) as a company sees it: its mark (isMeets), jobUserInfo and
     * jobIntension always there and, unless the company bought it, no contact.
     */
    static Map<String, Object> resume(Server s, Map<String, Object> r, int eid, int viewer) {
        Store st = s.store;
        Map<String, Object> m = ResumeApi.resume(s, r);
        int rid = Store.num(r.get("id"));
        Map<String, Object> info = m.get("jobUserInfo") == null ? new LinkedHashMap<String, Object>()
                : new LinkedHashMap<String, Object>(cast(m.get("jobUserInfo")));
        if (info.get("name") == null) {
            Map<String, Object> owner = st.byId("user", Store.num(r.get("uid")));
            info.put("name", owner == null ? "" : owner.get("realName"));
        }
        boolean bought = bought(st, eid, rid);
        if (!bought) {
            info.remove("iphone");
            info.remove("email");
            info.remove("card");
            info.remove("cardImg");
            info.remove("cardImgPath");
            m.remove("telephone");
        }
        m.put("jobUserInfo", info);
        if (m.get("jobIntension") == null) m.put("jobIntension", new LinkedHashMap<String, Object>());
        Map<String, Object> mark = st.first("resumemark", x -> Store.num(x.get("eid")) == eid && Store.num(x.get("rid")) == rid);
        m.put("isMeets", mark == null ? 1 : Store.num(mark.get("isMeets")));
        if (bought) {
            m.put("deliveryStatus", 2);
            m.put("snapshotUrl", s.url() + "web/resume?id=" + rid + "&uid=" + viewer);
        }
        return m;
    }

    /** A resume as an application shows it: the application's id, date and feedback. */
    static Map<String, Object> applied(Server s, Map<String, Object> r, Map<String, Object> a, int eid, int viewer) {
        Map<String, Object> m = resume(s, r, eid, viewer);
        int fb = Store.num(a.get("feedbackType"));
        m.put("applyId", a.get("id"));
        m.put("deliveryDate", a.get("deliveryDate"));
        m.put("feedbackType", fb);
        m.put("feedbackTypeText", fb >= 0 && fb < FEEDBACK.length ? FEEDBACK[fb] : "");
        m.put("isNew", fb == 0 ? 1 : 0);
        return m;
    }

    /** The resume's phone (its owner's information, else the owner's account). */
    static String phone(Server s, int rid) {
        Map<String, Object> r = s.store.byId("resume", rid);
        return r == null ? "" : str(ResumeApi.resume(s, r).get("telephone"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    static boolean matches(Map<String, Object> m, String keyword) {
        Map<String, Object> info = cast(m.get("jobUserInfo"));
        Map<String, Object> intent = cast(m.get("jobIntension"));
        for (Object v : new Object[]{m.get("name"), m.get("evaluation"), info.get("name"), intent.get("positionText"),
                intent.get("industryText")}) {
            if (v != null && v.toString().contains(keyword)) return true;
        }
        return false;
    }

    /**
     * Whether a resume (as resume() gives it) fits a search: ids (comma separated) of positions,
     * industries and wished regions; region of residence; dictionary keys of salary (6), work
     * years (2), degree (7) and refresh time (20, its value the days); sex; age range; a keyword.
     * Empty ones don't filter, nor do the keys of "不限" and "面议".
     */
    static boolean fits(Store st, Map<String, Object> m, String position, String industry, String city, String region,
                        int salary, int sex, int refresh, int jobLife, int degree, int beginAge, int endAge, String keyword) {
        Map<String, Object> info = cast(m.get("jobUserInfo"));
        Map<String, Object> intent = cast(m.get("jobIntension"));
        if (!anyUnder(str(intent.get("position")), position)) return false;
        if (!anyUnder(str(intent.get("industry")), industry)) return false;
        if (!inRegion(str(intent.get("region")), region)) return false;
        if (!inRegion(str(info.get("city")), city)) return false;
        if (salary > 1 && Store.num(intent.get("salary")) != salary) return false;
        if ((sex == 1 || sex == 2) && Store.num(info.get("sex")) != sex) return false;
        int age = Store.num(info.get("age"));
        if (beginAge > 0 && age < beginAge || endAge > 0 && age > endAge) return false;
        if (jobLife > 1 && !inYears(Names.dict(st, 2, jobLife), str(info.get("joinJobDate")))) return false;
        if (degree > 1) {
            boolean has = false;
            Object edus = m.get("eduExperienceList");
            if (edus instanceof List) {
                for (Object e : (List<?>) edus) {
                    if (e instanceof Map && Store.num(cast(e).get("degree")) == degree) has = true;
                }
            }
            if (!has) return false;
        }
        if (refresh > 0) {
            Date d = parse(str(m.get("lastRefreshDate")));
            try {
                long days = Long.parseLong(Names.dict(st, 20, refresh));
                if (d == null || d.getTime() < System.currentTimeMillis() - days * 24 * 3600 * 1000) return false;
            } catch (NumberFormatException ignored) {
                // no such key
            }
        }
        return keyword == null || keyword.isEmpty() || matches(m, keyword);
    }

    /** Whether the years worked since joinJobDate lie in a work-years entry ("1-3年", "1年以下", "10年以上", "应届毕业生"). */
    static boolean inYears(String entry, String joinJobDate) {
        Date d = ResumeApi.parse(joinJobDate);
        int y = d == null ? 0 : ResumeApi.yearsSince(d);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)(?:-(\\d+))?").matcher(entry);
        if (!m.find()) return entry.contains("应届") ? y == 0 : true;
        int a = Integer.parseInt(m.group(1));
        if (m.group(2) != null) return y >= a && y < Integer.parseInt(m.group(2));
        return entry.contains("以下") ? y < a : y >= a;
    }

    /** Whether one of the wanted categories is, or holds, one of the resume's (no wish: yes). */
    static boolean anyUnder(String have, String wanted) {
        int[] want = Names.ids(wanted);
        if (want.length == 0) return true;
        for (int h : Names.ids(have)) {
            for (int w : want) {
                if (Names.under(h, w)) return true;
            }
        }
        return false;
    }

    /** Whether one of the resume's regions is a wanted one or lies in it (no wish: yes). */
    static boolean inRegion(String have, String wanted) {
        int[] want = Names.ids(wanted);
        if (want.length == 0) return true;
        for (int h : Names.ids(have)) {
            for (int i = h, n = 0; i > 0 && n < 4; i = Names.regionParent(i), n++) {
                for (int w : want) {
                    if (i == w) return true;
                }
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- interviews

    /** The interview being written for the application, made on the first ask. */
    static Map<String, Object> draft(Store st, Map<String, Object> a, Map<String, Object> hr) {
        int applyId = Store.num(a.get("id"));
        Map<String, Object> iv = st.first("interview", r -> Store.num(r.get("feedbackId")) == applyId && Store.num(r.get("sent")) == 0);
        if (iv != null) return iv;
        iv = new LinkedHashMap<String, Object>();
        iv.put("eid", a.get("eid"));
        iv.put("uid", hr.get("id"));
        iv.put("pid", a.get("pid"));
        iv.put("feedbackId", applyId);
        iv.put("interviewUser", a.get("uid"));
        iv.put("rid", a.get("rid"));
        iv.put("interviewDate", "");
        iv.put("interviewPlace", "");
        iv.put("telephone", hr.get("telephone"));
        iv.put("remark", "");
        iv.put("createUser", hr.get("id"));
        iv.put("createDate", now());
        iv.put("sent", 0);
        return st.insert("interview", iv);
    }

    /** InterviewEntity: the record with the people, company and position it names. */
    static Map<String, Object> interview(Server s, Map<String, Object> iv) {
        Store st = s.store;
        Map<String, Object> m = new LinkedHashMap<String, Object>(iv);
        m.remove("sent");
        Map<String, Object> seeker = st.byId("user", Store.num(iv.get("interviewUser")));
        Map<String, Object> hr = st.byId("user", Store.num(iv.get("uid")));
        Map<String, Object> e = st.byId("enterprise", Store.num(iv.get("eid")));
        Map<String, Object> pos = st.byId("position", Store.num(iv.get("pid")));
        Map<String, Object> r = st.byId("resume", Store.num(iv.get("rid")));
        Map<String, Object> shown = r == null ? null : ResumeApi.resume(s, r);
        Map<String, Object> info = shown == null || shown.get("jobUserInfo") == null
                ? new LinkedHashMap<String, Object>() : cast(shown.get("jobUserInfo"));
        m.put("interviewUserName", info.get("name") != null ? info.get("name") : seeker == null ? "" : seeker.get("realName"));
        m.put("interviewUserHeadPath", info.get("imgPath") != null ? info.get("imgPath") : seeker == null ? "" : seeker.get("head"));
        m.put("interviewUserSex", Store.num(info.get("sex")));
        m.put("interviewUserExpDegree", shown == null ? "" : str(shown.get("jobExperienceText")));
        boolean bought = bought(st, Store.num(iv.get("eid")), Store.num(iv.get("rid")));
        m.put("interviewUserTelephone", seeker == null || !bought ? "" : seeker.get("telephone"));
        m.put("comName", e == null ? "" : e.get("fullName"));
        m.put("hrName", hr == null ? "" : hr.get("realName"));
        m.put("hrSex", hr == null ? 0 : Store.num(hr.get("gender")));
        m.put("hrHeadPath", hr == null ? "" : hr.get("head"));
        m.put("hrPositionName", hr == null ? "" : str(hr.get("position")));
        if (pos != null) {
            m.put("positionName", pos.get("jobTitle"));
            m.put("salaryText", pos.get("salaryText"));
            m.put("cityText", str(pos.get("cityText")) + str(pos.get("districtText")));
            m.put("jobExperienceText", pos.get("jobExperienceText"));
            m.put("degreeText", pos.get("degreeText"));
        }
        m.put("snapshotUrl", bought
                ? s.url() + "web/resume?id=" + iv.get("rid") + "&uid=" + iv.get("uid") : "");
        m.put("isPass", upcoming(iv, new Date()) ? 1 : 0);
        return m;
    }

    /** Whether the interview is still to come. */
    static boolean upcoming(Map<String, Object> iv, Date now) {
        Date d = parse(str(iv.get("interviewDate")));
        return d == null || !d.before(now);
    }

    // ---------------------------------------------------------------- small things

    /** The signed-in user, who must be a company's. */
    static Map<String, Object> hr(Store st, int uid) throws Server.Failure {
        Map<String, Object> u = st.byId("user", uid);
        if (u == null) throw new Server.Failure("请先登录");
        if (Store.num(u.get("eid")) <= 0) throw new Server.Failure(-4, "暂时只支持企业授权用户操作");
        return u;
    }

    /** Rows by the date field, the latest first (then by id). */
    static List<Map<String, Object>> newest(List<Map<String, Object>> rows, String field) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>(rows);
        Collections.sort(out, Comparator.comparing((Map<String, Object> r) -> str(r.get(field)))
                .thenComparingInt(r -> Store.num(r.get("id"))).reversed());
        return out;
    }

    static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    static Date parse(String time) {
        if (time == null || time.isEmpty()) return null;
        try {
            return new SimpleDateFormat(TIME).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
