package com.elrevio.project.commonpart.utils;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Volley 请求队列: one queue for the whole app, made when the application starts.
 */
public class VollayUtil {
    private static RequestQueue requestQueue;

    public static void initialize(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
    }

    public static RequestQueue getRequestQueue(Context context) {
        initialize(context);
        return requestQueue;
    }
}
