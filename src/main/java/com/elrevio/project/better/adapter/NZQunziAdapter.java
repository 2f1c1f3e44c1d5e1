/*
 * Feeds a list of circles into a list view. Each row shows a circle's logo, name, introduction,
 * member count and a button whose label depends on membership. getView reuses recycled row views
 * through the ViewHolder kept in the view's tag, then fills each field from circleList at that
 * position. The type passed to the constructor decides whether the button is shown. Button taps go
 * to the IQuziCallback with the row position, so the caller maps that position back to its own
 * list.
 */
package com.elrevio.project.better.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.CircleEntity;
import com.elrevio.project.commonpart.interf.IQuziCallback;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.flyco.roundview.RoundTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class NZQunziAdapter extends BaseAdapter {

    /**
     * This is the list object the caller passed in, held by reference.
     */
    private List<CircleEntity> circleList;
    IQuziCallback mCallback;
    ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * A value of 0 hides the join/enter button on every row; any other value shows it.
     */
    int type;

    public NZQunziAdapter(List<CircleEntity> circleList, int type, IQuziCallback mCallback) {
        this.circleList = circleList;
        this.mCallback = mCallback;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving zero rows instead of an exception.
        return circleList != null && circleList.size() > 0 ? circleList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the CircleEntity.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_careercircle_new, null);
            holder = new ViewHolder(convertView);
            // The holder is kept in the tag so that a recycled convertView skips the id lookups in
            // the else branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.itemCircleTitle.setText(circleList.get(position).getCircleName());
        imageLoader.displayImage(circleList.get(position).getCircleLogo(), holder.ivItemCircle, ImageLoaderOption.DisplayImageOptions());
        holder.itemCircleXontent.setText(circleList.get(position).getIntroduce());
        String num = circleList.get(position).getMemberNum() + "";
        // Shows the member-count prefix followed by memberNum/memberMaxNum. For example, 12
        // members out of a maximum of 50 display as 12/50 after the prefix.
        holder.itemCircleZhiwei.setText(TextUtils.isEmpty(num) ? "" : "圈子成员:" + circleList.get(position).getMemberNum() + "/" + circleList.get(position).getMemberMaxNum());
        if (type == 0)
            holder.itemCircleAppley.setVisibility(View.GONE);
        else
            holder.itemCircleAppley.setVisibility(View.VISIBLE);
        // A getIsExit value of 0 gives the apply-to-join label and any other value gives the
        // enter-circle label. The text is set even when type hides the button.
        holder.itemCircleAppley.setText(circleList.get(position).getIsExit() == 0 ? "申请加入" : "进入圈子");
        // A new listener is attached on every call, so a recycled view reports the position it
        // currently shows. mCallback must be non-null by the time a button is tapped.
        holder.itemCircleAppley.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.mCallBack(position, v);
            }
        });

        return convertView;
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind through the matching ViewBinder, so these
     * ids must exist in item_careercircle_new.
     */
    static class ViewHolder {
        @Bind(R.id.iv_item_circle)
        RoundedImageView ivItemCircle;
        @Bind(R.id.item_circle_title)
        TextView itemCircleTitle;
        @Bind(R.id.item_circle_appley)
        RoundTextView itemCircleAppley;
        @Bind(R.id.item_circle_xontent)
        TextView itemCircleXontent;
        @Bind(R.id.item_circle_zhiwei)
        TextView itemCircleZhiwei;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
