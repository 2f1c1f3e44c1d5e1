/*
 * Fills a grid of contact labels, putting each LabelEntity's getContent text into the
 * tv_renmai_biaoqian view of an item_renmai_biaoqian cell. The TextView is found once per inflated
 * cell and reused through the ViewHolder tag.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.LabelEntity;

import java.util.List;

/**
 * 人脉标签宫格: one label per cell; the screen opens the label's people on a tap.
 */
public class PeopleGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Held by reference and must not be null; position p shows list.get(p), and getItem returns
     * that same entity.
     */
    private List<LabelEntity> list;

    public PeopleGridAdapter(Context context, List<LabelEntity> list) {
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
            convertView = inflater.inflate(R.layout.item_renmai_biaoqian, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind so a recycled cell shows this label instead of the previous one.
        holder.tvTag.setText(list.get(position).getContent());
        return convertView;
    }

    static class ViewHolder {
        TextView tvTag;

        ViewHolder(View view) {
            tvTag = (TextView) view.findViewById(R.id.tv_renmai_biaoqian);
        }
    }
}
