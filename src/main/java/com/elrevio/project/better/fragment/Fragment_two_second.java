/*
 * Shows a paged contact list fetched from the network for the stored user id, with
 * pull-to-refresh, load-more, and an empty or error panel that has a retry button. RequestNet
 * starts a request whose reply arrives in getData, which hands parsed results to setDataList to
 * replace or extend userInfoVoList and the adapter. UI changes that follow a request are posted as
 * numbered messages through mHolder and carried out in onMessage. The same path turns swipe and
 * broadcast triggers into page-1 reloads or next-page loads. The page field is shared by all of
 * these paths, and setDataList replaces rather than appends only when page is 1.
 */
package com.elrevio.project.better.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.elrevio.project.better.adapter.TwoContactsAdapter;
import com.elrevio.project.better.entity.BaseUserInfoVoEntity;
import com.elrevio.project.better.entity.UserInfoVo;
import com.elrevio.project.better.ui.two.PersonDetailActivity;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人
 */
public class Fragment_two_second extends BaseFragment implements View.OnClickListener, IReturnData {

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

    private int uid; // 用户id
    private int page; // 页码
    private int pageSize; // 每次取得的大小
    private View rootview;
    /**
     * Backing list for the adapter: page 1 results replace its contents and later pages are
     * appended.
     */
    private List<UserInfoVo> userInfoVoList = new ArrayList<>();
    private TwoContactsAdapter adapter;

