package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elrevio.project.R;

/**
 * 求职状态列表: an ArrayAdapter of texts, filled with addAll, each shown in its own row layout
 * (the resource given to the constructor is not used).
 */
public class WorkStatusAdapter extends ArrayAdapter<String> {
    private LayoutInflater inflater;

    public WorkStatusAdapter(Context context, int resource) {
        super(context, resource);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.better_ui_row, null);
            textView = (TextView) convertView.findViewById(R.id.tv_row);
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();
        }
        textView.setText(getItem(position));
        return convertView;
    }
}
