package com.elrevio.project.better.adapter;

import android.widget.ImageView;

import com.elrevio.project.better.entity.AutobannerEntity;

import java.util.List;

/**
 * 轮播图: one page per ad, page i showing imageViews.get(i), as BannerAdapter.
 */
public class AutoBannerAdapter extends BannerAdapter {
    public AutoBannerAdapter(List<AutobannerEntity> adList, List<ImageView> imageViews) {
        super(adList, imageViews);
    }
}