    private FragmentSecondReceiver fragmentSecondReceiver;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_second_contact, container, false);
        // Falls back to 0 when no user id is stored; the value is sent with every request.
        uid = PreferencesUtil.getInt("user_id", 0);
        ButterKnife.bind(this, rootview);
        // Created here but only registered in onStart and unregistered in onStop.
        fragmentSecondReceiver = new FragmentSecondReceiver();
        return rootview;
    }


    /**
     * 初始化请求网络
     */
    private void RequestNet(int indexpage, boolean isshow) { // 网络处理
        if (HttpUtils.isNetworkAvailable(getActivity())) {
            // The full-screen loading panel appears only for a first-page load into an empty list,
            // so refreshes and load-more keep the existing rows visible.
            if (indexpage == 1 && userInfoVoList.size() == 0) {
                commentLoadingview.setVisibility(View.VISIBLE);
            }
            commentNodataLinear.setVisibility(View.GONE);
            commentNodataTextview.setText("暂无数据");
            commentNodataButton.setText("刷新");
            ControlModel modle = new ControlModel(getActivity(), NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.TwoDegreeNetWork));
            // Requests a fixed 10 rows per page, matching the threshold setDataList uses to decide
            // whether more pages exist; the reply comes back through getData.
            modle.ControlParameterForString(this, MapUtils.GetTwoDegreeNetWork(uid, indexpage, 10), 1, isshow);
        } else {
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
            commentLoadingview.setVisibility(View.GONE);
            swiperefreshlayou.setRefreshing(false);
            swiperefreshlayou.setLoading(false);
            // Rolls back the page counter so the next load-more retries the page that could not be
            // fetched: a request for page 3 leaves page at 2, and page 1 stays 1.
            page = Math.max(1, indexpage - 1);
        }
    }

    /**
     * 初始化视图
     */
    private void initview() {
        swiperefreshlayou.setVisibility(View.VISIBLE);
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(0);
        swiperefreshlayou.setView(getActivity(), listview);
        swiperefreshlayou.setMoreData(true);
        swiperefreshlayou.setLoading(false);
        commentNodataLinear.setVisibility(View.GONE);
        commentNodataTextview.setText("暂无数据");
        commentNodataButton.setText("刷新");
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Refresh and load-more are deferred one second as messages 0 and 1, which
                // onMessage turns into a page-1 reload or a next-page request.
                mHolder.sendEmptyMessageDelayed(0, 1000);
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {

            @Override
            public void onLoadMore() {
                mHolder.sendEmptyMessageDelayed(1, 1000);
            }
        });
        setListeners();
        // initview runs again each time the fragment becomes visible, so every run restarts at
        // page 1.
        page = 1;
        RequestNet(page, false);
    }

    /**
     * 设置监听
     */
    private void setListeners() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes straight into userInfoVoList, so the list and the adapter
                // rows must stay in the same order.
                UserInfoVo userInfoVo = userInfoVoList.get(position);
                if (userInfoVo != null) {
                    Intent intent = new Intent(getActivity(), PersonDetailActivity.class);
                    intent.putExtra("uid", userInfoVo.getUid());
                    intent.putExtra("DETAIL_PERSON_TYPE", 1);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The first load happens here only if the fragment is already visible to the user;
        // otherwise setUserVisibleHint starts it later.
        if (getUserVisibleHint()) {
            initview();
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false until the view is created and attached, which keeps initview from
        // touching unbound views when the hint arrives before onCreateView.
        if (isVisibleToUser && isVisible()) {
            initview();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onStop() {
        // Must pair with the registration in onStart, because unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(fragmentSecondReceiver);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which onMessage and getData check so that delayed
        // messages and late replies do nothing once the view is gone.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.comment_nodata_button})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_nodata_button:// 空页面刷新按钮
                // The retry button always restarts from the first page.
                page = 1;
                RequestNet(page, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessage(Message msg) {
        if (commentLoadingview == null) {
            return;
        }
        // Codes: 0 reloads page 1, 1 loads the next page, 2 hides the loading panel, 3 ends the
        // pull-to-refresh spinner, 4 ends the load-more indicator.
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
                break;
            case 3:
                try {
                    swiperefreshlayou.setRefreshing(false);
                } catch (Exception e) {
                }
                break;
            case 4:
                try {
                    swiperefreshlayou.setLoading(false);
                } catch (Exception e) {

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getData(String revData, Boolean success, int id) {
        LogUtils.i("inff_list_second", "" + revData);
        if (commentLoadingview == null) {
            return;
        }
        commentLoadingview.setVisibility(View.GONE);
        // Results are parsed only when success is false; when it is true, the panel visibility is
        // set from the current list size instead. A null entity or null result list leaves the
        // list untouched.
        if (!success) {
            BaseUserInfoVoEntity baseUserInfoVoEntity = ParseJson.getPerson(BaseUserInfoVoEntity.class, revData);
            if (baseUserInfoVoEntity != null) {
                List<UserInfoVo> userInfoVoList = baseUserInfoVoEntity.getResult();
                if (userInfoVoList != null) {
                    setDataList(userInfoVoList);
                }
            }
        } else {
            if (userInfoVoList.size() == 0) {
                commentNodataLinear.setVisibility(View.VISIBLE);
                swiperefreshlayou.setVisibility(View.GONE);
            } else {
                commentNodataLinear.setVisibility(View.GONE);
                swiperefreshlayou.setVisibility(View.VISIBLE);
            }
        }
        // Hiding the loading panel is also posted as message 2, so onMessage repeats it after this
        // reply is handled.
        mHolder.obtainMessage(2).sendToTarget();
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter dynamic_filter = new IntentFilter();
        dynamic_filter.addAction("fragment_second");
        getActivity().registerReceiver(fragmentSecondReceiver, dynamic_filter);
    }

    class FragmentSecondReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both action names schedule a page-1 reload one second later.
            if (intent.getAction().equals("fragment_second")) {
                mHolder.sendEmptyMessageDelayed(0, 1000);
            } else
            if (intent.getAction().equals("fragment_first")) {
                mHolder.sendEmptyMessageDelayed(0, 1000);
            }
        }
    }


    private void setDataList(List<UserInfoVo> userInfoVoList) {
        // Records how many rows this reply held, for comparison with the per-page size of 10
        // below.
        pageSize = userInfoVoList.size();
        // A first-page reply clears the list and stops the refresh spinner. It then shows the
        // empty panel or the list depending on whether any rows came back.
        if (page == 1) {
            this.userInfoVoList.clear();
            mHolder.obtainMessage(3).sendToTarget();
            if (pageSize == 0) {
                commentNodataLinear.setVisibility(View.VISIBLE);
                swiperefreshlayou.setVisibility(View.GONE);
            } else {
                commentNodataLinear.setVisibility(View.GONE);
                swiperefreshlayou.setVisibility(View.VISIBLE);
            }
        }
        mHolder.obtainMessage(4).sendToTarget();
        // A short page marks the end: 7 rows turns load-more off, while 10 rows keeps it on.
        if (pageSize < 10) {
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        this.userInfoVoList.addAll(userInfoVoList);
        // Later pages only notify the existing adapter; page 1, or the absence of an adapter,
        // builds a new adapter over the same list.
        if (adapter != null && page != 1) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new TwoContactsAdapter(getContext(), this.userInfoVoList);
            listview.setAdapter(adapter);
        }
    }
}
