/*
 * Backs Volley's ImageLoader with an in-memory LruCache keyed by image URL. It is bounded by the
 * total bytes of its bitmaps rather than by entry count, so the least recently used bitmaps are
 * evicted first.
 */
package com.elrevio.project.commonpart.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Volley 图片缓存: keeps up to 10 MB of the most recently used images in memory.
 */
public class BitmapCache implements ImageLoader.ImageCache {
    private LruCache<String, Bitmap> mCache;

    public BitmapCache() {
        // The budget is in bytes (10,485,760) because sizeOf reports bytes. For example, a 100 x
        // 100 ARGB_8888 bitmap costs 400 x 100 = 40,000.
        int maxSize = 10 * 1024 * 1024;
        mCache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getRowBytes() * bitmap.getHeight();
            }
        };
    }

    @Override
    public Bitmap getBitmap(String url) {
        return mCache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        mCache.put(url, bitmap);
    }
}
