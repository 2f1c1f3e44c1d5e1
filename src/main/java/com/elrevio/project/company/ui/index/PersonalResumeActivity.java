/*
 * Shows one resume in a WebView and lets a signed-in user collect, share and tag it, and pay to
 * reveal and dial the candidate's phone. init reads the intent and stored ids, loads the page and
 * fires background requests; each reply returns through getData, whose index picks the handler.
 * Buying the phone is a chain: the contact button requests the price (7), the dialog confirms
 * payment (8), and success triggers the contact request (3), which stores the number and reloads
 * the page. Fields such as isCollection, callPhone and isclick carry state between handlers and
 * into the result set on exit.
 */
package com.elrevio.project.company.ui.index;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.BaseEntity;
import com.elrevio.project.better.entity.BaseShareEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.CustomProgress;
import com.elrevio.project.commonpart.myview.MorePopWindow;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.ui.Activity_ShowBigPhoto;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.SharedUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.entity.BaseCatLinDatakInfo;
import com.elrevio.project.company.entity.BasePhoneEntity;
import com.elrevio.project.company.entity.CatLinkInfo;
import com.flyco.roundview.RoundTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Clicks on the bound header and bottom-bar views and on the three popup tags all go through
 * onClick, while network replies arrive through getData.
 */
public class PersonalResumeActivity extends BaseActivity implements IReturnData,
        View.OnClickListener {
    /**附图大图显示*/
    public final class PhotoJavaScriptInterface {
        /**
         * Called by page JavaScript on a WebView background thread, not the UI thread. url carries
         * a JSON array of objects with a url member, and index is the decimal position to open;
         * for example, index "1" with two images opens the second.
         */
        @JavascriptInterface
        public void func(String index, String url) {
            // Pages from any other host are ignored, so only the resume page can open the viewer
            // through this bridge.
            if (!isResumePage()) {
                return;
            }
            LogUtils.i("inff", "1111" + url);
            try {
                JsonParser jp = new JsonParser();
                JsonElement je = jp.parse(url);
                JsonArray ja = je.getAsJsonArray();
                // The shared list is emptied before each parse, so the viewer receives only this
                // call's images.
                list.clear();
                Iterator<JsonElement> it = ja.iterator();
                while (it.hasNext()) {
                    JsonElement e = it.next();
                    list.add(e.getAsJsonObject().get("url").getAsString());
                }
                Intent intent = new Intent();
                intent.setClass(PersonalResumeActivity.this, Activity_ShowBigPhoto.class);
                intent.putExtra("plist", (Serializable) list);
                // Integer.parseInt throws for a non-numeric index, and the catch below swallows
                // it, so no viewer opens.
                intent.putExtra("position", Integer.parseInt(index));
                startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.collection)
    ImageView collection;
    @Bind(R.id.addtag)
    ImageView addtag;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.firstearch)
    TextView firstearch;
    @Bind(R.id.tvCollection)
    TextView tvCollection;
    @Bind(R.id.btCollection)
    LinearLayout btCollection;
    @Bind(R.id.btLianxi)
    LinearLayout btLianxi;
    @Bind(R.id.lbottom)
    LinearLayout lbottom;
    private int rid;//简历id
    private int uid;
    private int eid;
    private String shareUrl;//分享链接地址
    private String shareImage;
    private String shareTitle;
    private String shareDescription;
    /**
     * True once the server reports this resume as collected; collect uses it to pick the request
     * value and the toast texts.
     */
    private boolean isCollection;
    private boolean isView;
    private boolean isBuy;//是否已购买简历
    private String callPhone;//购买后请求的电话号码
    /**
     * Set by any successful collect, tag, feedback or contact reply; when true, leaving the screen
     * sets result code 101.
     */
    private boolean isclick;
    private boolean isE;//是否使用传入的地址
    private String LinsUrl;//传入的地址
    private TextView tvOne;//设置标签
    private TextView tvTwo;
    private TextView tvThree;
    private MorePopWindow morePop;
    private boolean isHidden;//是否是隐藏身份进来
    private CustomProgress customProgressUp;//页面加载进度条
    private boolean isLoding;//是否登录后返回
    private int screenWidth;//屏幕宽度
    private final int LOGIN = 1;
    private int applyIds;//反馈ID
    /**
     * Written on the UI thread in onPageStarted and read on the JavaScript bridge thread in
     * isResumePage, hence volatile.
     */
    private volatile String pageHost;//当前页面主机

    /**
     * Compares only hosts, ignoring case. A null pageHost, which is the case before any page has
     * started, or a resume URL without a host gives false.
     */
    private boolean isResumePage() {
        String host = Uri.parse(NetAdress.ResumeDatils_WebPage).getHost();
        return host != null && host.equalsIgnoreCase(pageHost);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_personal_resume);
        ButterKnife.bind(this);
        // The loading dialog shown here is dismissed by MyWebViewClient, either when the page
        // finishes or by its five-second fallback timer.
        customProgressUp = new CustomProgress(this, "页面加载中...", true);
        customProgressUp.setCancelable(true);
        customProgressUp.show();
    }

    @Override
    protected void init() {
        // Missing extras default to 0 or false, so without a rid the page and every request use
        // resume id 0.
        rid = getIntent().getIntExtra("rid", 0);
        isBuy = getIntent().getBooleanExtra("isBuy", false);
        applyIds = getIntent().getIntExtra("applyIds", 0);
        isHidden = getIntent().getBooleanExtra("isHidden", false);
        isE = getIntent().getBooleanExtra("isE", false);
        if (isE) {
            LinsUrl = getIntent().getStringExtra("url");
        }
        // A uid of 0 means no one is signed in; onClick sends such users to the login screen
        // instead of calling the server.
        uid = PreferencesUtil.getInt("user_id", 0);
        eid = PreferencesUtil.getInt("eid", 0);
        screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        commentFreamentText.setText(this.getResources().getString(R.string.personal_resume));
        // The contact button starts with the view-contact label; isBuy and viewContact switch it
        // to the communicate-now label once a number is known.
        firstearch.setText("查看联系方式");
        isView = getIntent().getBooleanExtra("isView", false);
        LayoutInflater layoutInflater = (LayoutInflater) this
                .getSystemService(this.LAYOUT_INFLATER_SERVICE);
        // The popup content is inflated without a parent. Its three tag views share this
        // activity's onClick, whose tv_one to tv_three cases send tag values 1 to 3.
        View view = layoutInflater.inflate(R.layout.pop_add_tag, null);
        tvOne = (TextView) view.findViewById(R.id.tv_one);
        tvTwo = (TextView) view.findViewById(R.id.tv_two);
        tvThree = (TextView) view.findViewById(R.id.tv_three);
        tvOne.setOnClickListener(this);
        tvTwo.setOnClickListener(this);
        tvThree.setOnClickListener(this);
        addtag.setImageResource(R.mipmap.jia_btn);
        collection.setImageResource(R.mipmap.share_small);
        //获取分享参数
        RequestNet(NetAdress.ShareResume, MapUtils.ResumeShare(rid), false, 9);
        morePop = new MorePopWindow(this, view, ViewGroup.LayoutParams.WRAP_CONTENT);
        lbottom.setVisibility(View.GONE);
        //默认隐藏
        collection.setVisibility(View.GONE);
        // Hidden-identity and already-bought entries never show the tag button; the share button
        // stays hidden until a purchase or contact reply succeeds.
        if (isHidden || isBuy) {
            addtag.setVisibility(View.GONE);
        }
        //直接加载url
        RequestNet();
        // Only entries opened from a feedback item mark that item as viewed, using the applyIds
        // taken from the intent.
        if (isView) {
            //修改反馈状态
            RequestNet(NetAdress.EFEEDBACK, MapUtils.efeedBack(0, uid, 0, applyIds + "", "", 0),
                    false, 5);
        }
        //获取是否是收藏状态
        RequestNet(NetAdress.ISCOLLECTRESUME, MapUtils.isCollectResume(uid, rid), false, 2);
        //是否是已购买
        RequestNet(NetAdress.ISPURCHASERESUME, MapUtils.isPurchaseResume(eid, rid, uid), false, 6);
    }

    /**
     * 直接加载url
     */
    private void RequestNet() {
        // Picks the URL in order of override: first the resume page with rid and uid, then the
        // intent url when isBuy is set, then LinsUrl when isE is set. With both flags set, LinsUrl
        // wins.
        String url = NetAdress.ResumeDatils_WebPage + rid + "&uid=" + uid;
        if (isBuy) {
            url = getIntent().getStringExtra("url");
        }
        if (isE) {
            url = LinsUrl;
        }
        // The shared link leaves out uid, so shared copies do not carry the viewer's id.
        shareUrl = NetAdress.ResumeDatils_WebPage + rid;
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.setWebViewClient(new MyWebViewClient());
        // The bridge is registered before loadUrl so the loaded page's scripts can call
        // comimg.func.
        webview.addJavascriptInterface(new PhotoJavaScriptInterface(), "comimg");
        webview.loadUrl(url);

    }

    @Override
    public void onMessage(Message msg) {
    }

    /**
     * WebViewClient继承类
     */
    private class MyWebViewClient extends WebViewClient {
        /**
         * One timer per client; onPageStarted cancels the previous one so that only the latest
         * page's fallback can fire.
         */
        private Timer timer;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The host is recorded as each page starts, so the bridge can reject calls from pages
            // on other hosts.
            pageHost = url == null ? null : Uri.parse(url).getHost();
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
            timer = new Timer();
            TimerTask tt = new TimerTask() {
                public void run() {
                    customProgressUp.dismiss();
                    timer.cancel();
                    timer.purge();
                }
            };
            // After 5000 ms the task dismisses the loading dialog even if onPageFinished never
            // arrives. It cancels its own timer on the first run, so the 1 ms period does not
            // repeat it.
            timer.schedule(tt, 5000, 1);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The bottom bar with the collect and contact buttons appears only after a page loads,
            // and never for hidden-identity entries.
            if (!isHidden) {
                lbottom.setVisibility(View.VISIBLE);
            }
            if (customProgressUp != null) {
                customProgressUp.dismiss();
            }
            timer.cancel();
            timer.purge();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back keep their default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Result 101 tells the caller that something on this screen changed, such as a collection,
        // a tag or a revealed contact.
        if (isclick) {
            setResult(101);
        }
        // Only back closes the screen; returning false leaves the event unconsumed.
        this.finish();
        return false;
    }

    @Override
    @OnClick({R.id.btCollection, R.id.btLianxi, R.id.comment_freament_back,
            R.id.collection, R.id.addtag})
    public void onClick(View view) {
        // Every action except back needs a signed-in user. With uid 0 the login screen opens, and
        // a successful return re-runs the status checks in onActivityResult.
        switch (view.getId()) {
            case R.id.btCollection:
                if (uid == 0) {
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 1, LOGIN);
                } else {
                    // The server value is 1 when the resume is already collected and 2 otherwise.
                    // For example, isCollection true sends 1, and collect flips the flag once the
                    // reply succeeds.
                    int collect = 1;
                    if (isCollection) {
                        collect = 1;
                    } else {
                        collect = 2;
                    }
                    RequestNet(NetAdress.COLLECTRESUME,
                            MapUtils.collectResume(uid, eid, rid, collect), true, 1);
                }
                break;
            case R.id.btLianxi:
                if (uid == 0) {
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 1, LOGIN);
                } else {
                    // Without a stored number, the paid reveal flow starts with the price request;
                    // once a number is known, the button dials it.
                    if (TextUtils.isEmpty(callPhone)) {
                        RequestNet(NetAdress.CATLINKINFO, MapUtils.catLinkInfo(rid, uid), true, 7);
                    } else {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Request code 0 is matched in onRequestPermissionsResult, which dials
                            // when the permission is granted.
                            ActivityCompat.requestPermissions(this,
                                    new String[]{Manifest.permission.CALL_PHONE}, 0);
                        } else {
                            callPhone();
                        }
                    }
                }
                break;
            case R.id.comment_freament_back:
                // Reuses the back-key path, so the header arrow sets the same result and finishes
                // the screen; that path never reads the null event.
                onKeyDown(KeyEvent.KEYCODE_BACK, null);
                break;
            case R.id.collection:
                if (uid == 0) {
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 1, LOGIN);
                } else {
                    // The share fields come from the index 9 reply; they are still null if that
                    // reply has not arrived or failed.
                    SharedUtils.getIntenct(this).openShared(shareUrl, shareDescription, shareTitle, shareImage);
                    morePop.dismiss();
                }
                break;
            case R.id.addtag:
                if (uid == 0) {
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 1, LOGIN);
                } else {
                    // The tag popup is anchored to the tag button.
                    morePop.showPopupWindow(addtag);
                }
                break;
            case R.id.tv_one:
                if (uid == 0) {
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 1, LOGIN);
                } else {
                    RequestNet(NetAdress.SETUPISMEETS, MapUtils.setupIsMeets(rid, uid, 1), true, 4);
                    morePop.dismiss();
                }
                break;
            case R.id.tv_two:
                if (uid == 0) {
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 1, LOGIN);
                } else {
                    RequestNet(NetAdress.SETUPISMEETS, MapUtils.setupIsMeets(rid, uid, 2), true, 4);
                    morePop.dismiss();
                }
                break;
            case R.id.tv_three:
                if (uid == 0) {
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 1, LOGIN);
                } else {
                    RequestNet(NetAdress.SETUPISMEETS, MapUtils.setupIsMeets(rid, uid, 3), true, 4);
                    morePop.dismiss();
                }
                break;
        }
    }

    /**
     * Opens the dialer prefilled with the stored number instead of placing the call directly.
     */
    private void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + callPhone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Code 0 is this screen's phone permission request; other codes go to the base handling.
        if (requestCode == 0) {
            // 请求被取消时结果数组为空
            if (grantResults.length > 0) {
                int i = grantResults[0];
                if (i == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Shows the price and a confirm button; the balance line is filled but kept hidden. Confirm
     * sends the payment request with the price as text, so 5.0f becomes "5.0", and its reply is
     * handled as index 8.
     */
    private void showDialogContext(final float price, final float balance) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // 获取布局
        LayoutInflater inflater = LayoutInflater.from(this);
        View customView = inflater.inflate(R.layout.dialog_buy_layout, null);
        //控件初始化
        TextView tv_dialog_context = (TextView) customView.findViewById(R.id.tv_dialog_context);
        TextView tv_account_balance = (TextView) customView.findViewById(R.id.tv_account_balance);
        RoundTextView rtvcancal = (RoundTextView) customView.findViewById(R.id.rtvcancal);
        RoundTextView rtvsure = (RoundTextView) customView.findViewById(R.id.rtvsure);
        alertDialogBuilder.setView(customView);
        String lian = "付费金额：" + price + "元";
        tv_dialog_context.setText(lian);
        String ye = "账户余额：" + balance + "元";
        tv_account_balance.setVisibility(View.GONE);
        tv_account_balance.setText(ye);
        alertDialogBuilder.setCancelable(true);
        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
        rtvcancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rtvsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestNet(NetAdress.PAY_, MapUtils.getPaySing("", 4, price + "", uid, 2, rid),
                        false, 8);
                dialog.dismiss();
            }
        });
    }

    /**
     * Dispatches each reply by the index passed to RequestNet. Any index outside 1 to 8, such as
     * the 9 used for the share parameters, falls through to share.
     */
    @Override
    public void getData(String result, Boolean isError, int index) {
        if (index == 1) {
            collect(result, isError);
        } else if (index == 2) {
            isCollection(result, isError);
        } else if (index == 3) {
            viewContact(result, isError);
        } else if (index == 4) {
            isMeets(result, isError);
        } else if (index == 5) {
            isView(result, isError);
        } else if (index == 6) {
            isBuy(result, isError);
        } else if (index == 7) {
            getBalance(result, isError);
        } else if (index == 8) {
            isPay(result, isError);
        } else {
            share(result, isError);
        }
    }

    private void share(String result, Boolean isError) {
        if (!isError && result != null) {
            // Title, description and image stay null when the reply or its result is missing.
            BaseShareEntity Entity = ParseJson.getPerson(BaseShareEntity.class, result);
            if (Entity != null && Entity.getResult() != null) {
                shareTitle = Entity.getResult().getTitle();
                shareDescription = Entity.getResult().getDescription();
                shareImage = Entity.getResult().getHead();
            }
        }
    }

    private void isPay(String result, Boolean isError) {
        BaseCatLinDatakInfo info = com.elrevio.project.commonpart.http.ParseJson
                .getPerson(BaseCatLinDatakInfo.class, result);
        // A code 0 payment reply triggers the feedback request with index 3, whose handler stores
        // the revealed number.
        if (info.getCode() == 0) {//请求成功
            RequestNet(NetAdress.EFEEDBACK, MapUtils.efeedBack(1, uid, rid, "", "", 0), true, 3);
        } else {
            ToastUtils.show(info.getMessage());
        }
    }

    private void getBalance(String result, Boolean isError) {
        if (!TextUtils.isEmpty(result) && !isError) {
            BaseCatLinDatakInfo info = com.elrevio.project.commonpart.http.ParseJson
                    .getPerson(BaseCatLinDatakInfo.class, result);
            // Code 0 opens the confirm dialog with the price from getAccount. Code -4 shows a
            // notice that viewing is limited to authorized company users, and any other code shows
            // the server's message.
            if (info.getCode() == 0) {//请求成功
                CatLinkInfo Info = info.getResult();
                showDialogContext(Info.getAccount(), Info.getMainBanlance());
            } else if (info.getCode() == -4) {
                ToastUtils.show("暂时只支持企业授权用户查看");
            } else {
                ToastUtils.show(info.getMessage());
            }
        } else {
            ToastUtils.show("查看失败，请稍后再试！");
        }
    }


    private void isBuy(String result, Boolean isError) {
        BasePhoneEntity info = com.elrevio.project.commonpart.http.ParseJson
                .getPerson(BasePhoneEntity.class, result);
        // Code 0 means the resume is already bought and the result holds the phone number, so the
        // contact button dials directly and sharing becomes available.
        if (info.getCode() == 0) {
            callPhone = info.getResult();
            firstearch.setText("立即沟通");
            collection.setVisibility(View.VISIBLE);
            // After a login return, the page is reloaded so it is built with the new uid.
            if (isLoding) {
                onLoadUrl();
            }
        } else {
            firstearch.setText("查看联系方式");
            collection.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the default resume URL with the current uid, ignoring the isBuy and isE overrides,
     * and drops the WebView's back history before loading it.
     */
    private void onLoadUrl() {
        String url = NetAdress.ResumeDatils_WebPage + rid + "&uid=" + uid;
        if (webview != null) {
            webview.onPause();
            webview.onResume();
        }
        webview.clearHistory();
        webview.loadUrl(url);
    }

    /**
     * 修改查看状态
     */
    private void isView(String result, Boolean isError) {
        // Only the error flag matters here; the reply body is not read.
        if (!isError) {
            isclick = true;
        }
    }

    private void isMeets(String result, Boolean isError) {
        if (!isError) {
            isclick = true;
            BaseEntity info = com.elrevio.project.commonpart.http.ParseJson
                    .getPerson(BaseEntity.class, result);
            ToastUtils.show(info.getMessage());
        } else {
            ToastUtils.show("操作失败！");
        }
    }

    private void viewContact(String result, Boolean isError) {
        if (!isError) {
            isclick = true;
            BasePhoneEntity info = com.elrevio.project.commonpart.http.ParseJson
                    .getPerson(BasePhoneEntity.class, result);
            ToastUtils.show(info.getMessage());
            // Code 0 stores the revealed number, enables sharing and reloads the page with the
            // current uid.
            if (info.getCode() == 0) {
                callPhone = info.getResult();
                firstearch.setText("立即沟通");
                collection.setVisibility(View.VISIBLE);
                onLoadUrl();
            } else {
                collection.setVisibility(View.GONE);
                firstearch.setText("查看联系方式");

            }
        } else {
            collection.setVisibility(View.GONE);
            ToastUtils.show("操作失败！");
        }
    }

    private void isCollection(String result, Boolean isError) {
        BaseEntity info = com.elrevio.project.commonpart.http.ParseJson
                .getPerson(BaseEntity.class, result);
        // Only code 0 changes state; any other reply leaves the icon and the flag as they were, so
        // the default is not collected.
        if (info.getCode() == 0) {
            //改收藏按钮图片为深色
            tvCollection.setCompoundDrawablesWithIntrinsicBounds(
                    this.getResources().getDrawable(R.mipmap.collection_check), null,
                    null, null);
            isCollection = true;
        }
    }

    private void collect(String result, Boolean isError) {
        String failed = "收藏失败！";
        String success = "收藏成功！";
        // Toast texts follow the state before the request, so an attempt to uncollect reports the
        // uncollect success or failure.
        if (isCollection) {
            failed = "取消收藏失败！";
            success = "取消收藏成功！";
        }
        if (isError) {
            ToastUtils.show(failed);
        } else {
            BaseEntity info = com.elrevio.project.commonpart.http.ParseJson
                    .getPerson(BaseEntity.class, result);
            if (info.getCode() == 0) {
                isclick = true;
                //成功
                ToastUtils.show(success);
                // Flips the flag only after the server confirms, then sets the icon to match the
                // new state.
                isCollection = isCollection ? false : true;
                if (isCollection) {
                    //改收藏按钮图片为深色
                    tvCollection.setCompoundDrawablesWithIntrinsicBounds(
                            this.getResources().getDrawable(R.mipmap.collection_check), null,
                            null, null);

                } else {
                    tvCollection.setCompoundDrawablesWithIntrinsicBounds(
                            this.getResources().getDrawable(R.mipmap.collection), null,
                            null, null);
                }
            } else {
                // A rejected request resets the icon to the plain image and leaves the flag
                // unchanged.
                ToastUtils.show(failed);
                tvCollection.setCompoundDrawablesWithIntrinsicBounds(
                        this.getResources().getDrawable(R.mipmap.collection), null,
                        null, null);
            }
        }
    }

    /**
     * Each call builds a new ControlModel for the interface path under HOME_URL. index is the
     * value getData later dispatches on to route the reply.
     */
    private void RequestNet(String interfaceUrl, HashMap map, boolean dialog, int index) {
        ControlModel controlModel = new ControlModel(this, NetAdress.getPublicUrl(NetAdress
                .HOME_URL, interfaceUrl));
        controlModel.ControlParameterForString(this, map, index, dialog);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only result code 1, returned from login, is handled, and the request code is not
        // checked. It reloads the ids, repeats the status requests from init and sets isLoding so
        // that a bought resume reloads with the new uid.
        switch (resultCode) {
            case 1:
                uid = PreferencesUtil.getInt("user_id", 0);
                eid = PreferencesUtil.getInt("eid", 0);
                if (isView) {
                    //修改反馈状态
                    RequestNet(NetAdress.EFEEDBACK, MapUtils.efeedBack(0, uid, 0, applyIds + "",
                            "", 0), false, 5);
                }
                RequestNet(NetAdress.ISCOLLECTRESUME, MapUtils.isCollectResume(uid, rid), false, 2);
                //是否是已购买
                RequestNet(NetAdress.ISPURCHASERESUME, MapUtils.isPurchaseResume(eid, rid, uid),
                        false, 6);
                isLoding = true;
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the activity's pause and resume to the WebView, so the page pauses and resumes
        // with the screen.
        if (webview != null) {
            webview.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webview != null) {
            webview.onResume();
        }
    }

    /**
     * Holds the image URLs from the latest bridge call. It is declared as a List but sent to the
     * viewer as Serializable, which the ArrayList satisfies.
     */
    List<String> list = new ArrayList<String>();

}
