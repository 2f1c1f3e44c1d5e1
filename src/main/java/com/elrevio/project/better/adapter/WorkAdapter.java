/*
 * Feeds an AdapterView from a list of PositionManagementEntity, one row per entry, built from the
 * item_workjob layout. getView inflates a row only when no recycled view is passed in. It stores a
 * ButterKnife-bound ViewHolder as that row's tag and reads the holder back from the tag on reuse.
 * It then fills the text views from the entry at that position and hands the logo URL to the
 * shared ImageLoader. The adapter keeps the caller's list by reference, so changes to it show once
 * the widget asks for rows again.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.Utils;
import com.elrevio.project.company.entity.PositionManagementEntity;
import com.flyco.roundview.RoundLinearLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class WorkAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference, not copied; getCount reads its size directly, so it must not be null.
     */
    private List<PositionManagementEntity> joblist;
    private ImageLoader imageLoader;

    public WorkAdapter(Context mContext, List<PositionManagementEntity> joblist) {
        super();
        this.joblist = joblist;
        this.context = mContext;
        imageLoader = ImageLoader.getInstance();
    }

    public int getCount() {
        return joblist.size();
    }

    public Object getItem(int position) {
        return position;
    }

    /**
     * Row ids are the positions themselves, so an id follows the slot, not the entry, when the
     * list changes.
     */
    public long getItemId(int position) {
        return position;
    }


    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is free for reuse. The code inflates one, binds its
        // views once through the holder, and keeps the holder in the tag so later reuse skips the
        // id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workjob, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null entry skips all the text updates, so a reused row keeps the texts of whatever
        // entry it showed before.
        PositionManagementEntity applyJobEntity = joblist.get(position);
        if (applyJobEntity != null) {
            holder.jobtitle.setText(applyJobEntity.getJobTitle());
            // Shows the last refresh date when it is non-empty, otherwise the creation date;
            // Utils.formantDateby2 formats either one.
            holder.touditime.setText(TextUtils.isEmpty(applyJobEntity.getLastRefrdeshDate()) ? Utils.formantDateby2(applyJobEntity.getCreateDate()) : Utils.formantDateby2(applyJobEntity.getLastRefrdeshDate()));
            holder.jobadress.setText(applyJobEntity.getRegionText());
            // The company and degree texts carry their own " | " separator, so an empty value
            // drops the separator too. For example, a name N shows as " | N", and an empty name
            // shows as "".
            holder.jobcompany.setText(TextUtils.isEmpty(applyJobEntity.getEname()) ? "" : (" | " + applyJobEntity.getEname()));
            holder.jobnina.setText(applyJobEntity.getJobExperienceText());
            holder.jobxueli.setText(TextUtils.isEmpty(applyJobEntity.getDegreeText()) ? "" : (" | " + applyJobEntity.getDegreeText()));
            // For the salary, an empty value becomes "不限" (no limit) and "面议" (negotiable) is kept
            // as is. Any other value gets a ￥ prefix, so "5000" shows as "￥5000".
            String str = applyJobEntity.getSalaryText();
            if (TextUtils.isEmpty(str)) {
                str = "不限";
            } else if (!"面议".equals(str)) {
                str = "￥" + str;
            }
            holder.toudiStatus.setText(str);
        }
        // The loader is still called for a null entry, with a null URL. What it shows then depends
        // on ImageLoaderOption.DisplayImageOptions.
        String picUrl = applyJobEntity != null ? applyJobEntity.getLogo() : null;
        imageLoader.displayImage(picUrl,
                holder.jobLogo, ImageLoaderOption.DisplayImageOptions());

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.jobLogo)
        RoundedImageView jobLogo;
        @Bind(R.id.jobtitle)
        TextView jobtitle;
        @Bind(R.id.touditime)
        TextView touditime;
        @Bind(R.id.jobadress)
        TextView jobadress;
        @Bind(R.id.jobcompany)
        TextView jobcompany;
        @Bind(R.id.jobnina)
        TextView jobnina;
        @Bind(R.id.jobxueli)
        TextView jobxueli;
        @Bind(R.id.toudiStatus)
        TextView toudiStatus;
        @Bind(R.id.toplayout)
        RoundLinearLayout toplayout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
