/*
 * Shows a list of orders, one row per OrderVo, with the item name, amount, a status label and a
 * shortened creation time. getView reuses rows through the ViewHolder stored in the view tag and
 * maps the numeric order status to text. The list is held by reference and must be non-null, since
 * getCount reads its size directly.
 */
package com.elrevio.project.better.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.OrderVo;
import com.elrevio.project.commonpart.utils.StringUtils;

import java.util.List;

/**
 * 功能：(订单)adapter
 */
public class OrderAdapter extends BaseAdapter {

    private Context context;


    private List<OrderVo> list;

    public OrderAdapter(Context mContext, List<OrderVo> mlist) {
        context = mContext;
        list = mlist;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the OrderVo.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderVo orderVo = list.get(position);
        if (orderVo != null) {
            int orderStatus = orderVo.getOrderStatus();
            StringUtils.setTextV(holder.OrderName, orderVo.getItemName());
            // Prefixes the amount with the currency sign; for example, 25.5 displays as ￥25.5.
            holder.OrderMoney.setText("￥" + orderVo.getActualAmount());
            // Status 1 shows as unpaid and 3 as cancelled. Every other value, including unknown
            // ones, shows as paid successfully.
            if (orderStatus == 1) {
                holder.ordertype.setText("未支付");
            } else if (orderStatus == 3) {
                holder.ordertype.setText("已取消");
            } else {
                holder.ordertype.setText("支付成功");
            }
            String time = orderVo.getCreateDate();
            if (!TextUtils.isEmpty(time)) {
                // Drops the last three characters of the time string, so a 19-character value
                // displays as its first 16. The string needs at least three characters.
                StringUtils.setTextV(holder.OrderDate, time.substring(0, time.length() - 3));
            } else {
                // The date is cleared explicitly so a recycled row does not keep the previous
                // order's date.
                holder.OrderDate.setText("");
            }

        }
        return convertView;
    }


    /**
     * Row views are bound by ButterKnife, so these ids must exist in item_orderitem.
     */
    static class ViewHolder {
        @Bind(R.id.OrderName)
        TextView OrderName;
        @Bind(R.id.OrderMoney)
        TextView OrderMoney;
        @Bind(R.id.ordertype)
        TextView ordertype;
        @Bind(R.id.OrderDate)
        TextView OrderDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
