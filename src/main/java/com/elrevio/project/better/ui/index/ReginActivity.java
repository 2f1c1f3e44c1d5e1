/*
 * Registration screen that collects a phone number, SMS code, password and agreement consent, then
 * talks to the server through ControlModel. A tap on the code button checks the phone number and
 * sends a type 1 request. getData receives it and, when the server returns code 0, starts a 60
 * second countdown: a Timer posts a tick to the handler once a second and the handler updates the
 * button. Submit runs its checks in order and sends a type 2 request. getData maps that reply's
 * code to a message and closes the screen on success. isYanzh, timer and vcodenum are shared
 * between the click handler, the countdown and the response callback.
 */
package com.elrevio.project.better.ui.index;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.ui.Comment_WebActivity;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.ImageUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class ReginActivity extends Activity implements IReturnData {

    @Bind(R.id.etphone)
    EditText etphone;
    @Bind(R.id.etverifycode)
    EditText etverifycode;
    @Bind(R.id.etpassword)
    EditText etpassword;
    @Bind(R.id.getverifyCode)
    TextView getverifyCode;
    @Bind(R.id.submit)
    TextView submit;
    @Bind(R.id.havephonetologin)
    TextView havephonetologin;
    @Bind(R.id.registlinealayout)
    ImageView registlinealayout;
    @Bind(R.id.comment_freament_back2)
    ImageView comment_regin_back;
    @Bind(R.id.childCheckBox)
    CheckBox checkBox;
    @Bind(R.id.childText)
    TextView textView;
    /**
     * Mirrors the agreement checkbox through the listener set in init; starts true, and submit
     * refuses to register while it is false.
     */
    boolean ischoose = true;
    /**
     * Null until the first countdown; getVerificationCode replaces it with a fresh Timer each
     * time.
     */
    private Timer timer = null;
    /**
     * Seconds left on the countdown: set to 60, lowered by one per handler tick and forced to 0
     * when sending fails.
     */
    private int vcodenum;
    /**
     * Read from preferences in init; the coordinates and device token go into the registration
     * request.
     */
    private String longitude, latitude, deviceToken;
    private String phoneNumber, verifyCode, password;
    private Dialog mdialog;

    //获取验证码计时器任务
    Handler handler = new Handler() {
        // Runs on the thread that created the activity, so the views may be changed here. A trace
        // of what == 1 ticks: vcodenum 60 becomes 59 and shows "59s"; the 60th tick shows "0s";
        // the 61st reaches -1, stops the timer and restores the button.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    vcodenum--;
                    // Only the first tick finds the button clickable and locks it, so taps during
                    // the countdown do nothing.
                    if (getverifyCode.isClickable()) {
                        //获取验证码是否可点，不可以
                        getverifyCode.setClickable(false);
                    }
                    if (vcodenum >= 0) {
                        getverifyCode.setText(vcodenum + "s");
                    } else {
                        timer.cancel();
                        getverifyCode.setClickable(true);
                        getverifyCode.setText("获取验证码");
                    }
                    break;
            }
        }
    };

    /**
     * Cancels any earlier timer and removes its queued ticks first, so two timers never lower
     * vcodenum together.
     */
    private void getVerificationCode() {
        if (timer != null) {
            timer.cancel();
            handler.removeMessages(1);
        }
        timer = new Timer();
        vcodenum = 60;
        // A delay of 0 and a period of 1000 ms give the first tick at once, then one per second.
        // The TimerTask runs on the timer's own thread, so it only posts a message and leaves the
        // views to the handler.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }, 0, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and bind must run before init, which
        // uses the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_regin);
        ButterKnife.bind(this);
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true);
        }
        init();
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        // Changes to the copied attributes take effect only once they are written back through
        // setAttributes below.
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    protected void init() {
        latitude = PreferencesUtil.getPreference("latitude");
        longitude = PreferencesUtil.getPreference("longitude");
        deviceToken = PreferencesUtil.getPreference("device_token");
        registlinealayout.setImageBitmap(ImageUtils.readBitMap(this, R.mipmap.back2));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ischoose = isChecked;
            }
        });
        checkBox.setText("我已阅读并同意");
        textView.setText("<<示例用户注册协议>>");
        // setFlags replaces every paint flag with the underline, which clears anti-aliasing; the
        // next line turns it back on.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);//抗锯齿
    }

    @OnClick({R.id.getverifyCode, R.id.submit, R.id.havephonetologin, R.id.comment_freament_back2, R.id.childText})
    public void onClick(View view) {
        // All three inputs are read on every click, even for buttons that do not use them.
        phoneNumber = etphone.getText().toString();
        verifyCode = etverifycode.getText().toString();
        password = etpassword.getText().toString();
        switch (view.getId()) {
            case R.id.childText:
                // 用户协议
                String url = NetAdress.WEbHOME_URL + "user/userAgreement";
                Intent intent = new Intent(ReginActivity.this, Comment_WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.comment_freament_back2:
                finish();
                break;
            case R.id.submit:
                // The first failing check shows its message and stops. For example, a 7 digit
                // phone number gives "enter a correct phone number". Only the length of the phone
                // number is checked, not its digits.
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.show("请输入您的手机号！");
                } else if (phoneNumber.length() < 11) {
                    ToastUtils.show("请输入正确的手机号");
                } else if (!isYanzh) {
                    ToastUtils.show("请先获取验证码！");
                } else if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.show("请输入验证码！");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.show("请输入您的密码！");
                } else if (password.length() < 6 || password.length() > 16) {
                    ToastUtils.show("密码长度必须为6-16位");
                } else if (!ischoose) {
                    ToastUtils.show("请同意用户协议");
                } else if (PreferencesUtil.getBoolean("KEY_IS_CHOOSE",false)){
                    MyshowDialog("企业注册请登录网址www.sample.example");
                } else {
                    registUser(phoneNumber, password, verifyCode, deviceToken);
                }
                break;
            case R.id.getverifyCode:
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.show("请输入您的手机号");
                } else if (phoneNumber.length() < 11) {
                    ToastUtils.show("请输入正确的手机号");
                } else {
                    // Set as soon as the request is sent, before any reply; submit checks only
                    // this flag.
                    this.isYanzh = true;
                    sendVerifyCode(phoneNumber);
                }
                break;
            case R.id.havephonetologin:
                Intent intent2 = new Intent(ReginActivity.this, LoginActivity.class);
                startActivity(intent2);
                break;
        }
    }

    /**
     * False until the code button passes its checks; nothing in this class sets it back.
     */
    private boolean isYanzh = false;

    /* 发送验证码 */
    public void sendVerifyCode(String phone) {
        // Request type 1 tells getData that the reply belongs to the code request.
        String url = NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SEND_VERIFYCODE);
        Log.i("inff", url);
        ControlModel model = new ControlModel(this, url);
        model.ControlParameterForString(this, MapUtils.sendVerifyCode(phone, 1), 1, true);
    }

    /* 注册用户 */
    public void registUser(String phone, String pwd, String code, String deviceToken) {
        // Request type 2 marks the registration reply. The coordinates and device token come from
        // the values read in init.
        String url = NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.REGIST_USER);
        ControlModel model = new ControlModel(this, url);
        model.ControlParameterForString(this, MapUtils.registUser(phone, pwd, verifyCode, longitude, latitude, deviceToken), 2, true);
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // IReturnData callback for both requests, told apart by type.
        LogUtils.e(data);
        if (type == 1) {
            // On a network error the button is unlocked and vcodenum is set to 0. A timer from an
            // earlier countdown, if any, is stopped.
            if (isError) {
                ToastUtils.show("验证码发送失败，请重试！");
                vcodenum = 0;
                if (timer != null) {
                    timer.cancel();
                }
                getverifyCode.setClickable(true);
                getverifyCode.setText("获取验证码");
            } else {
                try {
                    // A missing or non-numeric "code" throws, and the catch shows the failure
                    // message.
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    // The countdown starts only after the server confirms the send with code 0.
                    if (code == 0) {
                        ToastUtils.show("验证码发送成功！");
                        getVerificationCode();
                    } else {
                        if (timer != null) {
                            timer.cancel();
                        }
                        getverifyCode.setClickable(true);
                        getverifyCode.setText("获取验证码");
                        ToastUtils.show("验证码发送失败，请重试！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("验证码发送失败，请重试！");
                }

            }
        } else if (type == 2) {
            if (isError) {
                ToastUtils.show("注册失败，稍后再试！");
            } else {
                try {
                    // Code 0 means success. -11, -13, -9 and -14 each get their own message, and
                    // -4 or any other code gets the generic failure text.
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastUtils.show("注册成功");
                        // Closing returns the user to the previous screen.
                        finish();
                    } else if (code == -11) {
                        ToastUtils.show("该账号已存在，未激活，请激活！");
                    } else if (code == -13) {
                        ToastUtils.show("该账号已存在，请前去登录！");
                    } else if (code == -4) {
                        ToastUtils.show("注册失败，稍后再试！");
                    } else if (code == -9) {
                        ToastUtils.show("验证码不匹配");
                    } else if (code == -14) {
                        ToastUtils.show("验证码错误");
                    } else {
                        ToastUtils.show("注册失败，稍后再试！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("注册失败，稍后再试！");
                }

            }
        }
    }

    public void MyshowDialog(String txt){
        // Every call builds a new dialog and overwrites mdialog. A ColorDrawable of 0 is fully
        // transparent, so only the inflated layout shows. The title is set through the kept view
        // reference, so it also works after show.
        View view = View.inflate(this, R.layout.exitappdialog, null);
        mdialog = new Dialog(this, R.style.custombootom);
        mdialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mdialog.getWindow().setContentView(view);
        mdialog.show();
        TextView tv_dialog_title = (TextView) view.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText(txt);
    }
}
