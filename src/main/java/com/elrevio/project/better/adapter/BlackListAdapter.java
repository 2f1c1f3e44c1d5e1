/*
 * Fills each blacklist row from a BlackListEntity: the company's full name as text and its logo
 * loaded by the shared Universal Image Loader instance with the common display options. The cancel
 * button's listener captures the entity and position of its bind and hands them to
 * IMyClickCallBack with the tapped view, so the adapter itself never changes the list.
 */
package com.elrevio.project.better.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.BlackListEntity;
import com.elrevio.project.commonpart.myview.IMyClickCallBack;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.flyco.roundview.RoundTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 黑名单: company logo and name with a cancel button. The button reports the company id (eid) and
 * the row position through IMyClickCallBack; the caller confirms, sends the request and removes
 * the row.
 */
public class BlackListAdapter extends BaseAdapter {
    private IMyClickCallBack callBack;
    private List<BlackListEntity> list;
    private ImageLoader imageLoader;

    public BlackListAdapter(IMyClickCallBack callBack, List<BlackListEntity> list) {
        this.callBack = callBack;
        this.list = list;
        // One loader instance is shared by all rows instead of being fetched on each bind.
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        // The list must not be null, since size() is called on it directly.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blacklist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listener below can capture this row's entity.
        final BlackListEntity entity = list.get(position);
        holder.tvName.setText(entity.getFullName());
        // Each bind starts a load for this ImageView, so a recycled row is given the current
        // entity's logo.
        imageLoader.displayImage(entity.getLogo(), holder.ivLogo, ImageLoaderOption.DisplayImageOptions());
        // Replaced on every bind so a recycled row reports its own company and position.
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the tapped view, the company id and the row position, in that order.
                callBack.click(v, entity.getEid(), position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        RoundedImageView ivLogo;
        TextView tvName;
        RoundTextView tvCancel;

        ViewHolder(View view) {
            ivLogo = (RoundedImageView) view.findViewById(R.id.iv_blacklist_logo);
            tvName = (TextView) view.findViewById(R.id.tv_blacklist_name);
            tvCancel = (RoundTextView) view.findViewById(R.id.rtv_blacklist_cancel);
        }
    }
}
