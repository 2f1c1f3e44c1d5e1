/*
 * Shows one order's details and lets the user pay for it or cancel it. onCreate reads the order id
 * and type from the intent, and init shapes the details row by type and calls RequestNet. The
 * reply comes back to getData with tag 1 and is drawn by setData, which also stores the order
 * number, item id, amount and status used by later clicks. Paying opens the payment screen and
 * reloads on RESULT_OK. Cancelling goes through a confirmation dialog and cancleOrder, and the
 * tag-2 reply triggers another reload. Leaving through either back control runs endNowActivity,
 * which returns the latest status.
 */
package com.elrevio.project.better.ui.four;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.BaseEntity;
import com.elrevio.project.better.entity.BaseOrdersDetailsEntity;
import com.elrevio.project.better.entity.CommodityEntity;
import com.elrevio.project.better.entity.OrdersDetailsEntity;
import com.elrevio.project.better.entity.YuMettingEntity;
import com.elrevio.project.better.ui.index.CareerMemberAcitvity;
import com.elrevio.project.better.ui.index.ThoughtMeetingDatils;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.ui.Comment_Pay_Activity;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.ui.index.PersonalResumeActivity;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

/**
 * 订单管理
 */
public class OrderDatilsActivity extends BaseActivity implements IReturnData {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.test)
    LinearLayout test;
    @Bind(R.id.payImg)
    ImageView payImg;
    @Bind(R.id.nodatils)
    ImageView nodatils;
    @Bind(R.id.datilsName)
    TextView datilsName;
    @Bind(R.id.datilsMoney)
    TextView datilsMoney;
    @Bind(R.id.datilsLin)
    LinearLayout datilsLin;
    @Bind(R.id.payCancel)
    TextView payCancel;
    @Bind(R.id.payNow)
    TextView payNow;
    @Bind(R.id.payNoComplete)
    LinearLayout payNoComplete;
    @Bind(R.id.payComplete)
    TextView payComplete;
    @Bind(R.id.orderTv1)
    TextView orderTv1;
    @Bind(R.id.orderTv2)
    TextView orderTv2;
    @Bind(R.id.orderTv3)
    TextView orderTv3;
    @Bind(R.id.orderTv4)
    TextView orderTv4;
    @Bind(R.id.orderTv5)
    TextView orderTv5;
    @Bind(R.id.orderTv6)
    TextView orderTv6;
    private int Uid;
    private LayoutInflater inflater;
    /**
     * Used by deleteDialog as the sheet's minimum width, so the sheet spans the screen.
     */
    private int screenWidth;
    /**
     * Order type from the intent. 1 hides shopdatils and nodatils and disables the details row,
     * and 3 shows both. Any other value keeps the row clickable, shows nodatils and hides
     * shopdatils.
     */
    private int Ordertype;
    /**
     * Starts as the intent's value and is replaced by each loaded reply; endNowActivity returns
     * whichever value is current.
     */
    private int OrderStatus;

    private int OrderId;
    /**
     * Set from the loaded order. It stays 0 until the first reply and is passed to the detail and
     * payment screens.
     */
    private int itemId;
    private int mid;
    //返回的订单对象
    private OrdersDetailsEntity result;
    /**
     * Actual amount of the loaded order; it is shown in two views and passed on to the payment
     * screen.
     */
    private float branclace;
    /**
     * Order number of the loaded order. It stays null until setData runs and is used by both
     * payment and cancellation.
     */
    private String ordernumber;
    private String url;
    @Bind(R.id.shopdatils)
    RoundLinearLayout shopdatils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_orderdatils);
        ButterKnife.bind(this);
        Uid = PreferencesUtil.getInt("user_id", 0);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        //我的订单的标识
        Ordertype = getIntent().getIntExtra("Ordertype", 0);
        //我的订单的标识
        OrderStatus = getIntent().getIntExtra("OrderStatus", 0);
        // Defaults to 0 when the extra is absent, and RequestNet sends whatever value is here.
        OrderId = getIntent().getIntExtra("OrderId", 0);
    }

    @Override
    protected void init() {
        if (Ordertype == 1) {
            datilsLin.setClickable(false);
            shopdatils.setVisibility(View.GONE);
            nodatils.setVisibility(View.GONE);
        } else if (Ordertype == 3) {
            datilsLin.setClickable(true);
            shopdatils.setVisibility(View.VISIBLE);
            nodatils.setVisibility(View.VISIBLE);
        } else {
            datilsLin.setClickable(true);
            shopdatils.setVisibility(View.GONE);
            nodatils.setVisibility(View.VISIBLE);
        }
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.oedertilte));
        // Details are fetched each time init runs, so the money, status and order views keep their
        // layout defaults until the reply arrives.
        RequestNet();
    }

    private void RequestNet() {
        String url = NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.ORDER_DETAILS);
        LogUtils.i("inff", url);
        ControlModel mConnect = new ControlModel(this, url);
        // Tag 1 marks this request so that getData, which this activity implements as IReturnData,
        // parses the reply as order details.
        mConnect.ControlParameterForString(this, MapUtils.getOrderDetails(OrderId), 1, true);
    }

    @Override
    public void onMessage(Message msg) {
    }

    @OnClick({R.id.comment_freament_back, R.id.datilsLin, R.id.payCancel, R.id.payNow, R.id.payNoComplete})
    @Override
    public void onClick(View view) {
        Intent i = new Intent();
        switch (view.getId()) {
            //去看详情
            case R.id.datilsLin:
                // Only types 2, 3 and 4 set a target class. Type 2 reads the snapshot URL, so
                // it opens only once result is loaded.
                if (Ordertype == 2 && result != null) {
                    i.setClass(OrderDatilsActivity.this, PersonalResumeActivity.class);
                    i.putExtra("rid", itemId);
                    i.putExtra("url", result.getSnapshotUrl());
                    i.putExtra("isE", true);
                    i.putExtra("isShare", true);
                } else if (Ordertype == 3) {
                    i.setClass(OrderDatilsActivity.this, ThoughtMeetingDatils.class);
                    i.putExtra("id", itemId);

                } else if (Ordertype == 4) {
                    i.setClass(OrderDatilsActivity.this, CareerMemberAcitvity.class);

                }
                // Without a target class the tap is dropped rather than starting an intent with no
                // component. This covers type 1, unknown types, and type 2 before loading.
                if (i.getComponent() != null) {
                    startActivity(i);
                }
                break;
            case R.id.payCancel:
                deleteDialog();
                break;
            case R.id.payNow:
                // The payment screen gets the loaded item id, order number, type and amount.
                // Before the first reply these are 0, null, the type and 0.0.
                i.setClass(OrderDatilsActivity.this, Comment_Pay_Activity.class);
                i.putExtra("itemId", itemId);
                i.putExtra("orderNumber", ordernumber);
                i.putExtra("pay", Ordertype);
                i.putExtra("pricenumber", branclace);
                startActivityForResult(i, 1);
                break;
            case R.id.comment_freament_back:
                endNowActivity();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any child that ends with RESULT_OK reloads the details, so a finished payment updates
        // the status and buttons; requestCode is not checked.
        if (resultCode == RESULT_OK) {
            RequestNet();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 执行取消订单
     *
     * @param tradeNo 订单编号
     */
    public void cancleOrder(String tradeNo) {
        String url = NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.CANCLE_PAY_ORDER);
        ControlModel mConnect = new ControlModel(this, url);
        // Tag 2 routes the reply to getData's last branch, which reports the outcome and reloads
        // the order.
        mConnect.ControlParameterForString(this, MapUtils.CancleOrder(tradeNo), 2, true);
    }

    @Override
    public void getData(String infno, Boolean isErro, int tag) {
        LogUtils.i("inff", "订单管理" + infno);
        // A transport error shows the timeout message whatever the tag, and no field or view is
        // updated.
        if (isErro) {
            ToastUtils.show("请求服务器超时");
        } else if (tag == 1) {
            BaseOrdersDetailsEntity baseOrdersDetailsEntity = ParseJson.getPerson(BaseOrdersDetailsEntity.class, infno);
            int code = baseOrdersDetailsEntity.getCode();
            // Code 0 means success, and the order is kept in result so the details row can read
            // its snapshot URL; any other code shows the same timeout message.
            if (code == 0) {
                result = baseOrdersDetailsEntity.getResult();
                setData(result);
            } else {
                ToastUtils.show("请求服务器超时");
            }
        } else if (tag == 4) {
            LogUtils.i("inff", "订单中发送预约思想会" + infno);
            // A tag-4 reply writes its result string straight into orderTv6, replacing the
            // invitation code shown there.
            YuMettingEntity yuMettingEntity = ParseJson.getPerson(YuMettingEntity.class, infno);
            String result = yuMettingEntity.getResult();
            StringUtils.setTextV(orderTv6, result);
        } else {
            // Every other tag, which among the requests here means 2 from cancleOrder, is read as
            // a plain code reply and always followed by a reload.
            BaseEntity baseEntity = ParseJson.getPerson(BaseEntity.class, infno);
            int code = baseEntity.getCode();
            if (code == 0) {
                ToastUtils.show("取消订单成功");
            } else {
                ToastUtils.show("取消订单失败");
            }
            //在请求一次
            RequestNet();
        }
    }

    /**
     * Copies the loaded order into the views and into the fields that payNow, cancellation and
     * endNowActivity read later.
     */
    public void setData(OrdersDetailsEntity result) {
        StringUtils.setTextV(datilsName, result.getItemName());
        ordernumber = result.getOrderNo();
        //订单的状态（1未交易，2已完成，3已取消）
        OrderStatus = result.getOrderStatus();
        //订单对应项目的id
        itemId = result.getItemId();
        mid = itemId;
        //得到的实际金额
        branclace = result.getActualAmount();
        // Float concatenation gives text such as "￥12.5" for 12.5 and "￥10.0" for 10.
        String mon = "￥" + branclace + "";
        datilsMoney.setText(mon);
        // Status 1 shows the cancel and pay buttons, and 3 shows the cancelled label. Any other
        // value, including 2, is drawn as completed and keeps payComplete's existing text.
        if (OrderStatus == 1) {
            //支付
            payNoComplete.setVisibility(View.VISIBLE);
            payComplete.setVisibility(View.GONE);
            payImg.setImageResource(R.mipmap.order_nopay);
        } else if (OrderStatus == 3) {
            //取消
            payNoComplete.setVisibility(View.GONE);
            payComplete.setVisibility(View.VISIBLE);
            payComplete.setText("已取消");
            payImg.setImageResource(R.mipmap.cancel);
        } else {
            //完成
            payNoComplete.setVisibility(View.GONE);
            payComplete.setVisibility(View.VISIBLE);
            payImg.setImageResource(R.mipmap.order_pay);
        }
        StringUtils.setTextV(orderTv1, result.getOrderNo());
        String mona = "￥" + branclace + "";
        orderTv2.setText(mona);
        StringUtils.setTextV(orderTv3, result.getCreateDate());
        CommodityEntity meetApplicant = result.getMeetApplicant();
        // Without an applicant, orderTv4 to orderTv6 keep what they showed before, such as values
        // from an earlier load.
        if (meetApplicant != null) {
            StringUtils.setTextV(orderTv4, meetApplicant.getUserName());
            StringUtils.setTextV(orderTv5, meetApplicant.getPhone());
            StringUtils.setTextV(orderTv6, meetApplicant.getInvitationCode());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean isdispatch;
        // Only the key-down of Back is consumed, so leaving by Back returns the status through
        // endNowActivity instead of the default finish. Every other key goes through normal
        // dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //这里重写返回键
            //当且仅当点击返回键的时候才会在finish这个方法之前调用 别的不会调用
            endNowActivity();
            isdispatch = true;
        } else {
            isdispatch = super.dispatchKeyEvent(event);
        }
        return isdispatch;
    }

    /**
     * 当用户点击返回的时候 执行这个方法 在finish
     */
    public void endNowActivity() {
        Intent intent = new Intent();
        // The caller gets RESULT_OK with the current status. That is, for example, 3 after a
        // successful cancel and reload, or the intent's value if no reply has arrived.
        intent.putExtra("status", OrderStatus);
        setResult(RESULT_OK, intent); //返回值
        finish();
    }

    /**
     * Builds and shows a bottom sheet asking the user to confirm the cancellation. The first
     * button cancels the order, and the second only closes the sheet.
     */
    private Dialog deleteDialog() {
        LinearLayout view = (LinearLayout) this.inflater.inflate(
                R.layout.dialog_resume_setteing, null);
        TextView name1 = (TextView) view
                .findViewById(R.id.myresume_setting_name);
        RoundTextView shehui = (RoundTextView) view
                .findViewById(R.id.setting_resume1);
        RoundTextView zaixiao = (RoundTextView) view
                .findViewById(R.id.setting_resume2);
        RoundTextView exit = (RoundTextView) view
                .findViewById(R.id.setting_resume3);
        name1.setText("确定要取消该支付吗？");
        zaixiao.setText(getResources().getString(R.string.cancal));
        shehui.setText(getResources().getString(R.string.sure));
        // INVISIBLE rather than GONE keeps the hidden third button's space in the layout.
        exit.setVisibility(View.INVISIBLE);
        // 创建自定义样式dialog
        final Dialog customDialog = new Dialog(this, R.style.custombootom);

        WindowManager.LayoutParams wl = customDialog.getWindow()
                .getAttributes();
        // 设置显示位置
        wl.gravity = Gravity.BOTTOM;

        wl.x = 0;
        wl.y = 0;
        // A minimum width equal to the screen width, together with bottom gravity, makes the sheet
        // span the full width at the foot of the screen.
        view.setMinimumWidth(0 + screenWidth); //改变宽度 需要去掉布局控件尺寸宽度
        customDialog.onWindowAttributesChanged(wl);
        customDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        customDialog.setCanceledOnTouchOutside(false);//外部点击不取消
        customDialog.setCancelable(true);//可以用“返回键”取消
        // 设置点击外围解散
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setContentView(view);
        // Confirming sends the cancellation for the loaded order number, whose outcome arrives in
        // getData as tag 2. Before the details load, that number is still null.
        shehui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定取消订单
                cancleOrder(ordernumber);
                customDialog.dismiss();
            }
        });
        zaixiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                customDialog.dismiss();
            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出
                customDialog.dismiss();
            }
        });
        customDialog.show();
        return customDialog;
    }
}
