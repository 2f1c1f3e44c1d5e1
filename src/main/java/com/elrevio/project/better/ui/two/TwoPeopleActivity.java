/*
 * Shows a paged, pull-to-refresh list of contacts fetched from the TwoDegreeNetWork address for
 * the stored user id, with an empty-state panel and a header menu popup. Swipe refresh, load-more
 * and a broadcast each post a delayed handler message; onMessage turns it into a page number and
 * calls RequestNet, whose response comes back through getData. getData parses the result and
 * either appends it via setDataList or rolls back through onRequestFailed. Both of those post
 * messages 3 and 4 to stop the indicators. page, userInfoVoList and adapter are the state shared
 * across these steps, and the adapter is always built over the same list instance.
 */
package com.elrevio.project.better.ui.two;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.TwoContactsAdapter;
import com.elrevio.project.better.entity.BaseUserInfoVoEntity;
import com.elrevio.project.better.entity.UserInfoVo;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 二度人脉
 */

public class TwoPeopleActivity extends BaseActivity implements IReturnData {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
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
    @Bind(R.id.test)
    LinearLayout test;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    /**
     * Rebuilt on every showPopWindow call; onClick checks isShowing on the latest instance to
     * toggle it.
     */
    private PopupWindow morePop;
    /** The popup's content. */
    private View view;
    private TextView tv_one, tv_two;
    /**
     * Holds every page loaded so far; the adapter wraps this exact list, so clear and addAll on it
     * followed by notifyDataSetChanged update the rows.
     */
    private List<UserInfoVo> userInfoVoList = new ArrayList<>();
    private int uid;
    /**
     * page is 1-based and names the page last requested; pageSize is the row count of the last
     * page received, compared against 10 to decide whether load-more stays on.
     */
    private int page, pageSize;
    private TwoContactsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_twopeople);
        // Must run before anything touches the bound fields, including init.
        ButterKnife.bind(this);
        // init's first request already needs the user.
        uid = PreferencesUtil.getInt("user_id", 0);
        // Registered once here and unregistered in onDestroy; the filter holds only the
        // "fragment_second" action.
        fragmentSecondReceiver = new FragmentSecondReceiver();
        IntentFilter dynamic_filter = new IntentFilter();
        dynamic_filter.addAction("fragment_second");
        registerReceiver(fragmentSecondReceiver, dynamic_filter);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("我的二度人脉");
        commentFreamentRight.setVisibility(View.VISIBLE);
        Drawable mDrawable = getResources().getDrawable(R.mipmap.explore_btn);
        commentFreamentRight.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
        swiperefreshlayou.setVisibility(View.VISIBLE);
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        swiperefreshlayou.setView(this, listview);
        // Starts with load-more enabled; setDataList switches it off once a page comes back with
        // fewer than 10 rows.
        swiperefreshlayou.setMoreData(true);
        swiperefreshlayou.setLoading(false);
        commentNodataLinear.setVisibility(View.GONE);
        commentNodataImageview.setImageResource(R.mipmap.m2);
        commentNodataTextview.setText("暂无数据");
        commentNodataButton.setText("刷新");
        commentNodataButton.setVisibility(View.GONE);
        // Refresh waits one second and then posts message 0, which resets page to 1 and reloads.
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });
        // Load-more waits one second and then posts message 1, which increments page and requests
        // the next one.
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        //设置监听事件
        setListeners();
        page = 1;
        RequestNet(page, false);
    }

    private void setListeners(){
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes userInfoVoList directly, which holds because the adapter is
                // built over this same list and the list view has no header rows.
                UserInfoVo use = userInfoVoList.get(position);
                if(use!=null){
                    Intent intent = new Intent(TwoPeopleActivity.this, PersonDetailActivity.class);
                    intent.putExtra("uid", use.getUid());
                    intent.putExtra("DETAIL_PERSON_TYPE", 1);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onMessage(Message msg) {
        // Codes: 0 reloads from page 1, 1 fetches the next page, 2 hides the loading overlay, 3
        // stops the refresh spinner, 4 stops the load-more indicator.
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
        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        commentLoadingview.setVisibility(View.GONE);
        if (!isError) {
            BaseUserInfoVoEntity userInfoVoEntity = ParseJson.getPerson(BaseUserInfoVoEntity.class, data);
            if (userInfoVoEntity != null) {
                List<UserInfoVo> userInfoVoList = userInfoVoEntity.getResult();
                if (userInfoVoList != null) {
                    setDataList(userInfoVoList);
                } else {
                    onRequestFailed();
                }
            } else {
                onRequestFailed();
            }


        } else {
            onRequestFailed();
            // On error, the empty panel replaces the list only when nothing has been loaded yet;
            // rows that are already loaded stay visible.
            if (userInfoVoList.size() == 0) {
                commentNodataLinear.setVisibility(View.VISIBLE);
                swiperefreshlayou.setVisibility(View.GONE);
            } else {
                commentNodataLinear.setVisibility(View.GONE);
                swiperefreshlayou.setVisibility(View.VISIBLE);
            }
        }
        handler.obtainMessage(2).sendToTarget();
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    public void onClick(View v) {
        // tv_one and tv_two also arrive here, because showPopWindow makes this activity their
        // click listener. Both dismiss the popup, and tv_one also closes the screen.
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                if (morePop != null && morePop.isShowing()) {
                    morePop.dismiss();
                } else {
                    showPopWindow(test);
                }
                break;
            case R.id.tv_one:
                morePop.dismiss();
                finish();
                break;
            case R.id.tv_two:
                morePop.dismiss();
                break;

        }
    }

    /**
     * isShow is handed on to ControlModel unchanged; every call in this class passes false.
     */
    private void RequestNet(int page, boolean isShow) {
        if (HttpUtils.isNetworkAvailable(this)) {
            // The full-screen overlay appears only for a first page with nothing on screen, so a
            // refresh over existing rows shows just the swipe spinner.
            if (page == 1 && userInfoVoList.size() == 0) {
                commentLoadingview.setVisibility(View.VISIBLE);
            }
            commentNodataLinear.setVisibility(View.GONE);
            commentNodataTextview.setText("暂无数据");
            commentNodataButton.setText("刷新");
            ControlModel modle = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.TwoDegreeNetWork));
            // Asks for pages of 10, the same size that setDataList compares a page against to
            // detect the end of the list.
            modle.ControlParameterForString(this, MapUtils.GetTwoDegreeNetWork(uid, page, 10), 1, isShow);
        } else {
            // When offline, the empty panel shows a network message and the page counter is rolled
            // back as for any failed request.
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
            commentLoadingview.setVisibility(View.GONE);
            onRequestFailed();
        }
    }

    /** Stops both indicators and steps back to the last page that loaded. */
    private void onRequestFailed() {
        // The counter never drops below 1; a failed page 1 stays at page 1.
        if (page > 1) {
            page--;
        }
        handler.obtainMessage(3).sendToTarget();
        handler.obtainMessage(4).sendToTarget();
    }

    @Override
    protected void onResume() {
        // Re-read on every resume, so the next refresh or load-more uses the currently stored
        // user.
        uid = PreferencesUtil.getInt("user_id", 0);
        super.onResume();
    }

    /**
     * The parameter shadows the field; this.userInfoVoList is the accumulated list and the
     * parameter is only the new page.
     */
    private void setDataList(List<UserInfoVo> userInfoVoList) {
        pageSize = userInfoVoList.size();
        // Page 1 replaces everything: the old rows are cleared, the refresh spinner stops, and an
        // empty page swaps the list for the empty panel.
        if (page == 1) {
            this.userInfoVoList.clear();
            handler.obtainMessage(3).sendToTarget();
            if (pageSize == 0) {
                commentNodataLinear.setVisibility(View.VISIBLE);
                swiperefreshlayou.setVisibility(View.GONE);
            } else {
                commentNodataLinear.setVisibility(View.GONE);
                swiperefreshlayou.setVisibility(View.VISIBLE);
            }
        }
        handler.obtainMessage(4).sendToTarget();
        // A full page of 10 keeps load-more on; a page of 7 turns it off, so no further page is
        // requested.
        if (pageSize < 10) {
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        this.userInfoVoList.addAll(userInfoVoList);
        // On page 1 a new adapter is set even if one exists, which also returns the list to its
        // top; later pages only notify, since the adapter already holds the field list.
        if (adapter != null && page != 1) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new TwoContactsAdapter(TwoPeopleActivity.this, this.userInfoVoList);
            listview.setAdapter(adapter);
        }

    }

    /**
     * Any matching broadcast reloads from page 1 after half a second, using the same message 0
     * path as pull-to-refresh.
     */
    class FragmentSecondReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("fragment_second") || intent.getAction().equals("fragment_first")) {
                handler.sendEmptyMessageDelayed(0, 500);
            }
        }
    }

    private FragmentSecondReceiver fragmentSecondReceiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(fragmentSecondReceiver);
    }

    /**
     * Inflates a fresh menu each time and shows it at the top end of the window, anchored on
     * mview, with a vertical offset taken from the height of test.
     */
    private void showPopWindow(View mview) {
        //设置contentView
        view = ((LayoutInflater) this.getSystemService("layout_inflater")).inflate(R.layout.pop_item_category,
                null);
        tv_one = (TextView) view.findViewById(R.id.tv_one);
        tv_two = (TextView) view.findViewById(R.id.tv_two);
        tv_one.setOnClickListener(this);
        tv_two.setOnClickListener(this);
        morePop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        morePop.setTouchable(true);
        morePop.setOutsideTouchable(true);
        morePop.setAnimationStyle(R.style.pop);
        morePop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });

        // A background is set so that touches outside the popup can dismiss it on platform
        // versions that need one for setOutsideTouchable to work.
        morePop.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        int statusBarHeight;
        int height;
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        statusBarHeight = frame.top;
        // From KitKat on, the offset is test's measured height alone; before that, the status bar
        // height, read as the top of the visible display frame, is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            height = test.getMeasuredHeight();
        } else {
            height = statusBarHeight + test.getMeasuredHeight();
        }
        //设置距离顶部和右边距
        morePop.showAtLocation(mview, Gravity.END | Gravity.TOP, 10, height);
    }
}
