/*
 * Lays out circle member cells, where the mode in code decides whether trailing positions are
 * operation buttons rather than members. In mode 0 the last position is an add button. In modes 1
 * and 2 the second-to-last position is an add button and the last is a delete button. In mode -1
 * every position is a member. Member cells show the name and avatar, and operation cells hide both
 * and show llSelectOperation with the add or delete icon. The caller must put placeholder entries
 * at those trailing positions, since they count in getCount.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.CircleMembersEntity;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CircleMembersNewAdapter extends BaseAdapter {
    private Context context;
    private List<CircleMembersEntity> list;
    /**
     * Display mode: 0, 1, 2 or -1, as handled in getView. It stays 0 when the one-argument
     * constructor is used.
     */
    private int code;
    private int mWindowWidth;
    private ImageLoader imageLoader;

    /**
     * Starts with an empty list and mode 0, so getCount is 0 and nothing is drawn until the list
     * holds entries.
     */
    public CircleMembersNewAdapter(Context context) {
        super();
        this.context = context;
        this.list = new ArrayList<CircleMembersEntity>();
        imageLoader=ImageLoader.getInstance();
    }

    /**
     * The list is held as passed, so the caller owns its contents, including any placeholder
     * entries at the end.
     */
    public CircleMembersNewAdapter(Context context, List<CircleMembersEntity> list, int code) {
        super();
        this.context = context;
        this.list = list;
        this.code= code;
        mWindowWidth= ScreenUtil.getInstance(context).getScreenWidth();
        imageLoader=ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row inflates item_circle_members and keeps its holder in the tag; a recycled row
        // reuses that holder, so every branch below sets visibility explicitly.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_circle_members, null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LogUtils.i("inff_code","position:"+code);
        final CircleMembersEntity cme = list.get(position);
        if (code==0){ //创建圈子
            // With 4 entries in mode 0, position 3 is the add button and positions 0 to 2 are
            // members.
            if (position == list.size() - 1) {
                viewHolder.ivOpearationCircle.setImageResource(R.mipmap.btn_add);
                viewHolder.llSelectOperation.setVisibility(View.VISIBLE);
                viewHolder.rvItemCircleMember.setVisibility(View.GONE);
                viewHolder.tvItemCircleMembers.setVisibility(View.GONE);
            } else if (cme!=null){
                 // String concatenation turns the getters' values into text for setText and the
                 // image URI.
                 String username=cme.getUsername()+"";
                 String userlogo=cme.getUserLogo()+"";
                viewHolder.tvItemCircleMembers.setText(username);
                // The corner radius of 5 is set on each bind, and the same value is used in every
                // mode.
                viewHolder.rvItemCircleMember.setCornerRadius(5F);
                imageLoader.displayImage(userlogo, viewHolder.rvItemCircleMember, ImageLoaderOption.DisplayImageOptions());
                viewHolder.llSelectOperation.setVisibility(View.GONE);
                viewHolder.rvItemCircleMember.setVisibility(View.VISIBLE);
                viewHolder.tvItemCircleMembers.setVisibility(View.VISIBLE);
            }
        }else if(code==1||code==2){ //编辑
            // With 5 entries, position 3 shows the add icon and position 4 the delete icon,
            // leaving positions 0 to 2 as members. With fewer than 2 entries these checks cannot
            // both match real positions.
            if (position == list.size() - 2) {
                viewHolder.llSelectOperation.setVisibility(View.VISIBLE);
                viewHolder.ivOpearationCircle.setImageResource(R.mipmap.btn_add);
                viewHolder.rvItemCircleMember.setVisibility(View.GONE);
                viewHolder.tvItemCircleMembers.setVisibility(View.GONE);
            } else if (position == list.size() - 1) {
                viewHolder.llSelectOperation.setVisibility(View.VISIBLE);
                viewHolder.ivOpearationCircle.setImageResource(R.mipmap.btn_del);
                viewHolder.rvItemCircleMember.setVisibility(View.GONE);
                viewHolder.tvItemCircleMembers.setVisibility(View.GONE);
            } else if (cme!=null){
                viewHolder.llSelectOperation.setVisibility(View.GONE);
                viewHolder.tvItemCircleMembers.setVisibility(View.VISIBLE);
                viewHolder.rvItemCircleMember.setVisibility(View.VISIBLE);
                String username=cme.getUsername()+"";
                String userlogo=cme.getUserLogo()+"";
                viewHolder.tvItemCircleMembers.setText(username);
                viewHolder.rvItemCircleMember.setCornerRadius(5F);
                imageLoader.displayImage(userlogo, viewHolder.rvItemCircleMember, ImageLoaderOption.DisplayImageOptions());
            }
        }else if (code==-1){
            if (cme!=null){
                String username=cme.getUsername()+"";
                String userlogo=cme.getUserLogo()+"";
                viewHolder.tvItemCircleMembers.setText(username);
                viewHolder.rvItemCircleMember.setCornerRadius(5F);
                imageLoader.displayImage(userlogo, viewHolder.rvItemCircleMember, ImageLoaderOption.DisplayImageOptions());
                viewHolder.llSelectOperation.setVisibility(View.GONE);
                viewHolder.rvItemCircleMember.setVisibility(View.VISIBLE);
                viewHolder.tvItemCircleMembers.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }


    static class ViewHolder {

        @Bind(R.id.rv_item_circle_member)
        RoundedImageView rvItemCircleMember;
        @Bind(R.id.tv_item_circle_members)
        TextView tvItemCircleMembers;
        @Bind(R.id.iv_operation_circle)
        ImageView ivOpearationCircle;
        @Bind(R.id.ll_select_operation)
        LinearLayout llSelectOperation;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
