package com.elrevio.project;

import android.content.Context;

/**
 * 应用助手: holds the application context for the parts that start with the app.
 */
public class AppHelper {
    private static AppHelper instance;
    private Context appContext;

    public static synchronized AppHelper getInstance() {
        if (instance == null) {
            instance = new AppHelper();
        }
        return instance;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
