/*
 * Attaches a phone number to the account whose id is stored in preferences, first sending a
 * verification code and then submitting the phone, code and user id. onClick validates the input
 * and calls RectQuext with type 1 (send code) or 2 (bind). RectQuext posts through ControlModel
 * with that type as the goal, and the reply comes back to getData, which branches on it. A
 * 60-second TimeCount, shared by onClick, getData and onDestroy, locks the send button during the
 * wait and shows the seconds left.
 */
package com.elrevio.project.commonpart.ui;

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
import com.elrevio.project.better.entity.CommentEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PhoneVerificationUtil;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 手机绑定
 */
public class Comment_PhoneBinDing extends BaseActivity implements IReturnData {
    @Bind(R.id.comment_freament_back)
    ImageView comment_freament_back;
    @Bind(R.id.comment_freament_text)
    TextView comment_freament_text;
    @Bind(R.id.firstearch)
    RoundTextView firstearch;
    @Bind(R.id.et_phone1)
    EditText et_phone1;
    @Bind(R.id.et_code)
    EditText et_code;
    @Bind(R.id.btn_sendreg)
    Button btn_sendreg;
    /**
     * phoneNumber and code are read from the inputs at click time, and RectQuext sends these
     * fields, so they must be set before it runs.
     */
    String phoneNumber;
    private String code;
    private int uid;
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_phone_binding);
        ButterKnife.bind(this);
        // uid falls back to 0 when no user id is saved, and it is sent with the bind request.
        uid = PreferencesUtil.getInt("user_id", 0);
    }

    @Override
    protected void init() {
        comment_freament_back.setVisibility(View.VISIBLE);
        comment_freament_text.setText(getResources().getString(R.string.phone_binding));
        firstearch.setText(getResources().getString(R.string.sure));
        // 60000 ms in total with 1000 ms ticks gives one onTick per second for a minute, then
        // onFinish enables the button again.
        time = new TimeCount(60000, 1000);
        btn_sendreg.setText(getResources().getString(R.string.sendreg));
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from changing btn_sendreg after the activity is gone; the
        // null check covers the case where time was never created.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.firstearch, R.id.comment_freament_back, R.id.btn_sendreg})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.firstearch:
                // The checks run in order (empty phone, phone format, then empty code) and show
                // one toast for the first failure; the bind request goes out only when all of them
                // pass.
                phoneNumber = et_phone1.getText().toString();
                code = et_code.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showShort("请输入手机号");
                } else {
                    if (PhoneVerificationUtil.isMobileNO(phoneNumber)) {
                        if (!TextUtils.isEmpty(et_code.getText().toString())) {
                            RectQuext(2);
                        } else {
                            ToastUtils.showShort("请输入验证码");
                        }
                    } else {
                        ToastUtils.showShort("手机号有误，请重新输入");
                    }
                }
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.btn_sendreg:
                phoneNumber = et_phone1.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showShort("请输入手机号");
                } else {
                    if (PhoneVerificationUtil.isMobileNO(phoneNumber)) {
                        // The timer starts before the request goes out. If sending fails, getData
                        // cancels it; cancel() does not run onFinish, so getData resets the text,
                        // clickability and background itself.
                        time.start();
                        RectQuext(1);
                    } else {
                        ToastUtils.showShort("手机号有误，请重新输入");
                    }
                }
                break;
        }
    }

    @Override
    public void getData(String data, Boolean isError, int goal) {
        LogUtils.e("data" + data);
        // goal is the type passed to RectQuext: 1 means the send-code reply, and any other value
        // means the bind reply.
        if (goal == 1) {
            if (!isError && data != null) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // This int shadows the code field only inside the try block; the code = "" in
                    // the branch below clears the String field that holds the typed verification
                    // code.
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastUtils.show("验证码已下发至您的手机，请注意查收");
                    } else {
                        // A nonzero code means the server refused to send, so the countdown is
                        // stopped, the button is put back in its ready state by hand, and the
                        // server's message is shown.
                        time.cancel();
                        btn_sendreg.setClickable(true);
                        btn_sendreg.setBackgroundResource(R.drawable.button_sendreg);
                        btn_sendreg.setText(getResources().getString(R.string.sendreg));
                        ToastUtils.show(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("验证码发送失败，请重试！");
                }

            } else {
                // With no usable reply, the toast is shown, the countdown is cancelled and the
                // button is reset, as in the refusal branch above.
                ToastUtils.show("验证码发送失败，请重试！");
                code = "";
                btn_sendreg.setClickable(true);
                btn_sendreg.setText(getResources().getString(R.string.sendreg));
                btn_sendreg.setBackgroundResource(R.drawable.button_sendreg);
                time.cancel();
            }
        } else {
            if (!isError && data != null) {
                CommentEntity entity = ParseJson.getPerson(CommentEntity.class, data);
                if (entity != null) {
                    // Only codes 0, -1 and -4 give feedback; a reply with any other code shows
                    // nothing and leaves the screen open.
                    if (entity.getCode() == 0) {
                        ToastUtils.showShort("手机绑定成功");
                        finish();
                    } else if (entity.getCode() == -1) {
                        ToastUtils.showShort("验证码不正确,请重新输入");
                    } else if (entity.getCode() == -4) {
                        ToastUtils.showShort("该手机号已是优职用户,请更换手机号");
                    }
                } else {
                    // A reply that ParseJson cannot turn into a CommentEntity is reported with the
                    // same text as code -4.
                    ToastUtils.showShort("该手机号已是优职用户,请更换手机号");
                }
            } else {
                ToastUtils.showShort("绑定失败，请稍后重试");
            }
        }
    }

    /**
     * Chooses the endpoint and parameters by type: 1 sends a code to phoneNumber, and anything
     * else binds phoneNumber, uid and code. It builds the full URL from NetAdress.HOME_URL and
     * hands type to ControlModel, so getData gets it back as goal.
     */
    private void RectQuext(int type) {
        HashMap stringMap = new HashMap<>();
        String string;
        if (type == 1) {
            string = NetAdress.SEND2_VERIFYCODE;
            stringMap = MapUtils.sendVerifyCode2(phoneNumber);
        } else {
            string = NetAdress.BInd_VERIFYCODE;
            stringMap = MapUtils.BindPhoto(phoneNumber, uid, code);
        }
        ControlModel controlModel = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, string));
        controlModel.ControlParameterForString(this, stringMap, type, true);
    }

    /**
     * Drives the send button during the wait: each tick disables it and shows the seconds left,
     * and onFinish restores its text, clickability and background.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btn_sendreg.setText(getResources().getString(R.string.sendreg));
            btn_sendreg.setClickable(true);
            btn_sendreg.setBackgroundResource(R.drawable.button_sendreg);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_sendreg.setClickable(false);
            btn_sendreg.setBackgroundResource(R.drawable.button_noclick);//获取验证码按钮变成灰色
            // Integer division drops the remainder, so 59999 ms left shows as 59s; Html.fromHtml
            // renders the number in red.
            String string = "<font color='#ff0000'>" + millisUntilFinished / 1000 + "s</font>后重新获取";
            btn_sendreg.setText(Html.fromHtml(string));
        }
    }
}
