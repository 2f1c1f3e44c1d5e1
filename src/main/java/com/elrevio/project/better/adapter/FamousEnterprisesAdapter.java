/*
 * Lists companies as cards: each row shows a banner, a logo, a name, an industry/property/scale
 * line and an opening count. getView inflates a row once, binds a ViewHolder through ButterKnife
 * and keeps it in the view tag, then refills it for every position the row is recycled to. Images
 * load through one Volley ImageLoader backed by BitmapCache and the queue from VollayUtil. Each
 * holder keeps its pending logo and banner requests so that a reused row can cancel them before
 * starting new ones.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.elrevio.project.commonpart.utils.VollayUtil;
import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.BitmapCache;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.company.entity.EnterpriseInfoEntity;
import com.flyco.roundview.RoundLinearLayout;

import java.util.ArrayList;

public class FamousEnterprisesAdapter extends BaseAdapter{
	private RequestQueue mQueue;
	private LayoutInflater flater;
	private  ScreenUtil mScreenUtils;
	/**
	 * Banner width, computed once in the constructor and applied to each newly inflated row.
	 */
	private int w ;
	private ArrayList<EnterpriseInfoEntity> enterprises;
	private ImageLoader imageLoader;
	public FamousEnterprisesAdapter(Context context,ArrayList<EnterpriseInfoEntity> enterpris) {
		flater = LayoutInflater.from(context);
		mQueue = VollayUtil.getRequestQueue(context);
		imageLoader = new ImageLoader(mQueue, new BitmapCache());
		mScreenUtils = ScreenUtil.getInstance(context);
		// Screen width minus 20 on each side. On a 1080-wide screen w is 1040, and getView sizes
		// the banner 1040 by 520.
		w = mScreenUtils.getScreenWidth() - 2 * 20;
		this.enterprises=enterpris;
	}

	@Override
	public int getCount() {
		return  enterprises.size();
	}

	@Override
	public Object getItem(int position) {
		return enterprises.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		/**
		 * Holder引入
		 * */
		ViewHolder holder;
		// The banner size is set only when a row is first inflated, because a recycled row already
		// carries it.
		if (convertView == null) {
			convertView =  flater.inflate(R.layout.item_companyitem,null);
			holder = new ViewHolder(convertView);
			ViewGroup.LayoutParams params = holder.companyBanner.getLayoutParams();
			params.width = w;
			params.height = w/2;
			holder.companyBanner.setLayoutParams(params);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		/**
		 * 给项目中赋值
		 * */
		EnterpriseInfoEntity enterprise = enterprises.get(position);
		holder.companyName.setText(enterprise.getFullName());
		String ind = enterprise.getIndustryText();
		String pro = enterprise.getPropertyText();
		String scale = enterprise.getScaleText();
		// A recycled row keeps its old text, so the line is cleared when any of the three parts is
		// empty. Otherwise the parts are joined with bars, as in A|B|C.
		if (TextUtils.isEmpty(ind)||TextUtils.isEmpty(pro)||TextUtils.isEmpty(scale)){
			holder.companyContent.setText("");
		}else{
			String newstr=ind+"|"+pro+"|"+scale;
			holder.companyContent.setText(newstr);
		}
		String s1 = null;
		// A count of 0 or above 999 shows the label 若干 instead of a number. A count of 25 gives
		// 招聘人数:25人.
		if (	enterprise.getPositionNum()==0||enterprise.getPositionNum()>999) {
			s1="招聘人数:"+"若干";
		}else{
			s1="招聘人数:"+enterprise.getPositionNum()+"人";
		}
		holder.getpopNum.setText(s1);
		String pictureText = enterprise.getPictureText();
		// Only the first of several comma-separated pictures is used as the banner: "a,b" loads a.
		if (pictureText.contains(",")) {
			pictureText = pictureText.split(",")[0];
		}
		// The holder may still hold requests for the company it showed before. Cancelling them
		// stops a late response from drawing that company's image into this row.
		if (holder.logoRequest != null) {
			holder.logoRequest.cancelRequest();
		}
		if (holder.bannerRequest != null) {
			holder.bannerRequest.cancelRequest();
		}
		// The listener shows m4 while loading and on failure. The returned container is stored so
		// that the next bind can cancel it.
		ImageLoader.ImageListener listener = ImageLoader.getImageListener(holder.companyLogo, R.mipmap.m4, R.mipmap.m4);
		holder.logoRequest = imageLoader.get(enterprise.getLogoText(), listener);
		ImageLoader.ImageListener listener1 = ImageLoader.getImageListener(holder.companyBanner, R.mipmap.m5, R.mipmap.m5);
		holder.bannerRequest = imageLoader.get(pictureText, listener1);
		
		return convertView;
	}
	
	/**
	 * Holds the row's views bound by ButterKnife, plus the image requests in flight for that row.
	 */
	static class ViewHolder {
		@Bind(R.id.company_banner)
		RoundedImageView companyBanner;
		@Bind(R.id.company_logo)
		RoundedImageView companyLogo;
		@Bind(R.id.company_Name)
		TextView companyName;
		@Bind(R.id.company_content)
		TextView companyContent;
		@Bind(R.id.getpopNum)
		TextView getpopNum;
		@Bind(R.id.companydetails)
		LinearLayout companydetails;
		@Bind(R.id.round)
		RoundLinearLayout round;
		ImageLoader.ImageContainer logoRequest;
		ImageLoader.ImageContainer bannerRequest;
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
