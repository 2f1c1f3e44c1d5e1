/*
 * Feeds an AdapterView with job applications, one expandable row per PositionManagementEntity.
 * getView reuses a tagged ViewHolder and fills the title, salary, delivery date, city plus company
 * name, a seen or not-seen state parsed from the delivery status, and the logo through the shared
 * ImageLoader. Tapping a row's top layout flips that entry's isopen flag and calls
 * notifyDataSetChanged, so the next getView pass shows or hides the tracking section. The expanded
 * state therefore lives in the entities, not in the recycled views.
 */
package com.elrevio.project.better.adapter;

import android.animation.LayoutTransition;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.elrevio.project.commonpart.utils.Utils;
import com.elrevio.project.company.entity.PositionManagementEntity;
import com.flyco.roundview.RoundLinearLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ApplyJobAdapter extends BaseAdapter {


    /**
     * Held as passed in and indexed directly by getCount and getView, so it must not be null and
     * every position maps straight to an entry.
     */
    private List<PositionManagementEntity> joblist;
    private ImageLoader imageLoader;


    @Override
    public int getCount() {
        return joblist.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public ApplyJobAdapter(Context mContext, List<PositionManagementEntity> list) {
        this.joblist = list;
        context = mContext;
        // This is the process-wide ImageLoader singleton, so it has to be configured before
        // getView calls displayImage.
        imageLoader = ImageLoader.getInstance();

    }

    private Context context;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with a null root, so the root layout params declared in item_applyjob are
            // not applied against parent.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_applyjob, null);
            holder = new ViewHolder(convertView);
            // The holder is stored on the row so that a recycled convertView skips the view
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A fresh LayoutTransition is set on every bind, so toggling the tracking section's
        // visibility animates.
        LayoutTransition layoutTra = new LayoutTransition();
        holder.TrackingResumeslayout.setLayoutTransition(layoutTra);
        // Captured as final so the click listener below toggles this row's entity; because each
        // bind replaces the listener, a recycled row never toggles its previous entry.
        final PositionManagementEntity applyJobEntity = joblist.get(position);


        holder.toplayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (applyJobEntity.isopen()) {
                    applyJobEntity.setIsopen(false);
                } else {
                    applyJobEntity.setIsopen(true);

                }
                // Redraws the visible rows; the visibility branch below then reads the new flag.
                notifyDataSetChanged();
            }
        });
        // Visibility is set on every call, not only after inflating, because a recycled row may
        // still carry the previous entry's expanded state.
        if (applyJobEntity.isopen()) {
            holder.TrackingResumeslayout.setVisibility(View.VISIBLE);
        } else {
            holder.TrackingResumeslayout.setVisibility(View.GONE);
        }


        if (applyJobEntity != null) {
            holder.jobtitle.setText(applyJobEntity.getJobTitle());
            // For example, an empty or null salary becomes 不限, 面议 stays as it is, and 5000-8000
            // becomes ￥5000-8000.
            String st = applyJobEntity.getSalaryText();
            if (TextUtils.isEmpty(st)) {
                st = "不限";
            } else {
                if (!"面议".equals(st)) {
                    st = "￥" + st;
                }
            }
            holder.jobPrice.setText(st);

            // touditime shows the delivery date through Utils.formantDateby2, while seetime below
            // shows the same value as the raw string.
            holder.touditime.setText(Utils.formantDateby2(applyJobEntity.getDeliveryDate()));

            // City and company name are joined with no separator and a missing part becomes empty,
            // so city Shanghai with no company name reads just Shanghai.
            StringBuffer sb = new StringBuffer();
            String ss = "";
            if (TextUtils.isEmpty(applyJobEntity.getCityText())) {
                ss = "";
            } else {
                ss = applyJobEntity.getCityText();
            }
            sb.append(ss);

            String ename = "";
            if (TextUtils.isEmpty(applyJobEntity.getEname())) {
                ename = "";
            } else {
                ename = applyJobEntity.getEname();
            }
            sb.append(ename);
            holder.companyName.setText(sb.toString());

            int status = 0;
            // Whatever StringUtils.isInteger rejects, including null or text, counts as status 0;
            // an accepted value such as "2" is parsed and shows as seen below.
            String tracking = applyJobEntity.getDeliveryStatus();
            boolean isNum = StringUtils.isInteger(tracking);
            if (isNum) {
                status = Integer.parseInt(tracking);
            } else {
                status = 0;
            }
            holder.seetime.setText(applyJobEntity.getDeliveryDate());


            // Statuses 1 and 2 both count as seen. Any other value shows the not-seen label and
            // icon, as a new row does.
            if (status == 0) {
                holder.seestatustxt.setText("未查看");
                holder.seestatusimage.setImageResource(R.mipmap.btn_seenot);


            } else if (status == 1 || status == 2) {
                holder.seestatustxt.setText("已查看");
                holder.seestatusimage.setImageResource(R.mipmap.btn_see);
            } else {
                holder.seestatustxt.setText("未查看");
                holder.seestatusimage.setImageResource(R.mipmap.btn_seenot);
            }


            String url = applyJobEntity.getLogo();

            // The URL and the ImageView are handed to the loader with options from
            // ImageLoaderOption; this runs on every bind, so a recycled row is pointed at the
            // current entry's logo.
            imageLoader.displayImage(url, holder.jobLogo, ImageLoaderOption.DisplayImageOptions());

        }


        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.jobLogo)
        RoundedImageView jobLogo;
        @Bind(R.id.jobtitle)
        TextView jobtitle;
        @Bind(R.id.touditime)
        TextView touditime;
        @Bind(R.id.companyName)
        TextView companyName;
        @Bind(R.id.job_price)
        TextView jobPrice;
        @Bind(R.id.Trackingstatusimage)
        ImageView Trackingstatusimage;
        @Bind(R.id.Trackingstatustxt)
        TextView Trackingstatustxt;
        @Bind(R.id.seestatusimage)
        ImageView seestatusimage;
        @Bind(R.id.seestatustxt)
        TextView seestatustxt;
        @Bind(R.id.toudiStatus)
        TextView toudiStatus;
        @Bind(R.id.statustxt)
        TextView statustxt;
        @Bind(R.id.seetime)
        TextView seetime;

        @Bind(R.id.Tracking_resumeslayout)
        LinearLayout TrackingResumeslayout;


        @Bind(R.id.toplayout)
        RoundLinearLayout toplayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }


    }
}
