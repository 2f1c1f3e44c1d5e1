/*
 * Lists phone contacts and shows whether each person is already registered. Registered contacts
 * get their region and position; others get an invitation button. Taps on that button pass the
 * phone number, with spaces removed, and the row position to the SendInvitation given through
 * setSubmitSend, which must be set before any row is tapped. The caller can record a row with
 * setHintSend, and getView then keeps that row's button hidden each time it draws the row.
 */
package com.elrevio.project.better.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.CirclePhoneFriend;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class OneContactsAdapter extends BaseAdapter {
    private Context context;
    private List<CirclePhoneFriend> list;
    private SendInvitation mSendInvitation;
    /**
     * Holds the row positions whose invitation button stays hidden. Duplicates do no harm, because
     * a match only hides the button. Entries are indexes, so each one applies to whichever contact
     * sits at that index.
     */
    private List<Integer> positionListHint = new ArrayList<>();
    private ImageLoader imageLoader;

    public OneContactsAdapter(Context context, List<CirclePhoneFriend> list) {
        this.context = context;
        this.list = list;
        this.positionListHint.clear();
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        // The list must be non-null, because its size is read directly.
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

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_one_contact, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // For a null entry, everything from here down is skipped.
        final CirclePhoneFriend cpf = list.get(position);
        if (cpf != null) {
            imageLoader.displayImage(cpf.getHeadPhoto(), vh.ivOneItem, ImageLoaderOption.DisplayImageOptionsForPeople());
            // Appending "" turns a null name or phone into the text "null" instead of throwing.
            // Spaces are stripped from the phone, so "12 34 56" displays as 123456.
            String realName = cpf.getRealName() + "";
            String friendTetephone = (cpf.getFriendTetephone() + "").replace(" ", "");
            vh.tvContactName.setText(realName);
            vh.tvContactContext.setText(friendTetephone);
            // Null flags default to 0 (not a friend, not registered), which avoids unboxing a null
            // Integer.
            int isFriend = cpf.getIsFriend() == null ? 0 : cpf.getIsFriend();//0不是好友
            int isExist = cpf.getIsExist() == null ? 0 : cpf.getIsExist();//0不存在
            // For registered contacts, StringUtils.setTextV writes the position into the detail
            // line that showed the phone above. The region label appears only when a region is
            // present.
            if (isExist == 1) {//存在
                vh.tvItemInvitation.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(cpf.getRegion())) {
                    vh.tvItemInvite.setVisibility(View.VISIBLE);
                    vh.tvItemInvite.setText(cpf.getRegion());
                } else {
                    vh.tvItemInvite.setVisibility(View.GONE);
                }
                StringUtils.setTextV(vh.tvContactContext, cpf.getPosition());
            } else {
                // Hiding the region label here stops a recycled row from showing the previous
                // contact's region.
                vh.tvItemInvitation.setVisibility(View.VISIBLE);
                vh.tvItemInvite.setVisibility(View.GONE);
            }
            // Sends the phone with spaces removed, or an empty string when it is null.
            // mSendInvitation must already have been set through setSubmitSend.
            vh.tvItemInvitation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSendInvitation.submitSend(cpf.getFriendTetephone() == null
                            ? "" : cpf.getFriendTetephone().replace(" ", ""), position);
                }
            });

            // This check runs after the visibility logic above, so a recorded position overrides
            // it. For example, after setHintSend(3), row 3 hides its button even if that contact
            // is still unregistered.
            if (positionListHint.size() != 0) {
                for (int i = 0; i < positionListHint.size(); i++) {
                    int hintPosition = positionListHint.get(i);
                    if (hintPosition == position) {
                        vh.tvItemInvitation.setVisibility(View.GONE);
                    }
                }
            }
        }

        return convertView;
    }

    public void setSubmitSend(SendInvitation mSendInvitation) {
        this.mSendInvitation = mSendInvitation;
    }

    /**
     * Only records the position. The button disappears the next time that row is drawn, such as
     * after notifyDataSetChanged.
     */
    public void setHintSend(int position) {
        this.positionListHint.add(position);
    }

    class ViewHolder {
        @Bind(R.id.iv_one_item)
        RoundedImageView ivOneItem;
        @Bind(R.id.tv_contact_name)
        TextView tvContactName;
        @Bind(R.id.tv_contact_context)
        TextView tvContactContext;
        @Bind(R.id.tv_item_invitation)
        TextView tvItemInvitation;
        @Bind(R.id.tv_item_invite)
        TextView tvItemInvite;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the cleaned phone number and row position of an invitation tap.
     */
    public interface SendInvitation {
        void submitSend(String phone, int position);
    }
}
