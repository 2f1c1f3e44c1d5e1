/*
 * Turns a list of City objects into grid cells, each showing the city's region name.
 * CityListAdapter's popular-cities row builds one of these over its own hotCities list, so changes
 * to that list show up once notifyDataSetChanged is called. Cells are reused: the TextView is
 * found once, when the cell is inflated, and kept as the view's tag.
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
 * 城市宫格: the name of each city (the chosen cities, or the popular ones). The list is kept as
 * given; the caller changes it and notifies.
 */
public class ChooseCitieAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Holds the caller's list object, not a copy, so every later change the owner makes is seen
     * here.
     */
    private List<City> list;

    public ChooseCitieAdapter(Context context, List<City> list) {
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
            convertView = inflater.inflate(R.layout.item_hot_city_gridview, null);
            tvName = (TextView) convertView.findViewById(R.id.tv_hot_city_name);
            // Keeping the TextView as the tag lets a recycled cell skip findViewById in the else
            // branch. The tag must stay a TextView for the cast there to hold.
            convertView.setTag(tvName);
        } else {
            tvName = (TextView) convertView.getTag();
        }
        tvName.setText(list.get(position).getRegion_name());
        return convertView;
    }
}
