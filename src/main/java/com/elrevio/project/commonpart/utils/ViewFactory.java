package com.elrevio.project.commonpart.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.elrevio.project.R;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 轮播图页面: one page of a banner (CycleViewPager), showing the image at an address.
 */
public class ViewFactory {

    /** A banner page loading url through Universal Image Loader. */
    public static ImageView getImageView(Context context, String url) {
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.view_banner, null);
        ImageLoader.getInstance().displayImage(url, imageView, ImageLoaderOption.DisplayImageOptionsForBanner());
        return imageView;
    }
}
