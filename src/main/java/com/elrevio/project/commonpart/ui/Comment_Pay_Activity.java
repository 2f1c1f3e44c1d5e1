/*
 * Shows an amount passed in by the caller, lets the user pick one of three payment methods, and
 * carries out the payment. init reads the intent extras and requests the account balance. A pay
 * click requests a server payment sign, and getData routes the reply by request type. The reply
 * then starts an Alipay PayTask on a worker thread, builds a WeChat PayReq, or, for balance
 * payment, reports success directly. Outcomes end in showPayDialog, whose cancel on code 9000
 * returns RESULT_OK with the where extra and closes the screen. WeChat outcomes arrive through the
 * payresult broadcast registered in onCreate and unregistered in onDestroy.
 */
package com.elrevio.project.commonpart.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.BasePayEntity;
import com.elrevio.project.better.entity.PayEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MD5;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.entity.BaseUserAccountMoryEntity;
import com.elrevio.project.company.entity.UserAccountMoryEntity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 公用支付界面
 */

public class Comment_Pay_Activity extends BaseActivity implements IReturnData {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.morenynumber)
    TextView morenynumber;
    @Bind(R.id.accountbalance)
    TextView accountbalance;
    @Bind(R.id.accountpaybtn)
    ImageView accountpaybtn;
    @Bind(R.id.accountlayout)
    LinearLayout accountlayout;
    @Bind(R.id.accountlayout1)
    LinearLayout accountlayout1;
    @Bind(R.id.alipaybtn)
    ImageView alipaybtn;
    @Bind(R.id.aplpylayout)
    LinearLayout aplpylayout;
    @Bind(R.id.weichatpaybtn)
    ImageView weichatpaybtn;
    @Bind(R.id.weichatpaylinea)
    LinearLayout weichatpaylinea;
    @Bind(R.id.paybtn)
    Button paybtn;
    @Bind(R.id.title)
    TextView title;
    private int uid;
    private String orderNumber;
    private float pricenumber;
    /**
     * Filled from the type 2 reply; it stays 0 until that reply succeeds, so balance payment is
     * refused for any positive price before then.
     */
    private float mainBanlance;
    /**
     * Written on the Alipay worker thread and read afterwards in getSubmit_pay on the message
     * path.
     */
    private String result_isOk;
    private Intent intent;
    /**
     * Selected method: 0 means none chosen yet, 1 Alipay, 2 WeChat, 4 account balance. Only the
     * row clicks in onClick set it, and it is sent to the server as is.
     */
    private int payType;
    private String titleStr;
    /**
     * Holds the pay extra. A value of 1 labels the screen as a top-up and hides accountlayout1;
     * any other value labels it a payment. It is also forwarded in the sign request.
     */
    private int comType;

    private final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    /**
     * A single request object, overwritten by each genPayReq call.
     */
    private PayReq req = new PayReq();
    //来自哪边
    private int where;
    //支付结果广播接收器
    private MyPayBroadcast mMyPayBroadcast;
    //用来记录支付返回的code码
    private int payCode = -1;
    //用来记录itemId
    private int itemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_pay);
        ButterKnife.bind(this);
        //注册接收广播
        mMyPayBroadcast = new MyPayBroadcast();
        IntentFilter filter = new IntentFilter();
        //检查支付结果的广播
        filter.addAction("payresult");
        // Paired with the unregister in onDestroy, the receiver listens for the whole life of the
        // activity, including while another app is in front.
        registerReceiver(mMyPayBroadcast, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check skips unregistering when the receiver was never created.
        if (mMyPayBroadcast != null) {
            unregisterReceiver(mMyPayBroadcast);
        }
    }

    @Override
    protected void init() {
        // Reads the user id stored in preferences, 0 when none is saved; that value goes unchanged
        // into the balance and sign requests.
        uid = PreferencesUtil.getInt("user_id", 0);
        intent = getIntent();
        itemId = intent.getIntExtra("itemId", 0);
        where = intent.getIntExtra("where", 0);
        orderNumber = intent.getStringExtra("orderNumber");
        comType = intent.getIntExtra("pay", 0);
        // Missing extras default to 0, so a caller that omits pricenumber shows 0.0元 and sends 0.0
        // as the amount.
        pricenumber = intent.getFloatExtra("pricenumber", 0);
        commentFreamentBack.setVisibility(View.VISIBLE);
        if (comType == 1) {
            accountlayout1.setVisibility(View.GONE);
            commentFreamentText.setText(getResources().getString(R.string.account_pay));
            title.setText("充值金额");
        } else {
            commentFreamentText.setText(getResources().getString(R.string.pay));
            title.setText("支付金额");
        }
        // Float concatenation keeps the decimal point: an extra of 10 displays as 10.0元 and 12.5
        // as 12.5元.
        String strPricenumber = pricenumber + "元";
        morenynumber.setText(strPricenumber);
        // Starts request type 2, whose reply fills mainBanlance and the balance text in getData.
        getUserAccount(uid);

    }

    @Override
    public void onMessage(Message msg) {
        // Only what=1 leads anywhere: alipay posts it after PayTask.pay returns, and it triggers
        // parsing of the stored result string and the outcome dialog.
        switch (msg.what) {
            case 1:
                getSubmit_pay();
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
        }

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_text, R.id.morenynumber, R.id.accountbalance, R.id.accountlayout, R.id.aplpylayout, R.id.weichatpaylinea, R.id.paybtn, R.id.accountpaybtn, R.id.alipaybtn, R.id.weichatpaybtn, R.id.accountlayout1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_text:
                break;
            // Choosing a row only records payType and updates the check icons; nothing is sent
            // until paybtn is pressed.
            case R.id.accountlayout:
                payType = 4;
                setCheckBtn(payType);
                break;
            case R.id.aplpylayout:
                payType = 1;
                setCheckBtn(payType);
                break;
            case R.id.weichatpaylinea:
                payType = 2;
                setCheckBtn(payType);
                break;
            case R.id.paybtn://立即充值
                // A payType of 0 means no method row has been tapped yet.
                if (payType == 0) {
                    ToastUtils.show("请选择支付方式");
                    return;
                }
                // Balance payment is checked locally first: with a balance of 50 and a price of 80
                // the toast appears and no request is made.
                if (payType == 4 && mainBanlance < pricenumber) {
                    ToastUtils.show("您的账户余额不足，请选择其他支付方式");
                    return;
                }
                // Sends request type 1; its reply is handled in getData.
                getPaySing(payType);
                break;
            case R.id.accountpaybtn:

                break;
            case R.id.alipaybtn:

                break;
            case R.id.weichatpaybtn:

                break;
            case R.id.accountlayout1:

                break;
        }
    }

    /**
     * Resets all three icons to unchecked before checking the chosen one, so exactly one shows
     * checked for 1, 2 or 4 and none for any other value.
     */
    public void setCheckBtn(int payType) {
        accountpaybtn.setImageResource(R.mipmap.resume1_btn_uncheck);
        alipaybtn.setImageResource(R.mipmap.resume1_btn_uncheck);
        weichatpaybtn.setImageResource(R.mipmap.resume1_btn_uncheck);
        switch (payType) {
            case 1:
                alipaybtn.setImageResource(R.mipmap.resume1_btn_check);
                break;
            case 2:
                weichatpaybtn.setImageResource(R.mipmap.resume1_btn_check);
                break;
            case 4:
                accountpaybtn.setImageResource(R.mipmap.resume1_btn_check);
                break;
        }

    }

    //获取用户余额
    public void getUserAccount(int uid) {
        ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.usermorey));
        // The third argument, 2, is the type getData receives back, which separates the balance
        // reply from the pay-sign reply (1).
        model.ControlParameterForString(this, MapUtils.SeclectInfoParameter(uid), 2, false);
    }

    //获取支付签名
    public void getPaySing(int payType) {
        String url = NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.PAY_);
        ControlModel model = new ControlModel(this, url);
        // pricenumber goes as its float string, so 12.5 becomes "12.5". It is sent together with
        // orderNumber, the chosen payType, and comType and itemId from the intent.
        model.ControlParameterForString(this, MapUtils.getPaySing(orderNumber, payType, pricenumber + "", uid, comType, itemId), 1, true);
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // Only a failed sign request shows the 4000 failure dialog; a failed balance request
        // leaves the balance text unchanged.
        if (isError) {
            if (type == 1) {
                showPayDialog(4000);
            }
        } else {
            if (type == 1) {
                BasePayEntity person = ParseJson.getPerson(BasePayEntity.class, data);
                int code = person.getCode();
                // Code 0 is the only success; any other code ends in the 4000 failure dialog.
                if (code == 0) {
                    // For balance payment the server reply itself completes the payment, so
                    // success is shown as 9000 without any client SDK.
                    if (payType != 4) {
                        int type1 = person.getResult().getType();
                        PayEntity params = person.getResult().getParams();
                        // The server's result type picks the SDK, not the user's payType: 1 hands
                        // postStr to Alipay, and any other value builds a WeChat request from
                        // params.
                        if (type1 == 1) {
                            String sign = params.getPostStr();
                            alipay(sign);
                        } else {
                            genPayReq(params);
                        }
                    } else {
                        showPayDialog(9000);
                    }
                } else {
                    showPayDialog(4000);
                }
            } else if (type == 2) {
                BaseUserAccountMoryEntity person = ParseJson.getPerson(BaseUserAccountMoryEntity.class, data);
                int code = person.getCode();
                if (code == 0) {
                    UserAccountMoryEntity result = person.getResult();
                    mainBanlance = result.getMainBanlance();
                    accountbalance.setText("可用余额¥" + mainBanlance);
                } else {
                    // On a non-zero code the previous balance is shown, which is 0 if it was never
                    // loaded.
                    accountbalance.setText("可用余额¥" + mainBanlance);
                }
            }
        }
    }

    public void alipay(final String orderInfo) {
        try {
            // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread. The
            // result string is stored in result_isOk and handed back as message 1 so the dialog is
            // built through onMessage.
            new Thread() {
                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(Comment_Pay_Activity.this);
                    // 调用支付接口，获取支付结果
                    result_isOk = alipay.pay(orderInfo, true);
                    LogUtils.i("inff", result_isOk + "");
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result_isOk;
                    handler.sendMessage(msg);
                }

            }.start();
        } catch (Exception ex) {
            showPayDialog(4000);
            ex.printStackTrace();
        }
    }

    //解析支付宝支付结果
    private void getSubmit_pay() {
        String tradeStatus = "resultStatus={";
        // Takes the text between resultStatus={ and };memo=. For
        // resultStatus={9000};memo={};result={} the start is 0 + 14 and the end is 18, giving
        // 9000.
        int imemoStart = result_isOk.indexOf("resultStatus=");
        imemoStart += tradeStatus.length();
        int imemoEnd = result_isOk.indexOf("};memo=");
        tradeStatus = result_isOk.substring(imemoStart, imemoEnd);
        // Only the four known codes update payCode. Any other status keeps the previous value, -1
        // on a first attempt, and that value matches no message in showPayDialog.
        if (tradeStatus.equals("9000")) {
            payCode = 9000;
        } else if (tradeStatus.equals("4000")) {
            payCode = 4000;
        } else if (tradeStatus.equals("6001")) {
            payCode = 6001;
        } else if (tradeStatus.equals("6002")) {
            payCode = 6002;
        }
        showPayDialog(payCode);
    }

    /**
     * 生成微信支付请求
     */
    private void genPayReq(PayEntity paen) {
        // Copies the server-prepared fields into the shared req. packageValue is the fixed
        // Sign=WXPay, and the sign is also taken from the server reply.
        req.appId = paen.getAppid();
        req.partnerId = paen.getPartnerid();
        req.prepayId = paen.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = paen.getNoncestr();
        req.timeStamp = paen.getTimestamp();

        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        signParams.add(new BasicNameValuePair("appid", req.appId));
        signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        signParams.add(new BasicNameValuePair("package", req.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));
        req.sign = paen.getSign();
        sendPayReq(paen);
    }

    /**
     * 发送微信请求
     */
    private void sendPayReq(PayEntity paen) {
        // Both the installed check and the API-support check must pass. Otherwise code -100 shows
        // the not-installed message and no request is sent.
        boolean iswxin = msgApi.isWXAppInstalled();
        boolean issupp = msgApi.isWXAppSupportAPI();
        if (!iswxin || !issupp) {
            showPayDialog(-100);
        } else {
            // Registers with the appid from the same reply just before sending, so registration
            // and request carry the same id.
            msgApi.registerApp(paen.getAppid());
            msgApi.sendReq(req);
        }
    }

    /**
     * 生成 app添加的签名
     */
    private String genAppSign(List<NameValuePair> params, PayEntity paen) {
        // Joins the pairs as name=value& in list order, appends key= and the app key, then
        // upper-cases the string from MD5.getMessageDigest. For pairs a=1, b=2 and key K it hashes
        // a=1&b=2&key=K, so list order decides the result.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(paen.getAppkey());
        String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        return appSign;
    }

    /**
     * Holds the most recently created dialog, which the button in showPayDialog cancels.
     */
    private Dialog dialog;

    public void showPayDialog(final int payCode) {
        View view = LayoutInflater.from(this).inflate(R.layout.showpayresultlayout, null);
        TextView weixinpaytext = (TextView) view.findViewById(R.id.weixinpaytext);
        // Codes other than 9000, 4000, 6001, 6002 and -100 leave the layout's own text; one
        // example is 0 from a broadcast without paycode.
        if (payCode == 9000) {
            weixinpaytext.setText("支付成功！");
        } else if (payCode == 4000) {
            weixinpaytext.setText("支付失败，请稍后再试！");
        } else if (payCode == 6001) {
            weixinpaytext.setText("取消操作成功！");
        } else if (payCode == 6002) {
            weixinpaytext.setText("网络连接出错，请检查网络连接！");
        } else if (payCode == -100) {
            weixinpaytext.setText("您未安装微信客户端，请检查安装！");
        }
        Button btn_sure_appoint_dialog = (Button) view.findViewById(R.id.weixinpaybtn);
        btn_sure_appoint_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog = new Dialog(this, R.style.custom_dialog);
        // Only code 9000 closes the screen, returning RESULT_OK with the where extra; other codes
        // just dismiss the dialog.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Intent intent = new Intent();
                if (payCode == 9000) {
                    intent.putExtra("where", Comment_Pay_Activity.this.where);
                    setResult(RESULT_OK, intent);
                    Comment_Pay_Activity.this.finish();
                }
            }
        });
        dialog.show();
        // With outside touches ignored, the dialog is cancelled by its button or the back key, and
        // both paths run the cancel listener above.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
    }


    /**
     * 接收检查支付广播
     */
    class MyPayBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads paycode, defaulting to 0, stores it in payCode and shows the matching dialog;
            // the action check repeats the filter's own restriction.
            if (intent.getAction().equals("payresult")) {
                payCode = intent.getIntExtra("paycode", 0);
                showPayDialog(payCode);
            }
        }
    }

    /**
     * Announces an order status as the int extra orderstatus on the broorderstatus action, for any
     * receiver registered for that action.
     */
    public void sendOrdersttaus(int ids) {
            Intent intent = new Intent();
            intent.setAction("broorderstatus");
            intent.putExtra("orderstatus", ids);
        sendBroadcast(intent);
    }
}
