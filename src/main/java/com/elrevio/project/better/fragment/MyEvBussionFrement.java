/*
 * Shows the current user's comments on businesses, loads them page by page from the server, and
 * lets the user open an entry or delete it. initview runs once the fragment is both created and
 * visible; it sets up the pull-to-refresh list and requests page 1. Swipes and load-more post
 * delayed codes to mHolder, and onMessage turns those codes into requests or stops the spinners.
 * Responses arrive in getData with a flag: 1 for a list page, which setDataList merges into the
 * shared bussines list, and 2 for a delete. The shared page field decides whether a result
 * replaces the list or extends it.
 */
package com.elrevio.project.better.fragment;

import android.app.Dialog;
import android.content.Context;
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
import com.elrevio.project.better.adapter.MyEvaluateAdapter;
import com.elrevio.project.better.entity.BaseBusinessCommentListEntity;
import com.elrevio.project.better.entity.BaseEntity;
import com.elrevio.project.better.entity.BusinessCommentEntity;
import com.elrevio.project.better.ui.two.BusinessDetailActivity;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyEvBussionFrement extends BaseFragment implements IReturnData, AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {

    /**
     * Kept across view re-creation, so the same inflated layout is returned and rebound when the
     * fragment's view is built again.
     */
    private View rootview;
    private LayoutInflater inflater;
    /**
     * page is the 1-based page last requested; each request asks for 10 entries.
     */
    private int page, screenWidth;
    /**
     * isLoding mirrors the user-visible hint. isFirst stays true from initview until the first
     * response, so onResume does not send a second request on top of the initial one.
     */
    private boolean isLoding, isFirst;
    private MyEvaluateAdapter adapter;
    /**
     * Backing list shared with the adapter; it is changed in place and the adapter is notified,
     * never swapped for a new list.
     */
    private List<BusinessCommentEntity> bussines = new ArrayList<>();
    private int uid;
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
    private Dialog dialog;
    /**
     * Set on long click and read when the delete succeeds, to remove the matching row.
     */
    private int delPosition;
    private boolean isDel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates only the first time; later calls reuse the cached view.
        if (rootview == null) {
            rootview = inflater.inflate(R.layout.fragment_myrelease, container,
                    false);
        }
        ButterKnife.bind(this, rootview);
        return rootview;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Covers a hint set before the view existed, when setUserVisibleHint could not load
        // because isVisible was still false.
        if (getUserVisibleHint()) {
            initview();
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        isLoding = isVisibleToUser;
        // Requires isVisible so the bound views exist; before that point, onActivityCreated starts
        // the loading instead.
        if (isVisibleToUser && isVisible()) {
            initview();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initview() {
        uid = PreferencesUtil.getInt("user_id", 0);
        page = 1;
        screenWidth = getActivity().getWindowManager().getDefaultDisplay()
                .getWidth();
        inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        commentLoadingview.setVisibility(View.VISIBLE);
        commentNodataButton.setText("刷新");
        /**
         * 设置刷新控件的颜色种类
         */
        swiperefreshlayou.setColorSchemeResources(
                android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(0);// 设置刷新控件的大小
        swiperefreshlayou.setView(getActivity(), listview);// 设置listview
        // Load-more starts enabled; setDataList turns it off once a page returns fewer than 10
        // entries.
        swiperefreshlayou.setMoreData(true);

        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Code 0 matches the onMessage case that resets to page 1 before requesting; it is
                // posted after one second.
                mHolder.sendEmptyMessageDelayed(0, 1000);
            }
        });

        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Code 1 matches the onMessage case that advances page before requesting.
                mHolder.sendEmptyMessageDelayed(1, 1000);
            }
        });
        adapter = new MyEvaluateAdapter(getActivity(), bussines);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        listview.setOnItemLongClickListener(this);
        isFirst = true;
        // The first load is sent without a dialog because the full-screen loading view was made
        // visible above.
        RequestNet(false);
    }

    // 执行请求的方式
    private void RequestNet(boolean isDiaolog) {
        // Requests the entries of uid at the current page, 10 per page; this overload always tags
        // the response with flag 1.
        RequestNet(NetAdress.MyEvBussion, MapUtils.selectMyEV(uid, page, 10), isDiaolog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 when the fragment returns while shown, but only after the first
        // response has cleared isFirst.
        if (isLoding && isVisible() && !isFirst) {
            page = 1;
            RequestNet(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, which the null checks in stopPull, setVisible and
        // the three-argument RequestNet rely on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 0:
                page = 1;
                RequestNet(false);
                break;
            case 1:
                // Advanced before the request; getData steps it back when the response arrives
                // with isJSONObject true.
                page++;
                RequestNet(false);
                break;
            case 2:
                // Hides the full-screen loader after a list response; the null check covers a
                // response that arrives after unbind.
                if (commentLoadingview != null) {
                    commentLoadingview.setVisibility(View.GONE);
                }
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

    // 关闭刷新
    private void stopPull() {
        if (swiperefreshlayou != null) {
            swiperefreshlayou.setLoading(false);
            swiperefreshlayou.setRefreshing(false);
        }
    }

    @OnClick({R.id.comment_nodata_button})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_nodata_button:
                page = 1;
                RequestNet(true);
                break;
        }
    }

    @Override
    public void getData(String json, Boolean isJSONObject, int flag) {
        LogUtils.e("我得评价  shangji" + json);
        isFirst = false;
        // Flag 2 is the reply to setDelEva; flag 1 is a list page sent by RequestNet.
        if (flag == 2) {
            BaseEntity baseEntity = ParseJson.getPerson(BaseEntity.class, json);
            if (baseEntity != null && baseEntity.getCode() == 0) {
                ToastUtils.show(baseEntity.getMessage());
                isDel = false;
                bussines.remove(delPosition);
                adapter.notifyDataSetChanged();

                // Once the last entry is deleted, page 1 is fetched again, so the empty state is
                // decided from the server's answer.
                if(bussines.size() ==0){
                    page = 1;
                    RequestNet(true);
                }
            }
        } else if (flag == 1) {
            // Hides the loader and stops both spinners for every list response, whether or not it
            // parses.
            mHolder.obtainMessage(2).sendToTarget();
            if (!isJSONObject) {
                BaseBusinessCommentListEntity mineAppointmentEntity = ParseJson
                        .getPerson(BaseBusinessCommentListEntity.class, json);
                if (mineAppointmentEntity != null) {
                    List<BusinessCommentEntity> EClistDatas = mineAppointmentEntity.getResult();
                    if (EClistDatas != null) {
                        setDataList(EClistDatas);
                    }
                }
            } else {
                // Undoes the load-more increment so the next attempt asks for the same page: page
                // 3 drops back to 2, and the next load more asks for 3 again.
                if (page > 1) {
                    page--;
                }
                setVisible(bussines.size());
            }
        }
    }

    public void setDataList(List<BusinessCommentEntity> list) {
        // Returns before touching the list when the view has been unbound.
        if (swiperefreshlayou == null) return;
        int size = list.size();
        // Page 1 replaces the list and picks the empty or list panel from the new page's size;
        // later pages append and only stop the load-more spinner.
        if (page == 1) {
            bussines.clear();
            mHolder.obtainMessage(3).sendToTarget();
            setVisible(size);
        } else {
            mHolder.obtainMessage(4).sendToTarget();
        }
        // A short page means nothing more to fetch: with 10 per page, a page of 7 turns load-more
        // off, and a page of exactly 10 keeps it on.
        if (size < 10) {
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        bussines.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private void setVisible(int size) {
        // A size of 0 hides the list and shows the no-data panel; any other size does the reverse.
        if (commentNodataLinear == null) return;
        if (size == 0) {
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        } else {
            commentNodataLinear.setVisibility(View.GONE);
            swiperefreshlayou.setVisibility(View.VISIBLE);
        }
    }

    private void RequestNet(String url, HashMap map, boolean isDiaolog) {
        // Skips the request once the views are unbound.
        if (commentNodataLinear == null) return;
        if (HttpUtils.isNetworkAvailable(getActivity())) {
            // Resets the panel's text and image to the no-data state, so a later empty result does
            // not keep the offline message from an earlier attempt.
            commentNodataLinear.setVisibility(View.GONE);
            commentNodataTextview.setText("暂无数据");
            commentNodataImageview.setBackgroundResource(R.mipmap.m2);
            ControlModel controlModel = new ControlModel(getActivity(),
                    NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
            controlModel.ControlParameterForString(this, map, 1, isDiaolog);
        } else {
            // With no network, no request is sent and getData never runs, so the loader is hidden
            // here and the panel shows the loading error text.
            swiperefreshlayou.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText(getResources().getString(R.string.loading_error));
            commentLoadingview.setVisibility(View.GONE);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // Passes the entry's cid, not its id, to the detail screen as BUSINESS_ID.
        bundle.putInt("BUSINESS_ID", bussines.get(position).getCid());
        IntentUtils.getIntentBundle(getActivity(), BusinessDetailActivity.class, bundle);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The entry's id, not its cid, identifies the comment to delete.
        int popId = bussines.get(position).getId();
        delPosition = position;
        deleteDialog(popId);
        // Returning true consumes the long press, so the item click does not also fire.
        return true;
    }

    private void deleteDialog(final int id) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_net_layout, null);
        TextView tv_dialog_context = (TextView) view.findViewById(R.id.tv_dialog_context);
        RoundTextView rtv_dialog_cancel = (RoundTextView) view.findViewById(R.id.rtv_dialog_cancel);
        RoundTextView rtv_dialog_go_data = (RoundTextView) view.findViewById(R.id.rtv_dialog_go_data);
        //给控件赋值
        tv_dialog_context.setText("您确定要删除该条评论吗？");
        rtv_dialog_cancel.setText("取消");
        rtv_dialog_go_data.setText("确定");
// 给 按键绑定监听器
        rtv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dialog is read when the button is clicked, after it has been assigned below.
                dialog.dismiss();
            }
        });

        rtv_dialog_go_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDelEva(id);
                dialog.dismiss();
            }
        });
        // The content view is set after show, on the field that both button listeners read.
        dialog = new Dialog(getContext(), R.style.custom_dialog);
        dialog.show();
        dialog.setContentView(view);
    }

    private void setDelEva(int popId) {
        ControlModel model = new ControlModel(getActivity(),
                NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.DELE_BIN_EVA));
        // Flag 2 routes the reply to the delete branch of getData; true is passed as isDiaolog.
        model.ControlParameterForString(this, MapUtils.deleteEva(popId), 2, true);
    }
}
