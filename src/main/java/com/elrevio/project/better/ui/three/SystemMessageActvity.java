/*
 * Shows the current user's system messages as a paged list with pull-to-refresh and load-more.
 * init sets up the header, the refresh container and an empty-state panel, then requests page 1.
 * Pull-to-refresh and load-more post messages that onMessage turns into a page reset or increment
 * plus a new request through getMsgListData. The reply arrives in getData, the IReturnData
 * callback, which parses the JSON and passes the rows to setData, or rolls page back and shows the
 * empty panel or a toast on failure. page, list and the adapter are shared by all these steps, and
 * each request reads page at the moment it is built.
 */
package com.elrevio.project.better.ui.three;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.SystemMessageAdapter;
import com.elrevio.project.better.entity.BaseCommentInfoEntity;
import com.elrevio.project.better.entity.CommentInfo;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageActvity extends BaseActivity implements IReturnData{
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.test)
    LinearLayout test;
    @Bind(R.id.loadView)
    LoadingView loadView;
    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.swiperefreshlayou)
    VRefresh swiperefreshlayou;
    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;
    /**
     * Wraps the list field itself, so rows added to or cleared from list appear once
     * notifyDataSetChanged is called.
     */
    private SystemMessageAdapter systemMessageAdapter;
    String  url;
    /**
     * One-based page number sent with each request; load-more raises it before sending, and a
     * failed or empty later page lowers it again, so the next load-more asks for the same page.
     */
    private int page = 1;
    /**
     * Replaced in onCreate by the stored user_id, with 0 passed to PreferencesUtil as the
     * fallback.
     */
    private int uid=10;
    private int msgType=1;
    /**
     * Row count of the last non-empty batch, compared with the page size of 10 to decide whether
     * more pages exist.
     */
    private int listSize;
    private List<CommentInfo> list = new ArrayList<>();
    String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beter_ui_systemmesage);
        // Must follow setContentView, because the finder looks the ids up in the inflated layout.
        ButterKnife.bind(this);
        uid= PreferencesUtil.getInt("user_id",0);
        // getStringExtra returns null when the caller sent no "title" extra, so the header text
        // can be null.
        title=getIntent().getStringExtra("title");
    }
    /**
     * Reads every field bound in onCreate, so it must only run after ButterKnife.bind.
     */
    @Override
    protected void init() {
        systemMessageAdapter =new SystemMessageAdapter(list,this);
        commentLoadingview.setVisibility(View.VISIBLE);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(title);
        commentFreamentBack.setOnClickListener(this);
        commentFreamentText.setText(title);
        // The list stays hidden, with only the loading overlay shown, until getData receives the
        // first reply.
        swiperefreshlayou.setVisibility(View.GONE);
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(0);
        swiperefreshlayou.setView(this, listview);
        // Load-more starts enabled; setData turns it off once a batch of fewer than 10 rows
        // arrives.
        swiperefreshlayou.setMoreData(true);
        swiperefreshlayou.setLoading(false);
        listview.setAdapter(systemMessageAdapter);
        commentNodataLinear.setVisibility(View.GONE);
        commentNodataTextview.setText("暂无数据");
        commentNodataImageview.setBackground(getResources().getDrawable(R.mipmap.m2));
        commentNodataButton.setText("点击刷新");
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Message 0 matches the case in onMessage that resets page to 1 before reloading.
                handler.obtainMessage(0).sendToTarget();
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Message 1 matches the case in onMessage that advances page before requesting.
                handler.obtainMessage(1).sendToTarget();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        commentLoadingview.setVisibility(View.VISIBLE);
        // The first load passes false for isShow, as refresh and load-more do; only the
        // empty-state button passes true.
        getMsgListData(false);
    }
    /**
     * Builds the request from uid, the current page, a page size of 10 and msgType, so callers
     * must set page before calling.
     */
    public void getMsgListData(boolean isShow){
        LogUtils.i("inff","ssss");
         url= NetAdress.getPublicUrl(NetAdress.HOME_URL,
                NetAdress.GET_MY_MES_INFO);
        ControlModel controlModel=new ControlModel(this,url);
        controlModel.ControlParameterForString(this,MapUtils.SelectUserMsgList(uid,page,10,msgType),1,isShow);
    }
    @Override
    public void onMessage(Message msg) {
        // Refresh restarts at page 1, so setData clears the old rows. Load-more advances first,
        // for example from 2 to 3; if page 3 fails or comes back empty, page drops back to 2 and
        // the next load-more asks for 3 again.
        switch (msg.what) {
            case 0:
                page=1;
                getMsgListData(false);
                break;
            case 1:
                page=page+1;
                getMsgListData(false);
                break;
        }
    }
    @Override
    @OnClick({R.id.comment_freament_back,R.id.comment_nodata_button,R.id.comment_nodata_textview})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_nodata_button:
                commentNodataLinear.setVisibility(View.GONE);
                page = 1;
                getMsgListData(true);
                break;
        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // Any reply, success or error, first swaps the loading overlay for the list; the failure
        // branches below hide the list again when they show the empty panel.
        swiperefreshlayou.setVisibility(View.VISIBLE);
        commentLoadingview.setVisibility(View.GONE);
        LogUtils.i("inff",data);
        // On a transport error, an empty list gets the empty panel and rows already shown are kept
        // with a toast; page steps back only when it is above 1, so page 1 never becomes 0.
        if (isError) {
            if (list.size() == 0) {
                ToastUtils.show("获取数据失败");
                swiperefreshlayou.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show("未获取更多数据");
            }
            if (page > 1) {
                page = page - 1;
            }
            stopPull();
        } else {
            BaseCommentInfoEntity entity = ParseJson.getPerson(BaseCommentInfoEntity.class, data);
            int code = entity.getCode();
            // A body with code 0 counts as success. Any other code shows the empty panel on page
            // 1, and on later pages steps page back with a toast.
            if (code == 0) {
                List<CommentInfo> result = entity.getResult();
                setData(result);
            } else {
                if (page == 1) {
                    ToastUtils.show("获取数据失败");
                    swiperefreshlayou.setVisibility(View.GONE);
                    commentNodataLinear.setVisibility(View.VISIBLE);
                } else {
                    page = page - 1;
                    ToastUtils.show("未获取更多数据");
                }
                stopPull();
            }
        }
    }
    /**
     * Page 1 replaces the list and later pages append to it.
     */
    public void setData(List<CommentInfo> mList) {
        if (page == 1) {
            list.clear();
        }
        if (mList != null && mList.size() > 0) {
            listSize = mList.size();
            list.addAll(mList);
            // A batch shorter than the page size of 10 means no further page: 7 rows turns
            // load-more off, while 10 rows keeps it on.
            if (listSize < 10) {
                swiperefreshlayou.setMoreData(false);
            } else {
                swiperefreshlayou.setMoreData(true);
            }
        } else {
            // An empty first page shows the empty view. An empty later page keeps the rows, shows
            // a toast and is asked for again by the next load-more.
            if (page == 1) {
                swiperefreshlayou.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.VISIBLE);
            } else {
                page = page - 1;
                ToastUtils.show("未获取更多数据");
            }
        }
        // Runs even when nothing was added, so a page-1 list that was just cleared shows as empty.
        systemMessageAdapter.notifyDataSetChanged();
        stopPull();
    }
    /**
     * Clears both the load-more and the refresh indicator, since a reply may end either kind of
     * request.
     */
    public void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }
}
