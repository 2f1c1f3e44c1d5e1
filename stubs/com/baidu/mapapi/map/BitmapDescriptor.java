package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/** Stand-in for Baidu's map SDK: an image for a marker. */
public class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
