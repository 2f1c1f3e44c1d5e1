package com.baidu.mapapi;

import android.content.Context;

/** Stand-in for Baidu's map SDK: the map stand-in needs no setting up. */
public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
