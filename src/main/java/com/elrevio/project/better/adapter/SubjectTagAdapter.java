/*
 * Shows a list of HYEntity names as tag rows, with one row drawn as selected. getView fills each
 * row through a holder whose view is bound by ButterKnife, and setSelected picks which index gets
 * the selected background and text color.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.HYEntity;

import java.util.List;

/**
 * 标签适配器
 */
public class SubjectTagAdapter extends BaseAdapter {
    private LayoutInflater flater;
    private List<HYEntity> hyEntities;

    private Context context;
    /**
     * Defaults to 0, so the first tag is shown selected until setSelected says otherwise.
     */
    private int lable_id;

    public SubjectTagAdapter(Context context, List<HYEntity> hyEntities){
        flater = LayoutInflater.from(context);
        this.hyEntities = hyEntities;
        this.context = context;
    }
    @Override
    public int getCount() {
        return hyEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return  hyEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A holder is built only for a newly inflated row and is reused through the view's tag
        // afterwards.
        if(view == null){
            view = flater.inflate(R.layout.item_activitiestag,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder =(ViewHolder) view.getTag();
        }
        final  HYEntity hyEntity =hyEntities.get(position);

        holder.tvTag.setText(hyEntity.getName());

        // Background and color are set in both branches since a recycled row may still carry the
        // selected look; after setSelected(3), only row 3 uses category_selector.
        if(lable_id ==position){
            holder.tvTag.setBackgroundResource(R.drawable.category_selector);
            holder.tvTag.setTextColor(context.getResources().getColor(R.color.main_color));
        }else{
            holder.tvTag.setTextColor(context.getResources().getColor(R.color.hint_default));
            holder.tvTag.setBackgroundResource(R.drawable.category_selector_no);
        }
        return view;
    }
    /**
     * Does not refresh the list; the new selection appears once the rows are bound again.
     */
    public  void setSelected(int position){
       this.lable_id = position;
    }

    static class ViewHolder {
        @Bind(R.id.tvTag)
        TextView tvTag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

}
