/*
 * Binds circles into grid cells of logo plus circle name, loading each logo address through the
 * shared Universal Image Loader with the common display options. The layout and the ids of its
 * picture and name views are fields. The public constructor fills them with the grid defaults and
 * the protected one with other values, and getView inflates and binds from them with a cached
 * ViewHolder.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.CircleEntity;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 所在圈子宫格: logo and name of each circle; the screen handles the taps.
 */
public class CircleTitleAdapter extends BaseAdapter {
    private Context context;
    private List<CircleEntity> list;
    private ImageLoader imageLoader;
    /** The row's layout and the ids of its picture and its name. */
    private final int layout, pictureId, nameId;

    public CircleTitleAdapter(Context context, List<CircleEntity> list) {
        this(context, list, R.layout.item_circle_title, R.id.iv_circle_title, R.id.tv_circle_title);
    }

    /** The same rows in another layout, for the screens that show them otherwise. */
    protected CircleTitleAdapter(Context context, List<CircleEntity> list, int layout, int pictureId, int nameId) {
        this.context = context;
        this.list = list;
        this.layout = layout;
        this.pictureId = pictureId;
        this.nameId = nameId;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        // The list must not be null, since size() is read directly; it is kept by reference, so
        // in-place changes show after a refresh.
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
            // Uses the configured layout, so every layout passed in shares this binding.
            convertView = View.inflate(context, layout, null);
            holder = new ViewHolder(convertView, pictureId, nameId);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CircleEntity cen = list.get(position);
        holder.tvName.setText(cen.getCircleName());
        // Each bind requests the logo for this ImageView, so a recycled cell shows the current
        // circle's logo.
        imageLoader.displayImage(cen.getCircleLogo(), holder.ivLogo, ImageLoaderOption.DisplayImageOptions());
        return convertView;
    }

    static class ViewHolder {
        RoundedImageView ivLogo;
        TextView tvName;

        ViewHolder(View view, int pictureId, int nameId) {
            // Cast to RoundedImageView, so any layout given must hold that type under pictureId
            // and a TextView under nameId.
            ivLogo = (RoundedImageView) view.findViewById(pictureId);
            tvName = (TextView) view.findViewById(nameId);
        }
    }
}
