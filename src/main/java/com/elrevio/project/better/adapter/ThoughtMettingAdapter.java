/*
 * Shows ThoughMettingEntity items as rows with an image, title, presenter title, presenter name, a
 * viewer count and a price. The list is supplied later through setData, and getView reads the item
 * afresh for every bind, loading the image through the shared ImageLoader instance.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.ThoughMettingEntity;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ThoughtMettingAdapter extends BaseAdapter {
    Context  context;
    /**
     * Stays null until setData; getCount reports 0 meanwhile, so the list asks for no rows.
     */
    List<ThoughMettingEntity> data;
    ImageLoader imageLoader = ImageLoader.getInstance();
    public ThoughtMettingAdapter(Context context) {
    this.context =context;
    }

    /**
     * Replaces the reference without notifying the list, so callers refresh it after setting new
     * data.
     */
    public void setData(List<ThoughMettingEntity> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null?0:data.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the index itself, not the entity.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder  viewHolder = null;

        if(view==null){
            view= View.inflate(context, R.layout.item_ui_thoughtmetting,null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }


        String imgUrl=  data.get(i).getRecommendImg();
        // Called on every bind so a recycled image view is pointed at this row's URL.
        imageLoader.displayImage(imgUrl, viewHolder.thinkimg, ImageLoaderOption.DisplayImageOptions());
        viewHolder.thinkname.setText(data.get(i).getTitile());
        viewHolder.thinkpostion.setText(data.get(i).getPresenterTitle());
        // With a want count of 12 this reads "12人见过".
        String pople = data.get(i).getWantNum() + "人见过";
        viewHolder.thinkpeople.setText(pople);
        // With a price of 200 this reads "￥200元/次"; the price is concatenated as is, with no
        // formatting.
        String mon ="￥"+data.get(i).getPrice()+"元/次";
        viewHolder.thinkmoney.setText(mon);

        viewHolder.chuangshi.setText(data.get(i).getPresenter());
        return view;
    }


    static class ViewHolder {
        @Bind(R.id.thinkimg)
        RoundedImageView thinkimg;
        @Bind(R.id.thinkname)
        TextView thinkname;
        @Bind(R.id.thinkpostion)
        TextView thinkpostion;
        @Bind(R.id.thinkpeople)
        TextView thinkpeople;
        @Bind(R.id.thinkmoney)
        TextView thinkmoney;
        @Bind(R.id.chuangshiren)
        TextView chuangshi;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
