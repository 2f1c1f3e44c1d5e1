package com.elrevio.project.commonpart.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elrevio.project.commonpart.http.ParseJson;

/**
 * 网络工具
 */
public class HttpUtils {

    /** Whether the device has a network connection now. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The reply json as an entity of cls, or null when it is not that shape (see ParseJson). */
    public static <T> T getPerson(String json, Class<T> cls) {
        return ParseJson.getPerson(cls, json);
    }
}
