/*
 * Shows a paged list of activities, filtered by a horizontal strip of tags, with pull-to-refresh,
 * load-more and a keyword search that opens a separate results screen. Each load goes through
 * RequestNet, which sends a request for 10 items; the reply comes back in getData, which hands the
 * rows to setListData and then posts message 2 to hide the loading overlay and stop the pull
 * indicators. Refresh and load-more are not run directly but post what codes 0 and 1 after a
 * one-second delay, and onMessage then adjusts page and loadtype before requesting. The page,
 * loadtype, tagId and selectPosition fields are shared state: every request and the
 * clear-or-append choice depend on them. The publish button is only reachable by a logged-in user
 * whose profile is marked complete, both read from PreferencesUtil.
 */
package com.elrevio.project.better.ui.two;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.elrevio.project.better.adapter.ActivitiesTagAdapter;
import com.elrevio.project.better.entity.ActionEntity;
import com.elrevio.project.better.entity.BaseActionListEntity;
import com.elrevio.project.better.entity.ZidianItemEntity;
import com.elrevio.project.better.ui.four.Comment_EditCardActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.HorizontalListView;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.OpenDbHelpUtils;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class ActionListActivity extends BaseActivity implements IReturnData {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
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
     * Starts at 0, so the first page-1 load shows the overlay; after one pull refresh it stays 1,
     * and later page-1 loads from a tag tap or the retry button skip the overlay until a load-more
     * sets it back to 0.
     */
    private int loadtype;//刷新类型 1下拉刷新 0 上拉加载
    /**
     * 1-based page number sent with each request; setListData reads this field, not RequestNet's
     * parameter, to decide whether to clear the list.
     */
    private int page;
    private ActionAdapter adapter;
    private List<ActionEntity> aeList = new ArrayList<>();
    private boolean isFinish = false;//完善资料 是否已完成  默认未完成
    @Bind(R.id.tvLeftOne)
    TextView tvLeftOne;
    @Bind(R.id.etsearch)
    EditText etsearch;
    @Bind(R.id.iv_setting)
    ImageView ivSetting;
    @Bind(R.id.tRight)
    TextView tRight;
    @Bind(R.id.horizonlistview)
    HorizontalListView horizonlistview;
    private List<ZidianItemEntity> mTags = new ArrayList<>();
    /**
     * 0 stands for not logged in; reread from preferences on every onResume.
     */
    private int uid;
    private OpenDbHelpUtils utils;
    private ActivitiesTagAdapter tagAdapter;
    private int selectPosition;
    /**
     * Dictionary key of the selected tag; 0 is the key given to the synthetic "全部" entry, so the
     * initial loads cover all tags.
     */
    private int tagId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_action_list);
        ButterKnife.bind(this);
        // Created after binding; init only reads the tag dictionary when this helper exists.
        utils = new OpenDbHelpUtils(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        tRight.setVisibility(View.VISIBLE);
        tRight.setText("发布活动");
        tvLeftOne.setVisibility(View.GONE);
        ivSetting.setVisibility(View.GONE);
        etsearch.setHint("搜索活动关键字");
        etsearch.setInputType(InputType.TYPE_CLASS_TEXT);//键盘显示搜索
        etsearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        swiperefreshlayou.setVisibility(View.VISIBLE);
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        //listview滑动加载
        swiperefreshlayou.setView(this, listview);
        swiperefreshlayou.setMoreData(true);
        commentNodataLinear.setVisibility(View.GONE);
        commentNodataImageview.setVisibility(View.VISIBLE);
        commentNodataImageview.setImageResource(R.mipmap.m2);
        commentNodataTextview.setText("暂无数据");
        commentNodataButton.setText("刷新");
        //下拉刷新
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // what 0 after one second; onMessage resets to page 1 and marks the load as a pull
                // refresh.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });
        //上拉加载更多数据
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // what 1 after one second; onMessage increments page and appends the next batch.
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        if (utils != null) {
            // Replaces the default empty list with the stored rows for dictionary 31.
            mTags = utils.ReadZidingDataForid(31);//31 活动标签
        }
        ZidianItemEntity z = new ZidianItemEntity();
        z.setDictKey(0);
        z.setDictValue("全部");
        // Inserting at index 0 keeps strip positions and mTags indexes the same, e.g. rows [A, B]
        // become [全部, A, B] and tapping position 2 selects B's key.
        mTags.add(0, z);
        tagAdapter = new ActivitiesTagAdapter(this, mTags);
        horizonlistview.setAdapter(tagAdapter);
        setListeners();
    }


    private void setListeners() {
        //搜索键点击事件
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Stays false for any other editor action, so those keep their default handling.
                boolean flag = false;
                // 判断是否是搜索键或回车键
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Only ACTION_UP runs the search, so Enter's down/up pair searches once; an
                    // action with no key event counts as ACTION_UP. Returning true consumes both events.
                    switch (event == null ? KeyEvent.ACTION_UP : event.getAction()) {
                        case KeyEvent.ACTION_UP:
                            setSearchList();
                            break;
                    }
                    flag = true;
                }
                return flag;
            }
        });
        //ListView点击事件
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes aeList directly because the list adapter is built over that
                // same list object.
                ActionEntity ace = aeList.get(position);
                if (ace != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ACTION_ID", ace.getId());
                    IntentUtils.getIntentBundle(ActionListActivity.this, ActionDetailActivity.class, bundle);

                }
            }
        });
        horizonlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPosition = position;
                tagAdapter.setSelected(position);
                tagAdapter.notifyDataSetChanged();
                horizonlistview.setPosition(position);
                horizonlistview.onWindowFocusChanged(true);
                // Going back to page 1 makes setListData clear the old tag's rows rather than
                // append the new ones after them.
                page = 1;
                tagId = mTags.get(position).getDictKey();
                // Unlike refresh and load-more, a tag change passes isShow as true.
                RequestNet(page, true);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading these on each resume picks up a login or a profile update made on another
        // screen.
        uid = PreferencesUtil.getInt("user_id", 0);
        isFinish = PreferencesUtil.getBoolean("wanshziliao", false);
        // Only an empty list triggers a load, so coming back from a detail screen keeps the loaded
        // pages.
        if (aeList.size() == 0) {
            page = 1;
            RequestNet(page, false);
        }
    }

    //请求网络
    private void RequestNet(int page, boolean isShow) {
        if (HttpUtils.isNetworkAvailable(this)) {
            if (commentLoadingview != null) {
                if (commentLoadingview.getVisibility() == View.GONE) {
                    // Only a first page that is not a pull refresh shows the full-screen overlay,
                    // since the swipe widget already shows its own indicator.
                    if (page == 1 && loadtype != 1) {//只有刷新、上拉加载 加载动画不显示
                        commentLoadingview.setVisibility(View.VISIBLE);
                        commentNodataLinear.setVisibility(View.GONE);
                    }
                }
            }
            ControlModel model = new ControlModel(this,
                    NetAdress.getPublicUrl(NetAdress.HOME_URL,
                            NetAdress.ACTION_LIST));
            // The page size of 10 must match the fewer-than-10 check in setListData that turns
            // load-more off.
            model.ControlParameterForString(this,
                    MapUtils.GetSelectActionByPage(tagId, page, 10), 1, isShow);
        } else {
            // Offline, the list is hidden and the empty panel shows a network message; its retry
            // button calls RequestNet again.
            if (commentLoadingview != null) {
                commentNodataLinear.setVisibility(View.VISIBLE);
                commentNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
                commentLoadingview.setVisibility(View.GONE);
                swiperefreshlayou.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void onMessage(Message msg) {
        new Timer();
        switch (msg.what) {
            case 0:
                loadtype = 1;
                page = 1;
                RequestNet(page, false);//刷新不显示等待框
                break;
            case 1:
                loadtype = 0;
                page++;
                RequestNet(page, false);//加载不显示等待框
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
    @OnClick({R.id.comment_freament_back, R.id.tRight, R.id.comment_nodata_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tRight://发布，先存在判断，后做完善处理
                if (uid == 0) {//未登录
                    // Request code 10 is the case onActivityResult handles to continue publishing
                    // after login.
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 10, 10);
                } else {//登录了就去完善资料
                    if (isFinish) {//完善了资料
                        IntentUtils.getIntent(this, PublishActionActivity.class);
                    } else {//没有完善
                        showDialogContext();
                    }
                }
                break;
            case R.id.comment_nodata_button://刷新
                // Retry from the empty panel reloads the first page under the current tag.
                page = 1;
                RequestNet(page, false);
                break;
        }

    }

    /**
     * Searching does not filter this list; it opens the results screen with the typed text, and
     * empty input only shows a toast.
     */
    private void setSearchList() {
        String searchContext = etsearch.getText().toString();
        if (TextUtils.isEmpty(searchContext)) {
            ToastUtils.showShort("请输入关键字");
        } else {//进入搜索列表界面
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_CONTEXT", searchContext);
            IntentUtils.getIntentBundle(this, SearchActionResultListActivity.class, bundle);
        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.i("" + data);
        if (!isError) {
            commentNodataLinear.setVisibility(View.GONE);
            swiperefreshlayou.setVisibility(View.VISIBLE);
            // Applies the selected tag's highlight again.
            tagAdapter.setSelected(selectPosition);
            tagAdapter.notifyDataSetChanged();
            BaseActionListEntity person = ParseJson.getPerson(BaseActionListEntity.class, data);
            int code = person.getCode();
            if (code == 0) {//成功
                List<ActionEntity> list = person.getResult();
                if (list != null) {
                    setListData(list);
                }

            }
        } else {
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        }
        // Runs on success and on error alike, so the overlay and the pull indicators always stop.
        handler.obtainMessage(2).sendToTarget();
    }


    /**
     * Example: page 1 returns 10 rows, so the list is cleared, holds 10 and load-more stays on;
     * page 2 returns 4, so the list holds 14 and load-more turns off. A page 1 with 0 rows shows
     * the empty panel instead.
     */
    private void setListData(List<ActionEntity> list) {
        if (page == 1) {
            aeList.clear();
        }
        if (list.size() < 10) {//无法加载更多
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        aeList.addAll(list);
        if (aeList.size() == 0) {//无数据
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        } else {
            swiperefreshlayou.setVisibility(View.VISIBLE);
            commentNodataLinear.setVisibility(View.GONE);
            // The adapter is created once over aeList, so later clears and appends only need a
            // notify.
            if (adapter == null) {

                adapter = new ActionAdapter(this, aeList);
                listview.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

        }
    }

    public void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("success"))) {
                switch (requestCode) {
                    case 10:
                        // Reread here because the user who just logged in may already have a
                        // completed profile.
                        isFinish = PreferencesUtil.getBoolean("wanshziliao", false);
                        if (isFinish) {
                            IntentUtils.getIntent(this, PublishActionActivity.class);
                        } else {
                            showDialogContext();
                        }
                        break;
                }
            }
        }

    }

    /**
     * Builds a prompt asking the user to complete the profile before publishing, with a cancel
     * button and a button that opens the profile editor.
     */
    private void showDialogContext() {
        View view = LayoutInflater.from(ActionListActivity.this).
                inflate(R.layout.dialog_show_layout, null);
        TextView tvDialogContext = (TextView) view.findViewById(R.id.tv_dialog_context);
        TextView rtvDialogCancel = (TextView) view.findViewById(R.id.rtv_dialog_cancel);
        TextView rtvDialogGoData = (TextView) view.findViewById(R.id.rtv_dialog_go_data);
        // Horizontal padding is 20 raw pixels while the vertical padding is 5dp converted to
        // pixels for the screen density.
        rtvDialogGoData.setPadding(20, ScreenUtil.getInstance(ActionListActivity.this).dip2px(5), 20,
                ScreenUtil.getInstance(ActionListActivity.this).dip2px(5));
        tvDialogContext.setText("       " + "请完善您的资料后再发布活动" + "       ");
        rtvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handlers read the dialog field when clicked, and by then it has been
                // assigned at the end of this method.
                dialog.dismiss();
            }
        });
        rtvDialogGoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActionListActivity.this, Comment_EditCardActivity.class);
                // Passes the current uid so that the editor opens this user's profile.
                intent.putExtra("userId", uid);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog = new Dialog(ActionListActivity.this, R.style.custom_dialog);
        dialog.show();
        dialog.setContentView(view);
    }

}
