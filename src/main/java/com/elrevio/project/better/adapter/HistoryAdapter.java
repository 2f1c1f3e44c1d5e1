/*
 * Shows the search-history strings one per text row from item_history, in list order. The row's
 * TextView is found once per inflated view and reused through the ViewHolder tag, and every bind
 * only sets the text.
 */
package com.elrevio.project.better.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;

import java.util.List;

/**
 * 搜索历史: one past query per row, in the order of the list given.
 */
public class HistoryAdapter extends BaseAdapter {
    /**
     * Must not be null, because getCount reads its size directly.
     */
    private List<String> list;

    public HistoryAdapter(List<String> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind so a recycled row does not keep an older query.
        holder.tvHistory.setText(list.get(position));
        return convertView;
    }

    static class ViewHolder {
        TextView tvHistory;

        ViewHolder(View view) {
            tvHistory = (TextView) view.findViewById(R.id.historyid);
        }
    }
}
