/*
 * Lets the user pick members of one circle and delete them through a network request. Each resume
 * loads up to 1000 members into cmList, and filterData copies all of them or the ones matching the
 * search text into filterDateList, which backs a fresh MemberDelAdapter. Row clicks pass the role
 * checks in setListeners before they mark a member in the adapter, whose map is shared back into
 * this activity. The delete action turns the entries marked true into a comma-separated uid
 * string. getData receives both replies, telling them apart by what (1 for the list, 2 for the
 * delete).
 */
package com.elrevio.project.better.ui.two;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.MemberDelAdapter;
import com.elrevio.project.better.entity.BaseCircleMembersEntity;
import com.elrevio.project.better.entity.BaseEntity;
import com.elrevio.project.better.entity.CircleMembersEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.ClearEditText;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.CharacterParser;
import com.elrevio.project.commonpart.utils.HttpUtils;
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
import java.util.Map;

/**
 * 删除成员
 *
 */
public class CircleMemberDelActivity extends BaseActivity implements IReturnData {

    /**
     * Filled by the generated ViewBinder when ButterKnife.bind runs in onCreate; they are null
     * before that call.
     */
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.fl_tab_context)
    FrameLayout flTabContext;
    @Bind(R.id.test)
    LinearLayout test;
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
    @Bind(R.id.publiclayout)
    LinearLayout publiclayout;
    @Bind(R.id.et_search_member)
    ClearEditText etSearchMember;
    @Bind(R.id.comment_freament_left)
    TextView commentFreamentLeft;
    /**
     * Circle id from the CIRCLE_ID extra; it is sent with both the member query and the delete
     * request.
     */
    private int cid;
    private Bundle bundle;
    /**
     * Rows currently shown; positions from list clicks index into this list, since the adapter is
     * built from the same list.
     */
    private List<CircleMembersEntity> filterDateList;
    private CharacterParser characterParser;
    private MemberDelAdapter adapter;
    /**
     * Current user's id from preferences, 0 when not stored; used to block selecting oneself.
     */
    private int uid;
    /**
     * CODE extra; when it is 1, rows whose isManager is 1 also cannot be selected.
     */
    private int code;
    /**
     * Selection state keyed by member; after the first row click it is the adapter's own map, and
     * every new adapter receives it, so choices survive filtering.
     */
    private Map<CircleMembersEntity, Boolean> map;
    /**
     * Full member list from the last successful load; filterData always starts from here.
     */
    private List<CircleMembersEntity> cmList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_member_all);
        ButterKnife.bind(this);
        // Requires launch extras; Bundle.getInt returns 0 for a missing CIRCLE_ID or CODE key.
        bundle = getIntent().getExtras();
        cid = bundle.getInt("CIRCLE_ID");
        code = bundle.getInt("CODE");
        map = new HashMap<>();
        uid = PreferencesUtil.getInt("user_id", 0);
        characterParser = CharacterParser.getInstance();
    }

    /**
     * Sets up the title bar as cancel/title/delete, configures the pull-to-refresh view and the
     * hidden no-data panel, and attaches the list and search listeners.
     */
    @Override
    protected void init() {
        //顶部标题栏
        commentFreamentBack.setVisibility(View.GONE);
        commentFreamentLeft.setVisibility(View.VISIBLE);
        commentFreamentLeft.setText("取消");
        commentFreamentText.setText("删除成员");
        commentFreamentRight.setText("删除");

        swiperefreshlayou.setVisibility(View.VISIBLE);
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(0);
        swiperefreshlayou.setView(this, listview);
        // Load-more is disabled; even if triggered, its message 1 does nothing in onMessage.
        swiperefreshlayou.setMoreData(false);

        commentNodataLinear.setVisibility(View.GONE);
        commentNodataImageview.setImageResource(R.mipmap.m2);
        commentNodataTextview.setText("暂无数据");
        commentNodataButton.setText("刷新");
        commentNodataButton.setVisibility(View.GONE);

        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A pull posts message 0 a second later; onMessage handles 0 with a reload that
                // shows no dialog.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        setListeners();

    }

    /**
     * 获取圈子成员
     *
     */
    private void setCircleMember(boolean isShowDialog) {
        // Offline handling only shows the error panel when nothing was loaded before, so a failed
        // refresh keeps an existing list on screen.
        if (HttpUtils.isNetworkAvailable(this)) {
            if (commentNodataLinear != null && commentNodataLinear.getVisibility() == View.VISIBLE) {
                commentNodataLinear.setVisibility(View.GONE);
                commentNodataTextview.setText("暂无数据");
                commentNodataButton.setVisibility(View.GONE);
            }
            commentFreamentRight.setVisibility(View.VISIBLE);
            ControlModel modle = new ControlModel(this, NetAdress
                    .getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectCircleMember));
            // Requests page 1 with size 1000 in one call, tagged what 1 so getData parses a member
            // list.
            modle.ControlParameterForString(this, MapUtils.getCircleMemberParamete(1, 1000, cid), 1, isShowDialog);
        } else {
            stopPull();
            if (cmList.size() == 0) {
                commentFreamentRight.setVisibility(View.GONE);
                commentNodataLinear.setVisibility(View.VISIBLE);
                commentNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
                commentNodataButton.setVisibility(View.VISIBLE);
            }
        }
    }


    private void setListeners() {
        // Refuses, in this order, the current user, then any row with isManager 2, then (only when
        // code is 1) rows with isManager 1; every other row is marked.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int
                    position, long id) {
                if (filterDateList.get(position).getUid() == uid) {
                    ToastUtils.showShort("不能删除自己！");
                } else {
                    if (filterDateList.get(position).getIsManager() == 2) {
                        ToastUtils.showShort("不能删除群主");

                    } else {
                        if (code == 1) {
                            if (filterDateList.get(position).getIsManager() == 1) {
                                ToastUtils.showShort("副群主不能删除副群主");
                            } else {
                                adapter.setSelectionMap(position);
                                // Taking the adapter's map keeps delMember in step with what the
                                // rows show.
                                map = adapter.getMapMember();
                            }
                        } else {
                            adapter.setSelectionMap(position);
                            map = adapter.getMapMember();
                        }
                    }
                }

            }
        });
        // 根据输入框输入值的改变来过滤搜索
        etSearchMember.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                filterData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Set by filterData to 0 for the full list and 1 for a filtered one.
     */
    private int listType;

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // A new list is built on every keystroke, so earlier filter results are never changed in
        // place.
        filterDateList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            listType = 0;
            filterDateList.addAll(cmList);
        } else {
            listType = 1;
            filterDateList.clear();
            for (CircleMembersEntity cme : cmList) {
                String name = cme.getUsername();
                // A member matches when the query occurs anywhere in the username or the string
                // characterParser.getSelling gives for the name starts with it; e.g. "an" matches
                // a username that contains "an".
                if (name.indexOf(filterStr.toString()) != -1
                        || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(cme);
                }
            }
        }
        // A new adapter is created for each filter pass but receives the shared map, so a member
        // marked before searching stays marked.
        adapter = new MemberDelAdapter(this, filterDateList, map);
        listview.setAdapter(adapter);

    }

    @Override
    public void onMessage(Message msg) {
        // Messages 2–4 only stop the loading indicators; 0 reloads the members.
        switch (msg.what) {
            case 0:
                setCircleMember(false);
                break;
            case 1:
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

    /**
     * Back and the left cancel item both finish the activity; the right item deletes; the no-data
     * button reloads with a dialog.
     */
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.comment_freament_left, R.id.comment_nodata_button})
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                // The keyboard is hidden first because the delete is usually pressed while the
                // search field has focus.
                hideSystemKeyBoard(this, view);
                delMember();
                break;
            case R.id.comment_freament_left:
                finish();
                break;
            case R.id.comment_nodata_button:
                setCircleMember(true);
                break;
        }

    }

    private void delMember() {
        // The map may hold members whose value is false, so an empty uid string is checked again
        // below.
        if (map.size() == 0) {
            ToastUtils.showShort("请选择圈子成员！");
        } else {
            StringBuffer sb = new StringBuffer();
            int i = 0;
            for (Map.Entry<CircleMembersEntity, Boolean> entry : map.entrySet()) {
                // Only entries marked true are sent. Commas go only between checked entries.
                // Example: {A(uid 5)=true, B(uid 9)=true} gives "5,9".
                if (entry.getValue()) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(entry.getKey().getUid());
                }
                i++;
            }
            String uids = sb.toString();
            // Every selected entry was false, e.g. {A=false}, giving "", which is treated like no
            // selection.
            if (TextUtils.isEmpty(uids)) {
                ToastUtils.showShort("请选择圈子成员！");
            } else {
                setDelCircleMember(uids);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning to this screen always fetches the current member
        // list.
        setCircleMember(true);
    }

    /**
     * Ends both the pull-to-refresh and the load-more indicators; it is used after offline
     * failures and after each reply.
     */
    public void stopPull() {
        swiperefreshlayou.setLoading(false);//通知停止刷新
        swiperefreshlayou.setRefreshing(false);
    }

    /**
     * Callback for both requests: flag true is treated as a failed request. The shared loading and
     * no-data views are reset first, and message 2 stops the pull indicators before what selects
     * the list or delete branch.
     */
    @Override
    public void getData(String info, Boolean flag, int what) {
        LogUtils.i("inff_member", info + "");
        swiperefreshlayou.setVisibility(View.VISIBLE);
        commentLoadingview.setVisibility(View.GONE);
        commentNodataLinear.setVisibility(View.GONE);
        handler.obtainMessage(2).sendToTarget();
        if (what == 1) {
            if (!flag) {
                BaseCircleMembersEntity person = ParseJson.getPerson(BaseCircleMembersEntity.class, info);
                if (person == null) {
                    // An unparseable list reply returns silently, leaving the current list and
                    // panels as reset above.
                    return;
                }
                int code = person.getCode();
                if (code == 0) {
                    // This local list shadows the field, so this.cmList is needed below to reach
                    // the stored members.
                    List<CircleMembersEntity> cmList = person.getResult();
                    if (cmList == null || cmList.size() == 0) {
                        // An empty reply shows the no-data panel only when no members were loaded
                        // before.
                        if (this.cmList.size() == 0) {
                            swiperefreshlayou.setVisibility(View.GONE);
                            commentNodataLinear.setVisibility(View.VISIBLE);
                        }

                    } else {
                        this.cmList.clear();
                        this.cmList.addAll(cmList);
                        // Rebuilds the view with the full list; any text still in the search box
                        // is not applied again until it changes.
                        filterData("");
                    }
                }
            }
        } else if (what == 2) {
            if (!flag) {
                BaseEntity base = ParseJson.getPerson(BaseEntity.class, info);
                if (base == null) {
                    ToastUtils.showShort("删除成员失败！");
                } else {
                    if (base.getCode() == 0) {
                        ToastUtils.showShort("删除成员成功！");
                        // Selections are dropped after a successful delete, then a dialog-free
                        // reload shows the remaining members.
                        map.clear();
                        setCircleMember(false);
                    } else {
                        ToastUtils.showShort("删除成员失败！");
                    }
                }
            } else {
                ToastUtils.showShort("删除成员失败！");
            }
        }
    }

    // 隐藏系统键盘
    public static void hideSystemKeyBoard(Context mcontext, View v) {
        // The context must be a CircleMemberDelActivity because of this cast; flags 0 hides the
        // keyboard unconditionally.
        InputMethodManager imm = (InputMethodManager) ((CircleMemberDelActivity) mcontext)
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private void setDelCircleMember(String uids) {
        LogUtils.i("inff_send", "ids:" + uids + "cid:" + cid);
        ControlModel modle = new ControlModel(this, NetAdress
                .getPublicUrl(NetAdress.HOME_URL, NetAdress.DEL_CIRCLE_MEMBER));
        // Tagged what 2 so getData reports the delete result; a loading dialog is shown while it
        // runs.
        modle.ControlParameterForString(this, MapUtils.addCircleMember(cid, uids), 2, true);
    }

}
