/*
 * Binds score history entries to list rows, keeping each row's three text views in a holder stored
 * in the row's tag. Each bind writes the title, the formatted creation date and the signed change.
 * Because all three are rewritten every time, a recycled row keeps nothing from its previous
 * entry.
 */
package com.elrevio.project.better.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.ScoreListEntity;
import com.elrevio.project.commonpart.utils.Utils;

import java.util.List;

/**
 * 积分明细: what the points were for, when, and the change, e.g. "+5" or "-10". The list is kept
 * as given; the screen refills it and notifies.
 */
public class ScoreListAdapter extends BaseAdapter {
    private List<ScoreListEntity> list;

    public ScoreListAdapter(List<ScoreListEntity> list) {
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
            // The constructor takes no context, so the inflater is taken from the parent's context
            // each time a row is created.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scorelist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ScoreListEntity entity = list.get(position);
        holder.tvTitle.setText(entity.getTitle());
        holder.tvTime.setText(Utils.formantDateby(entity.getCreateDate()));
        int integration = entity.getIntegration();
        // Only positive values get an explicit plus; a negative number already carries its minus
        // from string conversion, and zero gets no sign: 20 gives "+20", -3 gives "-3", 0 gives
        // "0".
        holder.tvScore.setText(integration > 0 ? "+" + integration : "" + integration);
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvScore;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_score_title);
            tvTime = (TextView) view.findViewById(R.id.tv_score_time);
            tvScore = (TextView) view.findViewById(R.id.tv_score_num);
        }
    }
}
