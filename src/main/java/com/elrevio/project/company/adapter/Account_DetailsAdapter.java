/*
 * Shows a list of balance-change entries in a BaseAdapter, one row per PaymentsBalanceEntity.
 * getView reuses rows through a ButterKnife-bound ViewHolder kept in the view tag, and fills it
 * with the entry's type text, signed amount, balance and creation date.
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
import com.elrevio.project.commonpart.utils.StringUtils;
import com.elrevio.project.company.entity.PaymentsBalanceEntity;

import java.util.List;

public class Account_DetailsAdapter extends BaseAdapter {
    private Context context;
    private List<PaymentsBalanceEntity> list;
    public Account_DetailsAdapter(Context mContext,List<PaymentsBalanceEntity> mlist){
        this.context=mContext;
        this.list=mlist;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the entity, so callers that need the entry must
        // read it from their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null){
            // A ViewHolder is created only for newly inflated rows and stored as the tag, which
            // the else branch reads back for recycled rows.
            convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_accoutn_details,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        PaymentsBalanceEntity paymentsBalanceEntity=list.get(position);
        if(paymentsBalanceEntity!=null){
            float balance =paymentsBalanceEntity.getBalance();
            String titlename=paymentsBalanceEntity.getInoutTypeText();
            int type=paymentsBalanceEntity.getInoutType();
            float amount=paymentsBalanceEntity.getAmount();
            String time=paymentsBalanceEntity.getCreateDate();
            StringUtils.setTextV(holder.consumptiontime,time);
            StringUtils.setTextV(holder.titlename,titlename);
            String tystr;
            // Types 1, 2 and 3 are shown as income with a plus sign and every other type with a
            // minus; for amount 12.5, type 2 gives "+12.5" and type 5 gives "-12.5".
            if (type==1||type==2||type==3){
                tystr="+"+amount;
            }else {
                tystr="-"+amount;
            }
            holder.pricenumber.setText(tystr);
            // The float is appended as-is, so a balance of 100 shows as "余额:￥100.0".
            holder.balance.setText("余额:￥"+balance);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.titlename)
        TextView titlename;
        @Bind(R.id.pricenumber)
        TextView pricenumber;
        @Bind(R.id.balance)
        TextView balance;
        @Bind(R.id.consumptiontime)
        TextView consumptiontime;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
