/*
 * Shows resume entries as rows of item_company_index, reusing recycled rows through a
 * ButterKnife-bound ViewHolder. getView fills a row from three sources. The resume supplies a
 * truncated uname. Its job user info supplies avatar, gender icon, truncated name and optional
 * age. Its job intention supplies salary text. Every missing piece falls back to 未知 or a hidden
 * view, so recycled rows do not keep stale values.
 */
package com.elrevio.project.company.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.JobIntensionEntity;
import com.elrevio.project.better.entity.JobUserInfoEntity;
import com.elrevio.project.better.entity.ResumeEntity;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CompanyIndexAdapter extends BaseAdapter {

    private final Context context;
    private final List<ResumeEntity> list;
    private final ImageLoader imageLoader;

    /**
     * list must not be null, because getCount and getView read it directly.
     */
    public CompanyIndexAdapter(Context context, List<ResumeEntity> list) {
        this.context = context;
        this.list = list;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Unlike the other adapters here, this returns the actual entity at the position.
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        // A new row stores its holder as the tag, and recycled rows fetch it back, so ids are
        // looked up only once per row view.
        if (view == null) {
            view = View.inflate(context, R.layout.item_company_index, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        ResumeEntity rue = list.get(i);
        // A null entry leaves the row's views exactly as they were, including any values from a
        // recycled row.
        if (rue != null) {
            JobUserInfoEntity jobUserInfo = rue.getJobUserInfo();

            // getUname must not return null, because length is read unconditionally. A
            // 12-character name shows as its first 10 characters plus "...", giving 13 characters
            // in total.
            String dutyName=rue.getUname();
            if(dutyName.length()>10)
            {
                dutyName=dutyName.substring(0,10)+"...";
            }
            vh.itemTvDuty.setText(dutyName);
            // Avatar, gender, name and age come from job user info; without it they are cleared and
            // the name reads 未知. sex 1 shows the boy icon, and any other value shows the girl icon.
            if (jobUserInfo != null) {
                //设置头像
                imageLoader.displayImage(jobUserInfo.getImgPath(), vh.itemRivPerson, ImageLoaderOption.DisplayImageOptionsForPeople());
                //设置性别
                if (jobUserInfo.getSex() == 1) {
                    vh.itemIvGender.setImageResource(R.mipmap.btn_boy);
                } else {
                    vh.itemIvGender.setImageResource(R.mipmap.btn_girl);
                }
                //设置用户名
                String userName;
                if (!TextUtils.isEmpty(jobUserInfo.getName())) {
                    userName = jobUserInfo.getName();
                } else {
                    userName = "未知";
                }
                // Names longer than 8 characters are cut the same way. For example, a 9-character
                // name shows 8 characters plus "...".
                if(userName.length()>8)
                {
                    userName=userName.substring(0,8)+"...";
                }
                vh.itemTvPerson.setText(""+ userName);
                //设置年龄
                if (jobUserInfo.getAge() != 0) {
                    vh.itemTvAge.setVisibility(View.VISIBLE);
                    vh.viewAgeLine.setVisibility(View.VISIBLE);
                    vh.itemTvAge.setText(jobUserInfo.getAge() + "岁");
                } else {
                    vh.itemTvAge.setVisibility(View.GONE);
                    vh.viewAgeLine.setVisibility(View.GONE);
                }
            } else {
                // Every person field is reset here so that a reused row cannot show the previous
                // person's avatar, gender or age.
                imageLoader.displayImage(null, vh.itemRivPerson, ImageLoaderOption.DisplayImageOptionsForPeople());
                vh.itemIvGender.setImageDrawable(null);
                vh.itemTvPerson.setText("未知");
                vh.itemTvAge.setVisibility(View.GONE);
                vh.viewAgeLine.setVisibility(View.GONE);
            }
            //设置薪资
            JobIntensionEntity jie = rue.getJobIntension();
            if (jie != null) {
                // A null or empty salary text is shown as 未知, just like a missing job intention.
                vh.itemTvMoney.setText(!TextUtils.isEmpty(jie.getSalaryText()) ? jie.getSalaryText() : "未知");
            }else{
                vh.itemTvMoney.setText("未知");
            }

        }
        return view;
    }


    static class ViewHolder {
        @Bind(R.id.item_tv_duty)
        TextView itemTvDuty;
        @Bind(R.id.item_iv_gender)
        ImageView itemIvGender;
        @Bind(R.id.item_tv_person)
        TextView itemTvPerson;
        @Bind(R.id.item_tv_age)
        TextView itemTvAge;
        @Bind(R.id.view_age_line)
        View viewAgeLine;
        @Bind(R.id.item_tv_money_sign)
        TextView itemTvMoneySign;
        @Bind(R.id.item_tv_money)
        TextView itemTvMoney;
        @Bind(R.id.item_riv_person)
        RoundedImageView itemRivPerson;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
