/*
 * Collects an HR member's name and mobile number, has the server text a verification code to that
 * number, and submits all three to add the HR record. onClick validates the input and fires one of
 * two requests through ControlModel, tagged 1 for adding the HR and 2 for sending the code. The
 * reply comes back through getData with that tag, which decides how it is parsed. A 60-second
 * TimeCount, shared by onClick and getData, locks the send button after a code request and is
 * stopped early when that request fails.
 */
package com.elrevio.project.company.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.AddHrEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PhoneVerificationUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;

import org.json.JSONObject;

public class AddHRActivity extends BaseActivity implements IReturnData {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone1)
    EditText etPhone1;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.btn_sendreg)
    Button btnSendreg;
    @Bind(R.id.firstearch)
    RoundTextView firstearch;
    /**
     * Created in init, so onClick and getData depend on init having run before any tap or reply.
     */
    private TimeCount time;
    boolean isYanzh = false;
    private String phoneNumber;
    private String code;
    /**
     * Read from the "typeid" extra and sent with the add request; it is 0 when the caller passes
     * no such extra.
     */
    int eid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_addhr);
        ButterKnife.bind(this);

        eid = getIntent().getIntExtra("typeid", 0);
    }

    @Override
    protected void init() {
        // Hiding the back icon together with the empty onBackPressed keeps the user on this form.
        commentFreamentBack.setVisibility(View.GONE);
        String title = "添加HR";
        commentFreamentText.setText(title);
        firstearch.setText("下一步");
        time = new TimeCount(60000, 1000);
        btnSendreg.setText(getResources().getString(R.string.sendreg));
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.btn_sendreg, R.id.firstearch})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.firstearch:
                // The checks run in a fixed order (name given, phone given, phone format, code
                // given), and only the first failure is toasted; the add request goes out only
                // when all of them pass.
                phoneNumber = etPhone1.getText().toString();
                code = etCode.getText().toString();
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showShort("请输入姓名");
                } else if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showShort("请输入手机号");
                } else if (PhoneVerificationUtil.isMobileNO(phoneNumber)) {
                    if (!TextUtils.isEmpty(etCode.getText().toString())) {
                        // Tag 1 marks this as the add-HR call, so getData parses the reply as an
                        // AddHrEntity.
                        ControlModel controlModel = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.AddHR));
                        controlModel.ControlParameterForString(this, MapUtils.AddHr(eid, etName.getText().toString(), phoneNumber, etCode.getText().toString()), 1, true);
                    } else {
                        ToastUtils.showShort("请输入验证码");
                    }
                } else {
                    ToastUtils.showShort("手机号有误，请重新输入");
                }
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.btn_sendreg:
                phoneNumber = etPhone1.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showShort("请输入手机号");
                } else if (PhoneVerificationUtil.isMobileNO(phoneNumber)) {
                    // The countdown starts as soon as sendVerifyCode returns, not when the server
                    // replies; getData stops it if the reply reports an error.
                    isYanzh = true;
                    sendVerifyCode(phoneNumber);
                    time.start();
                } else {
                    ToastUtils.showShort("手机号有误，请重新输入");
                }
                break;
        }
    }

    public void sendVerifyCode(String phone) {
        String url = NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SEND_VERIFYCODE);
        LogUtils.i("inff", url);
        ControlModel controlModel = new ControlModel(this, url);
        // Tag 2 sends the reply to the plain JSON branch of getData; the 1 passed to
        // MapUtils.sendVerifyCode is a separate argument.
        controlModel.ControlParameterForString(this,
                MapUtils.sendVerifyCode(phone, 1), 2, true);
    }


    @Override
    public void onBackPressed() {
    }

    /**
     * The type value is the tag given when the request was made: 1 means the add-HR call, and any
     * other value is handled as the code request.
     */
    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.i("inff", data);
        // An error reply shows one toast for both request types. For the code request it also
        // stops the countdown and restores the send button.
        if (isError) {
            ToastUtils.showShort("服务器异常");
            if (type == 2) {
                time.cancel();
                // cancel alone does not run onFinish, so it is called directly to re-enable the
                // send button and restore its label and background.
                time.onFinish();
            }

        } else if (type == 1) {
            AddHrEntity addHrEntity = ParseJson.getPerson(AddHrEntity.class, data);
            // When getPerson returns null nothing is shown; a non-zero code shows the server's
            // message instead.
            if (addHrEntity != null && addHrEntity.getCode() == 0) {
                // An isExist of 1 opens the finish screen; any other value passes the returned uid
                // on to SetUpPwdActivity.
                if (addHrEntity.getResult().getIsExist()==1){
                    IntentUtils.getIntent(this,AddFinishActivity.class);
                } else {
                    Intent intent=new Intent(this,SetUpPwdActivity.class);
                    intent.putExtra("uid",addHrEntity.getResult().getUid());
                    startActivity(intent);
                }
            } else if (addHrEntity != null) {
                ToastUtils.showShort(addHrEntity.getMessage());
            }
        } else
            try {
                // Any parse failure or missing key lands in the catch, which shows a generic
                // failure toast and leaves the countdown running.
                JSONObject json = new JSONObject(data);
                int code = json.getInt("code");
                if (code == 0) {
                    ToastUtils.show("验证码发送成功！");
                } else {
                    time.cancel();
                    btnSendreg.setClickable(true);
                    btnSendreg.setText("获取验证码");
                    ToastUtils.show(json.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("验证码发送失败，请重试！");
            }
    }

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            btnSendreg.setText(getResources().getString(R.string.sendreg));
            btnSendreg.setClickable(true);
            btnSendreg.setBackgroundResource(R.drawable.button_sendreg);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            btnSendreg.setClickable(false);
            btnSendreg.setBackgroundResource(R.drawable.button_noclick);
            // Integer division truncates the seconds; for example, 59999 ms left is shown as
            // "59s".
            String str = "<font color='#ff0000'>" + millisUntilFinished / 1000 + "s" + "</font>" + "后重新获取";
            btnSendreg.setText(Html.fromHtml(str));
        }
    }
}
