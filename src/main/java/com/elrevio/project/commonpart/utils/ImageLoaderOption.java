/*
 * Supplies Universal Image Loader display settings. Each set is built lazily on first request and
 * cached in a static field, so later calls return the same instance. All six sets cache in memory
 * and on disk, decode to RGB_565, wait 800 ms before loading and scale with IN_SAMPLE_INT; they
 * differ only in their placeholder drawables. The null check has no locking, so threads racing on
 * a first call may each build a set, though the results are equivalent.
 */
package com.elrevio.project.commonpart.utils;

import android.graphics.Bitmap;

import com.elrevio.project.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class ImageLoaderOption {
    /**
     * Each field stays null until its getter first runs, and from then on it holds that getter's
     * options for the life of the process.
     */
    private static DisplayImageOptions options;
    private static DisplayImageOptions optionsd;
    private static DisplayImageOptions optionse;
    private static DisplayImageOptions optionsp;
    private static DisplayImageOptions optionsB;
    private static DisplayImageOptions optionsC;

    public static DisplayImageOptions DisplayImageOptions() {
        if (options == null) {
            // Loading, empty-URI and failure cases all show R.mipmap.m4; RGB_565 uses two bytes
            // per pixel, half of ARGB_8888, at the cost of transparency.
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.m4)
                    .showImageForEmptyUri(R.mipmap.m4)
                    .showImageOnFail(R.mipmap.m4)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .delayBeforeLoading(800)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .build();
        }
        // Every call after the first returns the cached instance.
        return options;
    }
    /**
     * Same settings as DisplayImageOptions(), but with R.mipmap.page_bkimage as every placeholder.
     */
    public static DisplayImageOptions DisplayImageOptionsForPeople() {
        if (optionsp == null) {
            optionsp = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.page_bkimage)
                    .showImageForEmptyUri(R.mipmap.page_bkimage)
                    .showImageOnFail(R.mipmap.page_bkimage)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .delayBeforeLoading(800)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .build();
        }
        return optionsp;
    }
    /**
     * Uses R.mipmap.bac_banner for the loading, empty-URI and failure images.
     */
    public static DisplayImageOptions DisplayImageOptionsForBanner() {
        if (optionsB == null) {
            optionsB = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.bac_banner)
                    .showImageForEmptyUri(R.mipmap.bac_banner)
                    .showImageOnFail(R.mipmap.bac_banner)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .delayBeforeLoading(800)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .build();
        }
        return optionsB;
    }

    /**
     * Unlike the other sets, no loading image is set; only the empty-URI and failure cases show
     * R.mipmap.m4.
     */
    public static DisplayImageOptions DisplayImageOptionsC() {
        if (optionsC == null) {
            optionsC = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.mipmap.m4)
                    .showImageOnFail(R.mipmap.m4)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .delayBeforeLoading(800)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .build();
        }
        return optionsC;
    }

    /**
     * Uses R.mipmap.backimage for all three placeholders.
     */
    public static DisplayImageOptions DisplayImageOptionsd() {
        if (optionsd == null) {
            optionsd = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.backimage)
                    .showImageForEmptyUri(R.mipmap.backimage)
                    .showImageOnFail(R.mipmap.backimage)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .delayBeforeLoading(800)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .build();
        }
        return optionsd;
    }
    /**
     * Uses R.mipmap.background_person for all three placeholders.
     */
    public static DisplayImageOptions DisplayImageOptionse() {
        if (optionse == null) {
            optionse = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.background_person)
                    .showImageForEmptyUri(R.mipmap.background_person)
                    .showImageOnFail(R.mipmap.background_person)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .delayBeforeLoading(800)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .build();
        }
        return optionse;
    }
}
