/*
 * Shows a paged list of business search results for the query passed in the "SEARCH_CONTEXT"
 * extra. Pull-to-refresh and load-more each post a delayed message to the inherited handler, and
 * onMessage turns that message into a RequestNet call for the right page. Responses come back
 * through getData, which hands parsed lists to setListData and then posts message 2 to hide the
 * loading overlay and stop both pull indicators. The page field is shared by all of these steps
 * and is moved back by one when a load-more fails, so the next attempt asks for the same page
 * again.
 */
package com.elrevio.project.better.ui.two;

import android.content.Intent;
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
import com.elrevio.project.better.adapter.BusinessPersonAdapter;
import com.elrevio.project.better.entity.BaseBussinessListEntity;
import com.elrevio.project.better.entity.BussinessEntity;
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

public class SearchResultListActivity extends BaseActivity implements IReturnData, BusinessPersonAdapter.IcallBack {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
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
    private String searchName;
    private int page;
    /**
     * bnList is the single list the adapter holds, so it is only ever cleared and appended in
     * place and never replaced.
     */
    private List<BussinessEntity> bnList = new ArrayList<BussinessEntity>();
    private BusinessPersonAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the content view.
        setContentView(R.layout.better_ui_searchlistresult);
        searchName = getIntent().getExtras().getString("SEARCH_CONTEXT");
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("查询结果");
        commentNodataImageview.setImageResource(R.mipmap.m2);
        swiperefreshlayou.setVisibility(View.VISIBLE);
        //设置刷新空间颜色
        swiperefreshlayou.setColorSchemeResources(
                android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        // A size of 0 and a colour scheme are passed straight to the refresh view, and setView
        // gives it the list so it can tell when the list has been scrolled to the end.
        swiperefreshlayou.setSize(0);
        swiperefreshlayou.setView(this, listview);
        swiperefreshlayou.setMoreData(true);
        commentNodataLinear.setVisibility(View.GONE);
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh waits one second, then message 0 resets page to 1 and reloads from the
                // start.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Load-more posts message 1, which increments page before requesting, so a request
                // for page 2 follows page 1.
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        setListeners();
        listview.setDivider(getResources().getDrawable(R.color.viewcolr));
        listview.setDividerHeight(1);
    }

    private void setListeners() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes bnList directly, so it assumes the list has no header rows.
                // Entries with publicType 2 open the financing detail screen and every other type
                // opens the business detail screen, each receiving the entity id as "BUSINESS_ID".
                if (bnList.get(position) != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("BUSINESS_ID", bnList.get(position).getId());
                    if (bnList.get(position).getPublicType() != 2)
                        IntentUtils.getIntentBundle(SearchResultListActivity.this, BusinessDetailActivity.class, bundle);
                    else
                        IntentUtils.getIntentBundle(SearchResultListActivity.this, FinancingDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onMessage(Message msg) {
        // Messages 0 and 1 start requests and message 2 ends one, while messages 3 and 4 each stop
        // only one of the two pull indicators.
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
        // The load happens only while nothing has been loaded yet, so coming back from a detail
        // screen keeps the current list and scroll position.
        if (bnList.size() == 0) {
            page = 1;
            RequestNet(page, false);
        }
    }

    /**
     * The page parameter hides the field, so the field is changed below only through this.page.
     */
    private void RequestNet(int page, boolean isShow) {
        if (HttpUtils.isNetworkAvailable(SearchResultListActivity.this)) {
            // Only a page-1 load shows the full-screen loading overlay, and it also resets the
            // no-data texts, which may still hold the network-error message.
            if (commentLoadingview != null && page == 1) {
                commentLoadingview.setVisibility(View.VISIBLE);
                commentNodataLinear.setVisibility(View.GONE);
                commentNodataTextview.setText("暂无数据");
                commentNodataButton.setText("刷新");
            }
            ControlModel model = new ControlModel(SearchResultListActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SELECTCONTENTPAGE));
            // Each request asks for 10 rows of the given page for searchName, and setListData uses
            // that same 10 to decide whether more pages exist.
            model.ControlParameterForString(this, MapUtils.GetSelectNameType(page, 10, searchName), 1, isShow);
        } else {
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
            commentLoadingview.setVisibility(View.GONE);
            // When offline during load-more, page moves back by one. For example, a failed request
            // for page 3 leaves page at 2, so the next load-more tries page 3 again.
            if (page > 1)
                this.page--;
            stopPull();
        }
    }

    @Override
    public void getData(String result, Boolean isWrong, int type) {
        LogUtils.i("" + result);
        // Only responses tagged with type 1 are handled, and every one of them, good or failed,
        // ends with message 2 to hide the overlay.
        if (type == 1) {
            if (!isWrong) {
                BaseBussinessListEntity bnet = ParseJson.getPerson(BaseBussinessListEntity.class, result);
                int code = bnet.getCode();
                // A list is used only when code is 0 and the result is not null.
                if (code == 0 && bnet.getResult() != null) {
                    List<BussinessEntity> list = bnet.getResult();
                    if (list != null) {
                        setListData(list);
                    } else {
                        if (bnList.size() == 0)
                            commentNodataLinear.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // On a failed request the page rollback matches the offline case in RequestNet,
                // and the no-data panel is shown even if earlier pages are still listed.
                if (page > 1)
                    page--;
                commentNodataLinear.setVisibility(View.VISIBLE);
            }
            handler.obtainMessage(2).sendToTarget();
        }
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_nodata_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_nodata_button:
                // Retry always restarts from page 1, so setListData clears any old rows.
                page = 1;
                RequestNet(page, false);
                break;
        }
    }

    public void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

    private void setListData(List<BussinessEntity> list) {
        // Page 1 replaces the old rows, and any later page appends to them.
        if (page == 1)
            bnList.clear();
        // A short page ends paging. For example, 7 rows turns load-more off, while exactly 10 rows
        // keeps it on even if the next page turns out to be empty.
        if (list.size() < 10)
            swiperefreshlayou.setMoreData(false);
        else
            swiperefreshlayou.setMoreData(true);
        bnList.addAll(list);
        if (bnList.size() == 0) {
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        } else {
            swiperefreshlayou.setVisibility(View.VISIBLE);
            commentNodataLinear.setVisibility(View.GONE);
            // The adapter is created once over bnList, so later pages only need
            // notifyDataSetChanged to show the new rows.
            if (adapter == null) {
                adapter = new BusinessPersonAdapter(this, bnList);
                adapter.setIcallBack(this);
                adapter.setShowTab(true);
                listview.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void jump(int position) {
        BussinessEntity ben = bnList.get(position);
        // Only entries with publicType 1 open the person detail screen, which receives the uid and
        // a "DETAIL_PERSON_TYPE" of 1; any other type is ignored.
        if (ben != null && ben.getPublicType() == 1) {
            Intent intent = new Intent(this, PersonDetailActivity.class);
            intent.putExtra("uid", ben.getUid());
            intent.putExtra("DETAIL_PERSON_TYPE", 1);
            startActivity(intent);
        }
    }
}
