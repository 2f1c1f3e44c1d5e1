/*
 * Sends POST requests through Volley StringRequests: sendPost writes a JSON body and
 * sendPostForString writes form fields. Both hand the request to add, which turns caching off,
 * sets a 15-second timeout with no retries and queues it on VollayUtil's queue. The request's
 * listeners log each outcome with its URL and pass the text to the one IGetData given to the
 * constructor.
 */
package com.elrevio.project.commonpart.http;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.elrevio.project.commonpart.interf.IGetData;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.VollayUtil;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * 发送网络请求 (Volley): posts to the server and hands the reply text to IGetData on the main
 * thread.
 */
public class SendNetRequest {
    /**
     * Used by add whenever a call passes a null Context.
     */
    private final Context context;
    /**
     * Receives every reply of every request this instance sends, as bare text, so several requests
     * through one instance arrive with nothing telling which reply is which.
     */
    private final IGetData getData;

    public SendNetRequest(Context context, IGetData getData) {
        this.context = context;
        this.getData = getData;
    }

    /** Posts the object as a JSON body; a null object sends an empty one. */
    public void sendPost(String url, final JSONObject object, Context mContext) {
        // Turned into text once, when the request is built, so changes made to object afterwards
        // are not sent.
        final String body = object == null ? "{}" : object.toString();
        add(new StringRequest(Request.Method.POST, url, listener(url), errorListener(url)) {
            @Override
            public String getBodyContentType() {
                // Replaces the form-encoded default type so the server reads the body as JSON.
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // UTF-8 bytes, matching the charset declared in getBodyContentType.
                    return body.getBytes("utf-8");
                } catch (UnsupportedEncodingException e) {
                    return null;
                }
            }
        }, mContext);
    }

    /** Posts the map as form fields. */
    public void sendPostForString(String url, final Map<String, ?> map, Context mContext) {
        add(new StringRequest(Request.Method.POST, url, listener(url), errorListener(url)) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this when it encodes the body, so it reads map as it stands at send
                // time.
                Map<String, String> params = new HashMap<String, String>();
                if (map != null) {
                    // Callers' raw maps may hold numbers too, so each value is sent as its text.
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) map).entrySet()) {
                        // A null value still sends its key: {"page": 2, "kw": null} becomes page=2
                        // and kw= with an empty value.
                        params.put(String.valueOf(e.getKey()), e.getValue() == null ? "" : String.valueOf(e.getValue()));
                    }
                }
                return params;
            }

            @Override
            protected String getParamsEncoding() {
                // Volley uses this both to encode the fields and as the charset of the form
                // content type.
                return "utf-8";
            }
        }, mContext);
    }

    private void add(StringRequest request, Context mContext) {
        // Every post goes to the network; no cached reply is ever delivered.
        request.setShouldCache(false);
        // 15000 ms timeout and 0 retries, so a slow server reaches errorListener after about 15 s
        // instead of the POST being resent; the multiplier has no effect without retries.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1f));
        VollayUtil.getRequestQueue(mContext == null ? context : mContext).add(request);
    }

    private Response.Listener<String> listener(final String url) {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The full reply is logged under the tag "inff" next to its URL.
                LogUtils.i("inff", url + " => " + response);
                getData.getSuccessData(response);
            }
        };
    }

    private Response.ErrorListener errorListener(final String url) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.e("inff", url + " => " + error);
                // The failure text is the VolleyError's own text, not a server body.
                getData.getFailureData(String.valueOf(error));
            }
        };
    }
}
