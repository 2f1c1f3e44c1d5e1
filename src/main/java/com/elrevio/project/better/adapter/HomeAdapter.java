/*
 * Fills a grid of ad pictures, one per HomeBannerEntity, each loaded by the shared Universal Image
 * Loader from the entity's getFid value with the banner display options. Cells come from
 * item_showimage. The ImageView is found once per inflated cell and kept in the ViewHolder tag.
 */
package com.elrevio.project.better.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.HomeBannerEntity;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页九宫格广告: one ad picture per cell; the screen opens the ad's company on a tap.
 */
public class HomeAdapter extends BaseAdapter {
    /**
     * Kept by reference and read directly, so it must not be null; position p shows list.get(p).
     */
    private List<HomeBannerEntity> list;
    private ImageLoader imageLoader;

    public HomeAdapter(List<HomeBannerEntity> list) {
        this.list = list;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_showimage, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Uses the banner options rather than the plain DisplayImageOptions. It runs on every
        // bind, so a recycled cell is switched to this position's picture.
        imageLoader.displayImage(list.get(position).getFid(), holder.ivAd, ImageLoaderOption.DisplayImageOptionsForBanner());
        return convertView;
    }

    static class ViewHolder {
        ImageView ivAd;

        ViewHolder(View view) {
            ivAd = (ImageView) view.findViewById(R.id.iv_showimage);
        }
    }
}
