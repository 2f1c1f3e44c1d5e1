package com.elrevio.project.commonpart.http;

import com.elrevio.project.commonpart.utils.LogUtils;
import com.google.gson.Gson;

/**
 * JSON 解析: turns a reply into its entity class, or null when the text is not that shape.
 */
public class ParseJson {
    private static final Gson gson = new Gson();

    public static <T> T getPerson(Class<T> cls, String json) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            LogUtils.e("ParseJson", cls.getSimpleName() + ": " + e);
            return null;
        }
    }
}
