/*
 * Fills a grid with the names of the ZhiWeiEntity items a screen has picked, one
 * better_ui_choosegridview_item cell per item. It keeps the caller's list object rather than a
 * copy, so adding or removing items there and calling notifyDataSetChanged is enough to redraw the
 * grid. getItemId is simply the position.
 */
package com.elrevio.project.commonpart.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.ZhiWeiEntity;

import java.util.List;

/**
 * 已选职位宫格: the name of each chosen position. The list is kept as given (the screen's
 * listend); the screen changes it and notifies.
 */
public class Job_ChoosegridviewAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ZhiWeiEntity> list;

    public Job_ChoosegridviewAdapter(Context context, List<ZhiWeiEntity> list) {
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
        TextView tvName;
        if (convertView == null) {
            // The TextView is looked up once per inflated cell and stored as the tag. Recycled
            // cells get it back through the cast in the else branch.
            convertView = inflater.inflate(R.layout.better_ui_choosegridview_item, null);
            tvName = (TextView) convertView.findViewById(R.id.tv_choose_item);
            convertView.setTag(tvName);
        } else {
            tvName = (TextView) convertView.getTag();
        }
        // The name is set on every bind, so a reused cell always shows the item now at that
        // position.
        tvName.setText(list.get(position).getName());
        return convertView;
    }
}
