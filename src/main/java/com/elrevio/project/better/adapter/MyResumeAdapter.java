/*
 * Shows a user's resumes as rows, each with a name, an update time, an open or secret state, a
 * recommended state and six clickable controls. Data arrives through setData, and every control
 * tap is forwarded through MyOnClick to the callback given at construction, along with the tapped
 * view, the resume id and the row position. Passing the view lets one callback serve all six
 * controls. setData does not redraw the list on its own.
 */
package com.elrevio.project.better.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.ResumeEntity;
import com.elrevio.project.commonpart.myview.IMyClickCallBack;

import java.util.List;

public class MyResumeAdapter extends BaseAdapter {

    private List<ResumeEntity> entity;
    private IMyClickCallBack mICallbcak;
    private View TvView;

    public MyResumeAdapter(IMyClickCallBack mIcallbcak) {
        this.mICallbcak = mIcallbcak;
    }


    /**
     * Stores the reference only; the caller must call notifyDataSetChanged for the list to show
     * the new data.
     */
    public void setData(List<ResumeEntity> entity) {
        this.entity = entity;
    }


    @Override
    public int getCount() {
        // A null list reports zero rows, so the adapter can be attached to a list before setData
        // is called.
        return (entity != null) ? entity.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the resume, so getItem(3) yields 3.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myresume, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.myresumeName.setText(entity.get(position).getName());
        //添加时间
        String time = "更新于 " + entity.get(position).getLastRefreshDate();
        holder.itemresumeTime.setText(time);
        Drawable mDraw = null;
        //保密 1开放；其余保密
        if (entity.get(position).getIsOpen() == 1) {
            holder.itemMyresumeBaomi.setText("开放");
            holder.itemresumeStatus.setText("可投递");
            mDraw = parent.getResources().getDrawable(R.mipmap.myresume_btn_unlock);
        } else {
            holder.itemresumeStatus.setText("");
            holder.itemMyresumeBaomi.setText("保密");
            mDraw = parent.getResources().getDrawable(R.mipmap.myresume_btn_lock);
        }
        // The left drawable is replaced on every bind, so a recycled row switches icons along with
        // its state.
        holder.itemMyresumeBaomi.setCompoundDrawablesWithIntrinsicBounds(mDraw, null, null, null);
        //1 是推荐 其余未推荐
        if (entity.get(position).getIsRecommend() == 1) {
            holder.itemMyresumeSetting.setText(parent.getResources().getString(R.string.better_four10));
        } else {
            holder.itemMyresumeSetting.setText(parent.getResources().getString(R.string.better_four11));
        }
        //点击事件
        holder.itemMyresumeRefresh.setOnClickListener(new MyOnClick(entity.get(position).getId(), position));
        holder.itemMyresumeSetting.setOnClickListener(new MyOnClick(entity.get(position).getId(), position));
        holder.itemMyresumeBaomi.setOnClickListener(new MyOnClick(entity.get(position).getId(), position));
        holder.itemMyresumeEdit.setOnClickListener(new MyOnClick(entity.get(position).getId(), position));
        holder.itemMyresumeDelete.setOnClickListener(new MyOnClick(entity.get(position).getId(), position));
        holder.myresumeYulan.setOnClickListener(new MyOnClick(entity.get(position).getId(), position));

        return convertView;
    }


    /**
     * Holds the resume id and row position for one control and hands them, with the tapped view,
     * to the shared callback when that control is clicked.
     */
    class MyOnClick implements View.OnClickListener {
        int postion, id;

        public MyOnClick(int id, int postion) {
            this.postion = postion;
            this.id = id;
        }


        @Override
        public void onClick(View v) {
            mICallbcak.click(v, id, postion);
        }
    }


    static class ViewHolder {
        @Bind(R.id.myresume_name)
        TextView myresumeName;
        @Bind(R.id.item_myresume_refresh)
        TextView itemMyresumeRefresh;
        @Bind(R.id.itemresume_time)
        TextView itemresumeTime;
        @Bind(R.id.itemresume_status)
        TextView itemresumeStatus;
        @Bind(R.id.myresume_yulan)
        LinearLayout myresumeYulan;
        @Bind(R.id.item_myresume_setting)
        TextView itemMyresumeSetting;
        @Bind(R.id.item_myresume_baomi)
        TextView itemMyresumeBaomi;
        @Bind(R.id.item_myresume_edit)
        TextView itemMyresumeEdit;
        @Bind(R.id.item_myresume_delete)
        TextView itemMyresumeDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
