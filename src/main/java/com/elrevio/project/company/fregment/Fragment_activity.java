/*
 * Shows the user's own activities as a paged list, ten per request, with pull-to-refresh,
 * load-more, a no-data or offline panel, and per-row edit and delete. initview wires the views and
 * sends the first request once the fragment is visible. Swipe gestures post what codes 0 and 1 to
 * mHolder, which are the codes onMessage turns into requests. RequestNet sends every request
 * through ControlModel, and the replies arrive in getData, where flag 1 means list data and flag 2
 * means a delete result. page, actions (shared with the adapter), isFirst and delPosition are the
 * state these steps share.
 */
package com.elrevio.project.company.fregment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.elrevio.project.better.entity.ActionEntity;
import com.elrevio.project.better.entity.BaseActionListEntity;
import com.elrevio.project.better.entity.BaseEntity;
import com.elrevio.project.better.ui.two.ActionDetailActivity;
import com.elrevio.project.better.ui.two.PublishActionActivity;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.IMyClickCallBack;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.adapter.MyActivityAdapter;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Fragment_activity extends BaseFragment implements IReturnData, IMyClickCallBack {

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
    /**
     * Kept across onCreateView calls so the layout is inflated only once and reused when the view
     * is recreated.
     */
    private View rootview;
    /**
     * Holds the last visibility hint; onResume reloads only while this is true.
     */
    private boolean isLoding;
    private MyActivityAdapter adapter;
    /**
     * The adapter is given this same list, so it is changed in place (clear, addAll, remove) and
     * then followed by notifyDataSetChanged.
     */
    private ArrayList<ActionEntity> actions = new ArrayList<>();
    private int screenWidth;
    private LayoutInflater inflater;
    /**
     * 1-based page index sent with a page size of 10.
     */
    private int page;
    /**
     * True from initview until the first getData reply, so onResume does not send a second request
     * while the first is pending.
     */
    private boolean isFirst;
    private int uid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootview == null) {
            rootview = inflater.inflate(R.layout.fragment_myrelease, container, false);
        }
        // Binding runs on every call, not just the first, because onDestroyView unbinds the fields
        // even though rootview survives.
        ButterKnife.bind(this, rootview);
        return rootview;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Covers the case where the page is already visible when the activity is created;
        // setUserVisibleHint covers the case where it becomes visible later.
        if (getUserVisibleHint()) {
            initview();
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isLoding = isVisibleToUser;
        // isVisible() is false until the view is attached, so initview never runs here before the
        // bound views exist.
        if (isVisibleToUser && isVisible()) {
            initview();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Can run again each time the page becomes visible. Each run resets page to 1, recreates the
     * adapter and listeners, and requests the first page.
     */
    private void initview() {
        // Falls back to 0 when no user id has been stored.
        uid = PreferencesUtil.getInt("user_id", 0);
        page = 1;
        // Kept for deleteDialog, which stretches its content to this width.
        screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // Kept for deleteDialog to inflate the dialog layout.
        inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        commentLoadingview.setVisibility(View.VISIBLE);
        commentNodataButton.setText("刷新");
        commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));
        swiperefreshlayou.setColorSchemeResources(
                android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        swiperefreshlayou.setView(getActivity(), listview);
        // Load-more starts enabled; setDataList turns it off once a page returns fewer than 10
        // items.
        swiperefreshlayou.setMoreData(true);
        //刷新
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a one-second delay, code 0 makes onMessage reset page to 1 and reload.
                mHolder.sendEmptyMessageDelayed(0, 1000);
            }
        });
        //上拉加载
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // After a one-second delay, code 1 makes onMessage advance page and fetch the next
                // batch.
                mHolder.sendEmptyMessageDelayed(1, 1000);
            }
        });
        // The adapter receives this fragment, which implements IMyClickCallBack, so row buttons
        // can reach click.
        adapter = new MyActivityAdapter(Fragment_activity.this, getActivity(), actions);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), ActionDetailActivity.class);
                Bundle bundle = new Bundle();
                // The row position indexes actions directly, since no header views are added to
                // the list here.
                bundle.putInt("ACTION_ID", actions.get(i).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        isFirst = true;
        // isShow is false because the full-screen loading view shown above already marks progress.
        RequestNet(NetAdress.SELECTMYACTIVITY, MapUtils.selectMyContent(uid, page, 10), false, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 when the user returns to a visible page after the first reply, for
        // example after editing in PublishActionActivity.
        if (isLoding && isVisible() && !isFirst) {
            page = 1;
            RequestNet(NetAdress.SELECTMYACTIVITY, MapUtils.selectMyContent(uid, page, 10), true, 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onMessage(Message msg) {
        // Codes 0 and 1 start requests. 2 hides the loading view and stops both indicators. 3
        // stops only the refresh indicator. 4 stops only the load-more indicator.
        switch (msg.what) {
            case 0:
                page = 1;
                RequestNet(NetAdress.SELECTMYACTIVITY, MapUtils.selectMyContent(uid, page, 10), false, 1);
                break;
            case 1:
                // If this request fails, getData steps page back again.
                page++;
                RequestNet(NetAdress.SELECTMYACTIVITY, MapUtils.selectMyContent(uid, page, 10), false, 1);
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

    @OnClick(R.id.comment_nodata_button)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Retrying from the no-data panel reloads page 1 with the progress display enabled.
            case R.id.comment_nodata_button:
                page = 1;
                RequestNet(NetAdress.SELECTMYACTIVITY, MapUtils.selectMyContent(uid, page, 10), true, 1);
                break;
        }
    }

    @Override
    public void getData(String result, Boolean isError, int falg) {
        // Any reply, including an error, ends the first-load state.
        isFirst = false;
        if (falg == 2) {
            BaseEntity entity = ParseJson.getPerson(BaseEntity.class, result);
            // A code of 0 counts as success; only then is the row chosen in the dialog removed.
            if (entity != null && entity.getCode() == 0) {
                ToastUtils.show(entity.getMessage());
                actions.remove(delPosition);
                adapter.notifyDataSetChanged();
            }
        } else {
            // Runs before parsing, so the loading view and indicators stop even when the reply is
            // an error or cannot be parsed.
            mHolder.obtainMessage(2).sendToTarget();
            if (!isError) {
                BaseActionListEntity entity = ParseJson.getPerson(BaseActionListEntity.class, result);
                if (entity != null) {
                    List<ActionEntity> actionEntityList = entity.getResult();
                    if (actionEntityList != null) {
                        setDataList(actionEntityList);
                    }
                }
            } else {
                // Stepping back lets the next load-more ask for the same page again; for example,
                // a failed request for page 3 leaves page at 2. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                // With nothing loaded yet, an error shows the no-data panel.
                setVisible(actions.size());
            }
        }
    }

    /**
     * Page 1 replaces the list and stops the refresh indicator; later pages are appended and stop
     * the load-more indicator.
     */
    public void setDataList(List<ActionEntity> data) {
        int size = data.size();
        if (page == 1) {
            actions.clear();
            mHolder.obtainMessage(3).sendToTarget();
            // Visibility depends on this batch alone, so an empty first page shows the no-data
            // panel, while an empty later page leaves the list as it was.
            setVisible(size);
        } else {
            mHolder.obtainMessage(4).sendToTarget();
        }
        // A short batch means the last page: 7 items turns load-more off. Exactly 10 keeps it on,
        // and the next request then returns 0 and turns it off.
        if (size < 10) {
            swiperefreshlayou.setMoreData(false);
        } else
            swiperefreshlayou.setMoreData(true);
        actions.addAll(data);
        adapter.notifyDataSetChanged();
    }

    private void setVisible(int size) {
        if (size == 0) {
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        } else {
            commentNodataLinear.setVisibility(View.GONE);
            swiperefreshlayou.setVisibility(View.VISIBLE);
        }
    }

    //网络请求
    private void RequestNet(String url, HashMap BodyParameters, boolean isShow, int flag) {
        // When offline, nothing is sent and getData is not called; the list is hidden and the
        // panel shows the loading_error text instead.
        if (HttpUtils.isNetworkAvailable(getActivity())) {
            commentNodataLinear.setVisibility(View.GONE);
            // Restores the default no-data text, in case an earlier offline attempt replaced it
            // with the error text.
            commentNodataTextview.setText("暂无数据");
            ControlModel getListInfo = new ControlModel(getActivity(), NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
            // flag comes back to getData as falg, which decides between the list branch and the
            // delete branch.
            getListInfo.ControlParameterForString(this, BodyParameters, flag, isShow);
        } else {
            swiperefreshlayou.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText(getResources().getString(R.string.loading_error));
            commentLoadingview.setVisibility(View.GONE);
        }
    }

    /**
     * tvEdit opens PublishActionActivity in edit mode with request code 1, and tvDel asks for
     * confirmation; other ids are ignored.
     */
    @Override
    public void click(View view, int type, int position) {
        switch (view.getId()) {
            case R.id.tvEdit:
                Intent intent = new Intent(getActivity(), PublishActionActivity.class);
                intent.putExtra("isEdit", true);
                // Putting the entity into an Intent extra requires ActionEntity to be Serializable
                // or Parcelable.
                intent.putExtra("bussine", actions.get(position));
                startActivityForResult(intent, 1);
                break;
            case R.id.tvDel:
                deleteDialog(position);
                break;
        }
    }

    /**
     * Holds the row being deleted between the delete request and its flag-2 reply in getData.
     */
    private int delPosition;

    /**
     * The first button confirms, the second cancels, and the third is hidden but still dismisses
     * if tapped.
     */
    private Dialog deleteDialog(final int position) {
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.dialog_resume_setteing, null);
        TextView myresume_setting_name = (TextView) linearLayout.findViewById(R.id.myresume_setting_name);
        RoundTextView setting_resume1 = (RoundTextView) linearLayout.findViewById(R.id.setting_resume1);
        RoundTextView setting_resume2 = (RoundTextView) linearLayout.findViewById(R.id.setting_resume2);
        RoundTextView setting_resume3 = (RoundTextView) linearLayout.findViewById(R.id.setting_resume3);
        myresume_setting_name.setText("确定要删除该活动吗？");
        setting_resume2.setText(getResources().getString(R.string.cancal));
        setting_resume1.setText(getResources().getString(R.string.sure));
        // INVISIBLE rather than GONE keeps the hidden button's space in the layout.
        setting_resume3.setVisibility(View.INVISIBLE);
        final Dialog customDialog = new Dialog(getActivity(), R.style.custombootom);
        android.view.WindowManager.LayoutParams localLayoutParams = customDialog.getWindow().getAttributes();
        localLayoutParams.gravity = 80;
        localLayoutParams.x = 0;
        localLayoutParams.y = 0;
        // A minimum width equal to the screen width makes the content span the full width.
        linearLayout.setMinimumWidth(screenWidth + 0);
        // Applies the changed gravity and offsets to the dialog's window.
        customDialog.onWindowAttributesChanged(localLayoutParams);
        customDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(true);
        // The later call decides the setting, so a touch outside the dialog, like the back key,
        // cancels it.
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setContentView(linearLayout);
        setting_resume1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before the request so that getData removes the row the user confirmed.
                delPosition = position;
                // Flag 2 routes the reply to the delete branch of getData.
                RequestNet(NetAdress.DELETEACTIVITY, MapUtils.deleteActivity(actions.get(position).getId()), true, 2);
                customDialog.dismiss();
            }
        });
        setting_resume2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        setting_resume3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
        return customDialog;
    }
}
