/*
 * Shows business feedback entries, one row per BusinessFeedbackEntity, with the company name,
 * creation date, content and an icon chosen by feedback type. getView recycles rows through a
 * tagged ViewHolder. It re-sets every field on each call, so a reused row keeps nothing from its
 * previous entry.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.BusinessFeedbackEntity;

import java.util.ArrayList;

public class BusinessFeedbackAdapter extends BaseAdapter {
    private LayoutInflater flater;
    /**
     * Kept by reference and indexed directly by getCount, getItem and getView, so it must not be
     * null.
     */
    private ArrayList<BusinessFeedbackEntity> feedbacks;
    private ArrayList<String> url = new ArrayList<>();

    public BusinessFeedbackAdapter(Context context, ArrayList<BusinessFeedbackEntity> feedbacks) {
        flater = LayoutInflater.from(context);
        this.feedbacks = feedbacks;
    }

    @Override
    public int getCount() {
        return feedbacks.size();
    }

    @Override
    public Object getItem(int position) {
        return feedbacks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            // Inflated without a parent, so the root layout params in item_businessfeedback are
            // not applied.
            view = flater.inflate(R.layout.item_businessfeedback, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BusinessFeedbackEntity feedback = feedbacks.get(position);

        holder.tvTitle.setText(feedback.getEname());
        holder.tvDate.setText(feedback.getCreateDate());

        holder.tvInfo.setText(feedback.getFeedbackContent());
        // The type picks the icon: 0 examine, 1 phone, 2 invitation and 3 offer. Any other value,
        // negatives included, falls through to the inappropriate icon.
        int type =feedback.getFeedbackType();
        if(type==0){
            holder.imgUrl.setImageResource(R.mipmap.feedback_btn_examine);
        }else if(type==1){
            holder.imgUrl.setImageResource(R.mipmap.feedback_btn_phone);
        }else if(type==2){
            holder.imgUrl.setImageResource(R.mipmap.feedback_btn_invitation);
        }else if(type==3){
            holder.imgUrl.setImageResource(R.mipmap.feedback_btn_offer);
        }else {
            holder.imgUrl.setImageResource(R.mipmap.feedback_btn_inappropriate);
        }

        return view;
    }

    /**
     * Its constructor binds the four fields through ButterKnife, so it must receive a view
     * inflated from item_businessfeedback.
     */
    static class ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvDate)
        TextView tvDate;
        @Bind(R.id.img_url)
        ImageView imgUrl;
        @Bind(R.id.tvInfo)
        TextView tvInfo;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
