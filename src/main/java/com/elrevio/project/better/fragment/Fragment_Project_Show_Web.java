/*
 * Shows a project's images as a web page for the project id given through setId. onCreateView
 * restores the id from saved state and binds the views. It then either loads the page built from
 * NetAdress.WEbHOME_URL, NetAdress.SHOWURL and the id, or shows a network error panel when
 * offline. Links inside the page are intercepted: image links open the full-size photo viewer, and
 * other links load in the same web view. onSaveInstanceState keeps the id so a recreated fragment
 * loads the same page.
 */
package com.elrevio.project.better.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.ui.Activity_ShowBigPhoto;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目图片展示
 */
public class Fragment_Project_Show_Web extends BaseFragment {
    private View rootview;
    /**
     * Project id appended to the page URL. It must be set through setId before onCreateView runs,
     * since the URL is built there.
     */
    private int cid;
    @Bind(R.id.web_show)
    WebView webShow;
    @Bind(R.id.loadView)
    LoadingView loadView;
    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;
    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;
    @Bind(R.id.comment_noscroll_rl)
    RelativeLayout commentNoscrollRl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Falls back to the current cid when the key is absent.
            cid = savedInstanceState.getInt("cid", cid);
        }
        rootview = inflater.inflate(R.layout.fragment_show_web, container, false);
        ButterKnife.bind(this, rootview);
        initview();
        return rootview;
    }

    private void initview() {

        // Network state is checked only here. Offline, no URL is loaded and the error panel
        // replaces the web view with no retry button.
        if (!HttpUtils.isNetworkAvailable(getContext())) {
            commentNoscrollRl.setVisibility(View.VISIBLE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataImageview.setVisibility(View.VISIBLE);
            commentNodataImageview.setImageResource(R.mipmap.m2);
            commentNodataButton.setVisibility(View.GONE);
            commentNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");

            webShow.setVisibility(View.GONE);
        } else {
            commentNoscrollRl.setVisibility(View.GONE);
            webShow.setVisibility(View.VISIBLE);
            webShow.setWebViewClient(new webViewClient());
            WebSettings settings = webShow.getSettings();
            //单列布局
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            //去掉垂直滚动条
            webShow.setVerticalScrollBarEnabled(false);
            //去掉滚动块
            webShow.setVerticalScrollbarOverlay(false);
            webShow.setHorizontalScrollBarEnabled(false);
            // No separator is added: the id is joined directly after the two address constants.
            webShow.loadUrl(NetAdress.WEbHOME_URL + NetAdress.SHOWURL + cid);
        }


    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping and destroying the web view has to come before unbind, which sets webShow to
        // null.
        webShow.stopLoading();
        webShow.destroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreateView, so the page for the same project loads after recreation.
        outState.putInt("cid", cid);
    }


    public void setId(int cid) {
        this.cid = cid;
    }

    class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL containing .jpg anywhere in it is treated as an image and opened alone, at
            // position 0, in the photo viewer instead of loading in the page.
            if (url != null && url.contains(".jpg")) {
                listP.clear();
                listP.add(url);
                Intent intent = new Intent();
                intent.setClass(getContext(), Activity_ShowBigPhoto.class);
                intent.putExtra("plist", (Serializable) listP);
                intent.putExtra("position", 0);
                startActivity(intent);
            } else {
                // Returning true means the web view does not load the URL itself. Non-image links
                // are loaded here into the same view instead.
                view.loadUrl(url);
            }
            return true;
        }


    }

    /**
     * One-item list cleared and refilled on each image tap.
     */
    List<String> listP = new ArrayList<>();

}
