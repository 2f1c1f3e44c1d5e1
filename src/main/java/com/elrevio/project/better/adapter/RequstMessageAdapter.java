/*
 * Shows a list of friend requests, one row per CommentInfo, each either sent by the current user
 * or received by them. getView reuses recycled rows through a ViewHolder kept in the row's tag. It
 * compares the stored user id with the entry's sender id to choose the row's state, then fills in
 * the avatar, the company and position, and the message text. The agree and refuse buttons do no
 * work themselves: each click passes an action code and the row position to the callback given at
 * construction.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.elrevio.project.commonpart.utils.VollayUtil;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.CommentInfo;
import com.elrevio.project.commonpart.myview.IMyClickCallBack;
import com.elrevio.project.commonpart.myview.RectNetWorkImageview;
import com.elrevio.project.commonpart.utils.BitmapCache;
import com.elrevio.project.commonpart.utils.PreferencesUtil;

import java.util.List;

/**
 * 消息请求信息
 */
public class RequstMessageAdapter extends BaseAdapter {
    /**
     * This is the caller's list itself, not a copy, so later changes by the caller show after
     * notifyDataSetChanged; it must not be null, because getCount reads its size.
     */
    private List<CommentInfo> list;
    private RequestQueue mQueue;
    private Context mcontex;
    private IMyClickCallBack mICallbcak;
    ImageLoader imageLoader;
    private LayoutInflater inflater;
    /**
     * Compared with each entry's sender id; when no user is stored it is 0 and matches only
     * entries whose sender id is 0.
     */
    private int uid;

    /**
     * Adapters share one Volley request queue and each builds its own image loader. The
     * current user id is read once here and defaults to 0 when none is stored, so a later change
     * of user is not seen by this adapter.
     */
    public RequstMessageAdapter(Context mcontext, IMyClickCallBack mICallbcak, List<CommentInfo> mList) {
        this.mcontex = mcontext;
        mQueue = VollayUtil.getRequestQueue(mcontext);
        this.mICallbcak = mICallbcak;
        imageLoader = new ImageLoader(mQueue, new BitmapCache());
        this.inflater = LayoutInflater.from(mcontext);
        list = mList;
        this.uid = PreferencesUtil.getInt("user_id", 0);
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mholder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_ui_request, null);
            mholder = new ViewHolder(convertView);
            // The holder is stored in the tag so that a recycled row reuses its bound views
            // instead of looking them up again.
            convertView.setTag(mholder);

        } else {
            mholder = (ViewHolder) convertView.getTag();
        }
        CommentInfo commentInfo = list.get(position);
        // A null entry leaves the row untouched, so a recycled view keeps whatever it last showed.
        if (commentInfo != null) {
            int status = commentInfo.getStatus();//状态
            // Rows for requests the current user sent never show the agree/refuse group, only a
            // status text.
            if (uid == commentInfo.getFromId()) {//标示是不是申请的人
                mholder.itemRequestTitle.setText("申请加" + commentInfo.getRealName() + "为好友");
                mholder.greeLinealayout.setVisibility(View.GONE);
                mholder.statustxt.setVisibility(View.VISIBLE);

                // Status 1 and status 2 each have their own text; every other value, such as 0 or
                // 3, is shown as refused.
                if (status == 1) {
                    mholder.statustxt.setText("申请中");
                } else if (status == 2) {
                    mholder.statustxt.setText("已同意");
                } else {
                    mholder.statustxt.setText("已拒绝");
                }

            } else {//被请求的人
                mholder.itemRequestTitle.setText(commentInfo.getRealName() + "加你为好友");
                // Both views' visibility is set in each branch, because a recycled row may still
                // carry the opposite state from another entry.
                if (status == 1) {
                    mholder.greeLinealayout.setVisibility(View.VISIBLE);
                    mholder.statustxt.setVisibility(View.GONE);
                } else if (status == 2) {
                    mholder.greeLinealayout.setVisibility(View.GONE);
                    mholder.statustxt.setVisibility(View.VISIBLE);
                    mholder.statustxt.setText("已同意");
                } else {
                    mholder.greeLinealayout.setVisibility(View.GONE);
                    mholder.statustxt.setVisibility(View.VISIBLE);
                    mholder.statustxt.setText("已拒绝");
                }
            }

            String imgUrl = commentInfo.getUserLogo();
            // The placeholder and error images are set before the URL, so the placeholder shows
            // while the image loads and stays if the load fails.
            mholder.itemRequestImg.setDefaultImageResId(R.mipmap.page_bkimage);
            mholder.itemRequestImg.setErrorImageResId(R.mipmap.page_bkimage);
            mholder.itemRequestImg.setImageUrl(imgUrl, imageLoader);
            // Company and position are joined with no separator, e.g. "abc" and "xyz" give
            // "abcxyz"; the else branch clears any text left by a recycled row.
            StringBuffer sb = new StringBuffer();
            if (!TextUtils.isEmpty(commentInfo.getCompany())) {
                sb.append(commentInfo.getCompany());
            }
            if (!TextUtils.isEmpty(commentInfo.getPosition())) {
                sb.append(commentInfo.getPosition());
            }
            if (!TextUtils.isEmpty(sb.toString().trim())) {
                mholder.itemRequestPotion.setText(sb.toString());
            } else {
                mholder.itemRequestPotion.setText("");
            }

            mholder.itemRequestContent.setText("好友申请:" + commentInfo.getContent());

            // New listeners are set on each bind so that a recycled row reports its current
            // position; code 3 (refuse) and code 2 (agree) go to the callback.
            mholder.itemRequestDel.setOnClickListener(new MyClick(3, position));//拒绝
            mholder.itemRequestAgree.setOnClickListener(new MyClick(2, position));//同意

        }

        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.statustxt)
        TextView statustxt;
        @Bind(R.id.greeLinealayout)
        LinearLayout greeLinealayout;
        @Bind(R.id.item_request_img)
        RectNetWorkImageview itemRequestImg;
        @Bind(R.id.item_request_title)
        TextView itemRequestTitle;
        @Bind(R.id.item_request_potion)
        TextView itemRequestPotion;
        @Bind(R.id.item_request_content)
        TextView itemRequestContent;
        @Bind(R.id.item_request_del)
        ImageView itemRequestDel;
        @Bind(R.id.item_request_agree)
        ImageView itemRequestAgree;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Captures the action code and the position when the row is bound; onClick forwards the view,
     * the code and the position to the adapter's callback.
     */
    class MyClick implements View.OnClickListener {
        private int id;
        private int postion;

        public MyClick(int id, int postion) {
            this.id = id;
            this.postion = postion;
        }

        @Override
        public void onClick(View v) {
            mICallbcak.click(v, id, postion);

        }
    }

}
