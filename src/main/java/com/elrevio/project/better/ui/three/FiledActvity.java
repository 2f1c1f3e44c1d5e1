/*
 * Shows a paged list of messages fetched from the server, with pull-to-refresh, load-more, item
 * clicks into a detail screen and a no-data panel with a retry button. onCreate binds the views
 * and reads the user id and title; init then configures the list and refresh view, picks the
 * message type from the title and requests page 1. Refresh and load-more post handler messages
 * that onMessage turns into requests, resetting or advancing the page. getData receives each
 * response: on success setData replaces or appends rows, and on failure the page is stepped back.
 * The page field is shared by all of these steps and tracks the page being requested.
 */
package com.elrevio.project.better.ui.three;

import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.elrevio.project.better.adapter.FiledMessageAdapter;
import com.elrevio.project.better.entity.BaseCommentInfoEntity;
import com.elrevio.project.better.entity.CommentInfo;
import com.elrevio.project.better.ui.two.ActionDetailActivity;
import com.elrevio.project.better.ui.two.BusinessDetailActivity;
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

public class FiledActvity extends BaseActivity implements IReturnData {
    /**
     * Request code handled in onRequestPermissionsResult.
     */
    private static final int MY_Recode_REQUEST = 1;
    String title;
    /**
     * Row count of the last non-empty page received, compared with the page size of 10 to decide
     * whether more pages exist.
     */
    private int listSize;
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
    private List<CommentInfo> list = new ArrayList<>();
    private FiledMessageAdapter filedMessageAdapter;
    String url;
    /**
     * 1-based page sent with each request: reset to 1 on refresh or retry, advanced on load-more,
     * stepped back when a later page fails or comes back empty.
     */
    private int page = 1;
    /**
     * Overwritten in onCreate by the stored "user_id" preference, which falls back to 0 there.
     */
    private int uid = 10;
    /**
     * Sent as the last request parameter; stays 3 unless init sees 活动 in the title and sets 4,
     * which also makes item clicks open ActionDetailActivity.
     */
    private int msgType=3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_filed);
        // Fills the @Bind fields; init works on these views, so they must be bound first.
        ButterKnife.bind(this);
        uid = PreferencesUtil.getInt("user_id",0);
        // init uses the title both for the header text and to choose msgType.
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void init() {
        filedMessageAdapter = new FiledMessageAdapter(list, this);
        commentLoadingview.setVisibility(View.VISIBLE);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentBack.setOnClickListener(this);
        commentFreamentText.setText(title);
        listview.setDivider(getResources().getDrawable(R.color.viewcolr));
        listview.setDividerHeight(1);
        // The list stays hidden behind the loading view until getData reveals it.
        swiperefreshlayou.setVisibility(View.GONE);
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(0);
        swiperefreshlayou.setView(this, listview);
        // Starts with more data enabled so the first load-more can fire; setData turns it off once
        // a page comes back short.
        swiperefreshlayou.setMoreData(true);
        swiperefreshlayou.setLoading(false);
        listview.setAdapter(filedMessageAdapter);
        commentNodataLinear.setVisibility(View.GONE);
        commentNodataImageview.setBackground(getResources().getDrawable(R.mipmap.m2));
        commentNodataTextview.setText("暂无数据");

        commentNodataButton.setText("点击刷新");
        // Messages 0 and 1 match the cases in onMessage: 0 restarts at page 1, 1 advances to the
        // next page.
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                handler.obtainMessage(0).sendToTarget();
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                handler.obtainMessage(1).sendToTarget();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // position indexes the same list the adapter displays, so the row's entity id is
                // read from it directly.
                int id1 = list.get(position).getId();

                // msgType picks the screen and the extra key: 4 opens ActionDetailActivity with
                // ACTION_ID, any other value opens BusinessDetailActivity with BUSINESS_ID.
                if (msgType == 4) {
                    intent.setClass(FiledActvity.this, ActionDetailActivity.class);
                    bundle.putInt("ACTION_ID", id1);
                }else {
                    intent.setClass(FiledActvity.this, BusinessDetailActivity.class);
                    bundle.putInt("BUSINESS_ID", id1);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        commentLoadingview.setVisibility(View.VISIBLE);

        // Set before the first request so page 1 is fetched with the right type; the click
        // listener reads msgType at click time, so it still sees this value.
        if (title.contains("活动")){
            msgType =4;
        }
        getMsgListData(false);
    }

    /**
     * 获取列表数据
     */
    public void getMsgListData(boolean hasDialog) {
        LogUtils.i("inff","ssss");
        // The URL is the same on every call; only page and msgType vary between requests, with 10
        // rows asked per page.
        url = NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.GET_MY_MES_INFO);
        ControlModel model = new ControlModel(this, url);
        // hasDialog is true only when retrying from the no-data button; refresh, load-more and the
        // first load pass false.
        model.ControlParameterForString(this, MapUtils.SelectUserMsgList(uid,page,10,msgType), 1, hasDialog);
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // setData clears the list when page is 1, so a refresh replaces the old rows
                // instead of appending to them.
                page = 1;
                getMsgListData(false);
                break;
            case 1:
                // The page is advanced before the request and is stepped back if the request
                // fails or returns a non-zero code.
                page++;
                getMsgListData(false);
                break;
        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // Every response, successful or not, hides the loading view and reveals the list; the
        // failure branches below may hide it again for the no-data panel.
        swiperefreshlayou.setVisibility(View.VISIBLE);
        commentLoadingview.setVisibility(View.GONE);
        LogUtils.e(data);
        // The no-data panel shows only when nothing is loaded yet; otherwise the rows stay and a
        // toast reports the failure. Example: a load-more to page 3 fails, page drops back to 2,
        // so the next load-more asks for page 3 again.
        if (isError == true) {
            if (list.size() == 0) {
                ToastUtils.show("获取数据失败");
                swiperefreshlayou.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show("未获取更多数据");
            }
            if (page > 1) {
                page--;
            }
            stopPull();
        } else {
            BaseCommentInfoEntity person = ParseJson.getPerson(BaseCommentInfoEntity.class, data);
            int code = person.getCode();
            // Code 0 means success; any other code on page 1 shows the no-data panel, and on a
            // later page undoes the advance made in onMessage.
            if (code == 0) {
                List<CommentInfo> result = person.getResult();
                setData(result);
            } else {
                if (page == 1) {
                    ToastUtils.show("获取数据失败");
                    swiperefreshlayou.setVisibility(View.GONE);
                    commentNodataLinear.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.show("未获取更多数据");
                    page--;
                }
                stopPull();
            }
        }
    }


    public void setData(List<CommentInfo> mList) {
        // Page 1 replaces the list and later pages append to it. A page shorter than the 10 rows
        // requested marks the end: 7 rows sets setMoreData(false), while 10 rows keeps load-more
        // enabled.
        if (page == 1) {
            list.clear();
        }
        if (mList != null && mList.size() > 0) {
            listSize = mList.size();
            list.addAll(mList);
            if (listSize < 10) {
                swiperefreshlayou.setMoreData(false);
            } else {
                swiperefreshlayou.setMoreData(true);
            }
        } else {
            // An empty page 1 shows the no-data panel. An empty later page keeps the list, shows
            // a toast and is asked for again by the next load-more.
            if (page == 1) {
                swiperefreshlayou.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show("未获取更多数据");
                page--;
            }
        }
        // Runs in every branch, so a list cleared for an empty page 1 is redrawn empty too.
        filedMessageAdapter.notifyDataSetChanged();

        stopPull();
    }

    /**
     * Clears both the load-more and the refresh indicators; every exit path of getData and setData
     * ends here.
     */
    public void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

    @OnClick({R.id.comment_freament_back, R.id.comment_nodata_button})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_nodata_button:
                // Retry hides the panel and restarts at page 1 with a dialog; getData makes the
                // list visible again when the response arrives.
                commentNodataLinear.setVisibility(View.GONE);
                page = 1;
                getMsgListData(true);
                break;


        }
    }

    /**
     * 录音权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_Recode_REQUEST:
                // An empty result array, which Android delivers when the permission request is
                // interrupted, counts as a denial and is only logged.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    LogUtils.e("录音失败");
                }
                break;
            // Request codes this class does not handle go to the base class.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


}
