/*
 * Shows the picture tiles of a publish form, one per CareerPeople entry. An entry whose image URL
 * is "no" is drawn as an add tile. A local file path is decoded and scaled down, and any other
 * value is fetched through a Volley ImageLoader with a placeholder. The constructor sets up the
 * loader that getView uses for remote pictures.
 */
package com.elrevio.project.company.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.BitmapCache;
import com.elrevio.project.commonpart.utils.ImageUtils;
import com.elrevio.project.commonpart.utils.SDCardFileUtils;
import com.elrevio.project.company.entity.CareerPeople;

import java.io.IOException;
import java.util.ArrayList;

public class PublishPicAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater flater;
    private ArrayList<CareerPeople> careerPeoples;
    private ImageLoader imageLoader;
    private RequestQueue mQueue;

    /**
     * The list is held by reference, so the caller changes it and then refreshes the adapter to
     * add or remove tiles.
     */
    public PublishPicAdapter(Context context, ArrayList<CareerPeople> careerPeoples) {
        this.context=context;
        this.flater=LayoutInflater.from(context);
        this.careerPeoples=careerPeoples;
        // All adapter instances share one Volley request queue; each builds its own bitmap cache
        // for remote pictures.
        mQueue = VollayUtil.getRequestQueue(context);
        imageLoader = new ImageLoader(mQueue, new BitmapCache());
    }

    @Override
    public int getCount() {
        return careerPeoples.size();
    }

    @Override
    public Object getItem(int i) {
        return careerPeoples.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null){
            convertView=flater.inflate(R.layout.item_addphone_publish,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        // Content is filled in only when the requested position equals the parent's current child
        // count; for any other call the row is returned showing whatever it last held.
        if (viewGroup.getChildCount()==position){
            CareerPeople careerPeople = careerPeoples.get(position);
            // "no" marks the add tile: it shows the plus picture and hides the second image view,
            // which is visible on every picture tile.
            if ("no".equals(careerPeople.getImg_url())){
                //添加的项目
                Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.pros_add);
                holder.img_url.setImageBitmap(bmp);
                holder.imageView.setVisibility(View.GONE);
            }else{
                holder.imageView.setVisibility(View.VISIBLE);
                // A URL containing the SD card path is read as a local file and scaled with a 250
                // by 250 limit. If reading fails, the m4 placeholder is shown instead.
                if (careerPeople.getImg_url().contains(SDCardFileUtils.getSDCardPath())){
                    try {
                        Bitmap bmp = ImageUtils.revitionImageSize(careerPeople.getImg_url(),250,250);
                        holder.img_url.setImageBitmap(bmp);//设置图片
                    } catch (IOException e) {
                        e.printStackTrace();
                        holder.img_url.setImageResource(R.mipmap.m4);
                    }
                }else{
                    // Remote pictures show m4 while loading and again if the request fails. The
                    // listener writes straight into this row's image view.
                    ImageLoader.ImageListener listener = ImageLoader.getImageListener(holder.img_url,
                            R.mipmap.m4, R.mipmap.m4);
                    imageLoader.get(careerPeople.getImg_url(), listener);
                }
            }
        }

        return convertView;
    }
    /**
     * Holds one tile's two image views so a reused row skips new lookups.
     */
    static class ViewHolder {
        @Bind(R.id.img_url)
        RoundedImageView img_url;
        @Bind(R.id.imageView)
        ImageView imageView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
