/*
 * Shows a paged list of the companies the current user follows, loaded from a server endpoint,
 * with pull-to-refresh, load-more, an empty or error panel, and tap-through to a company's detail
 * screen. onCreateView binds the views, and initView wires the listeners and issues the first
 * request. The refresh and load-more callbacks post message codes 0 and 1 through mHolder, and
 * onMessage handles those codes by adjusting page and calling getAllData. Replies arrive in
 * getData, which passes a successful list to setData and otherwise steps page back. The shared
 * page counter decides how each reply is applied.
 */
package com.elrevio.project.better.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.elrevio.project.better.adapter.ConcernCompanyAdapter;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.entity.BaseEnterpriseInfolist;
import com.elrevio.project.company.entity.EnterpriseInfoEntity;
import com.elrevio.project.company.ui.index.CompanyDetailsActivity;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class Fragment_ConcernCompany extends BaseFragment implements IReturnData {

    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.swiperefreshlayou)
    VRefresh swiperefreshlayou;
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
    private View view;
    /**
     * The page number is 1-based. It is reset to 1 on refresh, raised before each load-more, and
     * lowered again when a later page fails, so the next load-more retries the same page.
     */
    private int page = 1;
    /**
     * Holds the size of the last non-empty batch and is only used to decide whether more pages may
     * exist.
     */
    private int listSize;
    private int uid;
    /**
     * This same list instance is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the ListView. Assigning a new list to this field would break
     * that link.
     */
    private List<EnterpriseInfoEntity> enlist = new ArrayList<>();
    private ConcernCompanyAdapter concernCompanyAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_jobtack, null);
        // Binding must happen before initView, which uses every bound field.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        concernCompanyAdapter = new ConcernCompanyAdapter(getActivity(), enlist);
        // The list stays hidden until the first reply arrives; the loading panel shown further
        // down covers the screen until then.
        swiperefreshlayou.setVisibility(View.GONE);
        //设置刷新动画的颜色，可以设置4个
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light, android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(0);
        swiperefreshlayou.setView(getActivity(), listview);
        swiperefreshlayou.setMoreData(true);
        swiperefreshlayou.setLoading(false);
        listview.setAdapter(concernCompanyAdapter);

        commentNodataLinear.setVisibility(View.GONE);
        commentNodataTextview.setText("暂无数据");
        commentNodataButton.setText("点击刷新");
        commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more are routed through message codes rather than calling
                // getAllData directly; onMessage maps 0 and 1 to the matching page change.
                mHolder.obtainMessage(0).sendToTarget();
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() { // 加载更多
                mHolder.obtainMessage(1).sendToTarget();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView,
                                    int position, long id) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CompanyDetailsActivity.class);
                // The clicked position is used directly as an index into enlist, the adapter's
                // backing list.
                intent.putExtra("eid", enlist.get(position).getId());
                startActivity(intent);
            }
        });
        commentLoadingview.setVisibility(View.VISIBLE);
        // The first load passes false for isshow, while the retry button passes true.
        getAllData(false);
    }

    public void getAllData(boolean isshow) {
        // The user id is read fresh on every request and falls back to 0 when none is stored.
        uid = PreferencesUtil.getInt("user_id", 0);
        String url = NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.GET_USER_CARE_MANGER);
        ControlModel Cmodel = new ControlModel(getActivity(), url);
        // Asks for 10 items of the current page and passes this fragment as the IReturnData
        // receiver, so the reply comes back in getData.
        Cmodel.ControlParameterForString(Fragment_ConcernCompany.this, MapUtils.getUser_CareManger(uid, 10, page), 1, isshow);
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 0: // 下拉刷新
                page = 1;
                getAllData(false);
                break;

            case 1: // 加载更多
                // The page is raised before the request is sent; getData lowers it again if the
                // request fails.
                page++;
                getAllData(false);
                break;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // Both panels are sized to half the screen height, for example 960 px on a 1920 px screen,
        // with the no-data content pinned to the bottom centre of that area.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getInstance(getActivity()).getScreenHeight() / 2);
        commentLoadingview.setLayoutParams(ll);
        commentNodataLinear.setLayoutParams(ll);
        commentNodataLinear.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        swiperefreshlayou.setVisibility(View.VISIBLE);
        commentLoadingview.setVisibility(View.GONE);
        Log.i("inff",data);
        // On page 1 there is nothing to keep, so the empty panel replaces the list. On a later
        // page the loaded items stay, page steps back and a toast is shown.
        if (isError) {
            if (page      == 1) {
                swiperefreshlayou.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.VISIBLE);
            } else {
                // For example, a load-more from page 2 to 3 that fails sets page back to 2, so the
                // next load-more asks for page 3 again.
                page--;
                ToastUtils.show("未获取更多数据！");
            }
            stopPull();
        } else {
            BaseEnterpriseInfolist person = ParseJson.getPerson(BaseEnterpriseInfolist.class, data);
            int code = person.getCode();
            // Only code 0 counts as success; any other code takes the same path as a network
            // error.
            if (code == 0) {
                List<EnterpriseInfoEntity> result = person.getResult();
                setData(result);
            } else {
                if (page == 1) {
                    swiperefreshlayou.setVisibility(View.GONE);
                    commentNodataLinear.setVisibility(View.VISIBLE);
                } else {
                    page--;
                    ToastUtils.show("未获取更多数据");
                }
                stopPull();
            }
        }
    }

    public void setData(List<EnterpriseInfoEntity> list) {
        // A first-page result replaces the list instead of appending to it.
        if (page == 1) {
            enlist.clear();
        }
        if (list != null && list.size() > 0) {
            listSize = list.size();
            enlist.addAll(list);
            // A batch shorter than the requested 10 marks the last page. For example, 7 items turn
            // load-more off, while exactly 10 leave it on, so the following request may return an
            // empty batch.
            if (listSize < 10) {
                swiperefreshlayou.setMoreData(false);
            } else {
                swiperefreshlayou.setMoreData(true);
            }
        } else {
            // Unlike the error path, an empty successful later page only shows a toast and does
            // not lower page, so the next load-more asks for the following page number.
            if (page == 1) {
                swiperefreshlayou.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show("未获取更多数据");
            }
        }
        // The adapter is notified even when nothing was added, and stopPull then ends both the
        // refresh and load-more indicators.
        concernCompanyAdapter.notifyDataSetChanged();
        stopPull();
    }

    /**
     * Both indicators are cleared because callers do not track whether a refresh or a load-more
     * started the request.
     */
    public void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }
    @Override
    @OnClick(R.id.comment_nodata_button)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_nodata_button:
                commentNodataLinear.setVisibility(View.GONE);
                commentLoadingview.setVisibility(View.VISIBLE);
                // Retry hides the empty panel, shows the loading panel until getData hides it, and
                // restarts from the first page.
                page = 1;
                getAllData(true);
                break;
        }
    }
}
