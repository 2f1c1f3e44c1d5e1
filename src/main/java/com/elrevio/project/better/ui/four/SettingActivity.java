/*
 * Drives the account settings screen: onCreate inflates the layout and binds views, init fills in
 * the title, logout label, identity-switch label and current version, and onClick dispatches each
 * row tap by view id. A row tap either opens another screen, resets stored login state and
 * broadcasts a logout, flips the stored identity flag and restarts under the other tab activity,
 * or posts a version check whose reply comes back through getData. The IUpdateCallback methods
 * share updateProgressDialog and updateMan to show a download dialog, track its progress and
 * install or retry.
 */
package com.elrevio.project.better.ui.four;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.YuMettingEntity;
import com.elrevio.project.better.ui.BetterTabMainActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.interf.IUpdateCallback;
import com.elrevio.project.commonpart.ui.Comment_PhoneBinDing;
import com.elrevio.project.commonpart.ui.Comment_WebActivity;
import com.elrevio.project.commonpart.utils.AppUtils;
import com.elrevio.project.commonpart.utils.DialogHelper;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.commonpart.utils.UpdateManager;
import com.elrevio.project.company.ui.CompanyTabMainActivity;
import com.flyco.roundview.RoundTextView;
import com.hyphenate.chat.EMClient;

import java.util.Map;

