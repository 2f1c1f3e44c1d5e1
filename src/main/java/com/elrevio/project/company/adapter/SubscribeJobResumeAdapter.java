/*
 * Draws rows for a list of subscribed resumes: photo, name, creation date, region, first listed
 * company, years of experience, first listed degree and salary. getView inflates item_subscribejob
 * only when no view is given for reuse, and caches the views in a ButterKnife-bound ViewHolder. On
 * each call it rewrites every text from the ResumeEntity at that position. The adapter keeps no
 * selection or mode state, so its output depends only on the list given to the constructor.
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

import com.elrevio.project.R;
import com.elrevio.project.better.entity.EduExperienceEntity;
import com.elrevio.project.better.entity.JobExperienceListEntity;
import com.elrevio.project.better.entity.JobIntensionEntity;
import com.elrevio.project.better.entity.JobUserInfoEntity;
import com.elrevio.project.better.entity.ResumeEntity;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 个性订阅简历
 * 
 */
public class SubscribeJobResumeAdapter extends BaseAdapter {
	/**
	 * Kept as given, not copied. It must be non-null since getCount reads its size.
	 */
	private ArrayList<ResumeEntity> manags;//个性订阅
	
	private LayoutInflater flater;
	
	private ImageLoader imageLoader;//图片加载
	
	public SubscribeJobResumeAdapter(Context context,ArrayList<ResumeEntity> manags) {
		flater = LayoutInflater.from(context);
		this.manags = manags;
		imageLoader = ImageLoader.getInstance();
	}

	@Override
	public int getCount() {
		return manags.size();
	}

	@Override
	public Object getItem(int position) {
		return manags.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if(view==null){
			view = flater.inflate(R.layout.item_subscribejob, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		}else{
			holder = (ViewHolder) view.getTag();
		}
	
		
		ResumeEntity manag = manags.get(position);//简历
		// The user info and job intension must be non-null for every resume, because their getters
		// are called without checks.
		JobUserInfoEntity jobUserInfo = manag.getJobUserInfo();//本人信息
		JobIntensionEntity jobIntension = manag.getJobIntension();//工作意向
		List<JobExperienceListEntity> jobexperie = manag.getJobExperienceList();//工作经验集合
		List<EduExperienceEntity> eduExperienceList = manag.getEduExperienceList();//教育经历集合
		String imgUrl = jobUserInfo.getImgPath();
		imageLoader.displayImage(imgUrl,holder.imgUrl,ImageLoaderOption.DisplayImageOptions());//头像
		holder.tvName.setText(jobUserInfo.getName());//名称
		holder.tvZt.setText(Utils.formantDateby2(manag.getCreateDate()));//创建时间
		holder.tvDq.setText(jobIntension.getRegionText());//地区
		// The company comes from the first entry of the job experience list. It falls back to an
		// empty string when the list is null or empty, so a recycled row never shows the previous
		// resume's company.
		String gs ="";
		if(jobexperie!=null&&jobexperie.size()>0){
			gs =jobexperie.get(0).getCompany();
		}
		// Salary text gets a ￥ prefix unless it equals 不限 or 面议 exactly. For example, 8000 becomes
		// ￥8000, while 面议 is shown unchanged.
		String s =jobIntension.getSalaryText();
		if(!"不限".equals(s)&&!"面议".equals(s)){
			s = "￥"+s;
		}
		holder.tvGs.setText(gs);//公司
		holder.tvXc.setText(s);//薪资
		holder.tvNx.setText(manag.getJobExperienceText());//年限
		
		// The degree comes from the first education entry only, with an empty string when the list
		// is null or empty.
		String xl="";
		if(eduExperienceList!=null&&eduExperienceList.size()>0){
			xl=eduExperienceList.get(0).getDegreeText();
		}
				
		holder.tvXl.setText(xl);
		return view;
	}
	
	static class ViewHolder {
		@Bind(R.id.img_url)
		RoundedImageView imgUrl;
		@Bind(R.id.tvName)
		TextView tvName ;
		@Bind(R.id.tvZt)
		TextView tvZt ;
		@Bind(R.id.tvDq)
		TextView tvDq ;
		@Bind(R.id.tvGs)
		TextView tvGs ;
		@Bind(R.id.tvNx)
		TextView tvNx ;
		@Bind(R.id.tvXl)
		TextView tvXl ;
		@Bind(R.id.tvXc)
		TextView tvXc ;
		
		ViewHolder(View view) {
				ButterKnife.bind(this, view);
		}
	}

}
