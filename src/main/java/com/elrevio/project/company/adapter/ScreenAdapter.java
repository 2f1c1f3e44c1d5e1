/*
 * Lists a fixed array of option strings, one item_screen row each, and handles taps itself. Each
 * bind attaches a listener that passes the row position to the ClickPosition given at
 * construction. Because the row view gets its own click listener, a ListView item-click listener
 * does not fire for these rows. The TextView is kept as the view tag so recycled rows skip the
 * lookup.
 */
package com.elrevio.project.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;

/**
 * 简历筛选: one filter option per row; a tap reports the row position through ClickPosition.
 */
public class ScreenAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Called on the UI thread once per tap with the tapped row's position; it must be non-null by
     * the time a row is tapped.
     */
    private ClickPosition clickPosition;
    /**
     * Held as given; the row count and text follow this array, so a changed element shows only
     * after the adapter is notified.
     */
    private String[] strs;

    public ScreenAdapter(Context context, ClickPosition clickPosition, String[] strs) {
        this.inflater = LayoutInflater.from(context);
        this.clickPosition = clickPosition;
        this.strs = strs;
    }

    /**
     * Receives the position of the chosen option.
     */
    public interface ClickPosition {
        void setPosition(int postion);
    }

    @Override
    public int getCount() {
        return strs.length;
    }

    @Override
    public Object getItem(int position) {
        return strs[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * position is final so the anonymous click listener can capture it.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView tvScreen;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_screen, null);
            tvScreen = (TextView) convertView.findViewById(R.id.tv_screen);
            convertView.setTag(tvScreen);
        } else {
            tvScreen = (TextView) convertView.getTag();
        }
        tvScreen.setText(strs[position]);
        // Replaced on every bind so a recycled row reports its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPosition.setPosition(position);
            }
        });
        return convertView;
    }
}
