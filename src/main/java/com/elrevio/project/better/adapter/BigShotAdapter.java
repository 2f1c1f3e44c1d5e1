package com.elrevio.project.better.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elrevio.project.R;

/**
 * 大咖列表: has no data of its own and shows a fixed number of sample rows; the screen decides what
 * a tap on each position does.
 */
public class BigShotAdapter extends BaseAdapter {
    /**
     * One row for each case the screen's item click tells apart (share, pay, chat).
     */
    private static final int COUNT = 3;

    @Override
    public int getCount() {
        return COUNT;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bigshot, null);
        }
        return convertView;
    }
}
