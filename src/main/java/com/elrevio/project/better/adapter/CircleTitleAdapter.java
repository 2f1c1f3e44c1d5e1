package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.CircleEntity;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 所在圈子宫格: logo and name of each circle; the screen handles the taps.
 */
public class CircleTitleAdapter extends BaseAdapter {
    private Context context;
    private List<CircleEntity> list;
    private ImageLoader imageLoader;

    public CircleTitleAdapter(Context context, List<CircleEntity> list) {
        this.context = context;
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
            convertView = View.inflate(context, R.layout.item_circle_title, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CircleEntity cen = list.get(position);
        holder.tvName.setText(cen.getCircleName());
        imageLoader.displayImage(cen.getCircleLogo(), holder.ivLogo, ImageLoaderOption.DisplayImageOptions());
        return convertView;
    }

    static class ViewHolder {
        RoundedImageView ivLogo;
        TextView tvName;

        ViewHolder(View view) {
            ivLogo = (RoundedImageView) view.findViewById(R.id.iv_circle_title);
            tvName = (TextView) view.findViewById(R.id.tv_circle_title);
        }
    }
}
