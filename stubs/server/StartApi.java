package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The server stand-in's start endpoints: the dictionary; verification codes, registering a person
 * or a company, signing in, a forgotten password, binding a phone; the employer's sign-in gift;
 * uploads (one image, a big file in chunks, several images in one form) and the user agreement.
 * <p>
 * Tables: "user" (id, telephone, password, realName, head, easeName, eid, userType 0 seeker /
 * 1 HR / 2 both, vipLevel, vipExpireDate, isFullInfo 0 card saved / 1 not yet, longitude, latitude, deviceToken, region);
 * "enterprise" (id = the eid of its users, fullName, logo, ...: see seed.json; a registered
 * company also has contact, telephone, username, password, cityText); "verifycode" (telephone, code: the last code sent to that phone); "libao" (eid,
 * money: a gift received).
 */
class StartApi {
    /** The sign-in gift, in yuan of resume credit. */
    static final int LIBAO_MONEY = 20;
    private static final Random random = new Random();

    static void register(Server s) {
        Store st = s.store;
        s.api("dictionaryListData", p -> dictionary(st));
        s.api("SEND_VERIFYCODE", p -> sendCode(st, p.need("telephone")));
        s.api("SEND2_VERIFYCODE", p -> {
            String phone = p.need("telephone");
            if (user(st, phone) != null) throw new Server.Failure(-4, "该手机号已注册，请更换手机号");
            return sendCode(st, phone);
        });
        s.api("REGIST_USER", p -> {
            String phone = p.need("telephone");
            String pwd = p.need("password");
            if (user(st, phone) != null) throw new Server.Failure(-13, "该账号已存在");
            if (!useCode(st, phone, p.str("verifyCode"))) throw new Server.Failure(-9, "验证码不匹配");
            Map<String, Object> u = new LinkedHashMap<String, Object>();
            u.put("telephone", phone);
            u.put("password", pwd);
            u.put("realName", "用户" + phone.substring(phone.length() - 4));
            u.put("head", "");
            u.put("easeName", "ease" + phone);
            u.put("eid", 0);
            u.put("userType", 0);
            u.put("vipLevel", 0);
            u.put("vipExpireDate", "");
            u.put("isFullInfo", 1);
            u.put("longitude", p.str("longitude"));
            u.put("latitude", p.str("latitude"));
            u.put("deviceToken", p.str("deviceToken"));
            return st.insert("user", u).get("id");
        });
        s.api("login_action", p -> {
            String name = p.need("telephone");
            String pwd = p.need("password");
            Map<String, Object> u = user(st, name);
            if (u == null) {
                Map<String, Object> e = st.first("enterprise",
                        r -> name.equals(r.get("telephone")) || name.equals(r.get("username")));
                if (e != null && pwd.equals(e.get("password"))) {
                    throw new Server.Failure(-11, "企业帐号请从网站登录");
                }
                throw new Server.Failure(-2, "该用户不存在");
            }
            if (!pwd.equals(u.get("password"))) throw new Server.Failure(-1, "密码错误");
            for (String k : new String[]{"longitude", "latitude", "deviceToken", "region"}) {
                if (p.has(k)) u.put(k, p.str(k));
            }
            Map<String, Object> r = new LinkedHashMap<String, Object>();
            for (String k : new String[]{"id", "eid", "userType", "realName", "easeName", "isFullInfo", "vipLevel", "vipExpireDate"}) {
                r.put(k, u.get(k));
            }
            return r;
        });
        s.api("FIND_USER_PWD", p -> {
            String phone = p.need("telephone");
            String pwd = p.need("password");
            Map<String, Object> u = user(st, phone);
            if (u == null) throw new Server.Failure(-11, "用户不存在");
            if (pwd.equals(u.get("password"))) throw new Server.Failure(-10, "原密码和新密码相同");
            if (!useCode(st, phone, p.str("verifyCode"))) throw new Server.Failure(-8, "验证码不匹配");
            u.put("password", pwd);
            return null;
        });
        s.api("BInd_VERIFYCODE", p -> {
            String phone = p.need("phone");
            Map<String, Object> u = st.byId("user", p.num("uid", 0));
            if (u == null) throw new Server.Failure(-2, "请先登录");
            Map<String, Object> other = user(st, phone);
            if (other != null && other != u) throw new Server.Failure(-4, "该手机号已被使用");
            if (!useCode(st, phone, p.str("verifyCode"))) throw new Server.Failure(-1, "验证码不正确");
            u.put("telephone", phone);
            return null;
        });
        s.api("CompanyRegin", p -> {
            String phone = p.need("telephone");
            String username = p.need("username");
            if (user(st, phone) != null || st.first("enterprise", r -> phone.equals(r.get("telephone"))) != null) {
                throw new Server.Failure(-3, "手机号已存在");
            }
            if (st.first("enterprise", r -> username.equals(r.get("username"))) != null) {
                throw new Server.Failure(-4, "用户名已存在");
            }
            Map<String, Object> e = new LinkedHashMap<String, Object>();
            e.put("fullName", p.need("fullName"));
            e.put("contact", p.need("contact"));
            e.put("telephone", phone);
            e.put("username", username);
            e.put("password", p.need("password"));
            e.put("cityText", p.str("region"));
            e.put("logo", "");
            e.put("pictures", new ArrayList<Object>());
            e.put("newses", new ArrayList<Object>());
            return st.insert("enterprise", e).get("id");
        });
        // A gift not yet received answers code -1 with its amount; once received, code 0.
        s.api("ISLIBao", p -> {
            int eid = p.num("eid", 0);
            if (eid > 0 && st.first("libao", r -> Store.num(r.get("eid")) == eid) == null) {
                throw new Server.Failure(-1, "有礼包待领取", LIBAO_MONEY);
            }
            return 0;
        });
        s.api("GetLIBao", p -> {
            int eid = p.num("eid", 0);
            if (eid <= 0) throw new Server.Failure("没有企业，不能领取礼包");
            synchronized (st) {
                if (st.first("libao", r -> Store.num(r.get("eid")) == eid) != null) {
                    throw new Server.Failure("礼包已领取");
                }
                Map<String, Object> g = new LinkedHashMap<String, Object>();
                g.put("eid", eid);
                g.put("money", LIBAO_MONEY);
                st.insert("libao", g);
            }
            return LIBAO_MONEY;
        });
        s.page("file/upLoadImage", p -> uploadImage(s, p));
        s.page("file/bigUpload", p -> bigUpload(s, p));
        s.api("UPLOADIMG", p -> uploadForm(s, p));
        s.page("user/userAgreement", p -> Server.Raw.html("用户协议",
                "<p>欢迎使用本应用。注册即表示您同意：</p><ol>"
                        + "<li>您提供的手机号、简历等资料真实有效，并对帐号下的行为负责；</li>"
                        + "<li>不得发布虚假职位、虚假简历或违法信息；</li>"
                        + "<li>我们仅为求职招聘与人脉交流使用您的资料，不向第三方出售；</li>"
                        + "<li>违反本协议的帐号可能被限制使用或注销。</li></ol>"));
    }

