/*
 * Fills each row of a list of the user's own published business posts from a list of
 * BussinessEntity, reusing rows through a ButterKnife-bound ViewHolder. getView sets a type badge,
 * text, date and an optional picture grid, then shows visit, like and comment counts. The edit
 * icon appears only for posts under an hour old. Edit and delete taps go to one IMyClickCallBack
 * together with the row position, and a tap on a picture opens Activity_ShowBigPhoto with the
 * whole picture list and the tapped index.
 */
package com.elrevio.project.company.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.ImageShowAdapter;
import com.elrevio.project.better.entity.BussinessEntity;
import com.elrevio.project.better.entity.CircleStatistics;
import com.elrevio.project.commonpart.myview.IMyClickCallBack;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.ui.Activity_ShowBigPhoto;
import com.elrevio.project.commonpart.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyReleaseAdapter extends BaseAdapter {

    /**
     * Receives every edit and delete tap, with the tapped view and the row position.
     */
    private IMyClickCallBack mICallback;
    private LayoutInflater flater;
    private ArrayList<BussinessEntity> bussines;
    private Context context;

    /**
     * The list is kept by reference, so the caller can change it and then call
     * notifyDataSetChanged to refresh the rows.
     */
    public MyReleaseAdapter(IMyClickCallBack mICallback,Context context,ArrayList<BussinessEntity> bussines) {
        this.mICallback=mICallback;
        this.flater=LayoutInflater.from(context);
        this.bussines=bussines;
        this.context=context;
    }

    @Override
    public int getCount() {
        return bussines.size();
    }

    @Override
    public Object getItem(int i) {
        return bussines.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated and given a holder only when no view is offered for reuse; a
        // reused row already carries its holder as its tag.
        if (convertView == null){
            convertView=flater.inflate(R.layout.item_myrelease,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        BussinessEntity bussine = bussines.get(position);
        // 3600000 ms is one hour. For example, a post created 30 minutes ago gives a difference of
        // 1800000, so the edit icon shows, while one created 2 hours ago gives 7200000 and the
        // icon is hidden.
        if (System.currentTimeMillis()-Utils.getMillis(bussine.getCreateDate(),"yyyy-MM-dd HH:mm:ss")>3600000){
            holder.tvEdit.setVisibility(View.GONE);
        }else {
            holder.tvEdit.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind because a reused row must report its current
        // position rather than the one it was first built for.
        holder.tvEdit.setOnClickListener(new MyOnClick(position));
        holder.tvDel.setOnClickListener(new MyOnClick(position));
        holder.tvTitle.setText(bussine.getContent());
        holder.tvDate.setText(bussine.getCreateDate());
        //发布类型 1：投资 2：融资 3：资源 4：众筹
        int publicType=bussine.getPublicType()==null?0:bussine.getPublicType();
        // A null type is read as 0, which matches none of the four types, so the badge is cleared.
        if (publicType==1){
            holder.tvLx.setBackgroundResource(R.mipmap.release_btn_money);
            holder.tvLx.setText("投资");
        } else if (publicType==2){
            holder.tvLx.setBackgroundResource(R.mipmap.release_btn_project);
            holder.tvLx.setText("融资");
        }else if (publicType==3){
            holder.tvLx.setBackgroundResource(R.mipmap.release_btn_resources);
            holder.tvLx.setText("资源");
        }else if (publicType==4){
            holder.tvLx.setBackgroundResource(R.mipmap.release_btn_raise);
            holder.tvLx.setText("众筹");
        }else {
            holder.tvLx.setBackgroundResource(0);
            holder.tvLx.setText("");
        }

        if (!TextUtils.isEmpty(bussine.getPicGroup())) {
            holder.gridView.setVisibility(View.VISIBLE);
            String picGroup = bussine.getPicGroup();
            // With no comma the array keeps its single slot for the whole string, so "a.jpg" gives
            // one picture while "a.jpg,b.jpg" splits into two.
            String[] picStrs=new String[1];
            final List<String> listPic = new ArrayList<>();//图片集合
            if (!TextUtils.isEmpty(picGroup)){
                if (picGroup.contains(",")){
                    picStrs = picGroup.split(",");
                }else{
                    picStrs[0]=picGroup;
                }
            }
            //图片字符串转化为集合
            for (int i = 0; i < picStrs.length; i++) {
                listPic.add(picStrs[i]);
            }

            // The grid adapter gets the array, and the photo viewer gets the matching list, so the
            // grid's click index matches an entry in plist.
            ImageShowAdapter adapter=new ImageShowAdapter(context,picStrs);
            holder.gridView.setAdapter(adapter);

            // The listener's position parameter is the tapped cell in the grid and shadows the row
            // position of getView.
            holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    Intent intent=new Intent();
                    intent.setClass(context,Activity_ShowBigPhoto.class);
                    intent.putExtra("plist", (Serializable) listPic);
                    intent.putExtra("position",position);
                    context.startActivity(intent);
                }
            });
        }else{
            // The grid is hidden for a post with no pictures, so a reused row does not keep the
            // grid of the post it showed before.
            holder.gridView.setVisibility(View.GONE);//图片为空不显示该控件内容
        }


        //统计
        CircleStatistics statistics = bussine.getStatistics();
        //浏览 点赞 评论
        if (statistics!=null){
            visitNum=statistics.getVisitNum();
            praiseNum=statistics.getPraiseNum();
            commentNum=statistics.getCommentNum();
        }else{
            visitNum=0;
            praiseNum=0;
            commentNum=0;
        }

        holder.tvLiuLan.setText(String.valueOf(visitNum));
        holder.tvZhan.setText(String.valueOf(praiseNum));
        holder.tvHuifu.setText(String.valueOf(commentNum));
        return convertView;
    }

    /**
     * These counters are instance fields shared by every row, but each getView assigns them before
     * it reads them.
     */
    private int visitNum,praiseNum,commentNum;

    //内部类
    class MyOnClick implements View.OnClickListener{
        int id;
        int postion;

        public MyOnClick(int postion) {
            this.postion=postion;
        }

        @Override
        public void onClick(View view) {
            mICallback.click(view,id,postion);
        }
    }

    /**
     * Holds one row's views so that reuse skips new lookups; the fields are package-private so the
     * binder class can set them.
     */
    static class ViewHolder {
        @Bind(R.id.tvLx)
        TextView tvLx;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.gridView)
        NoScrollGridView gridView;
        @Bind(R.id.tvDate)
        TextView tvDate;
        @Bind(R.id.tvEdit)
        ImageView tvEdit;
        @Bind(R.id.tvDel)
        ImageView tvDel;
        @Bind(R.id.tvLiuLan)
        TextView tvLiuLan;
        @Bind(R.id.tvZhan)
        TextView tvZhan;
        @Bind(R.id.tvHuifu)
        TextView tvHuifu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
