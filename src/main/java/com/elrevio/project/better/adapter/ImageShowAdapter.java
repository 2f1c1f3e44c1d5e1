/*
 * Shows a grid of pictures, one per string in picStrs, each loaded by the shared Universal Image
 * Loader. The public constructor fixes the cell layout and picture id to item_show_image and
 * iv_show_image. The protected one lets a subclass supply its own pair, which getView then uses
 * both to inflate a cell and to find its ImageView.
 */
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
    /**
     * The count and item order come straight from this array, which is read by reference and must
     * not be null.
     */
    private String[] picStrs;
    private ImageLoader imageLoader;
    /** The cell's layout and its picture's id. */
    private final int layout, pictureId;

    public ImageShowAdapter(Context context, String[] picStrs) {
        this(context, picStrs, R.layout.item_show_image, R.id.iv_show_image);
    }

    /** The same cells in another layout. */
    protected ImageShowAdapter(Context context, String[] picStrs, int layout, int pictureId) {
        this.inflater = LayoutInflater.from(context);
        this.picStrs = picStrs;
        this.layout = layout;
        this.pictureId = pictureId;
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
            convertView = inflater.inflate(layout, null);
            // The picture id is passed in so the holder finds the view that matches whichever
            // layout this instance was built with.
            holder = new ViewHolder(convertView, pictureId);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each bind, new or recycled, loads picStrs[position]; for example, position 2 shows the
        // third string.
        imageLoader.displayImage(picStrs[position], holder.ivImage, ImageLoaderOption.DisplayImageOptions());
        return convertView;
    }

    static class ViewHolder {
        ImageView ivImage;

        ViewHolder(View view, int pictureId) {
            ivImage = (ImageView) view.findViewById(pictureId);
        }
    }
}
