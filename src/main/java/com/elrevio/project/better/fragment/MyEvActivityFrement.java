/*
 * Shows the current user's activity comments as a paged list with pull-to-refresh, load-more, a
 * no-data or offline panel, tap-to-open details and long-press delete. Loading starts in initview
 * once the fragment is both created and visible. List requests go out with request code 1 and
 * deletes with code 2, and both replies arrive in getData. The page number lives in page and the
 * rows in bussines, which the adapter shares. Gestures and reply handling post what codes 0 to 4
 * on mHolder, and onMessage switches on exactly those codes.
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
import com.elrevio.project.better.entity.ActionCommentEntity;
import com.elrevio.project.better.entity.BaseActionCommentListEntity;
import com.elrevio.project.better.entity.BaseEntity;
import com.elrevio.project.better.ui.two.ActionDetailActivity;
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

//我的活动评论
public class MyEvActivityFrement extends BaseFragment implements IReturnData, AdapterView.OnItemClickListener,AdapterView.OnItemLongClickListener{
    @Bind(R.id.loadView)
    LoadingView loadView;
    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;
    @Bind(R.id.listview)
    ListView listview;
    /**
     * One-based page number sent with each list request; reset to 1 for refreshes and rolled back
     * by one when a load-more request fails.
     */
    private int page;
    private int screenWidth;
    @Bind(R.id.swiperefreshlayou)
    VRefresh swiperefreshlayou;
    private MyEvaluateAdapter adapter;
    private LayoutInflater inflater;
    /**
     * Backing list handed to the adapter; rows are appended per page, cleared on page 1 and
     * removed by index after a confirmed delete.
     */
    private List<ActionCommentEntity> bussines = new ArrayList<ActionCommentEntity>();
    /**
     * Holds the last user-visible hint, so onResume reloads only while this page is the one shown.
     */
    private boolean isLoding;
    private int uid;
    /**
     * True from initview until the first reply reaches getData, which keeps onResume from sending
     * a second page-1 request right after the initial load.
     */
    private boolean isFirst;
    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;
    private Dialog dialog;
    private boolean isDel;
    /**
     * Row index chosen by the last long press; getData removes this index once the server confirms
     * the delete.
     */
    private int delPosition;
    private View rootview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls and rebound each time, because
        // ButterKnife.unbind in onDestroyView clears the bound fields.
        if (rootview == null) {
            rootview = inflater.inflate(R.layout.fragment_myrelease, container, false);
        }
        ButterKnife.bind(this, rootview);
        return rootview;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Covers a visible hint that was set before the view existed: setUserVisibleHint skips
        // initview then because isVisible() is false, so it runs here instead.
        if (getUserVisibleHint()) {
            initview();
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isLoding = isVisibleToUser;
        if (this.isLoding && isVisible()) {
            initview();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Runs on each switch to visible, not just once: it rebuilds the adapter over the same
     * bussines list, reattaches listeners and re-requests page 1 with isShow false.
     */
    private void initview() {
        uid = PreferencesUtil.getInt("user_id", 0);
        page = 1;
        screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        commentLoadingview.setVisibility(View.VISIBLE);
        commentNodataButton.setText("刷新");
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(0);
        swiperefreshlayou.setView(getActivity(), listview);
        swiperefreshlayou.setMoreData(true);
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both gestures only post a delayed message; the page change and the request
                // happen about a second later in onMessage case 0 (refresh) or case 1 (load more).
                mHolder.sendEmptyMessageDelayed(0, 1000);
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                mHolder.sendEmptyMessageDelayed(1, 1000);
            }
        });
        adapter = new MyEvaluateAdapter(getActivity(), bussines,1);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        listview.setOnItemLongClickListener(this);
        isFirst = true;
        RequestNet(false);
    }

    private void RequestNet(boolean isShow) {
        // Requests the current page for uid with a page size of 10, which is why setDataList
        // treats fewer than 10 rows as the last page.
        RequestNet(NetAdress.MyEvhongdong, MapUtils.selectMyEV(uid ,page,10), isShow);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 when coming back to a visible page, but only after the first reply has
        // cleared isFirst.
        if (isLoding && isVisible() && !isFirst) {
            page = 1;
            RequestNet(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onMessage(Message message) {
        switch (message.what) {
            case 0:
                page = 1;
                RequestNet(false);
                break;
            case 1:
                // Increments before requesting; if the reply is an error, getData decrements
                // again, e.g. page 2 fails, page returns to 1, and the next load-more retries page
                // 2.
                page++;
                RequestNet(false);
                break;
            case 2:
                // A reply can arrive after onDestroyView has nulled the bound views, so this check
                // and the other null checks stop updates on a torn-down view.
                if (commentLoadingview == null) break;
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

    private void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

    @OnClick(R.id.comment_nodata_button)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_nodata_button:
                // The no-data or offline panel's button, labelled as refresh in initview, reloads
                // from page 1 with isShow true.
                page = 1;
                RequestNet(true);
                break;
        }
    }

    @Override
    public void getData(String data, Boolean isError, int requestcode) {
        LogUtils.e("我得评价  活动" + data);
        isFirst=false;
        // Code 2 is the delete reply from setDelEva; only a parsed code of 0 counts as success,
        // and only then is the row at delPosition dropped locally.
        if (requestcode == 2) {
            BaseEntity entity = ParseJson.getPerson(BaseEntity.class,data);
            if (entity != null && entity.getCode()==0){
                ToastUtils.show(entity.getMessage());
                isDel = false;
                bussines.remove(delPosition);
                adapter.notifyDataSetChanged();
                // Removing the last remaining row triggers a fresh page-1 load, so either the
                // no-data panel or a refilled list is shown.
                if(bussines.size()==0){
                    page = 1;
                    RequestNet(true);
                }
            }
        }else if (requestcode == 1) {
            // Code 1 is a list reply; the loading overlay and both spinners are cleared whether or
            // not it failed.
            mHolder.obtainMessage(2).sendToTarget();
            if (!isError) {
                BaseActionCommentListEntity entity = ParseJson.getPerson(BaseActionCommentListEntity.class, data);
                if (entity != null) {
                    List<ActionCommentEntity> list = entity.getResult();
                    if (list != null) {
                        setDataList(list);
                    }
                }
            }else {
                if (page > 1) {
                    page--;
                }
                // On failure the view reflects what is already loaded: with no rows the no-data
                // panel replaces the list.
                setVisible(bussines.size());
            }
        }
    }

    /**
     * Page 1 replaces the rows and stops the refresh spinner (message 3); later pages append and
     * stop the load-more footer (message 4).
     */
    public void setDataList(List<ActionCommentEntity> datas) {
        if (swiperefreshlayou == null) return;
        int size = datas.size();
        if (page == 1) {
            bussines.clear();
            mHolder.obtainMessage(3).sendToTarget();
            setVisible(size);
        } else {
            mHolder.obtainMessage(4).sendToTarget();
        }
        // A short page ends paging: e.g. page 3 returning 7 rows turns load-more off, while a full
        // page of 10 keeps it on.
        if (size < 10) {
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        bussines.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    private void setVisible(int size) {
        if (commentNodataLinear == null) return;
        if (size == 0) {
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        } else {
            commentNodataLinear.setVisibility(View.GONE);
            swiperefreshlayou.setVisibility(View.VISIBLE);
        }
    }

    private void RequestNet(String hongdong, HashMap map, boolean isShow) {
        // The bound views are null after onDestroyView, so no request is sent then.
        if (commentNodataLinear == null) return;
        if (HttpUtils.isNetworkAvailable(getActivity())) {
            commentNodataLinear.setVisibility(View.GONE);
            // Resets the panel text and image to the plain no-data state, so an earlier offline
            // message does not linger if an empty reply later shows the panel.
            commentNodataTextview.setText("暂无数据");
            commentNodataImageview.setBackgroundResource(R.mipmap.m2);
            new ControlModel(getActivity(), NetAdress.getPublicUrl(NetAdress.HOME_URL, hongdong))
                    .ControlParameterForString(this, map, 1, isShow);
        } else {
            // Offline: no request is made, page stays unchanged, the list and loading overlay are
            // hidden, and the panel shows the loading-error string.
            swiperefreshlayou.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText(getResources().getString(R.string.loading_error));
            commentLoadingview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle=new Bundle();
        // Opens the detail screen for the tapped row, passing its aid under the ACTION_ID key.
        bundle.putInt("ACTION_ID", bussines.get(position).getAid());
        IntentUtils.getIntentBundle(getActivity(), ActionDetailActivity.class,bundle);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        delPosition = position;
        deleteDialog(bussines.get(position).getId());
        // Returning true consumes the long press, so the regular item click does not also fire.
        return true;
    }
    /**
     * Inflates a local view that shadows the rootview field; the dialog is kept in the field so
     * both button listeners can dismiss it.
     */
    private void deleteDialog(final int id ) {
        View rootview = LayoutInflater.from(getContext()).inflate(R.layout.dialog_net_layout, null);
        TextView tvDialogContext = (TextView) rootview.findViewById(R.id.tv_dialog_context);
        RoundTextView rtvDialogCancel = (RoundTextView) rootview.findViewById(R.id.rtv_dialog_cancel);
        RoundTextView rtvDialogGoData = (RoundTextView) rootview.findViewById(R.id.rtv_dialog_go_data);
        tvDialogContext.setText("您确定要删除该条评论吗？");
        rtvDialogCancel.setText("取消");
        rtvDialogGoData.setText("确定");
        rtvDialogCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rtvDialogGoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDelEva(id);
                dialog.dismiss();
            }
        });
        dialog = new Dialog(getContext(), R.style.custom_dialog);
        dialog.show();
        dialog.setContentView(rootview);
    }
    /**
     * Sends the delete as request code 2 with isShow true; its reply comes back through getData,
     * where delPosition still points at the row to drop.
     */
    private void setDelEva(final int id) {
        ControlModel model = new ControlModel(getActivity(), NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.DELE_ACT_EVA));
        model.ControlParameterForString(this, MapUtils.deleteEva(id),2, true);
    }
}
