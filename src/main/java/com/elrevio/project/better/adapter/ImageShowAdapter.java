package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 图片九宫格: one picture per address; the screens handle the taps.
 */
public class ImageShowAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private String[] picStrs;
    private ImageLoader imageLoader;

    public ImageShowAdapter(Context context, String[] picStrs) {
        this.inflater = LayoutInflater.from(context);
        this.picStrs = picStrs;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return picStrs.length;
    }

    @Override
    public Object getItem(int position) {
        return picStrs[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_show_image, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        imageLoader.displayImage(picStrs[position], holder.ivImage, ImageLoaderOption.DisplayImageOptions());
        return convertView;
    }

    static class ViewHolder {
        ImageView ivImage;

        ViewHolder(View view) {
            ivImage = (ImageView) view.findViewById(R.id.iv_show_image);
        }
    }
}
