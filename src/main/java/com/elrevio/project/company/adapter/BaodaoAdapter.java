/*
 * Turns each BaoDaoentity in the given list into one item_ui_baodao row showing its title. A row
 * view is inflated only when the ListView has none to recycle; its title TextView is found once
 * and cached in a ViewHolder stored as the view's tag, so recycled rows skip the lookup.
 */
package com.elrevio.project.company.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.company.entity.BaoDaoentity;

import java.util.List;

/**
 * 公司报道: the title of each news report; the screen opens the report's page on a tap.
 */
public class BaodaoAdapter extends BaseAdapter {
    /**
     * Holds the caller's list by reference, not a copy; changes to it show once the adapter is
     * notified, and a null list makes getCount throw.
     */
    private List<BaoDaoentity> list;

    public BaodaoAdapter(List<BaoDaoentity> list) {
        this.list = list;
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
        // The position serves as the id, so ids shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ui_baodao, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(list.get(position).getTitle());
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_baodao_title);
        }
    }
}
