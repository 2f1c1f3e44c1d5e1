/*
 * Lists résumés as rows that show a photo, the candidate's name and a one-paragraph summary. The
 * constructor takes the available width w, which getView uses to size the photo, and builds an
 * ImageLoader that loads each photo from its URL. Rows are recycled through a ViewHolder stored in
 * the view tag. A ResumeEntity without job user info gets a null name and the placeholder image.
 */
package com.elrevio.project.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.elrevio.project.commonpart.utils.VollayUtil;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.JobUserInfoEntity;
import com.elrevio.project.better.entity.ResumeEntity;
import com.elrevio.project.commonpart.utils.BitmapCache;
import com.elrevio.project.commonpart.utils.Utils;

import java.util.ArrayList;

public class CareerPeopleAdapter extends BaseAdapter {
    private ArrayList<ResumeEntity> careerPeoples;
    private LayoutInflater flater;
    private RequestQueue mQueue;
    private ImageLoader imageLoader;
    /**
     * Available width; each photo takes half of it.
     */
    private int w;

    public CareerPeopleAdapter(Context context, ArrayList<ResumeEntity> careerPeoples,int w) {
        flater = LayoutInflater.from(context);
        this.careerPeoples = careerPeoples;
        // Every adapter instance shares one Volley request queue and makes its own ImageLoader backed
        // by a BitmapCache.
        mQueue = VollayUtil.getRequestQueue(context);
        imageLoader = new ImageLoader(mQueue, new BitmapCache());
        this.w = w;
    }

    @Override
    public int getCount() {
        return careerPeoples.size();
    }

    @Override
    public Object getItem(int position) {
        return careerPeoples.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        if (view == null) {
            view = flater.inflate(R.layout.item_carrerr_people, null);
            holder = new ViewHolder(view);
            // Sizing happens only when a row is first inflated; recycled rows keep the size they
            // were given.
            ViewGroup.LayoutParams layoutParams = holder.imgUrl.getLayoutParams();
            // The photo is half the width with a 3:4 aspect, using integer division: w 1080 gives
            // 540 by 720, while w 1000 gives 500 by 664 because 500/3 rounds down to 166.
            int WW = w / 2;
            int hh = WW / 3 * 4;
            layoutParams.width = WW;
            layoutParams.height = hh;
            holder.imgUrl.setLayoutParams(layoutParams);
            view.setTag(holder);
        } else {
            holder = ( ViewHolder) view.getTag();
        }
        ResumeEntity careerPeople = careerPeoples.get(position);
        JobUserInfoEntity jobUserInfo = careerPeople.getJobUserInfo();
        holder.txtName.setText(jobUserInfo != null ? jobUserInfo.getName() : null);
        // The summary text, in order, is age from birthday, the first education degree followed by
        // a line break, current city, intended position and job experience, each part added only
        // when its source is present.
        StringBuffer sb = new StringBuffer();
        if(jobUserInfo!=null)
            sb.append(Utils.getAgeByBirthday(jobUserInfo.getBirthday()) +"岁,");
        if(careerPeople.getEduExperienceList()!=null&&careerPeople.getEduExperienceList().size()>0){
            sb.append(careerPeople.getEduExperienceList().get(0).getDegreeText()+",\n");
        }
        if(jobUserInfo!=null)
            sb.append("现居于"+jobUserInfo.getCityText()+",");
        if(careerPeople.getJobIntension()!=null)
            sb.append(careerPeople.getJobIntension().getPositionText()+",");
        if(careerPeople.getJobExperienceText()!=null)
            sb.append(careerPeople.getJobExperienceText());
        holder.txtInfo.setText(sb.toString());
        // Default and error images are set before the URL so the placeholder shows while loading,
        // when the load fails, and when the URL is null.
        holder.imgUrl.setDefaultImageResId(R.mipmap.m5);
        holder.imgUrl.setErrorImageResId(R.mipmap.m5);
        holder.imgUrl.setImageUrl(jobUserInfo != null ? jobUserInfo.getImgPath() : null, imageLoader);
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.img_url)
        NetworkImageView imgUrl;
        @Bind(R.id.txt_name)
        TextView txtName;
        @Bind(R.id.txt_info)
        TextView txtInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
