package com.elrevio.project.better.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.interf.ISearchCallBack;

/**
 * Left list of a two-level filter pop-up: one name per row, with an optional icon from images.
 * A tap reports the row's position, its view, the type given here and its name through
 * ISearchCallBack; the selected row is highlighted.
 */
public class MyAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private ISearchCallBack mISearchCallback;
    private int type;
    private String[] foods;
    /**
     * Left-hand icon of each row; null shows the names only.
     */
    private int[] images;
    /**
     * -1 matches no row, so nothing is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public MyAdapter(ISearchCallBack mISearchCallback, int type, Context context, String[] foods, int[] images) {
        this.mISearchCallback = mISearchCallback;
        this.type = type;
        this.context = context;
        this.foods = foods;
        this.images = images;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return foods.length;
    }

    @Override
    public Object getItem(int position) {
        return foods[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.mylist_item, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_mylist_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView.setText(foods[position]);
        if (images != null) {
            viewHolder.textView.setCompoundDrawablesWithIntrinsicBounds(images[position], 0, 0, 0);
        }
        // Both branches set background and color, so a recycled row loses an earlier highlight.
        if (selectedPosition == position) {
            convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            viewHolder.textView.setTextColor(ContextCompat.getColor(context, R.color.main_color));
        } else {
            convertView.setBackgroundColor(0);
            viewHolder.textView.setTextColor(ContextCompat.getColor(context, R.color.biaoziti));
        }
        // Set on every bind so a recycled view reports its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mISearchCallback.callBackItemLinsten(position, v, type, foods[position]);
            }
        });
        return convertView;
    }

    /**
     * Only stores the index; the caller redraws the list.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public static class ViewHolder {
        public TextView textView;
    }
}
