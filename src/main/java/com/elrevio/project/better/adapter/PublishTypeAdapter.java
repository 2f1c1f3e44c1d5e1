/*
 * Shows a single-choice list of dictionary entries, each row showing its value text and a check
 * icon. The icon is visible and the text tinted only where the entry's key equals the stored key.
 * setPosition stores a new key and calls notifyDataSetChanged, and the list view then rebinds its
 * visible rows through getView. Until setPosition is called the stored key is 0, so an entry whose
 * key is 0 starts out checked.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.ZidianItemEntity;

import java.util.List;

/**
 * 商机类型单选: one type per row; the row whose dictKey equals the key given to setPosition shows
 * the check mark.
 */
public class PublishTypeAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ZidianItemEntity> list;
    /**
     * Compared by value with each entry's getDictKey(); if two entries share a key, both rows show
     * as checked.
     */
    private int dictKey;

    public PublishTypeAdapter(Context context, List<ZidianItemEntity> list) {
        this.context = context;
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_publish_type, null);
            holder = new ViewHolder(convertView);
            // Every row uses the same icon, so it is set once at inflation and each bind only
            // toggles its visibility.
            holder.ivCheck.setImageResource(R.mipmap.icon_duihao);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ZidianItemEntity entity = list.get(position);
        holder.tvType.setText(entity.getDictValue());
        // Both branches set visibility and color, so a recycled row loses an earlier check mark.
        if (entity.getDictKey() == dictKey) {
            holder.ivCheck.setVisibility(View.VISIBLE);
            // The colors come from the context's resources on each bind, so the context passed to
            // the constructor must stay usable while the list is shown.
            holder.tvType.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the text doesn't shift when
            // the mark moves to another row.
            holder.ivCheck.setVisibility(View.INVISIBLE);
            holder.tvType.setTextColor(context.getResources().getColor(R.color.biaoziti));
        }
        return convertView;
    }

    /**
     * Marks the entry with this dictKey and redraws the rows.
     */
    public void setPosition(int dictKey) {
        this.dictKey = dictKey;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView tvType;
        ImageView ivCheck;

        ViewHolder(View view) {
            tvType = (TextView) view.findViewById(R.id.tv_publish_type);
            ivCheck = (ImageView) view.findViewById(R.id.iv_publish_type);
        }
    }
}
