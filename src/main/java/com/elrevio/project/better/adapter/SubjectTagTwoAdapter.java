/*
 * Shows HYEntity names as buttons, drawing one selected index differently and passing taps to an
 * ICallBack. Taps do not change the selection here: the callback only receives the tapped index,
 * and whoever holds the adapter decides whether to call selectPosition and redraw. getView reuses
 * row views through a ButterKnife-bound holder stored in the view's tag.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.HYEntity;

import java.util.List;

/**
 * 标签适配器，点击通过 ICallBack 回调
 */

public class SubjectTagTwoAdapter extends BaseAdapter {



    private LayoutInflater flater;
    private List<HYEntity> hyEntities;
    private Context context;
    private ICallBack callBack;
    /**
     * Starts at 0, so the first button is drawn selected before any call to selectPosition.
     */
    private int selectPosition;

    public SubjectTagTwoAdapter(Context context, List<HYEntity> hyEntities, ICallBack callBack){
        this.flater = LayoutInflater.from(context);
        this.context = context;
        this.hyEntities = hyEntities;
        this.callBack = callBack;
    }


    @Override
    public int getCount() {
        return hyEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return hyEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Stores the index only; buttons repaint when the list next rebinds its rows.
     */
    public void selectPosition(int position){
        this.selectPosition = position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder =null;
        if(view ==null){
            view =flater.inflate(R.layout.actiontagview,null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder =(ViewHolder) view.getTag();
        }
        final HYEntity hyEntity = hyEntities.get(position);

        viewHolder.tagBtn.setText(hyEntity.getName());

        // Both branches set background and color because buttons are recycled; after
        // selectPosition(1), button 1 shows tag_view_select with normal_color and the others
        // action_tag_view with biaocilder.
        if( selectPosition == position  ){
            viewHolder.tagBtn.setBackgroundResource(R.drawable.tag_view_select);
            viewHolder.tagBtn.setTextColor(context.getResources().getColor(R.color.normal_color));
        }else{
            viewHolder.tagBtn.setBackgroundResource(R.drawable.action_tag_view);
            viewHolder.tagBtn.setTextColor(context.getResources().getColor(R.color.biaocilder));
        }

        // Replaced on every bind so the callback gets the position this button currently shows,
        // not one from an earlier use of the view.
        viewHolder.tagBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.check(position);
            }
        });
        return view;
    }


    static class ViewHolder {
        @Bind(R.id.tag_btn)
        Button tagBtn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Receives the index of a tapped tag button.
     */
    public interface ICallBack{

        void check(int position);
    }
}
