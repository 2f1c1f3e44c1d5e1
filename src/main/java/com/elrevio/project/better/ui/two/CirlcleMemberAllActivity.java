/*
 * Screen that lists the members of one circle, lets the user filter them by name or by the
 * spelled-out form from CharacterParser, and opens a member's detail page with delete rights
 * chosen from the caller's CODE. Members load in setCircleMember through ControlModel with tag 1,
 * and the reply arrives in getData, which hands a non-empty result to setListData. Swipe refresh
 * and several reply steps go through handler messages that onMessage turns into a reload or into
 * stopping the spinners. cmList always holds the last non-empty load, while filterDateList and
 * listType record what the adapter is showing, so item clicks map positions to the right list. A
 * reload runs on every onResume, so the list refreshes after returning from friend selection or
 * login.
 */
package com.elrevio.project.better.ui.two;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.elrevio.project.better.adapter.MemberAllAdapter;
import com.elrevio.project.better.entity.BaseCircleMembersEntity;
import com.elrevio.project.better.entity.CircleMembersEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.ClearEditText;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.CharacterParser;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class CirlcleMemberAllActivity extends BaseActivity implements IReturnData {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.et_search_member)
    ClearEditText etSearchMember;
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

    /**
     * Circle id from the CIRCLE_ID extra; it is sent with the member query and passed on as CID to
     * friend selection and as CIRCLE_ID to the detail page.
     */
    private int cid;
    /**
     * Rights code from the CODE extra: -1 hides the add button, 1 lets only non-manager members be
     * marked deletable, and 2 lets any member but the viewer be marked deletable.
     */
    private int code ;
    /**
     * Full member list, replaced in place by setListData so the adapter built over it keeps seeing
     * the current members.
     */
    private List<CircleMembersEntity> cmList = new ArrayList<>();
    private MemberAllAdapter adapter;
    private Bundle bundle;
    /**
     * Id of the signed-in user, 0 when no user_id is stored; 0 sends the add button to login
     * first.
     */
    private int uid;
    private String circleName ;
    private CharacterParser characterParser; // 汉字转换成拼音的类
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.better_ui_member_all);

        ButterKnife.bind(this);

        bundle = getIntent().getExtras();
        cid = bundle.getInt("CIRCLE_ID");
        code = bundle.getInt("CODE");
        // String concatenation turns a missing CIRCLE_NAME into the text "null", so circleName is
        // never a null reference when used in titles.
        circleName = ""+bundle.getString("CIRCLE_NAME");
        uid = PreferencesUtil.getInt("user_id",0);

        characterParser = CharacterParser.getInstance();
    }

    @Override
    protected void init() {

        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(circleName);
        commentFreamentRight.setText("添加");

        // With code -1 the add button is hidden, so the login and friend-selection path in onClick
        // cannot start.
        if(code == -1){
            commentFreamentRight.setVisibility(View.GONE);
        }

        swiperefreshlayou.setVisibility(View.VISIBLE);
        swiperefreshlayou
                .setColorSchemeResources(
                        android.R.color.holo_red_light, android.R.color.holo_green_light,
                        android.R.color.holo_blue_bright,
                        android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(0);
        swiperefreshlayou.setView(this,listview);
        swiperefreshlayou.setMoreData(false);
        commentNodataLinear.setVisibility(View.GONE);
        commentNodataImageview.setImageResource(R.mipmap.m2);
        commentNodataTextview.setText("暂无数据");
        commentNodataButton.setText("刷新");
        commentNodataButton.setVisibility(View.GONE);
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Message 0 is handled in onMessage as a reload with isFirst false, one second
                // after the pull.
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
     * Loads the circle's members when a network is available, otherwise stops the spinners and
     * shows the network-error panel only if nothing has been loaded yet.
     */
    private void setCircleMember(boolean isFirst) {

        if (HttpUtils.isNetworkAvailable(CirlcleMemberAllActivity.this)) {

            // Puts the no-data panel back to its default text and hides the refresh button before
            // a new request, undoing any earlier network-error state.
            if(commentNodataLinear != null && commentNodataLinear.getVisibility() == View.VISIBLE) {
                commentNodataLinear.setVisibility(View.GONE);
                commentNodataTextview.setText("暂无数据");
                commentNodataButton.setVisibility(View.GONE);
            }

            ControlModel modle = new ControlModel(CirlcleMemberAllActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectCircleMember));
            // Tag 1 is the only tag getData acts on, so the reply to this request is the one that
            // updates the list.
            modle.ControlParameterForString(CirlcleMemberAllActivity.this, MapUtils.getCircleMemberParamete(1,1000,cid), 1,isFirst);
        } else {
            stopPull();
            // When members are already shown, a failed network check leaves the old list visible
            // instead of the error panel.
            if (cmList.size() == 0) {
                commentNodataLinear.setVisibility(View.VISIBLE);
                commentNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
                commentNodataButton.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setListeners() {

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The list read here must be the one the adapter was last built on, or positions
                // would point at the wrong member after filtering.
                List<CircleMembersEntity> cml;
                if(listType == 0){//全部列表
                    cml = cmList;
                }else{//筛选列表
                    cml = filterDateList;
                }

                Intent intent = new Intent(CirlcleMemberAllActivity.this,PersonDetailActivity.class);
                intent.putExtra("uid",cml.get(position).getUid());
                intent.putExtra("DETAIL_PERSON_TYPE",1);
                intent.putExtra("CIRCLE_ID",cid);
                // The viewer can never delete themselves; with code 1 a manager (isManager not 0)
                // also cannot be deleted, and any other code adds no isDelete extra.
                if(uid !=cml.get(position).getUid()) {//不是自己才可以删除
                    if(code == 1){
                        if(cml.get(position).getIsManager() == 0) {//成员不是管理员才能删除
                            intent.putExtra("isDelete", true);
                        }
                    }else if(code == 2){
                        intent.putExtra("isDelete", true);
                    }
                }
                startActivity(intent);

            }
        });




        etSearchMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke, so clearing the box restores the full list straight
                // away.
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterData(String filterStr) {
        // A fresh list is built on each call, so an earlier adapter keeps its old list rather than
        // seeing this one change.
        filterDateList = new ArrayList<>();

        // Empty text sets listType to 0 and copies all of cmList in order, so positions in the
        // copy match cmList.
        if (TextUtils.isEmpty(filterStr)) {
            listType = 0;
            filterDateList.addAll(cmList);
        } else {
            listType = 1;
            filterDateList.clear();
            for (CircleMembersEntity cme : cmList) {
                String name = cme.getUsername();
                // A member matches if the text appears anywhere in the username or starts the
                // CharacterParser form of it; for example filter "an" matches username "Dan"
                // through indexOf.
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(cme);
                }
            }
        }

        // Builds a new adapter on each call instead of notifying the old one, because
        // filterDateList is a new list each time.
        adapter = new MemberAllAdapter(this,filterDateList);
        listview.setAdapter(adapter);
    }
    /**
     * 0 means item positions are read from cmList, 1 means from filterDateList.
     */
    private int listType;
    /**
     * Stays null until the search box first changes, and setListData checks that to decide whether
     * to reapply the filter.
     */
    private List<CircleMembersEntity> filterDateList;
    /**
     * Message 0 reloads without isFirst; 2 hides the loading overlay and stops both spinners; 3
     * and 4 stop only the refresh spinner and only the load-more spinner.
     */
    @Override
    public void onMessage(Message msg) {

        switch (msg.what) {
            case 0:
                setCircleMember(false);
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
     * Clears both the load-more and pull-to-refresh spinners, since either may be running when a
     * reply or network failure arrives.
     */
    public void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.comment_nodata_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right: //添加圈子成员

                // Not signed in: opens login with request code 3000, which onActivityResult
                // matches to go on to friend selection after a successful login.
                if(uid == 0){
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 3000, 3000);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("CID", cid);
                    IntentUtils.getIntentBundle(this, SelectionFriendActivity.class, bundle);
                }
                break;
            case R.id.comment_nodata_button:
                setCircleMember(true);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reread because login may have finished while this screen was hidden, before the reload
        // below.
        uid = PreferencesUtil.getInt("user_id",0);
        setCircleMember(true);
    }

    /**
     * Resets the overlays and spinners for every reply, then acts only on tag 1 without an error
     * and with response code 0.
     */
    @Override
    public void getData(String data, Boolean isError, int Tag) {
        LogUtils.i("inff_member",""+data);

        swiperefreshlayou.setVisibility(View.VISIBLE);
        commentLoadingview.setVisibility(View.GONE);
        commentNodataLinear.setVisibility(View.GONE);
        handler.obtainMessage(2).sendToTarget();
        if (Tag == 1) {
            if(!isError){
                BaseCircleMembersEntity bcme = ParseJson.getPerson(BaseCircleMembersEntity.class, data);
                int mCode = bcme.getCode();
                if(mCode == 0){
                    // This local shadows the cmList field; the field is only replaced through
                    // setListData.
                    List<CircleMembersEntity> cmList = bcme.getResult();

                    if (cmList != null && cmList.size() != 0) {
                        setListData(cmList);
                        // The title shows the circle name with the member count, for example
                        // "Runners(12)" for twelve members.
                        commentFreamentText.setText(circleName+"("+cmList.size()+")");
                    }else{
                        // An empty reply shows the no-data panel only if nothing was loaded
                        // before; otherwise the old list stays on screen.
                        if (this.cmList.size() == 0){
                            swiperefreshlayou.setVisibility(View.GONE);
                            commentNodataLinear.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        }
    }

    /**
     * Copies the new members into the field list and then refreshes the view in one of three ways,
     * depending on whether filtering has begun and whether an adapter exists.
     */
    private void setListData(List<CircleMembersEntity> cmList) {

        this.cmList.clear();
        this.cmList.addAll(cmList);

        // Once the search box has changed, the current text is applied again so a reload does not
        // drop the user's filter.
        if(filterDateList != null){
            filterData(etSearchMember.getText().toString());
        }else if(adapter == null){
            adapter = new MemberAllAdapter(this,this.cmList);
            listview.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only when the returning screen set a non-empty success extra, so a cancelled login
        // does not open friend selection.
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("success"))) {
            switch (requestCode) {
                case 3000:
                    Bundle bundle = new Bundle();
                    bundle.putInt("CID", cid);
                    IntentUtils.getIntentBundle(this, SelectionFriendActivity.class, bundle);
                    break;
            }
        }

    }
}
