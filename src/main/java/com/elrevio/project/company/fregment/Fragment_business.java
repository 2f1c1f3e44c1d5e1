/*
 * Shows the current user's published business entries in a paged list with pull-to-refresh and
 * load-more, and lets the user open, edit or delete each entry. initview runs once the fragment is
 * both created and visible: it sets up the refresh view and adapter, then requests page 1. Refresh
 * and load-more post delayed messages to mHolder, and onMessage turns each one into a page reset
 * or increment followed by a request. Replies arrive in getData: list replies replace or extend
 * bussines through setDataList, and delete replies remove the row at delPosition. page, bussines
 * and delPosition are shared across these callbacks, and a failed or offline list request moves
 * page back by one.
 */
package com.elrevio.project.company.fregment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.elrevio.project.better.entity.BaseBussinessListEntity;
import com.elrevio.project.better.entity.BaseEntity;
import com.elrevio.project.better.entity.BussinessEntity;
import com.elrevio.project.better.ui.two.BusinessDetailActivity;
import com.elrevio.project.better.ui.two.BusinessPublishActivity;
import com.elrevio.project.better.ui.two.FinancingDetailActivity;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.IMyClickCallBack;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.adapter.MyReleaseAdapter;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***
 * 我的商机发布
 */
public class Fragment_business extends BaseFragment implements IReturnData, IMyClickCallBack {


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
    private View rootview;

    /**
     * Mirrors the last user-visible hint; onResume refreshes only while it is true.
     */
    private boolean isLoding;
    /**
     * Backing list shared with the adapter; positions from item clicks and adapter callbacks index
     * into it, so each change is followed by notifyDataSetChanged.
     */
    private ArrayList<BussinessEntity> bussines = new ArrayList<>();

    private MyReleaseAdapter adapter;
    private int uid;
    /**
     * 1-based page number sent with every list request, at 10 items per page.
     */
    private int page;
    private int screenWidth;

    /**
     * Row index recorded when a delete is confirmed and read when the delete reply arrives.
     */
    private int delPosition;

    private LayoutInflater inflater;