public class SettingActivity extends BaseActivity implements IReturnData, IUpdateCallback {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.tvsetting1)
    TextView tvsetting1;
    @Bind(R.id.tvsetting2)
    TextView tvsetting2;
    @Bind(R.id.tvsetting3)
    TextView tvsetting3;
    @Bind(R.id.tvsetting4)
    TextView tvsetting4;
    @Bind(R.id.tvsetting5)
    TextView tvsetting5;
    @Bind(R.id.tvsetting6)
    TextView tvsetting6;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @Bind(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @Bind(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @Bind(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @Bind(R.id.linearLayout5)
    LinearLayout linearLayout5;
    @Bind(R.id.linearLayout6)
    LinearLayout linearLayout6;
    @Bind(R.id.firstearch)
    RoundTextView firstearch;
    @Bind(R.id.linearLayoutsuggest)
    LinearLayout linearLayoutsuggest;
    @Bind(R.id.tvsetting8)
    TextView tvsetting8;
    @Bind(R.id.linearLayout8)
    LinearLayout linearLayout8;
    /**
     * The update callbacks go through this manager for download and install calls.
     */
    private UpdateManager updateMan;
    /**
     * This is created when the user accepts an update. The progress and completion callbacks read
     * it and check it for null and visibility before touching it.
     */
    private ProgressDialog updateProgressDialog;
    /**
     * Holds the version code read in init and sent in the version-check request, so init must run
     * before the version row is tapped.
     */
    int currvison;

    /**
     * ButterKnife.bind must follow setContentView, since it looks views up in the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_setting);
        ButterKnife.bind(this);
    }


    @Override
    protected void init() {

        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.better_four9));
        firstearch.setText(getResources().getString(R.string.setting7));
        // The label names the identity a tap on linearLayout8 switches to. When KEY_IS_CHOOSE is
        // true the tap goes to the BetterTabMainActivity side; otherwise it goes to the company
        // side.
        if (PreferencesUtil.getBoolean("KEY_IS_CHOOSE", false)) {
            tvsetting8.setText(getResources().getString(R.string.choose_better));
        } else {
            tvsetting8.setText(getResources().getString(R.string.choose_company));
        }
        String curVesion = "当前版本:" + AppUtils.getVersionName(this);//获得apk包的版本名
        currvison = AppUtils.getCurVersion(this);//获得apk包的版本号
        tvsetting5.setText(curVesion);
    }


    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.linearLayout2, R.id.linearLayout1,
            R.id.linearLayout3, R.id.linearLayout4, R.id.linearLayout8, R.id.linearLayout5,
            R.id.linearLayoutsuggest
            , R.id.linearLayout6, R.id.firstearch})

    public void onClick(View view) {
        switch (view.getId()) {
            // Logout resets the stored ids and login flags to zero or false and logs out of the
            // chat client. It then broadcasts and finishes through logoutVersion.
            case R.id.firstearch:
                 /*清除*/
                PreferencesUtil.saveInt("user_id", 0);
                if (PreferencesUtil.getInt("user_id", 0) != 0) {
                    PreferencesUtil.clearPreference("user_id");
                }
                PreferencesUtil.saveInt("eid", 0);
                // Resetting KEY_IS_QIEHUAN to 0 means a later switch toward the company side is
                // refused until something stores a nonzero value again.
                PreferencesUtil.saveInt("KEY_IS_QIEHUAN", 0);
                PreferencesUtil.saveBoolean("KEY_ISLOGIN", false);
                PreferencesUtil.saveBoolean("ismyinformation", false);
                EMClient.getInstance().logout(false);
                logoutVersion();
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.linearLayout1:
                IntentUtils.getIntent(this, Comment_PhoneBinDing.class);
                break;
            case R.id.linearLayout3:
                IntentUtils.getIntent(this, UpPwdActivity.class);
                break;
            case R.id.linearLayout4:
                IntentUtils.getIntent(this, MessageNoticationActivity.class);
                break;
            case R.id.linearLayout8:
                // Example: KEY_IS_CHOOSE true saves false, opens BetterTabMainActivity and
                // broadcasts "company". False with KEY_IS_QIEHUAN 3 saves true, opens
                // CompanyTabMainActivity and broadcasts "geren". False with KEY_IS_QIEHUAN 0 only
                // shows a toast and stores nothing.
                if (PreferencesUtil.getBoolean("KEY_IS_CHOOSE", false)) {
                    chooseVersion(false, BetterTabMainActivity.class, "company");
                } else {
                    if (PreferencesUtil.getInt("KEY_IS_QIEHUAN", 0) != 0) {
                        chooseVersion(true, CompanyTabMainActivity.class, "geren");
                    } else {
                        ToastUtils.showShort("您需企业授权后才能切换身份");
                    }

                }

                break;
            case R.id.linearLayout5:
                // The request carries currvison in the map built by MapUtils.UpVedion. It passes
                // this activity as the IReturnData receiver with interface type 1, so the reply
                // arrives in getData.
                String url = NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.VedionUp);
                ControlModel ct = new ControlModel(this, url);
                Map map = MapUtils.UpVedion(currvison);
                ct.ControlParameterForString(this, map, 1, true);
                break;
            case R.id.linearLayoutsuggest:
                IntentUtils.getIntent(this, SuggestActivity.class);
                break;
            case R.id.linearLayout6:
                // Opens the about page in the shared web screen, which receives its title and
                // address through the title and url extras.
                String url1 = NetAdress.WEbHOME_URL + "About/aboutOur";
                Intent intent4 = new Intent(this, Comment_WebActivity.class);
                intent4.putExtra("title", "关于我们");
                intent4.putExtra("url", url1);
                startActivity(intent4);
                break;
        }
    }

    /**
     * The flag is saved before cls is started; then the action named by to is broadcast and this
     * screen finishes.
     */
    private void chooseVersion(boolean choose, Class cls, String to) {
        PreferencesUtil.saveBoolean("KEY_IS_CHOOSE", choose);
        IntentUtils.getIntent(this, cls);
        Intent intent = new Intent(to);
        sendBroadcast(intent);
        finish();
    }

    /**
     * Broadcasts the action "mymessage" with the extra to set to 0, then closes this screen.
     */
    private void logoutVersion() {
        Intent intent = new Intent("mymessage");
        intent.putExtra("to", 0);
        sendBroadcast(intent);
        finish();
    }

    /**
     * Handles the version-check reply. With no error the JSON is parsed into YuMettingEntity: code
     * 0 shows an already-latest toast, and code 1 opens UpVesionActivity with entity.getResult().
     * Any other code, a null parse result or error true falls back to the network-error toast; for
     * example, a reply with code 2 shows that message.
     */
    @Override
    public void getData(String result, Boolean error, int interfaceType) {
        LogUtils.e(result);
        if (!error) {
            YuMettingEntity entity = ParseJson.getPerson(YuMettingEntity.class, result);
            if (entity != null) {
                if (entity.getCode() == 0) {
                    ToastUtils.showShort("已经是最新版本");
                } else if (entity.getCode() == 1) {
                    IntentUtils.getIntent(SettingActivity.this, UpVesionActivity.class, entity.getResult());
                } else {
                    ToastUtils.showShort("网络异常");
                }
            } else {
                ToastUtils.showShort("网络异常");
            }
        } else {
            ToastUtils.showShort("网络异常");
        }
    }


    /**
     * Nothing is shown when hasUpdate is false. The message joins two string resources around
     * updateInfo, and the second button gets a null listener, so choosing it runs no code here.
     */
    @Override
    public void checkUpdateCompleted(Boolean hasUpdate, CharSequence updateInfo) {
        LogUtils.e("checkUpdateCompleted");
        if (hasUpdate) {
            CharSequence updateMsg = getText(R.string.dialog_update_msg).toString()
                    + updateInfo
                    + getText(R.string.dialog_update_msg2).toString();

            //提示新版本
            DialogHelper.Confirm(this,
                    getText(R.string.dialog_update_title),
                    updateMsg,
                    getText(R.string.dialog_update_btnupdate),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {

                            // A new progress dialog with a 0 to 100 bar is made on each accept. It
                            // is shown before the download starts, so early progress calls find it
                            // showing.
                            updateProgressDialog = new ProgressDialog(SettingActivity.this);

                            updateProgressDialog.setMessage(getText(R.string.dialog_downloading_msg));
                            updateProgressDialog.setIndeterminate(false);
                            updateProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                            updateProgressDialog.setMax(100);
                            updateProgressDialog.setProgress(0);
                            updateProgressDialog.show();

                            updateMan.downloadPackage();
                        }
                    },

                    getText(R.string.dialog_update_btnnext),

                    null);
        }
    }

    @Override
    public void downloadProgressChanged(int progress) {
        LogUtils.e("downloadProgressChanged");
        // Progress is applied only while the dialog exists and is showing; a value of 42 sets the
        // bar to 42 of its maximum 100.
        if (updateProgressDialog != null && updateProgressDialog.isShowing())
            updateProgressDialog.setProgress(progress);
    }

    @Override
    public void downloadCanceled() {
        // Cancelling only logs; the progress dialog is left as it is.
        LogUtils.e("downloadCanceled");
    }

    @Override
    public void downloadCompleted(Boolean sucess, CharSequence errorMsg) {
        LogUtils.e("downloadCompleted");
        // The dialog is closed before the result is handled, so both the install and the failure
        // dialog appear without it.
        if (updateProgressDialog != null && updateProgressDialog.isShowing())
            updateProgressDialog.dismiss();

        if (sucess) {
            updateMan.update();
        } else {
            // On failure the retry button calls downloadPackage again, and the other button
            // dismisses the progress dialog if it is still showing.
            DialogHelper.Confirm(this,
                    R.string.dialog_error_title,
                    R.string.dialog_downfailed_msg,
                    R.string.dialog_downfailed_btndown,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            updateMan.downloadPackage();
                        }
                    },
                    R.string.dialog_downfailed_btnnext,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            if (updateProgressDialog != null && updateProgressDialog.isShowing())
                                updateProgressDialog.dismiss();
                        }
                    });
        }
    }


}
