package com.elrevio.project.start;


import com.elrevio.project.AppHarness;

import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** What the start area's tests share: typing into a field, the code the server sent, a stored user. */
abstract class StartHarness extends AppHarness {

    /** Waits for the verification code that the server keeps for the phone. */
    String codeFor(String phone) {
        waitFor("a code for " + phone, () -> server.store.first("verifycode", r -> phone.equals(r.get("telephone"))) != null);
        return (String) server.store.first("verifycode", r -> phone.equals(r.get("telephone"))).get("code");
    }

    void waitForToast(String text) {
        waitFor("toast " + text, () -> ShadowToast.showedToast(text));
    }

    /** A user stored on the server only (not signed in on the phone), password 123456. */
    Map<String, Object> storedUser(String phone, int eid) {
        Map<String, Object> u = new LinkedHashMap<String, Object>();
        u.put("telephone", phone);
        u.put("password", "123456");
        u.put("realName", "张三");
        u.put("easeName", "ease" + phone);
        u.put("eid", eid);
        u.put("userType", eid == 0 ? 0 : 1);
        u.put("vipLevel", 0);
        u.put("vipExpireDate", "");
        u.put("isFullInfo", 0);
        return server.store.insert("user", u);
    }
}
