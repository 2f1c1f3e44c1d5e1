/*
 * Binds message records to list rows that show title, content and creation time. Each row's text
 * views sit in a holder stored in its tag, so recycled rows skip the view lookups. The constructor
 * takes the list first and the context second. It keeps the list by reference, so getCount and
 * getView always read its current contents.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.CommentInfo;
import com.elrevio.project.commonpart.utils.Utils;

import java.util.List;

/**
 * 系统消息: title, text and time of each message. The list is kept as given; the screen refills
 * it and notifies.
 */
public class SystemMessageAdapter extends BaseAdapter {
    private List<CommentInfo> list;
    private LayoutInflater inflater;

    public SystemMessageAdapter(List<CommentInfo> list, Context context) {
        this.list = list;
        // Only the inflater is kept from the context; no other use of it is made after
        // construction.
        this.inflater = LayoutInflater.from(context);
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
            // A null parent means the row root's layout width and height attributes are not
            // applied.
            convertView = inflater.inflate(R.layout.item_systemmessage, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommentInfo info = list.get(position);
        holder.tvTitle.setText(info.getTitle());
        holder.tvContent.setText(info.getContent());
        // createDate arrives as a string and is formatted at bind time, so the entity keeps the
        // raw value.
        holder.tvTime.setText(Utils.formantDateby(info.getCreateDate()));
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        TextView tvTime;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_systemmessage_title);
            tvContent = (TextView) view.findViewById(R.id.tv_systemmessage_content);
            tvTime = (TextView) view.findViewById(R.id.tv_systemmessage_time);
        }
    }
}
