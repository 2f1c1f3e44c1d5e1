/*
 * Lists CardEntity cards as item_myaccount rows and highlights one selected row. setPosition
 * stores the selected index, and each getView compares its position with it. The selected row gets
 * the checked background and main_color text, and the other rows get the unchecked background and
 * plain colors. The discount icon and text show only for cards whose isDiscount is nonzero.
 */
package com.elrevio.project.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.elrevio.project.company.entity.CardEntity;

import java.util.List;

public class MyAccountAdapter extends BaseAdapter {

	private Context context;
	/**
	 * -1 matches no row, so nothing is highlighted until setPosition gives a valid index.
	 */
	private int mposition = -1;
	private List<CardEntity> list;

	public MyAccountAdapter(Context mContext, List<CardEntity> mList) {
		context = mContext;
		list = mList;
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
	 * Only stores the index; rows change when the list next calls getView for them.
	 */
	public void setPosition(int position){
		mposition = position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myaccount, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		CardEntity cardEntity = list.get(position);
		// A null entry leaves the texts and visibility the recycled row already had, and only the
		// selection styling below is applied.
		if (cardEntity != null) {
			String description = cardEntity.getDescription();
			cardEntity.getPayMoney();
			int isDiscount = cardEntity.getIsDiscount();
			if (isDiscount!=0) {
				holder.huiimage.setVisibility(View.VISIBLE);
				holder.discountTxt.setVisibility(View.VISIBLE);
			}else {
				holder.huiimage.setVisibility(View.GONE);
				holder.discountTxt.setVisibility(View.GONE);
			}
			StringUtils.setTextV(holder.discountTxt,description);
			// Concatenating with an empty string turns the card name into a String, whatever type
			// getCardName returns.
			holder.RechargePriceTxt.setText(""+cardEntity.getCardName());
		}
		// Both branches set the background and both text colors, so a recycled row never keeps the
		// selection look of the row it showed before.
		if (mposition == position) {
			holder.layout1.setBackgroundResource(R.drawable.myaccountcheck);
			holder.RechargePriceTxt.setTextColor(context.getResources().getColor(R.color.main_color));
			holder.discountTxt.setTextColor(context.getResources().getColor(R.color.main_color));
		}else {
			holder.layout1.setBackgroundResource(R.drawable.linear_nocheckpay);
			holder.RechargePriceTxt.setTextColor(context.getResources().getColor(R.color.biaoziti));
			holder.discountTxt.setTextColor(context.getResources().getColor(R.color.biaocilder));
		}

		return convertView;
	}
	 static class ViewHolder {
			@Bind(R.id.RechargePriceTxt) TextView RechargePriceTxt;
			@Bind(R.id.discountTxt) TextView discountTxt;
			@Bind(R.id.layout2) LinearLayout layout2;
			@Bind(R.id.huiimage) ImageView huiimage;
			@Bind(R.id.layout1) RelativeLayout layout1;

		    ViewHolder(View view) {
		      ButterKnife.bind(this, view);
		    }
		  }
}
