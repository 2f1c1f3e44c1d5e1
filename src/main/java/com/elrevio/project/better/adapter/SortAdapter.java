/*
 * Shows a name-sorted contact list in which each row has a catalog header, an avatar and three
 * text fields. getView decides per row whether the header is shown by comparing the row's sort
 * letter with the previous row's. The order of the list therefore fully decides where headers
 * appear. Avatars load asynchronously through the shared image loader. The text fields are
 * rewritten on every bind, so a recycled row carries nothing over.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.UserInfoEntity;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 职场人脉, sorted by name: avatar, name, company and position, with the sort letter shown above
 * the first person of each letter. The list must already be sorted by getSortLetters().
 */
public class SortAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<UserInfoEntity> list;
    private ImageLoader imageLoader;

    public SortAdapter(Context context, List<UserInfoEntity> list) {
        this.inflater = LayoutInflater.from(context);
        // The list is kept by reference; if it is re-sorted or refilled, notifyDataSetChanged must
        // follow so headers are recomputed against the new neighbours.
        this.list = list;
        imageLoader = ImageLoader.getInstance();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_career_contact, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UserInfoEntity user = list.get(position);
        // The letter heads its group: rows with letters A, A, B show it at rows 0 and 2.
        String letter = user.getSortLetters();
        // position == 0 is tested first, so list.get(-1) is never reached. equals is called on
        // this row's letter, so getSortLetters() must not return null. The letters must match
        // exactly: "a" after "A" would start a new header.
        if (position == 0 || !letter.equals(list.get(position - 1).getSortLetters())) {
            holder.tvCatalog.setVisibility(View.VISIBLE);
            holder.tvCatalog.setText(letter);
        } else {
            // GONE removes the header's space, and both branches set visibility, so a row recycled
            // from the start of a group doesn't keep its header.
            holder.tvCatalog.setVisibility(View.GONE);
        }
        // The avatar is requested on every bind, so a recycled row's image view is pointed at this
        // user's address.
        imageLoader.displayImage(user.getHead(), holder.ivHead, ImageLoaderOption.DisplayImageOptionsForPeople());
        holder.tvName.setText(user.getRealName());
        holder.tvCompany.setText(user.getCompany());
        holder.tvPosition.setText(user.getPosition());
        return convertView;
    }

    static class ViewHolder {
        TextView tvCatalog;
        RoundedImageView ivHead;
        TextView tvName;
        TextView tvCompany;
        TextView tvPosition;

        ViewHolder(View view) {
            tvCatalog = (TextView) view.findViewById(R.id.tv_career_catalog);
            ivHead = (RoundedImageView) view.findViewById(R.id.iv_career_head);
            tvName = (TextView) view.findViewById(R.id.tv_career_name);
            tvCompany = (TextView) view.findViewById(R.id.tv_career_company);
            tvPosition = (TextView) view.findViewById(R.id.tv_career_position);
        }
    }
}
