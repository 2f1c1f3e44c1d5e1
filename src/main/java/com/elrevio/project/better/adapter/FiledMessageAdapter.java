/*
 * Shows a list of CommentInfo entries as rows with an avatar, title, content and formatted
 * creation time. Rows are recycled through a ButterKnife-bound ViewHolder stored in the view tag.
 * Avatars load through the shared Universal Image Loader instance. Tapping an avatar opens
 * PersonDetailActivity for the comment's author.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.CommentInfo;
import com.elrevio.project.better.ui.two.PersonDetailActivity;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 职场message界面Filed适配器
 * */
public class FiledMessageAdapter  extends BaseAdapter{
	/**
	 * The list is held by reference, so a change made by the caller appears on the next redraw.
	 */
	private List<CommentInfo> list;
	private Context mcontex;
	private LayoutInflater inflater;
	ImageLoader imageLoader;
	
	public FiledMessageAdapter(List<CommentInfo> mList,Context mcontext){
		this.mcontex=mcontext;
		this.list=mList;
		imageLoader = ImageLoader.getInstance();
		inflater=LayoutInflater.from(mcontext);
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mholder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_ui_filed, null);
			mholder = new ViewHolder(convertView);
			convertView.setTag(mholder);
		} else {
			mholder = (ViewHolder) convertView.getTag();
		}
		final CommentInfo commentInfo = list.get(position);
		String imgUrl = commentInfo.getUserLogo();

		// The listener is replaced on every bind. It captures the current commentInfo, so a
		// recycled row opens the person it now shows.
		mholder.itemFiledImg
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The comment's fromId is passed as uid, and DETAIL_PERSON_TYPE is set to
						// 1.
						Intent intent = new Intent(mcontex,
								PersonDetailActivity.class);
						intent.putExtra("uid",
								commentInfo.getFromId());
						intent.putExtra(
								"DETAIL_PERSON_TYPE",
								1);
						mcontex.startActivity(intent);
					}
				});
		// The avatar uses the people display options from ImageLoaderOption.
		imageLoader.displayImage(imgUrl, mholder.itemFiledImg, ImageLoaderOption.DisplayImageOptionsForPeople());
		mholder.itemFiledTitle.setText(commentInfo.getTitle());
		mholder.itemFiledContext.setText(commentInfo.getContent());
		// Utils.formantDateby turns the stored creation date into the text shown in the row.
		mholder.itemFiledTime.setText(Utils.formantDateby(commentInfo.getCreateDate()));
		return convertView;
	}
	static class ViewHolder {
       @Bind(R.id.item_filed_img)
       RoundedImageView itemFiledImg;
       @Bind(R.id.item_filed_title)
       TextView itemFiledTitle;
       @Bind(R.id.item_filed_context)
       TextView itemFiledContext;
       @Bind(R.id.item_filed_time)
       TextView itemFiledTime;
       ViewHolder(View view) {
          ButterKnife.bind(this, view);
       }
    }
}
