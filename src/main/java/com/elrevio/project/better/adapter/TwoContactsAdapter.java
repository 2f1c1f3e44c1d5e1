/*
 * Lists UserInfoVo contacts with avatar, name, position and region, and offers an add-friend
 * button for users who are not yet friends. getView binds each row from the list, and tapping the
 * button starts ApplyValidationActivity with that user's id under the extra "UID". The list is
 * kept by reference, so changes the caller makes to it show up after the list is refreshed.
 */
package com.elrevio.project.better.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.UserInfoVo;
import com.elrevio.project.better.ui.two.ApplyValidationActivity;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.flyco.roundview.RoundTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TwoContactsAdapter extends BaseAdapter {

    private final List<UserInfoVo> list;
    private final ImageLoader imageLoader;
    private final Context context;
    /**
     * Overwritten with the id of each row as it is bound, so it holds the uid of the row bound
     * last.
     */
    private Integer uid =0;
    public TwoContactsAdapter(Context context, List<UserInfoVo> list) {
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
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView( final int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_two_contact, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        UserInfoVo uve = list.get(position);

        // When the entry is null, the text, image and button visibility set for an earlier row
        // stay on the recycled view.
        if(uve !=null){
            //头像
            imageLoader.displayImage(uve.getHead(), vh.ivTwoItem,ImageLoaderOption.DisplayImageOptionsForPeople());

            // Concatenation with "" turns a null name into the text "null" rather than throwing.
            String contactName = "" + uve.getUserName();  //姓名
            String duty = uve.getPosition();              //职位
            String city = uve.getRegion();                //地区
            uid = uve.getUid();                           //用户id
            vh.tvContactName.setText(contactName);
            // Region is passed to StringUtils.setTextV with tvItemInvite, and position with
            // tvContactContext.
            StringUtils.setTextV(vh.tvItemInvite, city);
            StringUtils.setTextV(vh.tvContactContext, duty);

            // 0表示没加好友
            if (uve.getIsFriend().intValue() == 0) {
                vh.rtv2.setVisibility(View.VISIBLE);
                vh.llAddFriend.setVisibility(View.VISIBLE);
            } else {
                vh.rtv2.setVisibility(View.GONE);
                vh.llAddFriend.setVisibility(View.GONE);
            }
        }


        /**
         * 添加好友
         */
        vh.rtv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, ApplyValidationActivity.class);
                it.putExtra("UID",list.get(position).getUid());
                context.startActivity(it);
            }
        });
        return convertView;
    }


    class ViewHolder {
        @Bind(R.id.ll_add_friend)
        LinearLayout llAddFriend;
        @Bind(R.id.tv_contact_name)
        TextView tvContactName;
        @Bind(R.id.tv_contact_context)
        TextView tvContactContext;
        @Bind(R.id.tv_item_invite)
        TextView tvItemInvite;
        @Bind(R.id.rtv_2)
        RoundTextView rtv2;               //添加好友
        @Bind(R.id.iv_two_item)
        RoundedImageView ivTwoItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
