/*
 * Fills a list of job postings, one row per PositionManagementEntity, for saved or published jobs.
 * Each row shows the title, a formatted salary, the city, experience and degree, the company, the
 * hire count, a date, the company logo and a reward marker. The logo is fetched with a Volley
 * ImageLoader backed by a BitmapCache. Each row's holder keeps its pending image request so a
 * recycled row can cancel it. Calling setId switches which date field is shown and redraws the
 * list.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.elrevio.project.commonpart.utils.VollayUtil;
import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.BitmapCache;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.elrevio.project.commonpart.utils.Utils;
import com.elrevio.project.company.entity.PositionManagementEntity;

import java.util.List;

public class CollectJobAdapter extends BaseAdapter  {
    private List<PositionManagementEntity> list;
    private Context context;
    private RequestQueue mQueue;//用来初始化ImageLoader
    private ImageLoader imageLoader;
    /**
     * Date mode: 1 shows the creation date; any other value, including the default 0, shows the
     * collect date.
     */
    int type = 0;
    /**
     * All adapters share one Volley request queue; each builds its own BitmapCache for the logos.
     */
    public CollectJobAdapter(List<PositionManagementEntity> mlist, Context mContext) {
        super();
        list = mlist;
        context = mContext;
        mQueue = VollayUtil.getRequestQueue(mContext);
        imageLoader = new ImageLoader(mQueue, new BitmapCache());
    }

    @Override
    public int getCount() {
        return list.size();
    }


    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Changing the mode triggers notifyDataSetChanged so visible rows redraw with the other date
     * at once.
     */
    public void setId(int type){
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The row is inflated with the parent's context, and its holder is stored in the tag for
        // reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jobitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PositionManagementEntity positionManagementEntity = list.get(position);
        if(positionManagementEntity != null) {
            StringUtils.setTextV(holder.jobtitleName, positionManagementEntity.getJobTitle());
            String salaryText = positionManagementEntity.getSalaryText();
            // Salary text rules: empty or null becomes "不限", "面议" and "不限" are shown as they are,
            // and anything else gets a "￥" prefix, so "8k-10k" shows as "￥8k-10k".
            if(TextUtils.isEmpty(salaryText)){
                salaryText = "不限";
            }else if("面议".equals(salaryText)||"不限".equals(salaryText)){
            }else{
                salaryText = "￥" + positionManagementEntity.getSalaryText();
            }
            holder.jodprice.setText(salaryText);
            StringUtils.setTextV(holder.workplaceName, positionManagementEntity.getCityText());
            StringUtils.setTextV(holder.workyearnum,positionManagementEntity.getJobExperienceText());
            StringUtils.setTextV(holder.qualifications,positionManagementEntity.getDegreeText());
            StringUtils.setTextV(holder.companyName,positionManagementEntity.getEname() );
            String d = "";
            // A positive hire count shows as a count, so 3 gives "3人"; zero or a negative value
            // shows "若干". Either way the text is prefixed with "招聘人数：".
            if(positionManagementEntity.getHireNum() > 0){
                d = positionManagementEntity.getHireNum()+"人";
            }else{
                d = "若干";
            }
            String hintN = "招聘人数：" + d;
            holder.getpopNum.setText(hintN);
            // Both dates pass through Utils.formantDateby; only the source field depends on type.
            holder.getDate.setText(type == 1 ? Utils.formantDateby(positionManagementEntity.getCreateDate()):Utils.formantDateby(positionManagementEntity.getCollectDate()));
            String logo = positionManagementEntity.getLogo();
            // The m4 image serves both as the placeholder while loading and as the image on
            // failure.
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(holder.jobLogo, R.mipmap.m4, R.mipmap.m4);
            // Cancelling the request left over from the row's previous item stops an older logo
            // from landing in this recycled row after the new one starts.
            if (holder.logoRequest != null) {
                holder.logoRequest.cancelRequest();
            }
            holder.logoRequest = imageLoader.get(logo, listener);

            // Any positive reward value shows the shang icon; zero or below hides it. Both cases
            // are set because the row may be recycled.
            if(positionManagementEntity.getIsReward()>0){    //悬赏中
                holder.shang.setVisibility(View.VISIBLE);
            }else{
                holder.shang.setVisibility(View.GONE);
            }
        }
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.jobtitleName) //职位名称
                TextView jobtitleName;
        @Bind(R.id.jodprice)  //职位薪资
                TextView jodprice;
        @Bind(R.id.workplaceName)  //工作地点
                TextView workplaceName;
        @Bind(R.id.workyearnum)  //工作年限
                TextView workyearnum;
        @Bind(R.id.qualifications)  //学历
                TextView qualifications;
        @Bind(R.id.jobLogo)  //公司logo
                RoundedImageView jobLogo;
        @Bind(R.id.companyName)  //公司名称
                TextView companyName;
        @Bind(R.id.getpopNum)  //招聘人数
                TextView getpopNum;
        @Bind(R.id.getDate)  //收藏日期
                TextView getDate;
        @Bind(R.id.shang)  //悬赏图标
                ImageView shang;
        /**
         * The logo request last issued for this row. It is held so the next bind can cancel it,
         * and it is not bound to any view.
         */
        ImageLoader.ImageContainer logoRequest;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
