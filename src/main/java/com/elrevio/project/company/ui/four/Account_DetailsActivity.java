/*
 * Shows a paged list of account detail entries fetched from the server ten at a time, with
 * pull-to-refresh, load-more and a retry panel. init configures the views and requests page 1.
 * Refresh and load-more gestures post delayed messages, and onMessage turns each one into a page
 * reset or increment followed by another request. Each response arrives in getData, which either
 * rolls the page counter back on failure or hands the entries to setData to replace or extend the
 * list. page is shared state that every request reads, so it must be set before getCardList runs.
 */
package com.elrevio.project.company.ui.four;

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
import com.elrevio.project.company.adapter.Account_DetailsAdapter;
import com.elrevio.project.company.entity.BasePaymentsBalanceEntity;
import com.elrevio.project.company.entity.PaymentsBalanceEntity;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户明细
 */
public class Account_DetailsActivity extends BaseActivity implements AdapterView.OnItemClickListener, IReturnData {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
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
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    private Account_DetailsAdapter detailsAdapter;//账户明细Adapter对象
    /**
     * One-based page index sent with each request; 1 means refresh and replace, higher values
     * append.
     */
    private int page = 1;//页码数
    private List<PaymentsBalanceEntity> list = new ArrayList<>();//账户明细List
    /**
     * Size of the last non-empty page, compared with the page size of 10 to decide whether more
     * data exists.
     */
    private int listsize;//listsize个数
    /**
     * Read from preferences in init; it is 0 when no user id is stored.
     */
    private int uid;//定义Uid

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_bigshotactivitylayout);
        ButterKnife.bind(this);
    }
    @Override
    protected void init() {
        // Must run before getCardList, since the request reads uid.
        uid = PreferencesUtil.getInt("user_id",0);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("账户明细");
        commentNodataImageview.setImageResource(R.mipmap.m2);
        // The adapter is built with this list field, so setData changes the list in place and then
        // notifies the adapter instead of building a new adapter.
        detailsAdapter = new Account_DetailsAdapter(Account_DetailsActivity.this, list);
        // The list stays hidden while the first request is in flight, and the loading view is
        // shown in its place; getData reveals the list.
        swiperefreshlayou.setVisibility(View.GONE);
        //设置刷新时动画的颜色，可以设置4个
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        //设置Header大小
        swiperefreshlayou.setSize(0);
        //绑定listview，用于上拉加载
        swiperefreshlayou.setView(this, listview);
        swiperefreshlayou.setMoreData(true);//确定是否加载更多一开始默认为有更多数据
        listview.setAdapter(detailsAdapter);
        commentNodataLinear.setVisibility(View.GONE);
        commentNodataTextview.setText("未获取到相关明细数据");
        commentNodataButton.setText("点击刷新");
        //刷新
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits one second, after which message 0 is handled by onMessage as a refresh.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Message 1 is the load-more case in onMessage, again after one second.
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        listview.setOnItemClickListener(this);
        commentLoadingview.setVisibility(View.VISIBLE);
        getCardList();//获取账户明细列表
    }

    /**
     * 调用接口获取账户明细列表
     */
    public void getCardList() {
        // Builds the request for the account details endpoint; this activity is passed as the
        // callback, so the response comes back through getData.
        ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.useraccountdetails));
        // Sends uid, the current page and a page size of 10, the same size setData uses to detect
        // the last page.
        model.ControlParameterForString(this, MapUtils.selectMyEV(uid, page, 10), 1, false);
    }


    /**
     * 刷新和加载操作的分发处理
     *
     * @param msg
     */
    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            //刷新
            case 0:
                // Resetting to page 1 makes setData clear the list before adding the response.
                page = 1;
                getCardList();
                break;
            //加载更多
            case 1:
                // The page is advanced before the request, and getData steps it back if the
                // request fails. A failed load of page 3 leaves page at 2, so the next load-more
                // asks for page 3 again.
                page++;
                getCardList();
                break;
            default:
                break;
        }
    }

    /**
     * 点击事件处理
     *
     * @param view
     */
    @Override
    @OnClick({R.id.comment_freament_back,R.id.comment_nodata_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            //刷新按钮单击事件
            case R.id.comment_nodata_button:
                // Returns the screen to its initial loading state and starts over from page 1, as
                // on first entry.
                swiperefreshlayou.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.GONE);
                commentLoadingview.setVisibility(View.VISIBLE);
                page = 1;
                getCardList();
                break;
        }
    }

    /**
     * listview单击事件-------------------------不需要单击事件
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * 接口数据返回处理
     *
     * @param data    数据
     * @param isError 处理标记
     * @param Type    标记
     */
    @Override
    public void getData(String data, Boolean isError, int Type) {
        LogUtils.i("inff", data);
        // Shows the list and hides the loading overlay up front; the failure branches below may
        // hide the list again and show the no-data panel instead.
        swiperefreshlayou.setVisibility(View.VISIBLE);
        commentLoadingview.setVisibility(View.GONE);
        if (isError) {
            // With nothing loaded yet, a failed request shows the no-data panel and its retry
            // button. With entries already shown, those entries stay and only a toast appears.
            if (list.size() == 0) {
                swiperefreshlayou.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show("未获取更多数据");
            }
            // Undoes the increment from load-more; in this branch page never drops below 1.
            if (page > 1) {
                page--;
            }
            stopPull();
        } else {
            BasePaymentsBalanceEntity person = ParseJson.getPerson(BasePaymentsBalanceEntity.class, data);
            int code = person.getCode();
            // A code of 0 is the only value treated as success. Any other code is handled like a
            // failure, using page rather than list size to choose between the no-data panel and a
            // toast.
            if (code == 0) {
                List<PaymentsBalanceEntity> result = person.getResult();
                setData(result);
            } else {
                if (page == 1) {
                    swiperefreshlayou.setVisibility(View.GONE);
                    commentNodataLinear.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.show("未获取更多数据");
                    // Rolls back the load-more increment, for example from page 2 back to 1.
                    page--;
                }
                stopPull();
            }
        }
    }

    /**
     * 页面刷新数据处理
     * @param mlist
     */
    public void setData(List<PaymentsBalanceEntity> mlist) {
        // On refresh, old entries are dropped so the response replaces the list instead of being
        // appended to it.
        if (page == 1) {
            list.clear();
        }
        if (mlist != null && mlist.size() > 0) {
            listsize = mlist.size();
            list.addAll(mlist);
            // A full page of 10 keeps load-more enabled. A short page, for example 7 entries,
            // marks the end of the data, so further load-more is turned off.
            if (listsize < 10) {
                swiperefreshlayou.setMoreData(false);
            } else {
                swiperefreshlayou.setMoreData(true);
            }
        } else {
            // An empty first page means there is no data at all, so the no-data panel replaces the
            // list. An empty later page only shows a toast and keeps the entries already shown.
            if (page==1) {
                swiperefreshlayou.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.VISIBLE);
            }else {
                ToastUtils.show("未获取更多数据");
            }
        }
        // Runs on every path, including empty results, so a list cleared by a refresh is redrawn
        // too.
        detailsAdapter.notifyDataSetChanged();
        stopPull();
    }

    /**
     * Resets both the load-more and the pull-to-refresh indicators, since either gesture may have
     * started the request that just finished.
     */
    public void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }
}
