package com.elrevio.project.better.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import java.util.List;

/**
 * 公司图片轮播 (and the other ad banners): one page per ad, page i showing imageViews.get(i). The caller may fill imageViews after
 * setting the adapter, as long as it holds one view per ad before the pages are built.
 */
public class BannerAdapter extends PagerAdapter {
    private List<?> adList;
    private List<ImageView> imageViews;

    public BannerAdapter(List<?> adList, List<ImageView> imageViews) {
        this.adList = adList;
        this.imageViews = imageViews;
    }

    @Override
    public int getCount() {
        return adList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv = imageViews.get(position);
        container.addView(iv);
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
