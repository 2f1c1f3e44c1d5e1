/*
 * Shows job search results, one row per SearchPostionEntity. getView reuses recycled rows through
 * a ViewHolder kept in the row's tag and loads the logo through the shared Universal Image Loader
 * instance. It then formats the salary, location, hire count, refresh date and reward badge from
 * the entity's fields.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.SearchPostionEntity;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SearchPotionAdapter extends BaseAdapter {
    private List<SearchPostionEntity> entitys;
    private LayoutInflater inflater;
    /**
     * The process-wide loader instance, fetched once in the constructor and used for every row's
     * logo.
     */
    private final ImageLoader imageLoader;

    public SearchPotionAdapter(Context mContext, List<SearchPostionEntity> entitys) {
        this.entitys = entitys;
        this.inflater = LayoutInflater.from(mContext);
        imageLoader=ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return entitys.size();
    }

    @Override
    public Object getItem(int position) {
        return entitys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder=null;
        if(null==convertView){
            convertView=inflater.inflate(R.layout.item_jobitem,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else{
            holder=(ViewHolder)convertView.getTag();
        }

        SearchPostionEntity entity=entitys.get(position);

        String imgurl=entity.getLogo();
        imageLoader.displayImage(imgurl,holder.jobLogo, ImageLoaderOption.DisplayImageOptions());
        holder.jobtitleName.setText(entity.getJobTitle());

        // The two literal salary values are shown as they are. Any other non-empty text gets a
        // currency sign, e.g. "5000-8000" becomes "￥5000-8000", and empty text clears the field.
        // This check calls equals on the text, so it expects a non-null value.
        if (entity.getSalaryText().equals("面议")||entity.getSalaryText().equals("不限")) {
            holder.jodprice.setText(entity.getSalaryText());
        } else {
            if (!TextUtils.isEmpty(entity.getSalaryText())) {

                holder.jodprice.setText(String.valueOf("￥"+ entity.getSalaryText()));
            } else {
                holder.jodprice.setText("");
            }
        }

        // The district is optional and is appended to the city with no separator, e.g. city "ab"
        // and district "cd" give "abcd".
        String district="";
        if (!TextUtils.isEmpty(entity.getDistrictText())) {
         district=entity.getDistrictText();
        }
        holder.workplaceName.setText(String.valueOf(entity.getCityText()+ district));
        holder.workyearnum.setText(entity.getJobExperienceText());
        holder.qualifications.setText(entity.getDegreeText());

        holder.companyName.setText(entity.getEname());

        String hireNum;

        // Counts from 1 to 999 are shown as a number, e.g. 5 gives "招聘人数:5人"; 0, negative values,
        // and 1000 or more show the indefinite wording instead.
        if (entity.getHireNum() > 0 && entity.getHireNum() < 1000) {
            hireNum = "招聘人数:" + entity.getHireNum() + "人";
        } else {
            hireNum = "招聘人数:若干";
        }

        holder.getpopNum.setText(hireNum);
        holder.getDate.setText(Utils.formantyear(entity.getLastRefreshDate()));
        // The badge's visibility is set in both branches, because a recycled row may still show it
        // from another entry.
        if (entity.getIsReward() > 0) {
            holder.shang.setVisibility(View.VISIBLE);
        } else {

            holder.shang.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds one row's views; ButterKnife fills the fields from the view passed to the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.jobtitleName)
        TextView jobtitleName;
        @Bind(R.id.jodprice)
        TextView jodprice;
        @Bind(R.id.workplaceName)
        TextView workplaceName;
        @Bind(R.id.workyearnum)
        TextView workyearnum;
        @Bind(R.id.qualifications)
        TextView qualifications;
        @Bind(R.id.jobLogo)
        RoundedImageView jobLogo;
        @Bind(R.id.companyName)
        TextView companyName;
        @Bind(R.id.getpopNum)
        TextView getpopNum;
        @Bind(R.id.getDate)
        TextView getDate;
        @Bind(R.id.shang)
        ImageView shang;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
