/*
 * Shows paged search results for actions that match the text passed in the launching intent, and
 * opens a detail screen when a row is tapped. Loading starts from onResume while the list is
 * empty. Pull-to-refresh, load-more and the empty-state button all go through RequestNet, which
 * either sends a request for a page of ten or, when offline, shows the network message and stops
 * the indicators. The response arrives in getData, which posts message 2 to hide the loading
 * overlay and then merges the page into aeList through setListData. The page field is shared by
 * all these paths and is rolled back when a request cannot be sent or fails.
 */
package com.elrevio.project.better.ui.two;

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
import com.elrevio.project.better.adapter.ActionAdapter;
import com.elrevio.project.better.entity.ActionEntity;
import com.elrevio.project.better.entity.BaseActionListEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class SearchActionResultListActivity extends BaseActivity implements IReturnData {
    private List<ActionEntity> aeList = new ArrayList<>();
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;
    @Bind(R.id.swiperefreshlayou)
    VRefresh swiperefreshlayou;

    private ActionAdapter adapter;
    private String searchName;
    /**
     * Holds the 1-based number of the last requested page; it is incremented before a load-more
     * request and decremented again if that request cannot be sent or returns an error.
     */
    private int page;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_searchlistresult);
        // getExtras() must return a bundle, so the launching intent has to carry extras; if the
        // key is missing, searchName is null.
        searchName = getIntent().getExtras().getString("SEARCH_CONTEXT");
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("查询结果");
        commentLoadingview.setVisibility(View.VISIBLE);
        swiperefreshlayou.setVisibility(View.VISIBLE);
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        swiperefreshlayou.setView(this, listview);
        swiperefreshlayou.setMoreData(true);
        commentNodataLinear.setVisibility(View.GONE);
        commentNodataImageview.setImageResource(R.mipmap.m2);
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is delayed by one second; message 0 resets to page 1.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });

        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Message 1 advances page before requesting, which is why each failure path undoes
                // the increment.
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });

        setListeners();
    }

    private void setListeners() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows map one-to-one onto aeList because the adapter is built over that list;
                // only the entry's id is passed to ActionDetailActivity.
                ActionEntity ace = aeList.get(position);
                if (ace != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ACTION_ID", ace.getId());
                    IntentUtils.getIntentBundle(SearchActionResultListActivity.this, ActionDetailActivity.class, bundle);
                }
            }
        });
    }

    // 0: refresh, 1: load next page, 2: request finished, 3/4: stop refresh/load indicators
    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 0:
                page = 1;
                RequestNet(page, false);
                break;
            case 1:
                page++;
                RequestNet(page, false);
                break;
            case 2:
                commentLoadingview.setVisibility(View.GONE);
                stopPull();
                break;
            case 3:
                swiperefreshlayou.setRefreshing(false);
                break;
            case 4:
                swiperefreshlayou.setLoading(false);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads only when nothing has been loaded yet, so returning from the detail
        // screen keeps the pages already fetched.
        if (aeList.size() == 0) {
            page = 1;
            RequestNet(page, false);
        }
    }

    /**
     * The page parameter shadows the field: the request uses the argument, while the offline
     * branch adjusts this.page.
     */
    private void RequestNet(int page, boolean isShow) {
        if (HttpUtils.isNetworkAvailable(this)) {
            commentNodataLinear.setVisibility(View.GONE);
            commentNodataTextview.setText("暂无数据");
            commentNodataButton.setText("刷新");
            ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.ACTION_LIST));
            // Each request asks for ten items tagged with type 1. getData handles only type-1
            // responses, and the size check of 10 in setListData relies on this same page size.
            model.ControlParameterForString(this, MapUtils.GetSelectNameActionList(page, 10, searchName), 1, isShow);
        } else {
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
            commentLoadingview.setVisibility(View.GONE);
            stopPull();
            // This undoes a load-more increment: going offline on page 3 returns page to 2, so the
            // next load-more asks for page 3 again. Page 1 is never taken below 1.
            if (this.page > 1) this.page--;
        }
    }


    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.i("" + data);
        if (type == 1) {
            // Message 2 is posted before parsing, so the overlay and pull indicators stop whether
            // the response succeeds, fails or carries a nonzero code.
            handler.obtainMessage(2).sendToTarget();
            if (!isError) {
                BaseActionListEntity person = ParseJson.getPerson(BaseActionListEntity.class, data);
                int code = person.getCode();
                // A nonzero code or a missing result changes nothing on screen beyond hiding the
                // indicators.
                if (code == 0 && person.getResult() != null) {
                    List<ActionEntity> list = person.getResult();
                    if (list != null) {
                        setListData(list);
                    } else {
                        if (aeList.size() == 0)
                            commentNodataLinear.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // This is the same rollback as the offline branch; the empty-state container is
                // shown even while earlier pages are still listed.
                if (page > 1) page--;
                commentNodataLinear.setVisibility(View.VISIBLE);
            }

        }
    }

    @OnClick({R.id.comment_freament_back, R.id.comment_nodata_button})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_nodata_button:
                // A reload restarts from page 1, which makes setListData replace the rows rather
                // than append to them.
                page = 1;
                RequestNet(page, false);
                break;
        }
    }

    public void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

    private void setListData(List<ActionEntity> list) {
        // Page 1 replaces the list so a refresh does not duplicate rows; later pages append.
        if (page == 1) {
            aeList.clear();
        }
        // A short page marks the end of the results: with 10 per page, 7 results turn off further
        // load-more. Exactly 10 results keep it on, so one more request is needed to find the end.
        if (list.size() < 10) {
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        aeList.addAll(list);
        if (aeList.size() == 0) {
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        } else {
            swiperefreshlayou.setVisibility(View.VISIBLE);
            commentNodataLinear.setVisibility(View.GONE);
            // The adapter is created once over aeList; later pages change that list and only call
            // notifyDataSetChanged.
            if (adapter == null) {
                adapter = new ActionAdapter(this, aeList);
                listview.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

}
