/*
 * Shows a page in a WebView under a header whose title comes from the launching intent. A loading
 * dialog covers the page and closes when the page finishes or five seconds after it starts. When
 * the intent sets isShare, init also asks the server for share details for the given rid. The
 * reply arrives in getData, which fills the share fields that the header's right button passes to
 * SharedUtils. Page script can call a bridge registered as comimg to open a full-size photo viewer
 * over a list of image URLs it supplies.
 */
package com.elrevio.project.commonpart.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.BaseShareEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.CustomProgress;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.SharedUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Comment_WebActivity extends BaseActivity implements IReturnData {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.webview)
    WebView webview;
    private String title;
    private String url;
    private CustomProgress customProgressUp;
    /**
     * shareUrl comes from the intent. The other three share fields stay null until getData parses
     * a successful reply, so a share tapped before then passes nulls.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareImage;
    private String shareDescription;
    private boolean isShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_web);
        ButterKnife.bind(this);
        // The dialog is closed by the WebViewClient callbacks below, or at once in init when the
        // url extra is empty; setCancelable lets the back key close it too.
        customProgressUp = new CustomProgress(this, "页面加载中...", true);
        customProgressUp.setCancelable(true);
        customProgressUp.show();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void init() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        shareUrl = getIntent().getStringExtra("shareUrl");
        isShare = getIntent().getBooleanExtra("isShare", false);
        // The share button starts hidden and is shown, with the share icon on its right, only when
        // isShare is true.
        commentFreamentRight.setVisibility(View.GONE);

        if (isShare) {
            // A missing rid extra defaults to 0; the reply to this request comes back through
            // getData with type 1.
            int rid = getIntent().getIntExtra("rid", 0);
            ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL,
                    NetAdress.ShareResume));
            model.ControlParameterForString(this, MapUtils.ResumeShare(rid), 1, false);
            Drawable mDrawable = getResources().getDrawable(R.mipmap.position_share);
            commentFreamentRight.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
            commentFreamentRight.setVisibility(View.VISIBLE);
        }
        commentFreamentBack.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            commentFreamentText.setText(title);
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("url为null");
            if (customProgressUp != null) {
                customProgressUp.dismiss();
            }
        } else {
            // JavaScript must be on for both the page and the comimg bridge; the wide viewport
            // with overview mode fits the page to the screen width.
            WebSettings webSettings = webview.getSettings();
            webSettings.setJavaScriptEnabled(true);  //设置WebView属性,运行执行js脚本
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setLoadWithOverviewMode(true);
            webview.setWebViewClient(new WebViewClient() {
                Timer timer;

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every navigation, including links followed inside the page, loads in this
                    // same WebView instead of leaving the app.
                    view.loadUrl(url);//使用当前WebView处理跳转
                    return true;//true表示此事件在此处被处理，不需要再广播
                }

                @Override
                public void onPageFinished(WebView view, String url) {//页面加载完成
                    super.onPageFinished(view, url);
                    if (customProgressUp != null) {
                        customProgressUp.dismiss();
                        // Stops the five-second fallback task so it cannot fire after the page is
                        // already showing.
                        timer.cancel();
                        timer.purge();
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {//页面开始加载
                    super.onPageStarted(view, url, favicon);
                    // A new Timer is made on each page start and replaces the field, so
                    // onPageFinished cancels the one from the latest start.
                    timer = new Timer();
                    TimerTask tt = new TimerTask() {
                        @Override
                        public void run() {
                            customProgressUp.dismiss();
                            timer.cancel();
                            timer.purge();
                        }
                    };
                    // The first run comes after 5000 ms, and that run cancels its own timer, so
                    // the 1 ms period never produces a second run.
                    timer.schedule(tt, 5000L, 1);
                }
            });
            // Exposes PhotoJavaScriptInterface to the page under the name comimg, so page script
            // calls comimg.func(index, json).
            webview.addJavascriptInterface(new PhotoJavaScriptInterface(), "comimg");
            webview.loadUrl(url);
        }
    }

    /**
     * Image URLs handed to the photo viewer; each bridge call refills the list.
     */
    List<String> list = new ArrayList<>();

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webview != null) {
            webview.onResume();
        }
    }

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                SharedUtils.getIntenct(this).openShared(shareUrl, shareDescription, shareTitle, shareImage);
                break;
        }
    }

    /**
     * func expects url to be a JSON array of objects, each holding a url string, and index to be a
     * decimal position in that array. For example, func("1", "[{\"url\":\"a\"},{\"url\":\"b\"}]")
     * builds [a, b] and opens Activity_ShowBigPhoto at position 1. A parse failure, a missing url
     * key or a non-numeric index lands in the catch, which only prints the trace, so no viewer
     * opens.
     */
    public final class PhotoJavaScriptInterface {
        @JavascriptInterface
        public void func(String index, String url) {
            LogUtils.i("inff", "1111" + url);
            Intent intent;
            try {
                JsonParser jp = new JsonParser();
                JsonElement je = jp.parse(url);
                JsonArray ja = je.getAsJsonArray();
                // rebuild the photo list for each call so it matches the page's array
                list.clear();
                for (JsonElement jsonElement : ja) {
                    list.add(jsonElement.getAsJsonObject().get("url").getAsString());
                }
                intent = new Intent();
                intent.setClass(Comment_WebActivity.this, Activity_ShowBigPhoto.class);
                // ArrayList is Serializable, so the cast lets the whole list travel as one extra
                // under plist.
                intent.putExtra("plist", (Serializable) list);
                intent.putExtra("position", Integer.parseInt(index));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (webview != null) {
            webview.onPause();
        }
    }


    @Override
    public void getData(String data, Boolean isError, int type) {
        // The type argument is not checked, since the share lookup is the only request this screen
        // sends. An error reply, null data or a reply without a result leaves the share fields
        // unchanged.
        LogUtils.e("web" + data);
        if (!isError) {
            if (data != null) {
                BaseShareEntity baseEntity = ParseJson.getPerson(BaseShareEntity.class, data);
                if (baseEntity != null) {
                    if (baseEntity.getResult() != null) {
                        shareTitle = baseEntity.getResult().getTitle();
                        shareDescription = baseEntity.getResult().getDescription();
                        shareImage = baseEntity.getResult().getHead();
                    }
                }
            }
        }
    }
}
