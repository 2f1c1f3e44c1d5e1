/*
 * Shows chosen entries as a grid of names from a mixed list holding SubjectGroupEntity and
 * SubjectBaseEntity objects. Each better_ui_choosegridview_item cell keeps its TextView as the
 * view tag. getView picks the name getter by the item's runtime type.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.SubjectBaseEntity;
import com.elrevio.project.better.entity.SubjectGroupEntity;

import java.util.List;

/**
 * 已选项宫格: the name of each chosen entry, a whole group (SubjectGroupEntity) or a single child
 * (SubjectBaseEntity). The list is kept as given; the screen rebuilds it and notifies.
 */
public class MyGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Typed as Object so that whole groups and single children can share one list.
     */
    private List<Object> list;

    public MyGridAdapter(Context context, List<Object> list) {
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
            convertView = inflater.inflate(R.layout.better_ui_choosegridview_item, null);
            tvName = (TextView) convertView.findViewById(R.id.tv_choose_item);
            convertView.setTag(tvName);
        } else {
            tvName = (TextView) convertView.getTag();
        }
        Object object = list.get(position);
        // The group type is tested first; an item of neither type gets no setText call in this
        // bind.
        if (object instanceof SubjectGroupEntity) {
            tvName.setText(((SubjectGroupEntity) object).getName());
        } else if (object instanceof SubjectBaseEntity) {
            tvName.setText(((SubjectBaseEntity) object).getName());
        }
        return convertView;
    }
}
