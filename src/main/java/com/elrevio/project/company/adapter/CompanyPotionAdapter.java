/*
 * Lists company job postings as item_jobitem2 rows. Data is set after construction through
 * setData, and rows are reused with a ButterKnife-bound ViewHolder stored in each row's tag.
 * getView formats salary, location, experience, degree and date for each posting, and shows a
 * reward icon when the posting has one.
 */
package com.elrevio.project.company.adapter;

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
import com.elrevio.project.commonpart.utils.Utils;
import com.elrevio.project.company.entity.CompanyPostionEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CompanyPotionAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<CompanyPostionEntity> entity;
    private ImageLoader imageLoader;
    public CompanyPotionAdapter (Context context){
       this.mContext = context;
        inflater=LayoutInflater.from(context);
        imageLoader=ImageLoader.getInstance();

    }
    @Override
    public int getCount() {
        // Until setData supplies a list, the count is 0, so getView is not called with a null
        // entity.
        return entity==null?0:entity.size();
    }

    /**
     * This only replaces the list. The visible rows refresh only when the caller calls
     * notifyDataSetChanged.
     */
    public void setData(List<CompanyPostionEntity> entity) {
        this.entity =entity;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view==null)
        {
            view=inflater.inflate(R.layout.item_jobitem2,null);
            holder= new ViewHolder(view);
            view.setTag(holder);
        }else
        {
            holder=(ViewHolder) view.getTag();

        }

        holder.jobtitleName.setText(entity.get(i).getJobTitle());
        // "面议" and "不限" are shown as they are, "0" is shown as 不限, and any other value gets a ￥
        // prefix, so "5000" becomes "￥5000". A null or empty salary clears the text so a recycled
        // row does not keep an old price.
        if(!TextUtils.isEmpty(entity.get(i).getSalary())) {
            if (entity.get(i).getSalary().equals("面议")) {
                holder.jodprice.setText("面议");
            } else if (entity.get(i).getSalary().equals("不限")) {
                holder.jodprice.setText("不限");
            } else if (entity.get(i).getSalary().equals("0")) {
                holder.jodprice.setText("不限");
            } else {
                String moneystr = "￥" + entity.get(i).getSalary();
                holder.jodprice.setText(moneystr);
            }
        } else {
            holder.jodprice.setText("");
        }

        holder.workplaceName.setText(entity.get(i).getCity());
        holder.workyearnum.setText(entity.get(i).getJobExperienceText());
        holder.qualifications.setText(entity.get(i).getDegree());
        holder.getDate.setText(Utils.formantDateby(entity.get(i).getCreateDate()));

        // Both branches set the visibility because a recycled row may still show the icon from an
        // earlier posting.
        if(entity.get(i).getIsReward()>0){
            holder.shang.setVisibility(View.VISIBLE);
        }else{
            holder .shang.setVisibility(View.GONE);
        }

        return view;
    }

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
        @Bind(R.id.getDate)
        TextView getDate;
        @Bind(R.id.shang)
        ImageView shang;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
