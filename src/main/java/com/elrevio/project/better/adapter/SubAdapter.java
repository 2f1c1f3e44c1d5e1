/*
 * Backs a list of names taken from one entry of a map keyed by position, highlighting one selected
 * row and reporting clicks to an ISearchCallBack. The constructor picks the list out of the map
 * once, so later changes to which list the map holds do not reach this adapter. getView binds each
 * row's name and sets its color from selectedPosition. Every click sends the row index, the
 * clicked view, the type given at construction and the row's name back through the callback.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.PopEntity;
import com.elrevio.project.commonpart.interf.ISearchCallBack;

import java.util.List;
import java.util.Map;

public class SubAdapter extends BaseAdapter {
    Context context;
    List<PopEntity> info;
    public int foodpoition;
    /**
     * -1 matches no row index, so no row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    LayoutInflater layoutInflater;
    private ISearchCallBack mISearchCallback;
    private int type;

    public SubAdapter(ISearchCallBack mISearchCallback, int type, Context context, Map<Integer, List<PopEntity>> minfo, int position) {
        this.context = context;
        info = minfo.get(position);

        this.mISearchCallback = mISearchCallback;
        this.type = type;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Keeps the map key that the list was taken from.
        foodpoition = position;
    }


    @Override
    public int getCount() {
        return info.size();
    }

    @Override
    public Object getItem(int position) {
        return info.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflating only when no recycled view is offered, and storing the holder as the tag, lets
        // later binds skip findViewById.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.sublist_item, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(R.id.textview1);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.textView.setText(info.get(position).getName());
        // Both branches set a color because recycled rows carry the previous row's color; with
        // selectedPosition 2, only row 2 gets main_color and all others get biaoziti.
        if (selectedPosition == position) {
            viewHolder.textView.setTextColor(ContextCompat.getColor(context, R.color.main_color));
        } else {
            viewHolder.textView.setTextColor(ContextCompat.getColor(context, R.color.biaoziti));
        }
        // A fresh listener on each bind captures this row's position, so a recycled view never
        // reports the index it showed earlier.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mISearchCallback.callBackItemLinsten(position,v,type,info.get(position).getName());
            }
        });
        return convertView;
    }



    /**
     * Only stores the index; rows change color at their next getView, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
    public static class ViewHolder {
        public TextView textView;
    }

}
