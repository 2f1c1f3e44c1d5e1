/*
 * Shows subscription entries from a list of SubsciberEntity, one inflated item_worksubscription
 * row each, and reuses rows through a ViewHolder stored in the view's tag. Count, item and id come
 * straight from the list and the position. The list given to the constructor is therefore read
 * live and must not be null.
 */
package com.elrevio.project.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.SubsciberEntity;
import com.elrevio.project.commonpart.utils.Utils;

import java.util.List;

public class WorkSubscriptionAdapter extends BaseAdapter {
    private List<SubsciberEntity> subentity;
    /**
     * Created once from the constructor's context and used for every new row.
     */
    private LayoutInflater flater;
    private int count;
    private Context context;

    public WorkSubscriptionAdapter(Context context, List<SubsciberEntity> subentity) {
        flater = LayoutInflater.from(context);
        this.context = context;
        this.subentity = subentity;
    }

    @Override
    public int getCount() {
        return subentity.size();
    }

    @Override
    public Object getItem(int position) {
        return subentity.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // A null view means there is no row to reuse, so one is inflated and its holder bound
        // once. Later calls recover the holder from the tag.
        if (view == null) {
            view = flater.inflate(R.layout.item_worksubscription, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        SubsciberEntity subent = subentity.get(position);
        holder.tvTitle.setText(subent.getRssName());
        // Only the create date passes through Utils.formantyear; the other four texts are set
        // exactly as the entity's getters return them.
        holder.tvDate.setText(Utils.formantyear(subent.getCreateDate()));
        holder.tvDiQu.setText(subent.getRegionText());
        holder.tvJingYan.setText(subent.getJobExperienceText());
        holder.tvXueLi.setText(subent.getDegreeText());
        return view;
    }

    static class ViewHolder {

        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvDate)
        TextView tvDate;
        @Bind(R.id.tvDiQu)
        TextView tvDiQu;
        @Bind(R.id.tvJingYan)
        TextView tvJingYan;
        @Bind(R.id.tvXueLi)
        TextView tvXueLi;
        @Bind(R.id.vLine)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
