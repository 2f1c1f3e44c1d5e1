/*
 * Shows personal tags as text cells, one per TagEntity, using each tag's getContent value. A cell
 * is inflated from item_labels only when none is recycled. Its TextView is kept in the ViewHolder
 * tag and refilled on each bind.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.company.entity.TagEntity;

import java.util.List;

/**
 * 个人标签/兴趣: one tag per cell. The list is kept as given, so the caller refills it and calls
 * notifyDataSetChanged.
 */
public class LabelsAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Read by reference on every call, so edits to the caller's list show after a redraw. It must
     * not be null, since getCount reads its size directly.
     */
    private List<TagEntity> list;

    public LabelsAdapter(Context context, List<TagEntity> list) {
        this.inflater = LayoutInflater.from(context);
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
            convertView = inflater.inflate(R.layout.item_labels, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind so a recycled cell drops the previous tag's text.
        holder.tvTag.setText(list.get(position).getContent());
        return convertView;
    }

    static class ViewHolder {
        TextView tvTag;

        ViewHolder(View view) {
            tvTag = (TextView) view.findViewById(R.id.tv_label);
        }
    }
}
