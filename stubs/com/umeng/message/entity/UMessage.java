/*
 * Fields missing from the JSON read as "" or 0, and if there is no "body" object they are read
 * from the top level.
 */
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for Umeng push: one message, read from its JSON
 * ({"body":{"title","text","ticker","after_open","builder_id","custom"},"extra":{...}}).
 */
public class UMessage {
    public String title;
    public String text;
    public String ticker;
    public String after_open;
    public int builder_id;
    public String custom;
    public Map<String, String> extra = new HashMap<String, String>();

    public UMessage(JSONObject json) throws Exception {
        JSONObject body = json.optJSONObject("body");
        if (body == null) body = json;
        title = body.optString("title");
        text = body.optString("text");
        ticker = body.optString("ticker");
        after_open = body.optString("after_open");
        builder_id = body.optInt("builder_id");
        custom = body.optString("custom");
        JSONObject ex = json.optJSONObject("extra");
        if (ex != null) {
            Iterator<String> keys = ex.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, ex.optString(key));
            }
        }
    }
}
