/*
 * Gives one row per City for the province, city and district picker, showing each region's name in
 * the item_citychoice layout. The backing list is the caller's own object, so a new level appears
 * by replacing its contents and calling notifyDataSetChanged. getItem hands back the City itself,
 * and getItemId is just the row position.
 */
package com.elrevio.project.commonpart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.model.City;

import java.util.List;

/**
 * 省市区列表: the name of each region of the level shown. The list is kept as given; the screen
 * swaps its contents per level and notifies.
 */
public class CityChoiceAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Shared with the caller. An empty list gives zero rows.
     */
    private List<City> list;

    public CityChoiceAdapter(Context context, List<City> list) {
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
            convertView = inflater.inflate(R.layout.item_citychoice, null);
            tvName = (TextView) convertView.findViewById(R.id.tv_citychoice);
            // Stores the TextView as the tag so that the else branch can reuse it without a
            // lookup.
            convertView.setTag(tvName);
        } else {
            tvName = (TextView) convertView.getTag();
        }
        // The text is set on every bind, so a recycled row never keeps the name of the region it
        // showed before.
        tvName.setText(list.get(position).getRegion_name());
        return convertView;
    }
}