    /** The user whose phone this is, or null. */
    static Map<String, Object> user(Store st, String phone) {
        return st.first("user", u -> phone.equals(u.get("telephone")));
    }

    /** Makes a code for the phone, prints it (no text messages) and keeps it as the phone's code. */
    static Object sendCode(Store st, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        synchronized (st) {
            st.delete("verifycode", r -> phone.equals(r.get("telephone")));
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("telephone", phone);
            row.put("code", code);
            st.insert("verifycode", row);
        }
        System.out.println("[server] verification code for " + phone + ": " + code);
        return null;
    }

    /** Whether the code is the one last sent to the phone; a matching code is used up. */
    static boolean useCode(Store st, String phone, String code) {
        return code != null && st.delete("verifycode", r -> phone.equals(r.get("telephone")) && code.equals(r.get("code")));
    }

    /**
     * file/upLoadImage?...&FileName=NAME: the body is the image's bytes. The reply's Body holds the
     * file id (its path on the server, "files/...") and its address.
     */
    static Server.Raw uploadImage(Server s, Server.Params p) throws Server.Failure {
        String name = p.str("FileName");
        String url = save(s, name == null || name.isEmpty() ? "image.jpg" : name, p.body);
        Map<String, Object> head = new LinkedHashMap<String, Object>();
        head.put("ChannelNo", p.str("ChannelNo"));
        head.put("RspStatusCode", 0);
        head.put("RspStatusMsg", "成功");
        head.put("RspTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("FileId", fileId(s, url));
        body.put("URL", url);
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("Head", head);
        reply.put("Body", body);
        return json(reply);
    }

    /**
     * file/bigUpload: each chunk is a body; the first makes the file, and its reply's "msg" names
     * it (its file id); later chunks carry that name as ?fileName= and are added to its end.
     */
    static Server.Raw bigUpload(Server s, Server.Params p) throws Server.Failure {
        String id = p.str("fileName");
        if (id == null || id.isEmpty()) {
            id = fileId(s, save(s, "video.mp4", p.body));
        } else {
            File f = id.startsWith("files/") ? s.file(id.substring(6)) : null;
            if (f == null || !f.isFile()) throw new Server.Failure("没有这个文件：" + id);
            try (FileOutputStream out = new FileOutputStream(f, true)) {
                out.write(p.body);
            } catch (IOException e) {
                throw new Server.Failure("保存失败");
            }
        }
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("code", 0);
        reply.put("msg", id);
        return json(reply);
    }

    /**
     * api/UPLOADIMG: a multipart form whose parts named "file" are images; the result lists their
     * file ids in the order sent.
     */
    static List<String> uploadForm(Server s, Server.Params p) throws Server.Failure {
        byte[] body = p.body;
        int eol = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (eol < 0) throw new Server.Failure("没有文件");
        byte[] boundary = ("\r\n" + new String(body, 0, eol, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        List<String> ids = new ArrayList<String>();
        int at = eol + 2;
        while (true) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            if (headEnd < 0) break;
            String head = new String(body, at, headEnd - at, StandardCharsets.UTF_8);
            int end = indexOf(body, boundary, headEnd + 4);
            if (end < 0) break;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (head.contains("name=\"file\"") && m.find()) {
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, end);
                ids.add(fileId(s, save(s, m.group(1), data)));
            }
            at = end + boundary.length + 2;
        }
        if (ids.isEmpty()) throw new Server.Failure("没有文件");
        return ids;
    }

    private static String save(Server s, String name, byte[] data) throws Server.Failure {
        try {
            return s.saveFile(name, data);
        } catch (IOException e) {
            throw new Server.Failure("保存失败");
        }
    }

    /** A served file's id: its path under the server's address ("files/..."). */
    private static String fileId(Server s, String url) {
        return url.substring(s.url().length());
    }

    private static Server.Raw json(Object reply) {
        return new Server.Raw("application/json; charset=utf-8", Server.gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (in[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /**
     * Every dictionary as a list indexed by its id (ids without entries give empty groups), each
     * group {list: [entry...]}; an entry's value may carry its remark after a "|".
     */
    static List<Map<String, Object>> dictionary(Store store) {
        List<Map<String, Object>> groups = new ArrayList<Map<String, Object>>();
        for (JsonElement e : Store.array(store.seed, "dictionary")) {
            JsonObject d = e.getAsJsonObject();
            int dictId = d.get("id").getAsInt();
            while (groups.size() <= dictId) {
                Map<String, Object> g = new LinkedHashMap<String, Object>();
                g.put("list", new ArrayList<Object>());
                groups.add(g);
            }
            List<Object> list = new ArrayList<Object>();
            int key = 0;
            for (JsonElement v : d.getAsJsonArray("values")) {
                String[] parts = v.getAsString().split("\\|", 2);
                key++;
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("id", dictId * 100 + key);
                item.put("dictId", dictId);
                item.put("dictName", d.get("name").getAsString());
                item.put("dictKey", key);
                item.put("dictValue", parts[0]);
                item.put("dictRemark", parts.length > 1 ? parts[1] : parts[0]);
                item.put("dictSort", key);
                item.put("dictStatus", 1);
                list.add(item);
            }
            groups.get(dictId).put("list", list);
        }
        return groups;
    }
}
