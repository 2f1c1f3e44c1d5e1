package com.baidu.location;

/** Stand-in for Baidu's location SDK: receives each position fix. */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
