/*
 * Binds each CollBussEntity to an item_hd_college row: the head address goes to Universal Image
 * Loader, which fills the RoundedImageView in the background, title and content are shown as
 * given, and createDate is cut to month and day by Utils.formantDateby. Row views are recycled,
 * and their four child views are cached in a ViewHolder kept as the view's tag.
 */
package com.elrevio.project.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.Utils;
import com.elrevio.project.company.entity.CollBussEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 收藏的活动: publisher's avatar, title, date and text of each collected activity. The list is
 * kept as given; the screen refills it and notifies.
 */
public class HDCollAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<CollBussEntity> list;
    /**
     * The library's single shared instance; it must be configured with ImageLoader.init before the
     * first row is bound, or displayImage throws.
     */
    private ImageLoader imageLoader;

    public HDCollAdapter(Context context, List<CollBussEntity> list) {
        this.inflater = LayoutInflater.from(context);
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
        // The position serves as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_hd_college, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CollBussEntity entity = list.get(position);
        // Loading runs off the UI thread and the loader keys each request by its ImageView, so
        // rebinding a recycled row replaces that row's earlier request instead of letting an old
        // avatar land in it.
        imageLoader.displayImage(entity.getHead(), holder.ivHead, ImageLoaderOption.DisplayImageOptions());
        holder.tvTitle.setText(entity.getTitle());
        // For example, "2016-12-25 08:00:00" shows as "12-25"; a null or non-matching date gives
        // "" and leaves the field blank.
        holder.tvDate.setText(Utils.formantDateby(entity.getCreateDate()));
        holder.tvContent.setText(entity.getContent());
        return convertView;
    }

    /**
     * Filled once, when a row is first inflated; later binds of the same view only set values.
     */
    static class ViewHolder {
        RoundedImageView ivHead;
        TextView tvTitle;
        TextView tvDate;
        TextView tvContent;

        ViewHolder(View view) {
            ivHead = (RoundedImageView) view.findViewById(R.id.iv_hd_head);
            tvTitle = (TextView) view.findViewById(R.id.tv_hd_title);
            tvDate = (TextView) view.findViewById(R.id.tv_hd_date);
            tvContent = (TextView) view.findViewById(R.id.tv_hd_content);
        }
    }
}
