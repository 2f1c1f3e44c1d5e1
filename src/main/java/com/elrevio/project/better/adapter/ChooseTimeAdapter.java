/*
 * Shows dictionary entries, one text row per entry. The public constructor uses the default
 * list-item layout; the protected one takes another layout and text id. getView inflates that
 * layout and the ViewHolder looks up that id, so both layouts share one binding path.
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
 * 字典单选列表: one dictionary entry's remark per row; the screen handles the taps.
 */
public class ChooseTimeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ZidianItemEntity> list;

    /** The row's layout and its text's id. */
    private final int layout, nameId;

    public ChooseTimeAdapter(Context context, List<ZidianItemEntity> list) {
        this(context, list, R.layout.item_listview, R.id.tv_item_listview);
    }

    /** The same rows in another layout. */
    protected ChooseTimeAdapter(Context context, List<ZidianItemEntity> list, int layout, int nameId) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.layout = layout;
        this.nameId = nameId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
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
            convertView = inflater.inflate(layout, null);
            // The text id is passed in because it depends on the chosen layout.
            holder = new ViewHolder(convertView, nameId);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The remark, not the value, is shown, so rows read differently from the tag adapters that
        // show dictValue.
        holder.tvName.setText(list.get(position).getDictRemark());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view, int nameId) {
            tvName = (TextView) view.findViewById(nameId);
        }
    }
}
