package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server stand-in's endpoints for resumes and personal information, and the resume page
 * (web/resume?id=RID[&uid=VIEWER]).
 * <p>
 * Tables (ids and codes as the app's pickers send them; the *Text names are made on the way out):
 * "resume" (id, uid, resumeType 1 social / 2 campus, name, evaluation, lidLables, professionalPhoto,
 * certificatePhoto, companyPhoto, personMovie (file ids), isOpen 1 public / 0 confidential,
 * isRecommend 1 default, createDate, lastRefreshDate, refreshDate: the last asked refresh);
 * "jobUserInfo" (one per user: id, uid, name, sex 1 male / 2 female, birthday, joinJobDate, city
 * "province,city,district" region ids, registry a region id, card, cardImg, iphone, email, img);
 * "jobIntension" (one per resume: id, rid, uid, jobProperty, region, position, industry, salary,
 * jobStatus, isShow); "eduExperience" (id, rid, uid, schoolName, enrollmentDate, graduationDate,
 * specialfieldName, degree, degreePhoto, educationPhoto, remark); "jobExperience" (id, rid, uid,
 * company, beginDate, endDate, industry, eScale, position, positionName, salary, jobContent);
 * "resumeStrength" (id, rid, uid, name) and "jobStrength" (id, pid: a position's id, uid, name).
 * resume(s, row) gives a resume in ResumeEntity's shape, for the employer's side too.
 */
class ResumeApi {
    static final String TIME = "yyyy-MM-dd HH:mm:ss";
    /** A resume is refreshed at most once in this time. */
    static final long REFRESH_WAIT_MS = 8L * 3600 * 1000;
    /** A new resume's name until the user names it. */
    static final String UNNAMED = "未命名简历";

    static void register(final Server s) {
        final Store st = s.store;

        // ---- 我的简历
        s.api("AddResume", p -> {
            int uid = p.num("uid", 0);
            MeApi.user(st, uid);
            Map<String, Object> r = new LinkedHashMap<String, Object>();
            r.put("uid", uid);
            r.put("resumeType", p.num("resumeType", 1));
            r.put("name", UNNAMED);
            r.put("isOpen", 1);
            r.put("isRecommend", st.where("resume", x -> Store.num(x.get("uid")) == uid).isEmpty() ? 1 : 0);
            r.put("createDate", now());
            r.put("lastRefreshDate", now());
            return st.insert("resume", r).get("id");
        });
        s.api("SelectUserInfo", p -> {
            int uid = p.num("uid", 0);
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> r : Store.page(st.where("resume", x -> Store.num(x.get("uid")) == uid),
                    p.num("page", 1), p.num("pagesize", 10))) {
                out.add(resume(s, r));
            }
            return out;
        });
        // These three answer result 0 on success, which is what the list screen checks.
        s.api("SetUpResumeSecercy", p -> {
            Map<String, Object> r = row(st, "resume", p.num("resumeId", 0));
            r.put("isOpen", p.num("resumeState", 1) == 0 ? 0 : 1);
            return 0;
        });
        s.api("SetRsumeDefault", p -> {
            Map<String, Object> r = row(st, "resume", p.num("resumeId", 0));
            for (Map<String, Object> o : st.where("resume", x -> Store.num(x.get("uid")) == Store.num(r.get("uid")))) {
                o.put("isRecommend", o == r ? 1 : 0);
            }
            return 0;
        });
        s.api("DeleteResume", p -> {
            int rid = p.num("id", 0);
            row(st, "resume", rid);
            st.delete("resume", x -> Store.num(x.get("id")) == rid);
            for (String t : new String[]{"jobIntension", "eduExperience", "jobExperience", "resumeStrength"}) {
                st.delete(t, x -> Store.num(x.get("rid")) == rid);
            }
            return 0;
        });
        // Code -300: refreshed less than 8 hours ago.
        s.api("RefreshResume", p -> {
            Map<String, Object> r = row(st, "resume", p.num("resumeId", 0));
            Date last = parse((String) r.get("refreshDate"));
            if (last != null && System.currentTimeMillis() - last.getTime() < REFRESH_WAIT_MS) {
                throw new Server.Failure(-300, "8小时内不能重复刷新");
            }
            r.put("refreshDate", now());
            r.put("lastRefreshDate", now());
            return 0;
        });
        // Only the parameters sent change; the editor leaves out what it did not touch.
        s.api("UpdataResume", p -> {
            Map<String, Object> r = row(st, "resume", p.num("id", 0));
            String name = p.need("name");
            if (name.equals(UNNAMED)) throw new Server.Failure("简历名称不能为空");
            r.put("name", name);
            if (p.has("resumeType")) r.put("resumeType", p.num("resumeType", 1));
            put(r, p, "evaluation", "lidLables", "professionalPhoto", "certificatePhoto", "companyPhoto", "personMovie");
            r.put("lastRefreshDate", now());
            return Store.num(r.get("id"));
        });
        s.api("ShareResume", p -> {
            Map<String, Object> r = resume(s, row(st, "resume", p.num("rid", 0)));
            Map<String, Object> share = new LinkedHashMap<String, Object>();
            @SuppressWarnings("unchecked")
            Map<String, Object> info = (Map<String, Object>) r.get("jobUserInfo");
            @SuppressWarnings("unchecked")
            Map<String, Object> want = (Map<String, Object>) r.get("jobIntension");
            share.put("title", (info == null ? "" : info.get("name") + "的") + "简历：" + r.get("name"));
            share.put("description", want == null ? str(r.get("evaluation")) : "求职意向：" + want.get("positionText"));
            share.put("head", info == null ? "" : info.get("imgPath"));
            return share;
        });
        s.page("web/resume", p -> page(s, p));

        // ---- 个人信息 (one per user)
        Server.Api mine = p -> {
            int uid = p.num("uid", 0);
            Map<String, Object> i = st.first("jobUserInfo", x -> Store.num(x.get("uid")) == uid);
            if (i == null) throw new Server.Failure("暂无个人信息");
            return userInfo(s, i);
        };
        s.api("GetOneMyInformation", mine);
        s.api("GetMyInformation", mine);
        s.api("AddJobUserInfo", p -> {
            int uid = p.num("uid", 0);
            MeApi.user(st, uid);
            p.need("name");
            Map<String, Object> i = st.first("jobUserInfo", x -> Store.num(x.get("uid")) == uid);
            if (i == null) {
                i = new LinkedHashMap<String, Object>();
                i.put("uid", uid);
                st.insert("jobUserInfo", i);
            }
            putUserInfo(i, p);
            return i.get("id");
        });
        s.api("UpdataJobUserInfo", p -> {
            Map<String, Object> i = row(st, "jobUserInfo", p.num("id", 0));
            p.need("name");
            putUserInfo(i, p);
            return i.get("id");
        });

        // ---- 求职意向 (one per resume)
        s.api("GetMyJobIntent", p -> {
            int rid = p.num("resumeId", 0);
            Map<String, Object> w = st.first("jobIntension", x -> Store.num(x.get("rid")) == rid);
            if (w == null) throw new Server.Failure("暂无求职意向");
            return intention(s, w);
        });
        s.api("AddJobIntension", p -> {
            int rid = p.num("rid", 0);
            row(st, "resume", rid);
            Map<String, Object> w = st.first("jobIntension", x -> Store.num(x.get("rid")) == rid);
            if (w == null) {
                w = new LinkedHashMap<String, Object>();
                w.put("rid", rid);
                w.put("uid", p.num("uid", 0));
                st.insert("jobIntension", w);
            }
            putIntention(w, p);
            return w.get("id");
        });
        s.api("UpdataJobIntension", p -> {
            Map<String, Object> w = row(st, "jobIntension", p.num("id", 0));
            putIntention(w, p);
            return w.get("id");
        });

        // ---- 教育经历
        s.api("GetEduListResume", p -> {
            int rid = p.num("resumeId", 0);
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> e : st.where("eduExperience", x -> Store.num(x.get("rid")) == rid)) {
                out.add(edu(s, e));
            }
            return out;
        });
        s.api("AddEduExperience", p -> {
            row(st, "resume", p.num("rid", 0));
            Map<String, Object> e = new LinkedHashMap<String, Object>();
            e.put("rid", p.num("rid", 0));
            e.put("uid", p.num("uid", 0));
            putEdu(e, p);
            return st.insert("eduExperience", e).get("id");
        });
        s.api("UpEduExperience", p -> {
            Map<String, Object> e = row(st, "eduExperience", p.num("id", 0));
            putEdu(e, p);
            return e.get("id");
        });
        s.api("DelEduListResume", p -> {
            int id = p.num("id", 0);
            if (!st.delete("eduExperience", x -> Store.num(x.get("id")) == id)) throw new Server.Failure("教育经历不存在");
            return 0;
        });

        // ---- 工作经历
        s.api("GetJobListResume", p -> {
            int rid = p.num("resumeId", 0);
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> j : st.where("jobExperience", x -> Store.num(x.get("rid")) == rid)) {
                out.add(job(s, j));
            }
            return out;
        });
        s.api("AddJobExperience", p -> {
            row(st, "resume", p.num("rid", 0));
            Map<String, Object> j = new LinkedHashMap<String, Object>();
            j.put("rid", p.num("rid", 0));
            j.put("uid", p.num("uid", 0));
            putJob(j, p);
            st.insert("jobExperience", j);
            return new Server.Reply(0, "添加成功", j.get("id"));
        });
        s.api("EditJobListResume", p -> {
            Map<String, Object> j = row(st, "jobExperience", p.num("id", 0));
            putJob(j, p);
            return new Server.Reply(0, "修改成功", j.get("id"));
        });
        s.api("DelJobListResume", p -> {
            int id = p.num("id", 0);
            if (!st.delete("jobExperience", x -> Store.num(x.get("id")) == id)) throw new Server.Failure("工作经历不存在");
            return 0;
        });

        // ---- 亮点: a resume's (rid) or a position's (pid)
        s.api("SelectResumeStrengthsListBy", p -> strengths(st, "resumeStrength", "rid", p.num("resumeId", 0)));
        s.api("AddResumeStrengths", p -> addStrength(st, "resumeStrength", "rid", p));
        s.api("DELETERESUMESTRENGTHS", p -> deleteStrength(st, "resumeStrength", p.num("id", 0)));
        s.api("SELECTJOBSTRENGTHS", p -> strengths(st, "jobStrength", "pid", p.num("pid", 0)));
        s.api("ADDJOBSTRENGTHS", p -> addStrength(st, "jobStrength", "pid", p));
        s.api("DELETEJOBSTRENGTHS", p -> deleteStrength(st, "jobStrength", p.num("id", 0)));
    }

    /** A resume in ResumeEntity's shape: its sections, its owner's information and file addresses. */
    static Map<String, Object> resume(Server s, Map<String, Object> r) {
        Store st = s.store;
        final int rid = Store.num(r.get("id"));
        final int uid = Store.num(r.get("uid"));
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("id", rid);
        m.put("uid", uid);
        m.put("resumeType", Store.num(r.get("resumeType")));
        m.put("name", r.get("name"));
        m.put("uname", r.get("name"));
        m.put("evaluation", r.get("evaluation"));
        m.put("lidLables", r.get("lidLables"));
        m.put("isOpen", Store.num(r.get("isOpen")));
        m.put("isRecommend", Store.num(r.get("isRecommend")));
        m.put("createUser", String.valueOf(uid));
        m.put("createDate", r.get("createDate"));
        m.put("lastRefreshDate", r.get("lastRefreshDate"));
        for (String f : new String[]{"professionalPhoto", "certificatePhoto", "companyPhoto", "personMovie"}) {
            m.put(f, r.get(f));
            m.put(f + "Path", path(s, r.get(f)));
        }
        Map<String, Object> u = st.byId("user", uid);
        m.put("telephone", u == null ? null : u.get("telephone"));
        m.put("easeName", u == null ? null : u.get("easeName"));
        Map<String, Object> i = st.first("jobUserInfo", x -> Store.num(x.get("uid")) == uid);
        m.put("jobUserInfo", i == null ? null : userInfo(s, i));
        if (i != null && !str(i.get("iphone")).isEmpty()) m.put("telephone", i.get("iphone"));
        m.put("jobExperienceText", i == null ? "" : years(str(i.get("joinJobDate"))));
        Map<String, Object> w = st.first("jobIntension", x -> Store.num(x.get("rid")) == rid);
        m.put("jobIntension", w == null ? null : intention(s, w));
        m.put("resumeStrengthsList", strengths(st, "resumeStrength", "rid", rid));
        List<Map<String, Object>> edus = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> e : st.where("eduExperience", x -> Store.num(x.get("rid")) == rid)) edus.add(edu(s, e));
        m.put("eduExperienceList", edus);
        List<Map<String, Object>> jobs = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> j : st.where("jobExperience", x -> Store.num(x.get("rid")) == rid)) jobs.add(job(s, j));
        m.put("jobExperienceList", jobs);
        return m;
    }

    /** Personal information in JobUserInfoEntity's shape. */
    static Map<String, Object> userInfo(Server s, Map<String, Object> i) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("id", Store.num(i.get("id")));
        m.put("name", i.get("name"));
        m.put("sex", Store.num(i.get("sex")));
        m.put("age", age(str(i.get("birthday"))));
        m.put("birthday", i.get("birthday"));
        m.put("joinJobDate", i.get("joinJobDate"));
        m.put("city", i.get("city"));
        m.put("cityText", place(str(i.get("city"))));
        m.put("registry", i.get("registry"));
        m.put("registryText", place(str(i.get("registry"))));
        m.put("card", i.get("card"));
        m.put("cardImg", i.get("cardImg"));
        m.put("cardImgPath", path(s, i.get("cardImg")));
        m.put("iphone", i.get("iphone"));
        m.put("email", i.get("email"));
        m.put("img", i.get("img"));
        m.put("imgPath", path(s, i.get("img")));
        return m;
    }

    /** A job intention in JobIntensionEntity's shape. */
    static Map<String, Object> intention(Server s, Map<String, Object> w) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("id", Store.num(w.get("id")));
        m.put("jobProperty", Store.num(w.get("jobProperty")));
        m.put("jobPropertyText", Names.dict(s.store, 8, Store.num(w.get("jobProperty"))));
        m.put("region", w.get("region"));
        m.put("regionText", Names.regions(str(w.get("region")), ","));
        m.put("position", w.get("position"));
        m.put("positionText", Names.categories(str(w.get("position"))));
        m.put("industry", w.get("industry"));
        m.put("industryText", Names.categories(str(w.get("industry"))));
        m.put("salary", w.get("salary"));
        m.put("salaryText", Names.dict(s.store, 6, Store.num(w.get("salary"))));
        m.put("jobStatus", Store.num(w.get("jobStatus")));
        m.put("jobStatusText", Names.dict(s.store, 9, Store.num(w.get("jobStatus"))));
        m.put("isShow", Store.num(w.get("isShow")));
        return m;
    }

    /** An education in EduListEntity's shape; createDate is the graduation date, as the app reads it. */
    static Map<String, Object> edu(Server s, Map<String, Object> e) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("id", Store.num(e.get("id")));
        m.put("schoolName", e.get("schoolName"));
        m.put("specialfieldName", e.get("specialfieldName"));
        m.put("degree", e.get("degree"));
        m.put("degreeText", Names.dict(s.store, 7, Store.num(e.get("degree"))));
        m.put("enrollmentDate", e.get("enrollmentDate"));
        m.put("graduationDate", e.get("graduationDate"));
        m.put("createDate", e.get("graduationDate"));
        m.put("degreePhoto", e.get("degreePhoto"));
        m.put("degreePhotoPath", path(s, e.get("degreePhoto")));
        m.put("educationPhoto", e.get("educationPhoto"));
        m.put("educationPhotoPath", path(s, e.get("educationPhoto")));
        m.put("remark", e.get("remark"));
        return m;
    }

    /** A work experience in GongzuoEntity's shape. */
    static Map<String, Object> job(Server s, Map<String, Object> j) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("id", Store.num(j.get("id")));
        m.put("company", j.get("company"));
        m.put("positionName", j.get("positionName"));
        m.put("beginDate", j.get("beginDate"));
        m.put("endDate", j.get("endDate"));
        m.put("industry", j.get("industry"));
        m.put("industryText", Names.categories(str(j.get("industry"))));
        m.put("position", j.get("position"));
        m.put("positionText", Names.categories(str(j.get("position"))));
        m.put("salary", j.get("salary"));
        m.put("salaryText", Names.dict(s.store, 6, Store.num(j.get("salary"))));
        m.put("eScale", j.get("eScale"));
        m.put("eScaleText", Names.dict(s.store, 10, Store.num(j.get("eScale"))));
        m.put("jobContent", j.get("jobContent"));
        return m;
    }

    static List<Map<String, Object>> strengths(Store st, String table, String key, int owner) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> t : st.where(table, x -> Store.num(x.get(key)) == owner)) out.add(tag(t));
        return out;
    }

    static Map<String, Object> addStrength(Store st, String table, String key, Server.Params p) throws Server.Failure {
        String name = p.need("name").trim();
        int owner = p.num(key, 0);
        if (st.where(table, x -> Store.num(x.get(key)) == owner).size() >= 8) throw new Server.Failure("最多添加8个亮点");
        Map<String, Object> t = new LinkedHashMap<String, Object>();
        t.put(key, owner);
        t.put("uid", p.num("uid", 0));
        t.put("name", name);
        return tag(st.insert(table, t));
    }

    static Object deleteStrength(Store st, String table, int id) throws Server.Failure {
        if (!st.delete(table, x -> Store.num(x.get("id")) == id)) throw new Server.Failure("亮点不存在");
        return 0;
    }

    static Map<String, Object> tag(Map<String, Object> t) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("id", Store.num(t.get("id")));
        m.put("name", t.get("name"));
        return m;
    }

    private static void putUserInfo(Map<String, Object> i, Server.Params p) {
        put(i, p, "name", "birthday", "joinJobDate", "city", "registry", "card", "cardImg", "iphone", "email", "img");
        if (p.has("sex")) i.put("sex", p.num("sex", 0));
    }

    private static void putIntention(Map<String, Object> w, Server.Params p) {
        put(w, p, "region", "position", "industry", "salary");
        for (String k : new String[]{"jobProperty", "jobStatus", "isShow"}) {
            if (p.has(k)) w.put(k, p.num(k, 0));
        }
    }

    private static void putEdu(Map<String, Object> e, Server.Params p) throws Server.Failure {
        e.put("schoolName", p.need("schoolName"));
        put(e, p, "enrollmentDate", "graduationDate", "specialfieldName", "degree", "degreePhoto", "educationPhoto", "remark");
    }

    private static void putJob(Map<String, Object> j, Server.Params p) throws Server.Failure {
        j.put("company", p.need("company"));
        put(j, p, "beginDate", "endDate", "industry", "eScale", "position", "positionName", "salary", "jobContent");
    }

    /**
     * The resume page: its owner, and a company that bought it, see it whole; anyone else sees a
     * public resume with the phone number and e-mail partly hidden, and a confidential one not at
     * all.
     */
    static Server.Raw page(Server s, Server.Params p) throws Server.Failure {
        Map<String, Object> row = s.store.byId("resume", p.num("id", 0));
        if (row == null) throw new Server.Failure("简历不存在");
        Map<String, Object> viewer = s.store.byId("user", p.num("uid", 0));
        boolean own = p.num("uid", 0) == Store.num(row.get("uid"));
        boolean bought = viewer != null && CompanyApi.bought(s.store, Store.num(viewer.get("eid")), Store.num(row.get("id")));
        if (!own && !bought && Store.num(row.get("isOpen")) == 0) {
            return Server.Raw.html("简历详情", "<p>该简历已设为保密</p>");
        }
        Map<String, Object> r = resume(s, row);
        StringBuilder b = new StringBuilder();
        @SuppressWarnings("unchecked")
        Map<String, Object> i = (Map<String, Object>) r.get("jobUserInfo");
        b.append("<h3>个人信息</h3>");
        if (i == null) {
            b.append("<p>未填写</p>");
        } else {
            Map<String, Object> v = new LinkedHashMap<String, Object>(i);
            v.put("sex", Store.num(i.get("sex")) == 1 ? "男" : Store.num(i.get("sex")) == 2 ? "女" : "");
            v.put("workYears", r.get("jobExperienceText"));
            if (!own && !bought) {
                v.put("iphone", mask(str(i.get("iphone")), 3, 4));
                v.put("email", mask(str(i.get("email")), 2, str(i.get("email")).length() - str(i.get("email")).indexOf('@')));
            }
            if (!str(i.get("imgPath")).isEmpty()) b.append("<img src=\"").append(Html.esc(i.get("imgPath"))).append("\" width=\"80\">");
            b.append(Html.fields(v, "姓名", "name", "性别", "sex", "年龄", "age", "工作年限", "workYears",
                    "现居住地", "cityText", "户口所在地", "registryText", "手机", "iphone", "邮箱", "email"));
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> w = (Map<String, Object>) r.get("jobIntension");
        b.append("<h3>求职意向</h3>");
        b.append(w == null ? "<p>未填写</p>" : Html.fields(w, "工作性质", "jobPropertyText", "工作地点", "regionText",
                "职位", "positionText", "行业", "industryText", "期望薪资", "salaryText", "求职状态", "jobStatusText"));
        b.append("<h3>自我评价</h3><p>").append(Html.esc(r.get("evaluation"))).append("</p>");
        b.append("<h3>教育经历</h3>");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> edus = (List<Map<String, Object>>) r.get("eduExperienceList");
        for (Map<String, Object> e : edus) {
            b.append("<p>").append(Html.esc(e.get("enrollmentDate"))).append(" - ").append(Html.esc(e.get("graduationDate")))
                    .append(" ").append(Html.esc(e.get("schoolName"))).append(" ").append(Html.esc(e.get("specialfieldName")))
                    .append(" ").append(Html.esc(e.get("degreeText"))).append("</p>");
        }
        b.append("<h3>").append(Store.num(r.get("resumeType")) == 2 ? "实习经验" : "工作经验").append("</h3>");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> jobs = (List<Map<String, Object>>) r.get("jobExperienceList");
        for (Map<String, Object> j : jobs) {
            b.append("<p>").append(Html.esc(j.get("beginDate"))).append(" - ").append(Html.esc(j.get("endDate")))
                    .append(" ").append(Html.esc(j.get("company"))).append(" ").append(Html.esc(j.get("positionName")))
                    .append("<br>").append(Html.esc(j.get("jobContent"))).append("</p>");
        }
        b.append("<h3>个人亮点</h3><p>");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> tags = (List<Map<String, Object>>) r.get("resumeStrengthsList");
        for (Map<String, Object> t : tags) b.append("<span>").append(Html.esc(t.get("name"))).append("</span> ");
        b.append("</p>");
        String[][] files = {{"专业技能证书", "professionalPhotoPath"}, {"职业资格证书", "certificatePhotoPath"},
                {"公司评价", "companyPhotoPath"}};
        for (String[] f : files) {
            if (!str(r.get(f[1])).isEmpty()) {
                b.append("<h3>").append(f[0]).append("</h3><img src=\"").append(Html.esc(r.get(f[1]))).append("\" width=\"200\">");
            }
        }
        if (!str(r.get("personMoviePath")).isEmpty()) {
            b.append("<h3>视频简历</h3><a href=\"").append(Html.esc(r.get("personMoviePath"))).append("\">播放视频</a>");
        }
        return Server.Raw.html(str(r.get("name")), b.toString());
    }

    /** The row of the table with this id; a refusal (result -1) when there is none. */
    static Map<String, Object> row(Store st, String table, int id) throws Server.Failure {
        Map<String, Object> r = st.byId(table, id);
        if (r == null) throw new Server.Failure(-1, "记录不存在", -1);
        return r;
    }

    /** Copies the parameters that were sent. */
    static void put(Map<String, Object> row, Server.Params p, String... keys) {
        for (String k : keys) {
            if (p.has(k)) row.put(k, p.str(k));
        }
    }

    /** A file id's address ("" for none). */
    static String path(Server s, Object fileId) {
        String id = str(fileId);
        if (id.isEmpty() || id.startsWith("http")) return id;
        return s.url() + id;
    }

    /** Region ids (a province, city and district, or one of them) as one name, without repeats. */
    static String place(String ids) {
        StringBuilder sb = new StringBuilder();
        String last = "";
        for (int id : Names.ids(ids)) {
            String n = Names.region(id);
            if (n.isEmpty() || n.equals(last)) continue;
            sb.append(n);
            last = n;
        }
        return sb.toString();
    }

    static String str(Object v) {
        return v == null ? "" : v.toString();
    }

    static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    static Date parse(String date) {
        if (date == null || date.isEmpty()) return null;
        for (String f : new String[]{TIME, "yyyy-MM-dd", "yyyy-MM"}) {
            try {
                return new SimpleDateFormat(f).parse(date);
            } catch (ParseException e) {
                // next format
            }
        }
        return null;
    }

    /** Whole years from the date until now. */
    static int yearsSince(Date d) {
        Calendar then = Calendar.getInstance();
        then.setTime(d);
        Calendar now = Calendar.getInstance();
        int y = now.get(Calendar.YEAR) - then.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < then.get(Calendar.DAY_OF_YEAR)) y--;
        return Math.max(0, y);
    }

    static int age(String birthday) {
        Date d = parse(birthday);
        return d == null ? 0 : yearsSince(d);
    }

    /** Work experience from the date of joining work: "1年以下" or "N年". */
    static String years(String joinJobDate) {
        Date d = parse(joinJobDate);
        if (d == null) return "";
        int y = yearsSince(d);
        return y < 1 ? "1年以下" : y + "年";
    }

    /** The text with all but its first keep and last tail characters hidden. */
    static String mask(String text, int keep, int tail) {
        if (text.length() <= keep + Math.max(tail, 0)) return text;
        StringBuilder sb = new StringBuilder(text.substring(0, keep));
        for (int i = keep; i < text.length() - tail; i++) sb.append('*');
        return sb.append(text.substring(text.length() - tail)).toString();
    }

    /**
     * The names behind the ids that the app's pickers send: regions (the region table of the
     * app's assets/city.sql: provinces, cities, districts), categories (assets/job.sql: positions,
     * industries) and dictionary entries (seed.json's "dictionary", by dictionary id and key). The
     * server shares these lists with the app, so it reads the app's own asset files (under
     * src/main/assets from the working directory, or where the setting "elrevio.assets" points).
     */
    static class Names {
        private static Map<Integer, String> regions;
        private static Map<Integer, String> categories;

        /** Region name of one id; "" when unknown. */
        static synchronized String region(int id) {
            if (regions == null) regions = load("city.sql", "region");
            String n = regions.get(id);
            return n == null ? "" : n;
        }

        /** Category (position, industry) name of one id; "" when unknown. */
        static synchronized String category(int id) {
            if (categories == null) categories = load("job.sql", "category");
            String n = categories.get(id);
            return n == null ? "" : n;
        }

        /** Names of comma-joined region ids, joined by sep. */
        static String regions(String ids, String sep) {
            StringBuilder sb = new StringBuilder();
            for (int id : ids(ids)) {
                String n = region(id);
                if (n.isEmpty()) continue;
                if (sb.length() > 0) sb.append(sep);
                sb.append(n);
            }
            return sb.toString();
        }

        /** Names of comma-joined category ids, joined by ",". */
        static String categories(String ids) {
            StringBuilder sb = new StringBuilder();
            for (int id : ids(ids)) {
                String n = category(id);
                if (n.isEmpty()) continue;
                if (sb.length() > 0) sb.append(",");
                sb.append(n);
            }
            return sb.toString();
        }

        /** The value of key (from 1) in dictionary dictId of seed.json; "" when unknown. */
        static String dict(Store store, int dictId, int key) {
            for (JsonElement e : Store.array(store.seed, "dictionary")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("id").getAsInt() != dictId) continue;
                int k = 0;
                for (JsonElement v : d.getAsJsonArray("values")) {
                    k++;
                    if (k == key) return v.getAsString().split("\\|", 2)[0];
                }
            }
            return "";
        }

        static int[] ids(String ids) {
            if (ids == null || ids.trim().isEmpty()) return new int[0];
            String[] parts = ids.split(",");
            int[] out = new int[parts.length];
            for (int i = 0; i < parts.length; i++) out[i] = Store.num(parts[i].trim());
            return out;
        }

        /** Reads "INSERT INTO table VALUES (id, ..., 'name', ...)" rows: id to name. */
        private static Map<Integer, String> load(String file, String table) {
            Map<Integer, String> names = new HashMap<Integer, String>();
            File f = new File(System.getProperty("elrevio.assets", "src/main/assets"), file);
            try {
                String sql = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                Matcher m = Pattern.compile("INSERT INTO " + table + " VALUES \\((\\d+),[^']*'([^']*)'").matcher(sql);
                while (m.find()) names.put(Integer.parseInt(m.group(1)), m.group(2));
            } catch (Exception e) {
                System.out.println("[server] no " + f + ": " + e);
            }
            return names;
        }
    }
}
