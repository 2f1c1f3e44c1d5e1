/*
 * Binds dictionary entries into tag views, one row per entry, showing each entry's dictValue. The
 * row whose position equals selected gets the highlighted background and main color, every other
 * row the plain background and hint color. The caller moves the highlight with setSelected
 * followed by notifyDataSetChanged.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.ZidianItemEntity;

import java.util.List;

/**
 * 活动标签横向列表: the tag at the selected position is highlighted.
 */
public class ActivitiesTagAdapter extends BaseAdapter {
    private LayoutInflater flater;
    private Context context;
    private List<ZidianItemEntity> tags;
    /**
     * Starts at 0, so the first tag ("全部") is drawn selected until setSelected is called.
     */
    private int selected;

    public ActivitiesTagAdapter(Context context, List<ZidianItemEntity> tags) {
        this.flater = LayoutInflater.from(context);
        this.context = context;
        // The list is kept by reference, so changes the caller makes to it show on the next
        // refresh.
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled view reuses its holder, so a rebind only sets the text and the two styling
        // calls.
        if (view == null) {
            view = flater.inflate(R.layout.item_activitiestag, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvTag.setText(tags.get(position).getDictValue());
        // Both branches set background and text color, so a recycled row never keeps a stale
        // highlight; a selected index outside the list, such as -1, leaves every row plain.
        if (selected == position) {
            holder.tvTag.setBackgroundResource(R.drawable.category_selector);
            holder.tvTag.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            holder.tvTag.setBackgroundResource(R.drawable.category_selector_no);
            holder.tvTag.setTextColor(context.getResources().getColor(R.color.hint_default));
        }
        return view;
    }

    /**
     * Only stores the index; rows change look on the next notifyDataSetChanged.
     */
    public void setSelected(int position) {
        this.selected = position;
    }

    static class ViewHolder {
        TextView tvTag;

        ViewHolder(View view) {
            tvTag = (TextView) view.findViewById(R.id.tvTag);
        }
    }
}
