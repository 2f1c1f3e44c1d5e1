/*
 * Shows a list of album photos as square thumbnails, each with a second icon, and reports taps
 * back through a CallBack. getView inflates a row once, sizes its image to a third of the padded
 * screen width and caches a ViewHolder in the view's tag. After that it fills the image on every
 * call, whichever view it gets. Paths under the SD card root are decoded locally; any other path
 * is fetched through this adapter's Volley ImageLoader. Tapping either the thumbnail or the icon
 * hands the row position to the CallBack, which owns the list changes.
 */
package com.elrevio.project.commonpart.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.elrevio.project.commonpart.utils.VollayUtil;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.PhotoImageEntity;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.BitmapCache;
import com.elrevio.project.commonpart.utils.ImageUtils;
import com.elrevio.project.commonpart.utils.SDCardFileUtils;
import com.elrevio.project.commonpart.utils.ScreenUtil;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 相册适配器
 */
public class CommentalbumAdapter extends BaseAdapter {
    /**
     * Adapters share one Volley queue; each builds its own ImageLoader backed by a BitmapCache, so
     * images cached here are not shared with other adapters.
     */
    private LayoutInflater flater;
    //数据
    private ArrayList<PhotoImageEntity> albums;
    /**
     * Created once per adapter in the constructor and used only for paths that are not on the SD
     * card.
     */
    private ImageLoader imageLoader;
    private RequestQueue mQueue;
    /**
     * Receives the row position from both click listeners; any removal from albums and refresh is
     * left to it.
     */
    private CallBack delPosition;
    private ScreenUtil screenUtil;
    private int screenWidthPadded;

    /**
     * 相册列表
     */
    public CommentalbumAdapter(Context context,
                               CallBack delPosition,
                               ArrayList<PhotoImageEntity> albums) {
        this.flater = LayoutInflater.from(context);
        this.albums = albums;
        this.delPosition = delPosition;
        this.mQueue = VollayUtil.getRequestQueue(context);
        this.imageLoader = new ImageLoader(mQueue, new BitmapCache());
        this.screenUtil = ScreenUtil.getInstance(context);
        // The 100-pixel margin is subtracted once here, so getView does not recompute it for every
        // row.
        screenWidthPadded = screenUtil.getScreenWidth() - 100;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = flater.inflate(R.layout.item_album, null);
            viewHolder = new ViewHolder(convertView);
            //设置宽高
            ViewGroup.LayoutParams layoutParams = viewHolder.imgUrl.getLayoutParams();
            // Integer division sets the square side; for example, 1080 wide gives (1080 - 100) / 3
            // = 326. This runs only when a view is inflated, so recycled rows keep their size.
            int h = screenWidthPadded / 3;
            layoutParams.width = h;
            layoutParams.height = h;
            viewHolder.imgUrl.setLayoutParams(layoutParams);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The image is loaded on every call, so a recycled view always shows this position's picture.
        if (position < getCount()) {
            final PhotoImageEntity album = albums.get(position);
            // The local branch is taken only for a non-null path containing the SD card path;
            // every other path goes to the else branch.
            if (album.getPath() != null && album.getPath().contains(SDCardFileUtils.getSDCardPath())) {
                try {
                    Bitmap bmp = ImageUtils.
                            revitionImageSize(album.getPath(), 250, 250);
                    viewHolder.imgUrl.setImageBitmap(bmp);
                } catch (IOException e) {
                    // If decoding fails, no bitmap is set, so a recycled row keeps showing the
                    // previous picture.
                    e.printStackTrace();
                }
            } else {
                // m4 is shown while the image loads and also if the request fails.
                ImageLoader.ImageListener listener = ImageLoader.getImageListener(viewHolder.imgUrl,
                        R.mipmap.m4, R.mipmap.m4);
                imageLoader.get(album.getPath(), listener);
            }
        }

        // New listeners replace the old ones on each bind, so a recycled row reports its current
        // position and not the one it was created for.
        viewHolder.imgUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delPosition.del(position);
            }
        });

        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delPosition.del(position);
            }
        });
        return convertView;
    }

    /**
     * Implemented by the host screen, which decides what a tap on a row does.
     */
    public interface CallBack {
        public void del(int position);
    }

    static class ViewHolder {
        @Bind(R.id.img_url)
        RoundedImageView imgUrl;
        @Bind(R.id.imageView)
        ImageView imageView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
