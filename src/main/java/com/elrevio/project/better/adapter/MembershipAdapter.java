/*
 * Lists membership rules, each row showing a RuleMembersEntity's title and its text from
 * item_vip_rules. The two TextViews are found once per inflated row and cached in a ViewHolder
 * tag. getView fills both from the entry at the current position.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.RuleMembersEntity;

import java.util.List;

/**
 * 会员规则: a title and its text for each rule.
 */
public class MembershipAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Held by reference and must be non-null, because getCount reads its size.
     */
    private List<RuleMembersEntity> list;

    public MembershipAdapter(Context context, List<RuleMembersEntity> list) {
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
            convertView = inflater.inflate(R.layout.item_vip_rules, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both fields are written on each bind so a recycled row shows only this rule; for
        // example, position 0 shows the first rule's title and text.
        RuleMembersEntity rule = list.get(position);
        holder.tvTitle.setText(rule.getTitle());
        holder.tvContext.setText(rule.getContext());
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvContext;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_vip_rules_title);
            tvContext = (TextView) view.findViewById(R.id.tv_vip_rules_context);
        }
    }
}
