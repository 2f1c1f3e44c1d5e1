/*
 * Lists work-history entries read from GongzuoEntity objects in the caller's list, one row each
 * with company, a date range and position name. Rows are inflated from item_add_gongzuo only when
 * no recycled view is offered. The three text views are found once and kept in the ViewHolder tag.
 */
package com.elrevio.project.better.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.GongzuoEntity;
import com.elrevio.project.commonpart.utils.Utils;

import java.util.List;

/**
 * 工作经验列表: company, working dates and position. The list is kept as given, so the caller's
 * removals show after notifyDataSetChanged.
 */
public class GongZuoAdapter extends BaseAdapter {
    private List<GongzuoEntity> list;

    public GongZuoAdapter(List<GongzuoEntity> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows and asks getItem and getView
        // for no position.
        return list == null ? 0 : list.size();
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_gongzuo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GongzuoEntity entity = list.get(position);
        holder.tvCompany.setText(entity.getCompany());
        // Both dates go through the same Utils formatter and are joined with " - ", giving text of
        // the form begin - end.
        holder.tvTime.setText(Utils.formantData2(entity.getBeginDate()) + " - " + Utils.formantData2(entity.getEndDate()));
        holder.tvPosition.setText(entity.getPositionName());
        return convertView;
    }

    static class ViewHolder {
        TextView tvCompany;
        TextView tvTime;
        TextView tvPosition;

        ViewHolder(View view) {
            tvCompany = (TextView) view.findViewById(R.id.tv_work_company);
            tvTime = (TextView) view.findViewById(R.id.tv_work_time);
            tvPosition = (TextView) view.findViewById(R.id.tv_work_position);
        }
    }
}
