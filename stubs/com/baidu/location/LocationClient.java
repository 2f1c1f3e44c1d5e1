/*
 * Reports one position from the system property on start and ignores the option's scan span,
 * whereas Baidu's client keeps reporting every scan span of 1000 ms or more.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu's location client (a device): it reports the position given by the setting
 * "elrevio.location" ("latitude,longitude,city"; this machine's default is Beijing) to its
 * listeners on the main thread, once when started.
 */
public class LocationClient {
    public static final String LOCATION_SETTING = "elrevio.location";
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        requestLocation();
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    private void requestLocation() {
        String[] parts = System.getProperty(LOCATION_SETTING, "39.915,116.404,北京市").split(",");
        final BDLocation location = new BDLocation(Double.parseDouble(parts[0].trim()),
                Double.parseDouble(parts[1].trim()), parts.length > 2 ? parts[2].trim() : null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
                    l.onReceiveLocation(location);
                }
            }
        });
    }
}
