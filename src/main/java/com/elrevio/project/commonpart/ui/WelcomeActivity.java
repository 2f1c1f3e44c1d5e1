/*
 * Runs the splash screen. It sends the dictionary request, checks storage permission on Android
 * 6.0 and later, and then runs init(), either at once or after the permission reply. init() sets
 * up Umeng push, analytics and sharing, registers Hyphenate (EMClient) connection, contact,
 * message and group listeners, and opens the next screen after two seconds. The dictionary reply
 * arrives asynchronously in getData(), which stores the parsed result in the shared
 * MyApplication.entity and rewrites the local dictionary tables. The next screen depends on the
 * stored preferences KEY_ISFIRST_USE and KEY_IS_CHOOSE.
 */
package com.elrevio.project.commonpart.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.elrevio.project.MyApplication;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.ZidianEntity;
import com.elrevio.project.better.entity.ZidianItemEntity;
import com.elrevio.project.better.entity.zidianDataEntity;
import com.elrevio.project.better.ui.BetterTabMainActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.base.MyConnectionListener;
import com.elrevio.project.commonpart.base.MyContactListener;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.OpenDbHelpUtils;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.commonpart.utils.Utils;
import com.elrevio.project.company.ui.CompanyTabMainActivity;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import java.util.List;

public class WelcomeActivity extends Activity implements IReturnData{
    private static final int LOGIN_STATE=0;
    private static final int WELCOME_STATE=1;
    private static final int MAIN_STATE=2;
    private boolean isFirst;
    private boolean is_Login,choose_subject;
    private PushAgent mPushAgent;
    /**
     * Target screen, chosen inside the delayed navigation runnables and passed to
     * startActivityName.
     */
    Class cls=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_welcome);
        // The request, and possibly init(), run before the preferences below are read. init()
        // reads choose_subject only inside a runnable posted two seconds later, and by then this
        // assignment has run.
        getDataforZidian();
        is_Login= PreferencesUtil.getBoolean("KEY_ISLOGIN",false);
        choose_subject=PreferencesUtil.getBoolean("KEY_IS_CHOOSE",false);
    }
    /***
     * 字典请求
     */
    private void getDataforZidian(){
        //字典
        ControlModel controlModel=new ControlModel(this,
                NetAdress.getPublicUrl(NetAdress.HOME_URL,NetAdress.dictionaryListData));
        // Sends the dictionary request with type 1 and this activity as the IReturnData receiver;
        // the reply comes later through getData().
        controlModel.ControlParameterForString(this, MapUtils.PublicParameter(), 1,false);
        if (Build.VERSION.SDK_INT >= 23) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
            // Only WRITE_EXTERNAL_STORAGE is checked and requested. If it is already granted, or
            // the device is below API 23 and has no runtime permissions, init() runs at once.
            int checkPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                // Request code 11; init() waits for onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
            } else {
                init();
            }
        }else{
            init();
        }
    }

    private void initUMP(){
        mPushAgent = PushAgent.getInstance(this);
        // When push registration succeeds, the registration id is read two seconds later through
        // handler1 and saved.
        mPushAgent.enable(new IUmengCallback() {
            @Override
            public void onSuccess() {
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateStatus();
                    }
                },2000);
            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });
    }
    private void initUmeng(){
        // Automatic activity duration tracking is off, so the splash is timed by the manual
        // onPageStart/onPageEnd calls in onResume and onPause.
        MobclickAgent.setDebugMode(false);
        MobclickAgent.openActivityDurationTrack(false);
    }
    public void updateStatus() {
        String device_token = mPushAgent.getRegistrationId();
        LogUtils.i("inff",device_token+"=>deviceTocken");
        // Stored under the preference key "device_token"; this runs only after a successful push
        // enable.
        PreferencesUtil.savePreference("device_token",device_token);
    }
    /***
     * 拿到请求数据
     * @param data
     * @param isError
     * @param type
     */
    @Override
    public void getData(String data, Boolean isError, int type) {
        // Error replies are ignored, so MyApplication.entity and the local tables keep what they
        // held before.
        if(!isError){
            LogUtils.i("inff","字典"+data);
            MyApplication.entity= ParseJson.getPerson(ZidianEntity.class,data);
            if(MyApplication.entity!=null){
                OpenDbHelpUtils op=new OpenDbHelpUtils(getApplicationContext());
                // Existing dictionary rows are deleted before inserting, so a successful reply
                // replaces the stored dictionary. A null parse result skips this and keeps the old
                // rows.
                op.DelAllData();
                List<zidianDataEntity> firstdata=MyApplication.entity.getResult();
                List<ZidianItemEntity> send;
                for (int i=0;i<firstdata.size();i++){
                    send=firstdata.get(i).getList();
                    // Each item of a group makes one Zidingintodata call with that item's id and
                    // the group's whole list. For example, a group of 3 items makes 3 calls, each
                    // given the same 3-item list.
                    for(int j=0;j<send.size();j++){
                        int itemId=firstdata.get(i).getList().get(j).getId();
                        op.Zidingintodata(itemId,send);
                    }
                }

            }
        }
    }
    /*******初始化界面操作************/
    protected void init(){
        //友盟分享配置
        com.umeng.socialize.Config.dialogSwitch = true;
        com.umeng.socialize.Config.IsToastTip = false;
        Utils.isOPen(this);
        initUMP();
        initUmeng();
        //设置连接监听
        EMClient.getInstance().addConnectionListener(MyConnectionListener.getIntenc(MyApplication.mcontext));
        //设置好友监听
        EMClient.getInstance().contactManager().setContactListener(new MyContactListener());
        // Each batch of received chat messages is announced with a broadcast of action "newMsg"
        // that carries no extras. Receivers therefore learn only that messages arrived.
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> list) {
                LogUtils.i("inff","onMessageReceived");
                Intent intent=new Intent();
                intent.setAction("newMsg");
                sendBroadcast(intent);
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> list) {

            }

            @Override
            public void onMessageReadAckReceived(List<EMMessage> list) {

            }

            @Override
            public void onMessageDeliveryAckReceived(List<EMMessage> list) {

            }

            @Override
            public void onMessageChanged(EMMessage emMessage, Object o) {

            }
        });
        //MI 4LTE 机型单独设置亮度模式
        String BRAND=android.os.Build.MODEL;
        // Build.MODEL must equal "MI 4LTE" exactly; only that model gets the brightness mode set
        // to 1.
        if(!TextUtils.isEmpty(BRAND)){
            if(BRAND.equals("MI 4LTE")){
                Utils.setBrightnessMode(this,1);
            }
        }
        Handler mhandler=new Handler();
        isFirst= PreferencesUtil.getBoolean("KEY_ISFIRST_USE",false);
        // Both branches wait 2000 ms. If KEY_ISFIRST_USE is true, the user goes to
        // CompanyTabMainActivity when KEY_IS_CHOOSE is true, otherwise to BetterTabMainActivity.
        // If it is false or unset, the user goes to LoadingActivity.
        if(isFirst){
            mhandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(choose_subject){
                        cls = CompanyTabMainActivity.class;
                    }else{
                        cls= BetterTabMainActivity.class;
                    }
                    startActivityName(cls);
                }
            },2000);
        }else{
            mhandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cls= LoadingActivity.class;
                    cls= LoadingActivity.class;
                    startActivityName(cls);
                }
            },2000);
        }
        EMClient.getInstance().groupManager().addGroupChangeListener(new EMGroupChangeListener() {
            @Override
            public void onInvitationReceived(String s, String s1, String s2, String s3) {

            }

            @Override
            public void onInvitationAccpted(String s, String s1, String s2) {

            }

            @Override
            public void onInvitationDeclined(String s, String s1, String s2) {

            }

            @Override
            public void onUserRemoved(String groupId, String groupName) {
                // Passed to handler1 as what 1 with the group name, so the toast is shown on the
                // thread where handler1 was created.
                Message msg=new Message();
                msg.obj=groupName ;
                msg.what=1;
                handler1.sendMessage(msg);
                LogUtils.i("inff",groupId+"==="+groupName);
            }

            @Override
            public void onGroupDestroy(String s, String s1) {

            }

            @Override
            public void onApplicationReceived(String s, String s1, String s2, String s3) {

            }

            @Override
            public void onApplicationAccept(String s, String s1, String s2) {

            }

            @Override
            public void onApplicationDeclined(String s, String s1, String s2, String s3) {

            }

            @Override
            public void onAutoAcceptInvitationFromGroup(String s, String s1, String s2) {

            }
        });
    }
    /**
     * Created during field initialisation on the activity's main thread, so its messages and
     * posted runnables run there. Only what 1, the group-removal toast, is handled.
     */
    Handler handler1=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    String gruopName= (String) msg.obj;
                    Toast.makeText(WelcomeActivity.this,"您已被" + gruopName + "群组管理员移除本群",Toast.LENGTH_SHORT).show();
                    break;
            }
            return false;
        }
    });

    /**
     * finish() after startActivity removes the splash from the back stack, so pressing back does
     * not return to it.
     */
    public void startActivityName(Class cls){
        Intent intent=new Intent();
        intent.setClass(WelcomeActivity.this,cls);
        startActivity(intent);
        finish();
    }
    /***********友盟统计时间*************/
    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, so the splash time is recorded under "SplashScreen".
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(WelcomeActivity.this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 0 gets the denial check. The storage request uses 11, so its result
        // takes the else branch, and init() runs whether or not the permission was granted.
        if(requestCode==0){
            // 如果请求被拒绝，那么通常grantResults数组为空
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show("请到设置中开启读取文件权限");
            }
        }else{
            init();
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SplashScreen");
        MobclickAgent.onResume(this);
    }
}
