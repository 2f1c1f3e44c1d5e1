/*
 * Runs the login screen. onClick validates the phone and password and sends them through
 * ControlModel, along with the location and device token cached in init. The reply comes back
 * through getData, which parses it and posts to handler. The handler's success branch calls
 * GetWeWebData to store the session in preferences and route the user, then logs in to the
 * Hyphenate chat client with the returned name. Type 2 users instead pick a client in an AlertView
 * whose choice arrives at onItemClick. Conflict or account-removed intents clear the stored
 * session through CleanPreference.
 */
package com.elrevio.project.commonpart.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.LoginDataEntity;
import com.elrevio.project.better.entity.LoginEntity;
import com.elrevio.project.better.ui.BetterTabMainActivity;
import com.elrevio.project.better.ui.index.ReginActivity;
import com.elrevio.project.better.ui.index.ReginCompanyActivity;
import com.elrevio.project.commonpart.base.AppManger;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IOnDismissListener;
import com.elrevio.project.commonpart.interf.IOnItemClickListener;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.AlertView;
import com.elrevio.project.commonpart.utils.ImageUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.commonpart.utils.Utils;
import com.elrevio.project.company.ui.CompanyTabMainActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.umeng.analytics.MobclickAgent;

public class LoginActivity extends Activity implements IReturnData, IOnItemClickListener, IOnDismissListener {
    /**
     * Set by CleanPreference. GetWeWebData then sends a non-dual user straight to
     * BetterTabMainActivity without finishing and skips the KEY_IS_CHOOSE checks.
     */
    boolean isTexit = false;
    /**
     * The phone as typed at submit time, kept so a successful login can store it under user_phone,
     * which init reads back to prefill etuser.
     */
    String usePhone = null;
    /**
     * This and the next two fields are read once in init and sent unchanged with every login
     * request from this screen.
     */
    private String longitude;
    private String latitude;
    private String deviceToken;
    @Bind(R.id.etuser)
    EditText etuser;
    @Bind(R.id.etpassword)
    EditText etpassword;
    @Bind(R.id.submit)
    TextView submit;
    private boolean isConflictDialogShow;
    private boolean isAccountRemovedDialogShow;
    private AlertDialog.Builder conflictBuilder;
    @Bind(R.id.reg)
    TextView reg;
    @Bind(R.id.loginlinealayout)
    ImageView loginlinealayout;
    @Bind(R.id.comment_freament_back2)
    ImageView loginback;
    /**
     * Request code matched in onRequestPermissionsResult to pick out the location prompt's result.
     */
    private static final int MY_LOCATION_REQUEST = 1;
    /**
     * Comes from the launching intent's where extra, defaulting to 0. With 0 a main screen opens
     * after login; any other value is returned to the caller as the result code.
     */
    private int where;
    @Bind(R.id.zhhao)
    TextView zhhao;
    /**
     * Set in getData from the parsed reply before the handler message is posted, then read on the
     * main thread by handler and GetWeWebData.
     */
    LoginDataEntity datasuccess;
    /**
     * Moves the reply handling from getData onto the main thread; only what values 0 and -1 are
     * acted on, and any other value is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // A successful code with no result body lands in the else branch, which shows
                    // a failure toast and closes the loading dialog.
                    if (datasuccess != null) {
                        GetWeWebData();
                        String easeName = datasuccess.getEaseName();
                        if (!TextUtils.isEmpty(easeName)) {
                            logoEM(easeName);
                        }
                        // Type 2 users stay on screen for the AlertView that GetWeWebData just
                        // showed. All others finish here, which also delivers any setResult made
                        // in GetWeWebData.
                        if (datasuccess.getUserType() != 2) {
                            finish();
                        }
                    } else {
                        ToastUtils.showShort("登录失败");
                        if (mdialog != null) {
                            mdialog.dismiss();
                        }

                    }
                    break;
                case -1:
                    ToastUtils.showShort("登录失败，请重试！");
                    break;
                default:
                    break;
            }
        }
    };
    private Dialog mdialog;
    private boolean isQiye = false;
    private AlertView mAlertView ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_login);
        where = getIntent().getIntExtra("where", 0);
        // Must come after setContentView so the id lookups find the inflated views.
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        // A conflict intent shows a dialog that clears the session once it is confirmed; an
        // account-removed intent clears the session at once, without asking.
        if (getIntent().getBooleanExtra("conflict",
                false) && !isConflictDialogShow) {
            showConflictDialog();
        } else if (getIntent().getBooleanExtra("account_removed", false) && !isAccountRemovedDialogShow) {
            CleanPreference();
        }
        //如果没有权限,会激活对话框
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //将需要请求的权限放到集合中
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_LOCATION_REQUEST);
        }
        // init reads the bound views, so it must follow ButterKnife.bind.
        init();
        if (mdialog == null) {
            initDialo();
        }
    }

    // 加载中对话框
    public void initDialo() {
        View mview2 = View.inflate(this, R.layout.loadingprogress, null);
        mdialog = new Dialog(this, R.style.custom_dialog_loading);
        // Neither touching outside nor the back key closes this dialog, so only the code's dismiss
        // calls can close it.
        mdialog.setCanceledOnTouchOutside(false);
        mdialog.setCancelable(false);
        mdialog.setContentView(mview2);
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Only the translucent-status bit is set or cleared; the other window flags are left
            // as they were.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 显示帐号在别处登录dialog
     */
    public void showConflictDialog() {
        // Set before showing, so onNewIntent does not open a second dialog for a later conflict
        // intent.
        isConflictDialogShow = true;
        String st = getResources().getString(R.string.Logoff_notification);
        // No dialog is shown while the activity is finishing; any failure while building or
        // showing it is printed and otherwise ignored.
        if (!this.isFinishing()) {
            try {
                if (conflictBuilder == null) {
                    conflictBuilder = new AlertDialog.Builder(this);
                }
                conflictBuilder.setTitle(st);
                conflictBuilder.setMessage(R.string.connect_conflict);
                conflictBuilder.setPositiveButton(R.string.ok,
                        new AlertDialog.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Dropping the builder means a later conflict builds a fresh one.
                                conflictBuilder = null;
                                CleanPreference();
                            }
                        });
                conflictBuilder.setCancelable(false);
                conflictBuilder.create().show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Resets the stored session keys to their logged-out values, then closes the activities
     * tracked by AppManger.
     */
    public void CleanPreference() {
        isTexit = true;
        PreferencesUtil.saveInt("user_id", 0);
        if ((PreferencesUtil.getInt("user_id", 0)) != 0) {
            PreferencesUtil.clearPreference("user_id");
        }
        PreferencesUtil.saveInt("eid", 0);
        PreferencesUtil.saveInt("KEY_IS_QIEHUAN", 0);
        PreferencesUtil.saveBoolean("KEY_ISLOGIN", false);
        AppManger.getAppManager().finishAllActivity();
    }


    /**
     * 初始化控件
     */
    protected void init() {

        // Prefills the phone saved by the last successful login.
        String name = PreferencesUtil.getPreference("user_phone");
        if (!TextUtils.isEmpty(name)) {
            etuser.setText(name);
        }
        latitude = PreferencesUtil.getPreference("latitude");
        longitude = PreferencesUtil.getPreference("longitude");
        deviceToken = PreferencesUtil.getPreference("device_token");
        loginlinealayout.setImageBitmap(ImageUtils.readBitMap(LoginActivity.this, R.mipmap.backgroundimg));
        registEvents();
    }

    private void registEvents() {
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.e("登录成功" + data);
        // Errors go to the handler. A reply that fails to parse (null entity) shows nothing and
        // leaves the loading dialog as it is.
        if (isError) {
            handler.obtainMessage(Utils.ERROR).sendToTarget();
        } else {
            LoginEntity entity = ParseJson.getPerson(LoginEntity.class, data);
            if (entity != null) {
                datasuccess = entity.getResult();
                // Code 0 means success, and -11 means an account type that must log in elsewhere;
                // any other code shows the server's message. datasuccess is assigned before the
                // code is checked, so a failed reply still overwrites it.
                if (entity.getCode() == 0) {
                    handler.obtainMessage(Utils.SUCESS).sendToTarget();
                } else if (entity.getCode() == -11) {
                    ToastUtils.show("您当前帐号为企业用户,请从网站登录,被企业授权的HR用户可在手机端登录");
                } else {
                    ToastUtils.show(entity.getMessage());
                }
            }
        }
    }

    public void logoEM(String easeName) {
        // The chat login is asynchronous and reports through callbacks, which hop onto the UI
        // thread with runOnUiThread before doing their work.
        EMClient.getInstance().login(
                easeName,
                "123456", new EMCallBack() {
                    public void onSuccess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                saveData();
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }

                    @Override
                    public void onError(int code, final String message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A chat login failure only closes the dialog and logs the
                                // message; the app session already stored by GetWeWebData stays in
                                // place.
                                if (mdialog != null) {
                                    mdialog.dismiss();
                                }
                                LogUtils.i("inff","环信登录失败"+message);
                            }
                        });
                    }
                });
    }

    /**
     * Called only after the chat login succeeds; it starts fetching the user's joined groups.
     */
    public void saveData() {
        loadAllGroup();
    }

    private void GetWeWebData() {
        if (mdialog != null)
            mdialog.dismiss();

        if (!TextUtils.isEmpty(usePhone)) {
            PreferencesUtil.savePreference(
                    "user_phone",
                    usePhone);
        }
        PreferencesUtil.saveBoolean("KEY_ISLOGIN", true);
        PreferencesUtil.saveInt("user_id", datasuccess.getId());
        // The same eid value is stored under both KEY_IS_QIEHUAN and eid.
        PreferencesUtil.saveInt("KEY_IS_QIEHUAN", datasuccess.getEid());
        PreferencesUtil.saveInt("eid", datasuccess.getEid());
        PreferencesUtil.saveInt("viplevel", datasuccess.getVipLevel());
        PreferencesUtil.savePreference("vipdata", datasuccess.getVipExpireDate());
        PreferencesUtil.savePreference(
                "user_nickname", datasuccess.getRealName());//用户昵称
        // Stores true when getIsFullInfo returns 0.
        PreferencesUtil.saveBoolean("wanshziliao", datasuccess.getIsFullInfo() == 0);
        // Type 2 accounts can use either client, so routing waits for the user's pick in a
        // non-cancelable AlertView, whose result goes to onItemClick.
        if (datasuccess.getUserType() == 2) {

            //2表示双开用户
            //进入选择
             mAlertView = new AlertView("选择客户端", "选择进入牛人版或者企业版",
                    "牛人", new String[]{"企业"}, null, this,
                    AlertView.Style.Alert, (IOnItemClickListener) this).setCancelable(false).setOnDismissListener(this);
            mAlertView.show();
        } else {
            //此处判断一下是不是重新登录的
            if (isTexit) {
                Intent intent = new Intent();
                intent.setClass(this, BetterTabMainActivity.class);
                startActivity(intent);
            } else {
                boolean isChooseSubject = PreferencesUtil.getBoolean("KEY_IS_CHOOSE", false);
                // For example, eid 0 with KEY_IS_CHOOSE true opens BetterTabMainActivity and
                // resets the flag to false. The same flag with a nonzero eid falls through to the
                // where check.
                if (datasuccess.getEid() == 0 && isChooseSubject) {
                    Intent intent = new Intent();
                    intent.setClass(this, BetterTabMainActivity.class);
                    startActivity(intent);
                    PreferencesUtil.saveBoolean("KEY_IS_CHOOSE", false);
                    finish();
                } else {
                    // With where 0, the saved flag picks CompanyTabMainActivity or
                    // BetterTabMainActivity. Otherwise the user id goes back as a result with code
                    // where, and the handler's finish returns it.
                    if (where == 0) {
                        Intent intent = new Intent();
                        if (isChooseSubject) {
                            intent.setClass(this, CompanyTabMainActivity.class);
                        } else {
                            intent.setClass(this, BetterTabMainActivity.class);
                        }
                        PreferencesUtil.saveBoolean("KEY_IS_CHOOSE", isChooseSubject);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("success", "成功");
                        intent.putExtra("id", datasuccess.getId());
                        setResult(where, intent);
                    }
                }

            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 如果是冲突就显示提示对话框
        if (intent.getBooleanExtra("conflict", false) && !isConflictDialogShow) {
            showConflictDialog();
        } else if (intent.getBooleanExtra("account_removed", false) && !isAccountRemovedDialogShow) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name here must match the one passed to onPageStart in onResume so the analytics
        // pair up.
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SplashScreen");
        MobclickAgent.onResume(this);
    }

    public void loadAllGroup() {
        // The server call blocks, so it runs on its own thread; a HyphenateException is only
        // printed.
        new Thread(new Runnable() {
            public void run() {
                try {
                    EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @OnClick({R.id.submit, R.id.zhhao, R.id.reg,R.id.comment_freament_back2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back2:
                finish();
                break;
            case R.id.submit:
                // Checks run in order and stop at the first failure: empty phone, empty password,
                // then a password shorter than 6. For example, a five-character password is
                // rejected, and no upper length limit is checked here.
                usePhone = etuser.getText().toString();
                String pwd = etpassword.getText().toString();
                LogUtils.i(usePhone + "=name");
                if (TextUtils.isEmpty(usePhone)) {
                    ToastUtils.showShort("请输入您的手机号");
                    return;
                }

                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort("请输入您的密码");
                    return;
                }
                if (pwd.length() < 6) {
                    ToastUtils.show("密码长度为6-16位");
                    return;
                }

                String workAdress = PreferencesUtil.getPreference("nowadress");
                LogUtils.e("定位地址" + workAdress);
                // Falls back to a fixed city name when no current address is stored.
                if (TextUtils.isEmpty(workAdress)) {
                    workAdress = "北京市";
                }
                ControlModel login = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.login_action));
                // Passes request type 1; getData ignores its type argument, so every reply goes
                // through the same parsing.
                login.ControlParameterForString(this, MapUtils.Login(usePhone, pwd, longitude, latitude, deviceToken, workAdress), 1, true);
                break;
            case R.id.zhhao:
                IntentUtils.getIntent(this, Forget_passwoedActivity.class);
                break;
            case R.id.reg:
                Intent intent = new Intent();
                // The saved KEY_IS_CHOOSE flag decides whether the company or the personal
                // registration screen opens.
                intent.setClass(this, PreferencesUtil.getBoolean("KEY_IS_CHOOSE", false) ? ReginCompanyActivity.class : ReginActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * alertView选择
     */
    @Override
    public void onItemClick(Object o, int position) {
        Class cl;
        String choose;
        // Position -1 opens BetterTabMainActivity and saves KEY_IS_CHOOSE as false; any other
        // position opens CompanyTabMainActivity and saves it as true.
        if (position == -1) {
            cl = BetterTabMainActivity.class;
            choose = "company";
            PreferencesUtil.saveBoolean("KEY_IS_CHOOSE", false);
        } else {
            cl = CompanyTabMainActivity.class;
            choose = "geren";
            PreferencesUtil.saveBoolean("KEY_IS_CHOOSE", true);
        }
        IntentUtils.getIntent(this, cl);
        // Broadcasts an intent whose action is the chosen string, so receivers listening for that
        // action can react to the switch.
        Intent intent = new Intent(choose);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onDismiss(Object o) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denied location permission is only logged; login still goes ahead with whatever
        // coordinates init read.
        if (requestCode == MY_LOCATION_REQUEST) {
        /* 这里的requestCode就是申请时设置的requestCode。
         * 和onActivityResult()一样，这里可以根据requestCode来响应不同的权限申请的回调
         * 所以请求多个权限是，可以根据requestCode来分别处理
         */
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                LogUtils.e("定位失败");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
