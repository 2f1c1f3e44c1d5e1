/*
 * Shows each PhotoImageEntity of a card album as one rounded picture, loaded from its path by the
 * shared Universal Image Loader. getView inflates item_cardphoto only when no recycled row is
 * offered. It caches the picture view in a ViewHolder tag, then points that picture at the current
 * entry on every bind.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.PhotoImageEntity;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 名片相册一行: one small photo per album entry. The list is kept as given, so the caller refills
 * it and calls notifyDataSetChanged.
 */
public class EditCardPhotoAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Held by reference rather than copied, so the count and order follow the caller's list; a
     * position is an index into it.
     */
    private List<PhotoImageEntity> albums;
    private ImageLoader imageLoader;

    public EditCardPhotoAdapter(Context context, List<PhotoImageEntity> albums) {
        this.inflater = LayoutInflater.from(context);
        this.albums = albums;
        // This is the process-wide loader singleton, and it must already be initialized before the
        // first getView.
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public Object getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_cardphoto, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs for new and recycled rows alike, so a reused view is switched to this entry's path
        // instead of keeping the earlier picture.
        imageLoader.displayImage(albums.get(position).getPath(), holder.ivPhoto, ImageLoaderOption.DisplayImageOptions());
        return convertView;
    }

    static class ViewHolder {
        RoundedImageView ivPhoto;

        ViewHolder(View view) {
            ivPhoto = (RoundedImageView) view.findViewById(R.id.iv_cardphoto);
        }
    }
}
