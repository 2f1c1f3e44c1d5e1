/*
 * Feeds a ListView from a list of InterviewEntity, one item_interview row per entry, and reuses
 * rows through a ViewHolder kept as the view's tag. The isHR flag, set by setIsHR, picks which
 * side of each interview is shown: true shows the interviewee's avatar, name and position name,
 * false shows the HR contact's. A tap on the avatar reports the row position to the ICallBack
 * passed in. The list is held by reference, so the count and rows follow its current contents.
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
import com.elrevio.project.commonpart.interf.ICallBack;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.company.entity.InterviewEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class InterviewAdapter extends BaseAdapter {

	private LayoutInflater flater;
	private List<InterviewEntity> interviewEntitys;
	private ImageLoader imageLoader;
	private ICallBack iCallBack;

	public InterviewAdapter(Context context, ICallBack iCallBack,List<InterviewEntity> interviewEntitys) {
		flater = LayoutInflater.from(context);
		imageLoader = ImageLoader.getInstance();
		this.iCallBack = iCallBack;
		this.interviewEntitys = interviewEntitys;
	}

	@Override
	public int getCount() {
		return interviewEntitys.size();
	}

	@Override
	public Object getItem(int position) {
		return interviewEntitys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Defaults to false, and a change shows only in rows drawn after it, when getView runs again.
	 */
	private boolean isHR;

	public void setIsHR(boolean isHR) {
		this.isHR = isHR;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated and its holder stored as the tag, while a recycled row gets its
		// holder back through getTag, so the view lookups run once per row view.
		if (view == null) {
			view = flater.inflate(R.layout.item_interview, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		InterviewEntity interviewEntity = interviewEntitys.get(position);
		String imgUrl;
		if (isHR) {
			imgUrl = interviewEntity.getInterviewUserHeadPath();
		}else {
			imgUrl = interviewEntity.getHrHeadPath();
		}
		imageLoader.displayImage(imgUrl, holder.imgUrl,ImageLoaderOption.DisplayImageOptionsForPeople());
		// A new listener is set on every bind and replaces the one a recycled row had, so a tap
		// reports the position the row shows now.
		holder.imgUrl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				iCallBack.click(position);
			}
		});
		String name;
		if (isHR) {
			name = interviewEntity.getInterviewUserName();
		}else {
			name = interviewEntity.getHrName();
		}
		holder.tvName.setText(name);

		holder.tvDate.setText(interviewEntity.getInterviewDate());
		holder.tvGs.setText(interviewEntity.getComName());
		holder.tvDz.setText(interviewEntity.getInterviewPlace());
		String zw;
		if (isHR) {
			zw = interviewEntity.getPositionName();
		}else {
			zw = interviewEntity.getHrPositionName();
		}
		holder.tvZw.setText(zw);
		// The status text depends only on isPass: the value 1 shows the first label, and any other
		// value shows the second.
		if (interviewEntity.getIsPass()==1) {
			holder.tvZt.setText("面试邀请");
		}else {
			holder.tvZt.setText("面试通过");
		}

		return view;
	}

	static class ViewHolder {

		@Bind(R.id.img_url)
		RoundedImageView imgUrl;
		@Bind(R.id.tvName)
		TextView tvName;
		@Bind(R.id.tvDate)
		TextView tvDate;
		@Bind(R.id.tvZt)
		TextView tvZt;
		@Bind(R.id.tvGs)
		TextView tvGs;
		@Bind(R.id.tvDz)
		TextView tvDz;
		@Bind(R.id.tvZw)
		TextView tvZw;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
