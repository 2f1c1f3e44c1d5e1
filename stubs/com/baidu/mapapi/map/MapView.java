package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Baidu's map SDK: a plain view in place of the map renderer. It shows a light
 * background and, while the "my location" layer is on and has a position, that layer's marker in
 * its centre.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#EDE9E1"));
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MyLocationConfiguration config = map.getMyLocationConfiguration();
        if (map.isMyLocationEnabled() && map.getMyLocationData() != null && config != null
                && config.customMarker != null) {
            Bitmap marker = config.customMarker.getBitmap();
            canvas.drawBitmap(marker, (getWidth() - marker.getWidth()) / 2f,
                    getHeight() / 2f - marker.getHeight(), null);
        }
    }
}
