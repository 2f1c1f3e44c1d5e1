/*
 * Shows the child level of a two-level pop-up, setting each PopEntity's name into the textview1
 * view of a sublist_item row. The TextView is stored directly as the row's tag, so recycled rows
 * skip the lookup and only the text is reset.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.PopEntity;

import java.util.List;

/**
 * Child list of a two-level pop-up: one entry name per row.
 */
public class MyDoubleListChildAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<PopEntity> list;

    public MyDoubleListChildAdapter(Context context, List<PopEntity> list) {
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
        TextView textView;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sublist_item, null);
            textView = (TextView) convertView.findViewById(R.id.textview1);
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();
        }
        // Rewritten on every bind; for example, after the caller swaps the list's entries and
        // notifies, position 0 shows the new first name.
        textView.setText(list.get(position).getName());
        return convertView;
    }
}
