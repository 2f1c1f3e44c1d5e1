/*
 * Runs the password-recovery screen: the user enters a phone number, asks the server for a
 * verification code, then submits that code with a new password. onClick validates the fields and
 * starts one of two requests, tagged 1 for sending the code and 2 for changing the password.
 * getData receives both replies and branches on that tag. A successful send starts a Timer whose
 * ticks reach onMessage through the handler as messages with what 1, and onMessage counts down on
 * the get-code button and locks it. The timer and the counter vcodenum are shared by
 * getVerificationCode, onMessage and getData, which resets them on failure.
 */
package com.elrevio.project.commonpart.ui;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 找回密码的页面
 */
public class Forget_passwoedActivity extends BaseActivity implements IReturnData {
    /**
     * Holds the running countdown timer; it stays null until the server first accepts a send
     * request.
     */
    private Timer timer = null;
    /**
     * Seconds left on the countdown, shown on the get-code button; set to 60 each time a countdown
     * starts.
     */
    private int vcodenum;
    private String phoneNumber;
    private String verifyCode;
    private String password;
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.edphonetxt)
    EditText edphonetxt;
    @Bind(R.id.edverifcodetxt)
    EditText edverifcodetxt;
    @Bind(R.id.getcodebutton)
    Button getcodebutton;
    @Bind(R.id.edpassword)
    EditText edpassword;
    @Bind(R.id.submitbutton)
    Button submitbutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_passwordactivity);
        // Binding must come after setContentView, because the binder looks the views up in the
        // content that call just set.
        ButterKnife.bind(this);
    }

    /**
     * Starts the resend countdown, called only after the server accepts a send request. Ticks come
     * every 1000 ms from delay 0, so the button reads 59s down to 0s and resets on the 61st tick,
     * about 60 seconds in all. A second call cancels the old timer before replacing it.
     */
    private void getVerificationCode() {
        if (timer != null) {
            timer.cancel();
            handler.removeMessages(1);
        }
        timer = new Timer();
        vcodenum = 60;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The Timer runs this task on its own thread, so the task only posts a message and
                // leaves the button changes to onMessage.
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }, 0, 1000);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setVisibility(View.VISIBLE);
        commentFreamentText.setText("密码找回");
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 1:
                vcodenum -= 1;
                // The button is locked on the first tick rather than when the request is sent, so
                // it stays clickable while the app waits for the server.
                if (getcodebutton.isClickable()) {
                    getcodebutton.setClickable(false);
                }

                if (vcodenum >= 0) {
                    getcodebutton.setText(vcodenum + "s");
                } else {
                    timer.cancel();
                    getcodebutton.setClickable(true);
                    getcodebutton.setText("获取验证码");
                }
                break;
        }
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.getcodebutton, R.id.submitbutton})
    public void onClick(View v) {
        // All three fields are read on every click, including the back arrow, so changePwd later
        // sends exactly what was on screen when submit was pressed.
        phoneNumber = edphonetxt.getText().toString();
        verifyCode = edverifcodetxt.getText().toString();
        password = edpassword.getText().toString();
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.getcodebutton:
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.show("输入的手机号为空!");
                } else if (phoneNumber.length() < 11) {
                    ToastUtils.show("请输入正确的手机号");
                } else {
                    sendVerifyCode(phoneNumber);
                }

                break;
            case R.id.submitbutton:
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.show("请输入您的手机号");
                } else if (phoneNumber.length() < 11) {
                    ToastUtils.show("请输入正确的手机号");
                } else if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.show("请先获取验证码");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.show("请输入您的新密码");
                } else if (password.length() < 6) {
                    ToastUtils.show("密码长度为6-16位");
                } else {
                    changePwd();
                }
                break;
        }
    }

    public void sendVerifyCode(String phone) {
        String parameters = NetAdress.SEND_VERIFYCODE;
        String url = NetAdress.getPublicUrl(NetAdress.HOME_URL, parameters);
        Log.i("inff", url);
        ControlModel controlModel = new ControlModel(this, url);
        // The 1 passed here comes back as what in getData and marks the reply as a send-code
        // result.
        controlModel.ControlParameterForString(this, MapUtils.sendVerifyCode(phone, 1), 1, true);
    }

    public void changePwd() {
        String parameters = NetAdress.FIND_USER_PWD;
        String url = NetAdress.getPublicUrl(NetAdress.HOME_URL, parameters);
        ControlModel controlModel = new ControlModel(this, url);
        // Tag 2 routes the reply to the password branch of getData.
        controlModel.ControlParameterForString(this, MapUtils.changePwd(phoneNumber, verifyCode, password), 2, true);
    }

    @Override
    public void getData(String result, Boolean error, int what) {
        LogUtils.i("inff", result);
        if (what == 1) {
            // When the send request fails, the countdown is stopped and the button restored so the
            // user can ask for a code again at once.
            if (error) {
                ToastUtils.show("验证码发送失败，请重试！");
                vcodenum = 0;
                if (timer != null) {
                    timer.cancel();
                }
                getcodebutton.setClickable(true);
                getcodebutton.setText("获取验证码");
            } else {
                try {
                    JSONObject jo = new JSONObject(result);
                    int code = jo.getInt("code");
                    // Only a reply whose code field is 0 starts the countdown; any other code
                    // restores the button and shows the send-failure message.
                    if (code == 0) {
                        ToastUtils.show("验证码已下发至您的手机，请注意查收");
                        getVerificationCode();
                    } else {
                        if (timer != null) {
                            timer.cancel();
                        }
                        getcodebutton.setClickable(true);
                        getcodebutton.setText("获取验证码");
                        ToastUtils.show("验证码发送失败，请重试！");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (what == 2) {
            if (error) {
                ToastUtils.show("密码修改失败！");
            } else {
                try {
                    JSONObject jo = new JSONObject(result);
                    int code = jo.getInt("code");
                    // Code 0 means success and closes the screen; -11, -10, -6 and -8 each show
                    // their own message; any other code, like a parse failure, falls back to the
                    // generic failure toast.
                    if (0 == code) {
                        ToastUtils.show("密码修改成功！");
                        finish();
                    } else if (-11 == code) {
                        ToastUtils.show("用户不存在！");
                    } else if (-10 == code) {
                        ToastUtils.show("原密码和新密码相同，修改失败！");
                    } else if (-6 == code) {
                        ToastUtils.show("手机号码格式不正确！");
                    } else if (-8 == code) {
                        ToastUtils.show("验证码不匹配");
                    } else {
                        ToastUtils.show("密码修改失败！");
                    }
                } catch (Exception e) {
                    ToastUtils.show("密码修改失败！");
                }
            }
        }
    }
}
