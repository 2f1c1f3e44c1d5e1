/*
 * Detail screen for one thought meeting, opened with an "id" extra. onCreate reads the id and the
 * optional price, title, description and image extras, builds the page URL and calls init, which
 * loads the page into the web view and fades the title bar in as the page scrolls. Each onResume
 * reads the stored user id and asks the server for details. getData then replaces the price and
 * text fields and enables or disables the booking button. onClick sends a user who is not logged
 * in to login, sends a logged-in user to booking, and shares the page from the right button.
 */
package com.elrevio.project.better.ui.index;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.DatilsThoughtEntity;
import com.elrevio.project.better.ui.four.YuYueMettingActivity;
import com.elrevio.project.commonpart.base.AppManger;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.ObservableWebView;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.SharedUtils;
import com.umeng.analytics.MobclickAgent;

public class ThoughtMeetingDatils extends Activity implements IReturnData {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.right)
    ImageView right;
    @Bind(R.id.companyDetailsTitle)
    TextView companyDetailsTitle;
    @Bind(R.id.titleRelativeview)
    RelativeLayout titleRelativeview;
    @Bind(R.id.yuyuebutton)
    Button firstearch;
    @Bind(R.id.webview)
    ObservableWebView webview;
    private String url;
    @Bind(R.id.titlebackground)
    TextView titlebackground;
    @Bind(R.id.titlerelativelayout)
    RelativeLayout titlerelativelayout;
    int imgViewH = 300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_toughmeeting);
        ButterKnife.bind(this);
        AppManger.getAppManager().addActivity(this);
        // The translucent status-bar flag needs API 19. The title bar is then made 70dp tall and
        // its content is pushed down 20dp so it is not drawn under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            int top = ScreenUtil.dp2px(this, 20);
            int h = ScreenUtil.dp2px(this, 70);
            RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            titleLayoutParams.height = h;
            titlerelativelayout.setLayoutParams(titleLayoutParams);
            RelativeLayout.LayoutParams titleViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, h);
            titleViewParams.setMargins(0, top, 0, 0);
            titleRelativeview.setLayoutParams(titleViewParams);
        }

        // If the extra is missing, the id is 0, and both the page URL and the detail request use
        // 0.
        ThouId = getIntent().getIntExtra("id", 0);
        url = NetAdress.Thought_WebPage + ThouId;
        LogUtils.e("思想会" + url);
        // Extras that were not supplied leave money at 0 and the strings null. getData overwrites
        // them once the server returns a result.
        money = getIntent().getFloatExtra("money", 0);
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        img = getIntent().getStringExtra("img");
        // init must run after url is set, because it loads that URL into the web view.
        init();

    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Sets or clears only the translucent-status bit and leaves the other window flags
            // unchanged.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This page-end call is paired with the onPageStart call in onResume under the same name.
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void init() {
        firstearch.setText("立即预约");
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the link in this web view and returns true, so following a link stays
                // inside the screen instead of opening another app.
                view.loadUrl(url);
                return true;
            }
        });
        webview.loadUrl(url);
        webview.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int dx, int dy) {
                // The title background's opacity follows the scroll distance: dy 300 gives 0.5,
                // and 600 or more makes it fully opaque.
                if (dy < 600) {
                    titlebackground.setAlpha(dy / 600f);
                } else {
                    titlebackground.setAlpha(1f);
                }
            }
        });
        companyDetailsTitle.setVisibility(View.VISIBLE);
    }

    public void onMessage(Message msg) {

    }

    /**
     * 0 means no user id is stored. onResume refreshes it, so coming back from login picks up the
     * new id.
     */
    private int Uid;
    private int ThouId;
    private float money;
    private String title;
    private String desc;
    private String img;
    @OnClick({R.id.yuyuebutton, R.id.back, R.id.right})
    public void onClick(View view) {
        Log.i("inff",ThouId+"///"+money);
        switch (view.getId()) {
            case R.id.yuyuebutton:
                // Without a user id, the booking button opens LoginActivity for a result instead
                // of booking.
                if (Uid==0){
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 20, 20);
                }else {
                    Intent intent = new Intent(this, YuYueMettingActivity.class);
                    // Passes the meeting id and the latest price, which comes from the extra or
                    // from getData.
                    intent.putExtra("isflag", false);
                    intent.putExtra("typeid", ThouId);
                    intent.putExtra("pricenumber", money);
                    startActivity(intent);
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // Shares the page URL with the description, title and image, using the values from
                // getData when a result arrived and the intent extras otherwise.
                SharedUtils.getIntenct(this).openShared(url,desc,title,img);
                break;

        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.e("详情" + data);
        // An error or a null body disables the booking button and shows its "no" background.
        if (!isError && data != null) {
            DatilsThoughtEntity commentEntity = ParseJson.getPerson(DatilsThoughtEntity.class, data);
            if (commentEntity != null) {
                // The server's values replace the intent extras, so booking and sharing use what
                // the server returned.
                if (commentEntity.getResult()!=null){
                    money=commentEntity.getResult().getPrice();
                    title=commentEntity.getResult().getTitile();
                    desc=commentEntity.getResult().getContent();
                    img=commentEntity.getResult().getRecommendImg();
                }
                // Codes 0 and -2 both enable booking; any other code, or a response that cannot be
                // parsed, disables it.
                if (commentEntity.getCode() == 0) {
                    firstearch.setBackground(getResources().getDrawable(R.drawable.linear_meeting_yes));
                    firstearch.setClickable(true);
                } else if (commentEntity.getCode()==-2){
                    firstearch.setBackground(getResources().getDrawable(R.drawable.linear_meeting_yes));
                    firstearch.setClickable(true);
                }else {
                    firstearch.setBackground(getResources().getDrawable(R.drawable.linear_meeting_no));
                    firstearch.setClickable(false);
                }
            }else {
                firstearch.setBackground(getResources().getDrawable(R.drawable.linear_meeting_no));
                firstearch.setClickable(false);
            }
        }else {
            firstearch.setBackground(getResources().getDrawable(R.drawable.linear_meeting_no));
            firstearch.setClickable(false);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SplashScreen");/////页面启动统计
        MobclickAgent.onResume(this);
        // Runs on every resume, so the user id and the button state are reloaded after returning
        // from login or from booking.
        Uid = PreferencesUtil.getInt("user_id", 0);
        ControlModel controlModel = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.YumentingDatils));
        controlModel.ControlParameterForString(this, MapUtils.ThoighDatils(ThouId, Uid), 1, true);
    }
}
