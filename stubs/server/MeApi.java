package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The server stand-in's endpoints for me: the user's details, password, feedback, tags, version
 * check, orders, scores, VIP, payment and account.
 * <p>
 * Tables: "user" (shared; this area adds autograph, mainBanlance: the account balance in yuan);
 * "label" (createUser, content: a user's tags, at most eight); "suggest" (uid, telephone, content,
 * picture, createDate: feedback); "score" (uid, title, integration, createDate: points won or
 * spent; a user's points are their sum); "order" (orderNo, uid, orderType 1 recharge / 2 resume /
 * 3 meeting / 4 VIP, itemId, itemName, actualAmount, orderStatus 1 unpaid / 2 paid / 3 cancelled,
 * createDate, snapshotUrl, meetApplicant {userName, phone, invitationCode}, vipUsed: a paid VIP
 * order already turned into membership); "accountdetail" (uid, amount, balance, inoutType 1-3 in /
 * 4 out, inoutTypeText, createDate); seeded "card" (cardName, description, payMoney, isDiscount:
 * the recharge cards) and "appversion" (versionCode, versionName: the newest app, served at
 * download/elrevio.apk).
 * <p>
 * Money moves only between balances held here: paying from the account balance (payType 4).
 * Alipay (1) and WeChat (2) get their request parameters, and their stand-ins answer unpaid.
 */
class MeApi {
    /** VIP price per year, by level (rules: VIP1 30 yuan, VIP2 100 yuan). */
    static final int[] VIP_PRICE = {0, 30, 100};
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static void register(Server s) {
        Store st = s.store;
        s.api("SelectMeUserInfo", p -> userInfo(st, user(st, p.num("uid", 0))));
        s.api("UPPas", p -> {
            Map<String, Object> u = user(st, p.num("uid", 0));
            String newPass = p.need("newPass");
            if (!String.valueOf(u.get("password")).equals(p.str("oldPass"))) {
                throw new Server.Failure(-2, "原密码不正确");
            }
            if (newPass.length() < 6 || newPass.length() > 16) throw new Server.Failure("密码长度为6-16位");
            u.put("password", newPass);
            return null;
        });
        s.api("Suggext", p -> {
            Map<String, Object> f = new LinkedHashMap<String, Object>();
            f.put("uid", p.num("uid", 0));
            f.put("telephone", p.need("telephone"));
            f.put("content", p.need("content").trim());
            f.put("picture", p.str("picture"));
            f.put("createDate", now());
            if (f.get("content").toString().isEmpty()) throw new Server.Failure("请输入您的意见或建议");
            return st.insert("suggest", f).get("id");
        });
        s.api("ADDLABEL", p -> {
            int uid = p.num("createUser", 0);
            String content = p.need("content").trim();
            user(st, uid);
            synchronized (st) {
                if (st.where("label", r -> Store.num(r.get("createUser")) == uid).size() >= 8) {
                    throw new Server.Failure("最多添加8个标签");
                }
                Map<String, Object> l = new LinkedHashMap<String, Object>();
                l.put("createUser", uid);
                l.put("content", content);
                return tag(st.insert("label", l));
            }
        });
        s.api("DELETELABEL", p -> {
            int id = p.num("id", 0);
            if (!st.delete("label", r -> Store.num(r.get("id")) == id)) throw new Server.Failure("标签不存在");
            return null;
        });
        s.api("VedionUp", p -> {
            Map<String, Object> v = st.first("appversion", r -> true);
            if (v == null || p.num("ver", 0) >= Store.num(v.get("versionCode"))) return null;
            return new Server.Reply(1, "发现新版本" + v.get("versionName"), s.url() + "download/elrevio.apk");
        });
        s.page("download/elrevio.apk", p -> new Server.Raw("application/vnd.android.package-archive", apk(st)));
        s.page("About/aboutOur", p -> Server.Raw.html("关于我们",
                "<p>伯乐是一款求职招聘与职场人脉应用：求职者浏览职位、投递简历、加入职业圈和兴趣圈；"
                        + "企业发布职位、查看简历、邀请面试。</p><p>客服电话：400-000-0000</p>"));

        s.api("SCORE_LOST", p -> Store.page(newestFirst(st.where("score",
                r -> Store.num(r.get("uid")) == p.num("uid", 0))), p.num("page", 1), p.num("pagesize", 10)));

        s.api("GET_USER_ORDERS", p -> {
            int uid = p.num("uid", 0);
            int status = p.num("orderStatus", 0);
            List<Map<String, Object>> rows = newestFirst(st.where("order", r -> Store.num(r.get("uid")) == uid
                    && (status == 0 || Store.num(r.get("orderStatus")) == status)));
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> o : Store.page(rows, p.num("page", 1), p.num("pagesize", 10))) {
                Map<String, Object> m = new LinkedHashMap<String, Object>();
                for (String k : new String[]{"id", "itemName", "actualAmount", "orderStatus", "orderType", "createDate"}) {
                    m.put(k, o.get(k));
                }
                out.add(m);
            }
            return out;
        });
        s.api("ORDER_DETAILS", p -> {
            Map<String, Object> o = st.byId("order", p.num("orderId", 0));
            if (o == null) throw new Server.Failure("订单不存在");
            return o;
        });
        s.api("CANCLE_PAY_ORDER", p -> {
            synchronized (st) {
                Map<String, Object> o = order(st, p.need("tradeNo"));
                if (Store.num(o.get("orderStatus")) != 1) throw new Server.Failure("只能取消未支付的订单");
                o.put("orderStatus", 3);
            }
            return null;
        });

