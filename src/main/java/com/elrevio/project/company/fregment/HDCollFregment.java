/*
 * Shows a paged list of collected entries for the stored user, fetched ten at a time, with
 * pull-to-refresh, load-more, a loading overlay and a no-data panel with a retry button. The
 * refresh and load-more listeners post numbered messages through mHolder, and onMessage turns them
 * into page changes and requests. Each reply reaches getData, which either rolls page back or
 * hands the rows to setListData. The shared page field decides whether a reply replaces the list
 * or appends to it. initview must run before any request, because it sets uid, page, the adapter
 * and the listeners.
 */
package com.elrevio.project.company.fregment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.elrevio.project.better.ui.two.ActionDetailActivity;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.company.adapter.HDCollAdapter;
import com.elrevio.project.company.entity.CollBussBaseEntity;
import com.elrevio.project.company.entity.CollBussEntity;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HDCollFregment extends BaseFragment implements IReturnData {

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

    private View rootView;
    /**
     * page counts from 1. It is raised before a load-more request and lowered again if that
     * request fails, so after a failure it points back at the last page that loaded.
     */
    private int uid, page;
    /**
     * isFirst is true from initview until the first reply reaches getData, and isLoding holds the
     * last user-visible hint. onResume needs both to reload only a visible fragment whose first
     * load has finished.
     */
    private boolean isFirst, isLoding;
    private HDCollAdapter adapter;
    private List<CollBussEntity> enitys = new ArrayList<>();

    @Override
    public void onMessage(Message msg) {
        // Codes 0 and 1 come from the refresh and load-more listeners, 2 from every reply, and 3
        // and 4 from setListData after a first or a later page.
        switch (msg.what) {
            case 0:
                page = 1;
                RequestNet(false);
                break;
            case 1:
                page++;
                RequestNet(false);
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


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is reused across view destruction, but binding still runs each time
        // because onDestroyView unbinds the fields.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.better_ui_scoreshop, container, false);
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Starts loading only when the fragment is already shown to the user; otherwise
        // setUserVisibleHint starts it once the fragment becomes visible.
        if (getUserVisibleHint()) {
            initview();
        }
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        isLoding = isVisibleToUser;
        // isVisible is false before the view exists, so an early hint only records isLoding and
        // leaves the first load to onActivityCreated.
        if (isVisibleToUser && isVisible()) {
            initview();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initview() {
        uid = PreferencesUtil.getInt("user_id", 0);
        page = 1;
        commentLoadingview.setVisibility(View.VISIBLE);
        commentNodataButton.setText("刷新");
        commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light, android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        swiperefreshlayou.setView(getActivity(), listview);
        swiperefreshlayou.setMoreData(true);//更多数据
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Message 0 arrives a second later and reloads from page 1; message 1 below
                // requests the next page the same way.
                mHolder.sendEmptyMessageDelayed(0, 1000);
            }
        });

        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                mHolder.sendEmptyMessageDelayed(1, 1000);
            }
        });
        adapter = new HDCollAdapter(getActivity(), enitys);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ActionDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("ACTION_ID", enitys.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        isFirst = true;
        RequestNet(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLoding && isVisible() && !isFirst) {
            page = 1;
            RequestNet(true);
        }
    }

    private void RequestNet(boolean flag) {
        String url = NetAdress.SELECTFAVORITEPAGE;
        // The 10 passed here is the same count setListData compares against to decide whether more
        // pages exist.
        RequestNet(url, MapUtils.getBussColl(uid, page, 10), flag, 1);
    }

    @OnClick({R.id.comment_nodata_button,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_nodata_button:
                page = 1;
                RequestNet(true);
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
        // A failure on the first page or an unparsable reply shows the no-data panel.
        isFirst = false;
        // Message 2 hides the loading overlay and stops both spinners for every reply, success or
        // failure.
        mHolder.obtainMessage(2).sendToTarget();
        if (isError) {
            // A failed load-more undoes the page increment: if page 3 fails, page returns to 2, so
            // the next load-more asks for page 3 again.
            if (page > 1) {
                page--;
            } else {
                setVisible(0);
            }
        } else {
            CollBussBaseEntity baseEntity = ParseJson.getPerson(CollBussBaseEntity.class, data);
            if (baseEntity != null) {
                List<CollBussEntity> entities = baseEntity.getResult();
                setListData(entities);
            } else {
                setVisible(0);
            }
        }
    }

    private void setListData(List<CollBussEntity> entities) {
        int pageSize = entities.size();
        // A first-page reply clears the old rows and picks the list or the no-data panel by its
        // size. A later page only stops the load-more spinner and leaves the panel alone.
        if (page == 1) {
            enitys.clear();
            mHolder.obtainMessage(3).sendToTarget();
            setVisible(pageSize);
        } else {
            mHolder.obtainMessage(4).sendToTarget();
        }
        // A short page ends paging. With 10 per page, a reply of 7 rows turns load-more off, while
        // exactly 10 rows leaves it on.
        if (pageSize < 10) {
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        enitys.addAll(entities);
        adapter.notifyDataSetChanged();
    }

    /**
     * 根据是否有数据设置是否显示无数据网络
     */
    private void setVisible(int size) {
        if (size == 0) {
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        } else {
            commentNodataLinear.setVisibility(View.GONE);
            swiperefreshlayou.setVisibility(View.VISIBLE);
        }
    }

    private void stopPull() {
        // Both spinners are stopped because message 2 does not know whether a refresh or a
        // load-more started the request.
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

    /**
     * 网络请求
     */
    private void RequestNet(String url, HashMap map, boolean flag, int type) {
        // When online, the no-data text is reset before the request, so a later empty reply shows
        // it instead of the error text.
        if (HttpUtils.isNetworkAvailable(getActivity())) {
            commentNodataLinear.setVisibility(View.GONE);
            commentNodataTextview.setText("暂无数据");
            ControlModel model = new ControlModel(getActivity(), NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
            model.ControlParameterForString(HDCollFregment.this, map, type, flag);
        } else {
            swiperefreshlayou.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText(getResources().getString(R.string.loading_error));
            commentLoadingview.setVisibility(View.GONE);
        }
    }

}
