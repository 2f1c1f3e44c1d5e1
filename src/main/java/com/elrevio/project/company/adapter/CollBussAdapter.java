/*
 * Shows a list of CollBussEntity items as rows built from item_business_college, reusing recycled
 * rows through a ButterKnife-bound ViewHolder kept in each row's tag. getView fills a row's
 * avatar, title, date, type label and content from the entity at that position.
 */
package com.elrevio.project.company.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.DottedRectangleTextView;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.Utils;
import com.elrevio.project.company.entity.CollBussEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CollBussAdapter extends BaseAdapter {
    /**
     * May be null, in which case getCount reports 0 rows and getView is never asked for one.
     */
    List<CollBussEntity> entity;
    ImageLoader imageLoader;
    public  CollBussAdapter(List<CollBussEntity> entity){
        this.entity=entity;
        imageLoader=ImageLoader.getInstance();
    }
    @Override
    public int getCount() {
        return entity==null?0:entity.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position rather than the entity, so callers must read entity themselves.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A fresh row gets its holder created and stored as the tag, and a recycled row reuses it,
        // so the id lookups run once per row view.
        if(view==null){
            // Inflating with a null parent means the layout's root layout parameters are not
            // applied against viewGroup.
            view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_business_college,null);
            holder= new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder= (ViewHolder) view.getTag();

        }
        holder.itemTvPersonName.setText(entity.get(i).getTitle());
        imageLoader.displayImage(entity.get(i).getHead(), holder.rvItemBusinessPerson, ImageLoaderOption.DisplayImageOptions());
        // Converts the stored yyyy-MM-dd text to a Date, then formats it as yyyy.MM.dd for
        // display.
        holder.itemTvDate.setText(Utils.dateToStr("yyyy.MM.dd",Utils.stringToDate(entity.get(i).getCreateDate(),"yyyy-MM-dd")));

        // 1 = 投资, 2 = 融资, 其他 = 资源
        String publicType=entity.get(i).getPublicType()==1?"投资":(entity.get(i).getPublicType()==2?"融资":"资源");

        // The type label computed above goes into the duty text view.
        holder.itemTvPersonDuty.setText(publicType);
        holder.itemTvPersonContext.setText(entity.get(i).getContent());
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.rv_item_business_person)
        RoundedImageView rvItemBusinessPerson;
        @Bind(R.id.item_tv_person_name)
        TextView itemTvPersonName;
        @Bind(R.id.drt_public_type)
        DottedRectangleTextView drtPublicType;
        @Bind(R.id.item_tv_date)
        TextView itemTvDate;
        @Bind(R.id.item_tv_person_duty)
        TextView itemTvPersonDuty;
        @Bind(R.id.item_tv_person_context)
        TextView itemTvPersonContext;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