        s.api("usermorey", p -> {
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("mainBanlance", balance(user(st, p.num("uid", 0))));
            return m;
        });
        s.api("getCard", p -> st.table("card"));
        s.api("useraccountdetails", p -> Store.page(newestFirst(st.where("accountdetail",
                r -> Store.num(r.get("uid")) == p.num("uid", 0))), p.num("page", 1), p.num("pagesize", 10)));
        s.api("PAY_", p -> pay(st, p));

        s.api("VIP_INFO", p -> {
            Map<String, Object> u = user(st, p.num("uid", 0));
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("userName", u.get("realName"));
            m.put("userLogo", u.get("head"));
            m.put("vipLevel", Store.num(u.get("vipLevel")));
            // The screen reads a date even for a non-member: one that has not begun is now.
            m.put("vipExpireDate", expiry(u) == null ? now() : u.get("vipExpireDate"));
            return m;
        });
        s.api("VIP_RECKON", p -> reckon(p.num("myLevel", 0), p.num("vipLevel", 0), p.num("year", 1),
                parse(p.str("vipExpireDate")), p.num("type", 1)));
        s.api("VIP_ADD", p -> {
            synchronized (st) {
                Map<String, Object> u = user(st, p.num("uid", 0));
                int year = p.num("year", 0);
                int type = p.num("type", 0);
                int level = p.num("level", 0);
                int myLevel = Store.num(u.get("vipLevel"));
                if (year < 1 || year > 3 || level < 1 || level > 2) throw new Server.Failure("会员级别或年限有误");
                if (type == 1 && (myLevel < 1 || level != myLevel)) throw new Server.Failure("只能续费当前级别的会员");
                if (type == 2 && level <= myLevel) throw new Server.Failure("只能升级到更高级别");
                int price = reckon(myLevel, level, year, expiry(u), type);
                Map<String, Object> o = st.first("order", r -> Store.num(r.get("uid")) == Store.num(u.get("id"))
                        && Store.num(r.get("orderType")) == 4 && Store.num(r.get("orderStatus")) == 2
                        && !Boolean.TRUE.equals(r.get("vipUsed")) && ((Number) r.get("actualAmount")).floatValue() >= price);
                if (o == null) throw new Server.Failure("未支付会员费用");
                o.put("vipUsed", true);
                o.put("itemName", "VIP" + level + "会员" + year + "年");
                Calendar c = Calendar.getInstance();
                Date end = expiry(u);
                if (type == 1 && end != null && end.after(c.getTime())) c.setTime(end);
                c.add(Calendar.YEAR, year);
                u.put("vipLevel", level);
                u.put("vipExpireDate", new SimpleDateFormat(TIME).format(c.getTime()));
                return null;
            }
        });
    }

    /** The user with this id; a refusal when there is none. */
    static Map<String, Object> user(Store st, int uid) throws Server.Failure {
        Map<String, Object> u = st.byId("user", uid);
        if (u == null) throw new Server.Failure("用户不存在");
        return u;
    }

    /** The user's details as UserInfoEntity has them: uid, tags (labelList) and points. */
    static Map<String, Object> userInfo(Store st, Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<String, Object>(u);
        m.remove("password");
        int uid = Store.num(u.get("id"));
        m.put("uid", uid);
        m.put("labelList", tags(st, uid));
        int points = 0;
        for (Map<String, Object> sc : st.where("score", r -> Store.num(r.get("uid")) == uid)) {
            points += Store.num(sc.get("integration"));
        }
        m.put("integration", points);
        m.put("vipLevel", Store.num(u.get("vipLevel")));
        return m;
    }

    /** The user's tags: the "label" rows, the one store of them that every endpoint reads and writes. */
    static List<Map<String, Object>> tags(Store st, int uid) {
        List<Map<String, Object>> tags = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> l : st.where("label", r -> Store.num(r.get("createUser")) == uid)) {
            tags.add(tag(l));
        }
        return tags;
    }

    static Map<String, Object> tag(Map<String, Object> label) {
        Map<String, Object> t = new LinkedHashMap<String, Object>();
        t.put("id", label.get("id"));
        t.put("content", label.get("content"));
        return t;
    }

    static float balance(Map<String, Object> u) {
        Object b = u.get("mainBanlance");
        return b instanceof Number ? ((Number) b).floatValue() : 0f;
    }

    static Map<String, Object> order(Store st, String orderNo) throws Server.Failure {
        Map<String, Object> o = st.first("order", r -> orderNo.equals(r.get("orderNo")));
        if (o == null) throw new Server.Failure("订单不存在");
        return o;
    }

    /**
     * A new unpaid order of the user (other areas' endpoints that sell something call this too);
     * returns the row, whose orderNo the app pays with.
     */
    static Map<String, Object> newOrder(Store st, int uid, int orderType, int itemId, String itemName, float amount) {
        Map<String, Object> o = new LinkedHashMap<String, Object>();
        o.put("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (st.table("order").size() + 1));
        o.put("uid", uid);
        o.put("orderType", orderType);
        o.put("itemId", itemId);
        o.put("itemName", itemName);
        o.put("actualAmount", amount);
        o.put("orderStatus", 1);
        o.put("createDate", now());
        return st.insert("order", o);
    }

    /**
     * Pays an order (tradeNo) or, without one, a new order of orderType for the amount "banlance".
     * From the balance (payType 4) it is paid at once when the balance covers the order's own
     * amount; for Alipay (1) or WeChat (2) it answers the request parameters and stays unpaid.
     */
    static Object pay(Store st, Server.Params p) throws Server.Failure {
        synchronized (st) {
            Map<String, Object> u = user(st, p.num("uid", 0));
            int uid = Store.num(u.get("id"));
            int payType = p.num("payType", 0);
            String tradeNo = p.str("tradeNo");
            Map<String, Object> o;
            if (tradeNo != null && !tradeNo.isEmpty()) {
                o = order(st, tradeNo);
                if (Store.num(o.get("uid")) != uid) throw new Server.Failure("订单不存在");
                if (Store.num(o.get("orderStatus")) != 1) throw new Server.Failure("订单已支付或已取消");
            } else {
                int type = p.num("orderType", 0);
                float amount;
                try {
                    amount = Float.parseFloat(p.need("banlance"));
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (amount <= 0) throw new Server.Failure("支付金额有误");
                String[] names = {"", "账户充值", "简历", "思想会", "伯乐会员"};
                o = newOrder(st, uid, type, p.num("itemId", 0), type > 0 && type < names.length ? names[type] : "订单", amount);
            }
            float amount = ((Number) o.get("actualAmount")).floatValue();
            Map<String, Object> r = new LinkedHashMap<String, Object>();
            r.put("type", payType);
            if (payType == 4) {
                if (Store.num(o.get("orderType")) == 1) throw new Server.Failure("充值请选择支付宝或微信支付");
                float balance = balance(u);
                if (balance < amount) throw new Server.Failure(-3, "账户余额不足");
                u.put("mainBanlance", balance - amount);
                o.put("orderStatus", 2);
                Map<String, Object> d = new LinkedHashMap<String, Object>();
                d.put("uid", uid);
                d.put("amount", amount);
                d.put("balance", balance - amount);
                d.put("inoutType", 4);
                d.put("inoutTypeText", "支付" + o.get("itemName"));
                d.put("createDate", now());
                st.insert("accountdetail", d);
                r.put("params", null);
            } else if (payType == 1 || payType == 2) {
                Map<String, Object> params = new LinkedHashMap<String, Object>();
                if (payType == 1) {
                    params.put("postStr", "out_trade_no=\"" + o.get("orderNo") + "\"&total_fee=\"" + amount + "\"");
                } else {
                    params.put("appid", "YOUR_WECHAT_APP_ID");
                    params.put("partnerid", "0");
                    params.put("prepayid", "prepay" + o.get("orderNo"));
                    params.put("noncestr", String.valueOf(o.get("id")));
                    params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    params.put("sign", "");
                }
                r.put("params", params);
            } else {
                throw new Server.Failure("请选择支付方式");
            }
            return r;
        }
    }

    /**
     * What becoming vipLevel for year years costs: the level's price per year times the years;
     * an upgrade from VIP1 takes off VIP1's price for the whole months left (rules' formula).
     */
    static int reckon(int myLevel, int vipLevel, int year, Date expire, int type) {
        if (vipLevel < 1 || vipLevel > 2 || year < 1) return 0;
        float money = VIP_PRICE[vipLevel] * year;
        if (type == 2 && myLevel == 1 && vipLevel == 2 && expire != null) {
            long months = (expire.getTime() - System.currentTimeMillis()) / (30L * 24 * 3600 * 1000);
            money -= VIP_PRICE[1] / 12f * Math.max(0, months);
        }
        return Math.max(0, Math.round(money));
    }

    static Date expiry(Map<String, Object> u) {
        Object e = u.get("vipExpireDate");
        return e == null ? null : parse(e.toString());
    }

    static Date parse(String time) {
        if (time == null || time.isEmpty()) return null;
        try {
            return new SimpleDateFormat(TIME).parse(time);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    /** Rows by id, the newest first. */
    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>(rows);
        Collections.sort(out, (a, b) -> Store.num(b.get("id")) - Store.num(a.get("id")));
        return out;
    }

    /** The newest app's package: a zip holding its version (the stand-in has no real build). */
    static byte[] apk(Store st) {
        Map<String, Object> v = st.first("appversion", r -> true);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write(String.valueOf(v == null ? "" : v.get("versionName")).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
