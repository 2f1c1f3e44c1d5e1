/*
 * Lists industry entries in a popup, one text row per entry showing its name. The adapter keeps
 * the caller's list and listener; each bound row gets a click listener that passes the row's
 * position to HYPosition, leaving the caller to look the entry up in its own list.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.TextZhiweiEntity;

import java.util.List;

/**
 * 行业弹出列表: one industry name per row; a tap reports the row position through HYPosition.
 */
public class AllIndustryAdapter extends BaseAdapter {
    private HYPosition hyPosition;
    private LayoutInflater inflater;
    private List<TextZhiweiEntity> list;

    public AllIndustryAdapter(HYPosition hyPosition, Context context, List<TextZhiweiEntity> list) {
        this.hyPosition = hyPosition;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are asked for.
        return list == null ? 0 : list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.popup_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(list.get(position).getName());
        // Replaced on every bind so a recycled row reports its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the final parameter captured at bind time, so the third row
                // reports 2.
                hyPosition.setHyposition(position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_popup_item);
        }
    }

    /**
     * The reported position indexes the same list that was passed to the constructor.
     */
    public interface HYPosition {
        void setHyposition(int postion);
    }
}
