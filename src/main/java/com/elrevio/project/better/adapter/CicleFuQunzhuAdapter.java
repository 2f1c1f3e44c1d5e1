/*
 * Binds circle members into rows of avatar plus username, loading each avatar address through the
 * shared Universal Image Loader with the common display options. The layout and the ids of the
 * avatar and name views are fields. The public constructor sets its own defaults, and
 * CircleMembersAdapter and CirclePeopleAdapter pass theirs through the protected constructor, so
 * all three share one getView and ViewHolder.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.CircleMembersEntity;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 副群主: avatar and name of each member. The list is kept as given, so the caller refills it in
 * place and calls notifyDataSetChanged.
 */
public class CicleFuQunzhuAdapter extends BaseAdapter {
    private Context context;
    private List<CircleMembersEntity> list;
    private ImageLoader imageLoader;
    /** The row's layout and the ids of its picture and its name. */
    private final int layout, pictureId, nameId;

    public CicleFuQunzhuAdapter(Context context, List<CircleMembersEntity> list) {
        this(context, list, R.layout.item_circlequnzhuitem, R.id.iv_circle_fuqunzhu, R.id.tv_circle_fuqunzhu);
    }

    /** The same rows in another layout, for the screens that show them otherwise. */
    protected CicleFuQunzhuAdapter(Context context, List<CircleMembersEntity> list, int layout, int pictureId, int nameId) {
        this.context = context;
        this.list = list;
        this.layout = layout;
        this.pictureId = pictureId;
        this.nameId = nameId;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        // The list must not be null, since size() is read directly.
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
            // Inflated from the configured layout, so a subclass's rows come out of the same code
            // path.
            convertView = View.inflate(context, layout, null);
            // The holder looks up the configured ids once; reused views skip findViewById.
            holder = new ViewHolder(convertView, pictureId, nameId);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CircleMembersEntity cme = list.get(position);
        holder.tvName.setText(cme.getUsername());
        // Each bind requests the avatar for this ImageView, so a recycled row shows the current
        // member's picture.
        imageLoader.displayImage(cme.getUserLogo(), holder.ivHead, ImageLoaderOption.DisplayImageOptions());
        return convertView;
    }

    static class ViewHolder {
        RoundedImageView ivHead;
        TextView tvName;

        ViewHolder(View view, int pictureId, int nameId) {
            // Cast to RoundedImageView, so every layout passed in must hold that view type under
            // pictureId.
            ivHead = (RoundedImageView) view.findViewById(pictureId);
            tvName = (TextView) view.findViewById(nameId);
        }
    }
}
