/*
 * Feeds a list view one row per picture address and loads each picture asynchronously with the
 * image loader's shared instance. getView inflates a row only when the list view offers no
 * recycled one. It looks the image view up once and parks it in a holder in the row's tag, which
 * later binds read back. Reads go straight to the caller's list, so additions show only after
 * notifyDataSetChanged.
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

import java.util.List;

/**
 * 项目展示: one picture per row. The list is kept as given; the screen appends to it and notifies.
 */
public class ProjectShowAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<String> list;
    private ImageLoader imageLoader;

    public ProjectShowAdapter(Context context, List<String> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        // getInstance returns the library's single loader, which must have been configured before
        // the first displayImage call.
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
        // The id is just the position, so an id moves with its slot when items are inserted ahead
        // of it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the row root's layout width and height attributes
            // are not applied.
            convertView = inflater.inflate(R.layout.item_project_show, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The picture is requested on every bind, so a recycled row's image view is pointed at
        // this position's address.
        imageLoader.displayImage(list.get(position), holder.ivImage, ImageLoaderOption.DisplayImageOptionsForBanner());
        return convertView;
    }

    static class ViewHolder {
        ImageView ivImage;

        ViewHolder(View view) {
            ivImage = (ImageView) view.findViewById(R.id.iv_project_show);
        }
    }
}
