package com.umeng.socialize;

/** Stand-in for Umeng share: the share platforms' keys, kept as given. */
public class PlatformConfig {
    static String weixinId;
    static String qqZoneId;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
    }

    public static void setQQZone(String id, String key) {
        qqZoneId = id;
    }
}
