package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Row-recycling base adapter: a new row is inflated from getItemViewId and its holder made by
 * createViewHolder once; every bind then goes through fillView. Subclasses give getCount.
 */
public abstract class ListAdapter extends BaseAdapter {
    protected Context context;
    private LayoutInflater inflater;

    public ListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(getItemViewId(), null);
            holder = createViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        fillView(convertView, getItem(position), holder, position);
        return convertView;
    }

    /**
     * 行布局
     */
    protected abstract int getItemViewId();

    /**
     * Looks up the row's views once, right after the row is inflated.
     */
    protected abstract ViewHolder createViewHolder(View root);

    /**
     * Shows the item at position in a new or recycled row.
     */
    protected abstract void fillView(View root, Object item, ViewHolder holder, int position);
}
