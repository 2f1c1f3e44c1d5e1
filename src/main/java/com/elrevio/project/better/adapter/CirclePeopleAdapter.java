package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.CircleMembersEntity;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 圈子成员: avatar and name of each member. The list is kept as given, so the caller refills it in
 * place and calls notifyDataSetChanged.
 */
public class CirclePeopleAdapter extends BaseAdapter {
    private Context context;
    private List<CircleMembersEntity> list;
    private ImageLoader imageLoader;

    public CirclePeopleAdapter(Context context, List<CircleMembersEntity> list) {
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
            convertView = View.inflate(context, R.layout.item_circlepepoleitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CircleMembersEntity cme = list.get(position);
        holder.tvName.setText(cme.getUsername());
        imageLoader.displayImage(cme.getUserLogo(), holder.ivHead, ImageLoaderOption.DisplayImageOptions());
        return convertView;
    }

    static class ViewHolder {
        RoundedImageView ivHead;
        TextView tvName;

        ViewHolder(View view) {
            ivHead = (RoundedImageView) view.findViewById(R.id.iv_circle_people);
            tvName = (TextView) view.findViewById(R.id.tv_circle_people);
        }
    }
}
