/*
 * Binds user records to search result rows. Each row shows an avatar, loaded asynchronously
 * through the shared image loader with the people display options, plus name, company and position
 * as text. Rows are recycled, and the holder built on first inflation lives in the row's tag.
 * Every bind overwrites all four views, so nothing from the previous user remains. The constructor
 * stores the caller's list itself, so getCount and getView see whatever that list holds at the
 * moment they run.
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
 * 搜索人脉结果: avatar, name, company and position of each person. The list is kept as given;
 * the screen appends pages to it and notifies.
 */
public class SearchPeopleAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<UserInfoEntity> list;
    private ImageLoader imageLoader;

    public SearchPeopleAdapter(Context context, List<UserInfoEntity> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        // getInstance returns the loader's single shared instance, which must have been configured
        // before displayImage is first called.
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
            // With a null parent the row root's layout width and height attributes are not
            // applied.
            convertView = inflater.inflate(R.layout.item_ui_searchpeople, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UserInfoEntity user = list.get(position);
        // The avatar is requested on every bind, so a recycled row's image view is pointed at this
        // user's address.
        imageLoader.displayImage(user.getHead(), holder.ivHead, ImageLoaderOption.DisplayImageOptionsForPeople());
        holder.tvName.setText(user.getRealName());
        holder.tvCompany.setText(user.getCompany());
        // Setting a null text on a TextView shows it empty, so a user without a position shows a
        // blank line rather than the previous row's value.
        holder.tvPosition.setText(user.getPosition());
        return convertView;
    }

    static class ViewHolder {
        RoundedImageView ivHead;
        TextView tvName;
        TextView tvCompany;
        TextView tvPosition;

        ViewHolder(View view) {
            ivHead = (RoundedImageView) view.findViewById(R.id.iv_searchpeople_head);
            tvName = (TextView) view.findViewById(R.id.tv_searchpeople_name);
            tvCompany = (TextView) view.findViewById(R.id.tv_searchpeople_company);
            tvPosition = (TextView) view.findViewById(R.id.tv_searchpeople_position);
        }
    }
}
