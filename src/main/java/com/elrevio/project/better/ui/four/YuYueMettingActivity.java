/*
 * Books a meeting: it validates a name and phone number, posts them with the meeting id and price,
 * and on success asks the user to confirm payment. Steps are chained through the inherited
 * handler. A successful booking reply stores the order number and sends message 1, which opens the
 * price dialog. Confirming sends message 2, which launches Comment_Pay_Activity with the order
 * number and price and then finishes. Any other successful reply sends message 3, a success toast
 * and finish. SaveData's argument picks the endpoint, and getData branches on the method value it
 * receives back.
 */
package com.elrevio.project.better.ui.four;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.YuMettingEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.ui.Comment_Pay_Activity;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PhoneVerificationUtil;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;

import java.util.HashMap;

public class YuYueMettingActivity extends BaseActivity implements IReturnData {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.test)
    LinearLayout test;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.et_phone1)
    EditText etPhone1;
    @Bind(R.id.firstearch)
    RoundTextView firstearch;
    //上一个界面传递过来的id;
    private int mid;
    private Intent intent;
    /**
     * The logged-in user's id from preferences, or 0 when none is stored.
     */
    private int Uid;
    //检查用户预约生成的订单号码
    private String OrderNum;
    //创建弹窗
    private Dialog dialog;
    //支付价格
    private float money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_though_mettingyu);
        ButterKnife.bind(this);
        intent = getIntent();
        // The meeting id, 0 when the caller passed no "typeid".
        mid = intent.getIntExtra("typeid", 0);
        Uid = PreferencesUtil.getInt("user_id", 0);
        // The price shown in the dialog and sent both to the server and to the payment screen, 0
        // when "pricenumber" is absent.
        money=intent.getFloatExtra("pricenumber",0);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        firstearch.setText("确定");
        commentFreamentText.setText("预约信息");
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            // Sent by getData after a booking reply with code 0, by which point OrderNum has
            // already been set.
            case 1:
                showDialog();
                break;
            // Sent by the dialog's confirm button.
            case 2:
                //点击确定支付后跳转
                Intent intent = new Intent(this, Comment_Pay_Activity.class);
                intent.putExtra("itemId", mid);
                intent.putExtra("where", 10);
                intent.putExtra("pay", 3);
                intent.putExtra("orderNumber",OrderNum);
                //传过去的价格数值
                intent.putExtra("pricenumber", money);
                // Request code 10. onActivityResult here only logs what comes back.
                startActivityForResult(intent, 10);
                LogUtils.e("订单编码"+OrderNum);
                finish();
                break;
            // Sent for a successful reply to any method other than 1.
            case 3:
                ToastUtils.showShort("预约成功");
                finish();
                break;
        }
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.firstearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.firstearch:
                // The checks run in order: name empty, phone empty, phone format. The first
                // failure shows a toast and returns before any request. For example, "123" passes
                // the empty check but fails isMobileNO.
                if (TextUtils.isEmpty(etCode.getText().toString())){
                    ToastUtils.showShort("用户名不能为空");
                    return;
                }

                if (TextUtils.isEmpty(etPhone1.getText().toString())){
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }

                if (!PhoneVerificationUtil.isMobileNO(etPhone1.getText().toString())){
                    ToastUtils.showShort("手机号格式不正确");
                    return;
                }
                SaveData(1);
                break;
        }
    }

    /**
     * A value of 1 posts the full booking (user, meeting, phone, name, price) to Yumenting. Any
     * other value posts only user and meeting to ApplicationMeet. onClick passes only 1.
     */
    private void SaveData(int i) {
        HashMap map = new HashMap<>();
        String netAdress = "";
        if (i == 1) {
            LogUtils.i("inff",money+"...///...");
            netAdress = NetAdress.Yumenting;
            // The price is sent as its float string, so 99.5f becomes "99.5" and 50f becomes
            // "50.0".
            map = MapUtils.YuYueMettingParameter(Uid, mid, etPhone1.getText().toString(), etCode.getText().toString(),""+money);
        } else {
            LogUtils.e("info", "222");
            netAdress = NetAdress.ApplicationMeet;
            map = MapUtils.YuYueMettingCodeParameter(Uid, mid);
        }
        // The request URL joins HOME_URL with the chosen endpoint path.
        ControlModel controlModel = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, netAdress));
        controlModel.ControlParameterForString(this, map, i, true);
    }

    @Override
    public void getData(String date, Boolean isError, int method) {
        LogUtils.e("info", "date" + date);
        // A transport error shows the generic failure toast, and no message is sent.
        if (isError) {
            ToastUtils.showShort("预约失败，请稍后重试");
        } else {
            // An unparsable reply yields null here, which gets the same generic toast as a
            // transport error.
            YuMettingEntity ProtocolEntity = ParseJson.getPerson(YuMettingEntity.class, date);
            if (ProtocolEntity != null) {
                // Code 0 is success. Any other code shows the server's own message, and the flow
                // stops.
                if (ProtocolEntity.getCode() == 0) {
                    if (method == 1) {
                        OrderNum = ProtocolEntity.getResult();
                        handler.obtainMessage(1).sendToTarget();
                    } else {
                        handler.obtainMessage(3).sendToTarget();
                    }
                } else {
                    ToastUtils.showShort(ProtocolEntity.getMessage());
                }
            } else {
                ToastUtils.showShort("预约失败，请稍后重试");
            }
        }
    }

    private void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.better_ui_yuyue, null);
        TextView title = (TextView) view.findViewById(R.id.yuyuetitle);
        TextView content = (TextView) view.findViewById(R.id.yuyuecontent);
        TextView sure = (TextView) view.findViewById(R.id.yuyuesure);
        TextView cancel = (TextView) view.findViewById(R.id.yuyuecancel);

        // The float is appended as is, so a price of 50 reads as "50.0".
        String ti = "预约此次见面会您需要支付" + money;
        title.setText(ti);
        String tishi = "预约成功后您将收到系统发送的邀请码,凭邀请码参加见面会";
        content.setText(tishi);
        // Posts message 2 before dismissing, so the payment launch runs from the handler after
        // this click returns.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.obtainMessage(2).sendToTarget();
                dialog.dismiss();
            }
        });
        // Declining dismisses the dialog and closes the booking screen without going to payment.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        // Stored in the field so that both button listeners can dismiss this instance.
        dialog = new Dialog(this, R.style.custom_dialog);
        // The back key cancels and dismisses only the dialog. The activity stays open, with no
        // payment started.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Touches outside the dialog do not close it. Only the two buttons or the back key do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("info", "requestCode" + requestCode + "/resultCode=" + resultCode);
    }

}
