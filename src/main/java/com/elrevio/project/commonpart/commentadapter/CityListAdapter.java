/*
 * Drives an alphabetical city picker in which the first two rows are special. Position 0 shows the
 * located city or a prompt, position 1 holds a GridView of popular cities, and each position p
 * from 2 on shows cities[p-2]. The constructor records, for each first letter, the row of its
 * first city. getLetterPosition and the header logic in getCityView both read that map.
 * updateLocateState and upcity change the state behind the two special rows and then rebind.
 */
package com.elrevio.project.commonpart.commentadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.adapter.ChooseCitieAdapter;
import com.elrevio.project.commonpart.model.City;
import com.elrevio.project.commonpart.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A-Z 城市列表: row 0 is the location row, row 1 the grid of popular cities, and the cities follow
 * from row 2, each letter shown above the first city whose pinyin starts with it. Taps on a city
 * (in the list or the grid) and on the location row go to OnCityClickListener.
 */
public class CityListAdapter extends BaseAdapter {
    private static final int TYPE_LOCATE = 0;
    private static final int TYPE_HOT = 1;
    private static final int TYPE_CITY = 2;
    /**
     * The location state in which the location row shows that locating is under way.
     */
    private static final int LOCATING = 111;

    private Context context;
    private LayoutInflater inflater;
    private List<City> cities;
    /**
     * Owned here and shared by reference with the grid's ChooseCitieAdapter, so upcity has to
     * change this list in place and never replace it.
     */
    private List<City> hotCities = new ArrayList<>();
    /**
     * Row of the first city of each letter, e.g. "B" -> 2 + index of the first B city.
     */
    private Map<String, Integer> letterIndexes = new HashMap<>();
    private OnCityClickListener onCityClickListener;
    private int locateState;
    private String locatedCity;

    public CityListAdapter(Context context, List<City> cities) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.cities = cities;
        // Only the first city of each letter is recorded. Headers therefore land correctly only
        // when cities is sorted by pinyin, as DBManager.getAllCities orders it.
        for (int i = 0; i < cities.size(); i++) {
            String letter = PinyinUtils.getFirstLetter(cities.get(i).getPinyin());
            if (!letterIndexes.containsKey(letter)) {
                // Offset by 2 for the location and popular rows. Cities at index 0 and 1 with
                // different first letters map to rows 2 and 3; a third city sharing the second
                // letter adds nothing.
                letterIndexes.put(letter, i + 2);
            }
        }
    }

    public interface OnCityClickListener {
        void onCityClick(String name, int code);

        void onLocateClick();
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.onCityClickListener = listener;
    }

    /**
     * Row of the first city under letter, or -1 when no city has it.
     */
    public int getLetterPosition(String letter) {
        Integer position = letterIndexes.get(letter);
        // Returning -1 lets callers tell a missing letter apart from a real row 0.
        return position == null ? -1 : position;
    }

    /**
     * Shows the location row in the given state (111: locating) with the located city, if any.
     */
    public void updateLocateState(int state, String city) {
        this.locateState = state;
        this.locatedCity = city;
        // The location row is redrawn only by rebinding the list, since no reference to that view
        // is kept.
        notifyDataSetChanged();
    }

    /**
     * Replaces the popular cities shown in the grid.
     */
    public void upcity(List<City> hot) {
        hotCities.clear();
        // A null list just empties the grid.
        if (hot != null) {
            hotCities.addAll(hot);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 become their own types and every later row becomes TYPE_CITY. This
        // relies on TYPE_LOCATE and TYPE_HOT being 0 and 1.
        return position < TYPE_CITY ? position : TYPE_CITY;
    }

    @Override
    public int getCount() {
        // Two extra rows, so an empty city list still shows the location and popular rows.
        return cities.size() + 2;
    }

    @Override
    public City getItem(int position) {
        // The two special rows have no City. getCityView runs only for positions 2 and up, so the
        // city it gets is never null.
        return position < 2 ? null : cities.get(position - 2);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case TYPE_LOCATE:
                return getLocateView(convertView);
            case TYPE_HOT:
                return getHotView(convertView);
            default:
                return getCityView(position, convertView);
        }
    }

    private View getLocateView(View convertView) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_locate_city, null);
        }
        TextView tvLocated = (TextView) convertView.findViewById(R.id.tv_located_city);
        // A located name takes priority over the state, so a city passed together with state 111
        // still shows the city.
        if (!TextUtils.isEmpty(locatedCity)) {
            tvLocated.setText(locatedCity);
        } else if (locateState == LOCATING) {
            tvLocated.setText("正在定位…");
        } else {
            tvLocated.setText("点击定位");
        }
        // The listener is attached on each bind and reads locateState only when tapped, so taps
        // made while locating are ignored.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (locateState != LOCATING && onCityClickListener != null) {
                    onCityClickListener.onLocateClick();
                }
            }
        });
        return convertView;
    }

    private View getHotView(View convertView) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_hot_city, null);
            // The grid and its adapter are built only when this row is inflated. The adapter is
            // kept as the row's tag for later binds.
            GridView gridView = (GridView) convertView.findViewById(R.id.gridview_hot_city);
            final ChooseCitieAdapter hotAdapter = new ChooseCitieAdapter(context, hotCities);
            gridView.setAdapter(hotAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the shared hotCities directly; the grid's positions match it because
                    // both adapters see the same list.
                    City city = hotCities.get(position);
                    if (onCityClickListener != null) {
                        onCityClickListener.onCityClick(city.getRegion_name(), city.getRegion_id());
                    }
                }
            });
            convertView.setTag(hotAdapter);
        }
        // The grid shares hotCities, so upcity shows through this refresh.
        ((ChooseCitieAdapter) convertView.getTag()).notifyDataSetChanged();
        return convertView;
    }

    private View getCityView(int position, View convertView) {
        CityHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_city_listview, null);
            holder = new CityHolder();
            holder.letter = (TextView) convertView.findViewById(R.id.tv_item_city_listview_letter);
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_city_listview_name);
            convertView.setTag(holder);
        } else {
            holder = (CityHolder) convertView.getTag();
        }
        final City city = getItem(position);
        holder.name.setText(city.getRegion_name());
        // The header shows only on the row recorded for its letter: in the example above, rows 2
        // and 3 show their letters and the third city hides it. It is set GONE in the other case
        // because a recycled row may have shown a header before.
        String letter = PinyinUtils.getFirstLetter(city.getPinyin());
        if (getLetterPosition(letter) == position) {
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(letter);
        } else {
            holder.letter.setVisibility(View.GONE);
        }
        // Only the name view gets the tap listener; a tap on the letter header is not handled
        // here.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCityClickListener != null) {
                    // Passes the region id as the code, the same value that a tap in the
                    // popular-cities grid sends.
                    onCityClickListener.onCityClick(city.getRegion_name(), city.getRegion_id());
                }
            }
        });
        return convertView;
    }

    static class CityHolder {
        TextView letter;
        TextView name;
    }
}
