/*
 * Shows help entries as rows with a title from each FslDataEntity and an image picked by position
 * from a fixed list of addresses. Rows are recycled through a ButterKnife-bound ViewHolder kept in
 * the view tag. Images are fetched by the row's RectNetWorkImageview through a Volley ImageLoader
 * backed by BitmapCache and the queue from VollayUtil. setDataForAdapter swaps the data list and
 * asks the view to redraw.
 */
package com.elrevio.project.better.adapter;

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
import com.elrevio.project.commonpart.utils.VollayUtil;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.FslDataEntity;
import com.elrevio.project.commonpart.myview.RectNetWorkImageview;
import com.elrevio.project.commonpart.utils.BitmapCache;

import java.util.ArrayList;
import java.util.List;

public class HelpUserdAdapter extends BaseAdapter {

	private Context mContext;
	private List<FslDataEntity> mList;
	private LayoutInflater mInflater;
	private RequestQueue mQueue;
	ImageLoader imageLoader;
	/**
	 * Image addresses matched to rows by index: row n uses entry n. The last five entries are
	 * identical.
	 */
	List<String> url = new ArrayList<String>();

	public HelpUserdAdapter(Context mContext, List<FslDataEntity> mList) {
		this.mContext = mContext;
		this.mList = mList;
		mQueue = VollayUtil.getRequestQueue(mContext);
		imageLoader = new ImageLoader(mQueue, new BitmapCache());
		url.add("http://b.hiphotos.baidu.com/image/pic/item/0823dd54564e925838c205c89982d158ccbf4e26.jpg");
		url.add("http://e.hiphotos.baidu.com/image/pic/item/d1160924ab18972bf05282ece3cd7b899e510aaf.jpg");
		url.add("http://e.hiphotos.baidu.com/image/pic/item/54fbb2fb43166d226b22307a422309f79152d282.jpg");
		url.add("http://f.hiphotos.baidu.com/image/pic/item/4d086e061d950a7b0f3c6b2a0ed162d9f3d3c9d6.jpg");
		url.add("http://c.hiphotos.baidu.com/image/pic/item/472309f790529822583b1c2dd3ca7bcb0b46d4d7.jpg");
		url.add("http://d.hiphotos.baidu.com/image/pic/item/0ff41bd5ad6eddc492c991153ddbb6fd52663335.jpg");
		url.add("http://e.hiphotos.baidu.com/image/pic/item/63d9f2d3572c11dfbda59acd672762d0f603c2e3.jpg");
		url.add("http://c.hiphotos.baidu.com/image/pic/item/faf2b2119313b07e98b875e608d7912396dd8cd2.jpg");
		url.add("http://d.hiphotos.baidu.com/image/pic/item/562c11dfa9ec8a13f075f10cf303918fa1ecc0eb.jpg");
		url.add("http://f.hiphotos.baidu.com/image/pic/item/4e4a20a4462309f735600bfe760e0cf3d6cad6cb.jpg");
		url.add("http://d.hiphotos.baidu.com/image/pic/item/cb8065380cd7912344a13298a9345982b3b7809d.jpg");
		url.add("http://a.hiphotos.baidu.com/image/pic/item/8601a18b87d6277f1ee195d42c381f30e824fc6f.jpg");
		url.add("http://d.hiphotos.baidu.com/image/pic/item/83025aafa40f4bfba09238b8074f78f0f636189f.jpg");
		url.add("http://d.hiphotos.baidu.com/image/pic/item/83025aafa40f4bfba09238b8074f78f0f636189f.jpg");
		url.add("http://d.hiphotos.baidu.com/image/pic/item/83025aafa40f4bfba09238b8074f78f0f636189f.jpg");
		url.add("http://d.hiphotos.baidu.com/image/pic/item/83025aafa40f4bfba09238b8074f78f0f636189f.jpg");
		url.add("http://d.hiphotos.baidu.com/image/pic/item/83025aafa40f4bfba09238b8074f78f0f636189f.jpg");

		mInflater = LayoutInflater.from(mContext);
	}

	/**
	 * Replaces the whole list and triggers a redraw. A null list is allowed and shows as empty.
	 */
	public void setDataForAdapter(List<FslDataEntity> mList) {
		this.mList = mList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return mList == null ? 0 : mList.size();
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
	public View getView(final int position, View convertView, final ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// The row is inflated from the parent's context rather than from mInflater.
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.help_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.helpItemTitle.setText(mList.get(position).getTitle());
		// the image list may be shorter than the data list
		String imgUrl = position < url.size() ? url.get(position) : null;
		// With an address, the launcher icon appears while loading and on error. Rows past the end
		// of the list fall to the else branch.
		if (imgUrl != null && !imgUrl.equals("")) {
			holder.helpItemImg.setDefaultImageResId(R.mipmap.ic_launcher);
			holder.helpItemImg.setErrorImageResId(R.mipmap.ic_launcher);
			holder.helpItemImg.setImageUrl(imgUrl, imageLoader);
		} else {
			holder.helpItemImg.setDefaultImageResId(R.mipmap.ic_launcher);
			// Passing a null address makes the view drop any image left from a previous row and
			// show the default icon.
			holder.helpItemImg.setImageUrl(null, imageLoader);
		}
		return convertView;
	}

	/**
	 * Holds the image and title views bound by ButterKnife for one row.
	 */
	static class ViewHolder {
		@Bind(R.id.help_item_img)
		RectNetWorkImageview helpItemImg;
		@Bind(R.id.help_item_title)
		TextView helpItemTitle;
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