    /**
     * Stays true from initview until the first reply, which keeps onResume from sending a second
     * page-1 request while the first is still pending.
     */
    private boolean isFirst;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated layout is kept and returned again when the view is recreated; ButterKnife
        // rebinds the fields on each call.
        if (rootview == null) {
            rootview = inflater.inflate(R.layout.fragment_myrelease, container, false);
        }
        ButterKnife.bind(this, rootview);
        return rootview;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Covers a visible hint that was set before the view existed, because setUserVisibleHint
        // skips loading while isVisible() is false.
        if (getUserVisibleHint()) {
            //加载数据
            initview();
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        isLoding = isVisibleToUser;
        // The isVisible() check keeps initview from touching views before they are bound.
        if (isVisibleToUser && isVisible()) {
            //加载数据
            initview();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initview() {

        // Falls back to 0 when no user id is stored.
        uid = PreferencesUtil.getInt("user_id", 0);

        page = 1;

        // Stored for deleteDialog, which uses it as the dialog's minimum width.
        screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();

        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        commentLoadingview.setVisibility(View.VISIBLE);
        commentNodataButton.setText("刷新");
        commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));

        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        swiperefreshlayou.setView(getActivity(), listview);
        // Enables load-more until setDataList receives a short page.
        swiperefreshlayou.setMoreData(true);

        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Message 0 after 1 s: onMessage resets to page 1 and reloads.
                mHolder.sendEmptyMessageDelayed(0, 1000);

            }
        });

        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Message 1 after 1 s: onMessage moves to the next page and requests it.
                mHolder.sendEmptyMessageDelayed(1, 1000);

            }
        });

        adapter = new MyReleaseAdapter(this, getActivity(), bussines);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Bundle bundle = new Bundle();//向activity传递参数
                bundle.putInt("BUSINESS_ID", bussines.get(position).getId());
                // A null publicType counts as 0, so only an exact 2 opens the financing detail
                // screen.
                int publicType = bussines.get(position).getPublicType()==null?0:bussines.get(position).getPublicType();
                if (publicType == 2) {
                    IntentUtils.getIntentBundle(getActivity(), FinancingDetailActivity.class, bundle);
                } else {
                    IntentUtils.getIntentBundle(getActivity(), BusinessDetailActivity.class, bundle);
                }

            }
        });

        isFirst = true;
        // 判断是否有网
        RequestNet(false);

    }

    private void RequestNet(boolean mthod) {
        // List request is type 1, and getData receives it back as method; the boolean goes to
        // ControlModel unchanged.
        RequestNet(NetAdress.SELECTMYCONTENT, MapUtils.selectMyContent(uid, page, 10), mthod, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        //重新显示时刷新列表
        if (isLoding && isVisible() && !isFirst) {
            page = 1;
            RequestNet(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; rootview itself is still held.
        ButterKnife.unbind(this);
    }

    @Override
    public void onMessage(Message msg) {

        // Codes: 0 reload from page 1, 1 next page, 2 hide the loading overlay and stop both
        // indicators, 3 stop the refresh spinner, 4 stop the load-more footer.
        switch (msg.what) {
            case 0:
                page = 1;
                RequestNet(false);
                break;
            case 1:

                // page is raised before the request; getData or RequestNet lowers it again if the
                // request fails.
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

    private void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

    @Override
    @OnClick({R.id.comment_nodata_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_nodata_button: // 加载数据
                // The retry button always reloads from the first page.
                page = 1;
                RequestNet(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void getData(String result, Boolean isError, int method) {

        LogUtils.e("data=" + result);
        // Cleared on every reply, including errors, so onResume refreshes from then on.
        isFirst = false;

        // method is the request type passed to RequestNet: 2 means delete, anything else is a list
        // reply.
        if (method == 2) {//删除

            BaseEntity entity = ParseJson.getPerson(BaseEntity.class, result);
            // The row is removed only when the reply parses and its code is 0; on any other reply
            // the list stays as it is.
            if (!isError && entity != null && entity.getCode() == 0) {//删除成功

                ToastUtils.show(entity.getMessage());
                bussines.remove(delPosition);
                adapter.notifyDataSetChanged();

            }
        } else {
            // The loading overlay is hidden and the indicators are stopped for every list reply,
            // success or error.
            mHolder.obtainMessage(2).sendToTarget();
            if (!isError) {
                BaseBussinessListEntity person = ParseJson.getPerson(BaseBussinessListEntity.class, result);
                if (person != null) {

                    List<BussinessEntity> list = person.getResult();
                    // A missing result list leaves bussines and the empty state unchanged.
                    if (list != null) {
                        setDataList(list);
                    }
                }
            } else {

                // Example: load-more raised page from 2 to 3 and the request failed, so page
                // returns to 2 and the next load-more asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                // The empty panel appears only if nothing is loaded yet; rows already shown stay
                // visible.
                setVisible(bussines.size());

            }
        }
    }

    /**
     * Page 1 replaces the list and decides the empty state from its size; later pages only append.
     * Example: a page-1 reply with 0 items shows the empty panel, and one with 7 shows the list
     * and turns load-more off.
     */
    public void setDataList(List<BussinessEntity> pageInfo) {
        final int pageSize = pageInfo.size();
        if (page == 1) {
            bussines.clear();
            mHolder.obtainMessage(3).sendToTarget();
            setVisible(pageSize);
        } else {
            mHolder.obtainMessage(4).sendToTarget();
        }
        // A page with fewer than 10 items is treated as the last one; exactly 10 keeps load-more
        // on, even if the next page turns out to be empty.
        if (pageSize < 10) {
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        bussines.addAll(pageInfo);
        adapter.notifyDataSetChanged();
    }

    /**
     * Switches between the empty-state panel and the list; size 0 shows the panel.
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

    /**
     * When online, hides the empty panel and sends the request through ControlModel, whose reply
     * reaches getData with typerequest as method. When offline, shows the panel with the
     * load-error text instead and never calls getData.
     */
    private void RequestNet(String url, HashMap parmsmap, boolean mothod, int typerequest) {

        if (HttpUtils.isNetworkAvailable(getActivity())) {
            commentNodataLinear.setVisibility(View.GONE);
            // The text is reset here so that a later empty result shows the no-data message rather
            // than the network error.
            commentNodataTextview.setText("暂无数据");
            ControlModel controlm = new ControlModel(getActivity(), NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
            controlm.ControlParameterForString(this, parmsmap, typerequest, mothod);
        } else {
            swiperefreshlayou.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText(getResources().getString(R.string.loading_error));
            commentLoadingview.setVisibility(View.GONE);
            // Only list requests (type 1) roll back the page increment; a delete leaves page as it
            // is.
            if (typerequest == 1 && page > 1) {
                page--;
            }
        }

    }

    @Override
    public void click(View V, int ID, int position) {

        // Branches on the clicked view's id rather than the ID argument; position indexes
        // bussines.
        switch (V.getId()) {

            case R.id.tvEdit:
                Intent intent = new Intent(getActivity(), BusinessPublishActivity.class);
                // Opens the publish screen in edit mode with the selected entry; onResume reloads
                // page 1 when the user returns.
                intent.putExtra("isEdit", true);
                intent.putExtra("bussine", bussines.get(position));
                startActivityForResult(intent, 1);
                break;
            case R.id.tvDel:
                deleteDialog(position);
                break;
        }
    }

    /**
     * Builds and shows a confirmation dialog anchored to the bottom of the screen. Confirm sends a
     * type-2 delete request for the entry at position; cancel and the hidden third button only
     * dismiss it.
     */
    private Dialog deleteDialog(final int position) {
        LinearLayout baseView = (LinearLayout) inflater.inflate(R.layout.dialog_resume_setteing, null);

        TextView tvTitle = (TextView) baseView.findViewById(R.id.myresume_setting_name);// 标题
        RoundTextView shehui = (RoundTextView) baseView.findViewById(R.id.setting_resume1);
        RoundTextView zaixiao = (RoundTextView) baseView.findViewById(R.id.setting_resume2);
        RoundTextView exit = (RoundTextView) baseView.findViewById(R.id.setting_resume3);

        tvTitle.setText("确定要删除该商机吗？");
        zaixiao.setText(getResources().getString(R.string.cancal));
        shehui.setText(getResources().getString(R.string.sure));
        // INVISIBLE hides the third button but keeps its space in the layout.
        exit.setVisibility(View.INVISIBLE);

        final Dialog customDialog = new Dialog(getActivity(), R.style.custombootom);

        //获取窗口对象 、属性
        WindowManager.LayoutParams localLayoutParams = customDialog.getWindow().getAttributes();

        localLayoutParams.gravity = Gravity.BOTTOM;
        localLayoutParams.x = 0;
        localLayoutParams.y = 0;
        // Setting the minimum width to the screen width makes the dialog span the full width.
        baseView.setMinimumWidth(screenWidth + 0);
        customDialog.onWindowAttributesChanged(localLayoutParams);
        customDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(true);
        // This call overrides the false set two lines above, so both touching outside and Back
        // dismiss the dialog.
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setContentView(baseView);

        shehui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saved before the request so that getData removes the same row once the delete
                // succeeds.
                delPosition = position;
                RequestNet(NetAdress.DELETECONTENT, MapUtils.deleteContent(bussines.get(position).getId()), true, 2);

                customDialog.dismiss();
            }
        });

        zaixiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                customDialog.dismiss();
            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                customDialog.dismiss();
            }
        });

        customDialog.show();

        return customDialog;

    }
}
