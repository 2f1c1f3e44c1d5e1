/*
 * Lets the user search circles of one type by keyword and open one of them. A search reads the
 * keyword, shows the loading overlay and requests page one through ControlModel. Pull-to-refresh
 * and load-more post delayed handler messages, which onMessage turns into page-one or next-page
 * requests. Replies come back through getData: type 1 carries a page of circles that setDataList
 * merges into circleList and the adapter, and type 2 carries a circle's details and opens
 * AddCircleActivity. page, loadType and circleName are shared by all these paths.
 */
package com.elrevio.project.better.ui.two;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.CareerCircleAdapter;
import com.elrevio.project.better.entity.BaseCircleDetailEntity;
import com.elrevio.project.better.entity.BaseCircleListEntity;
import com.elrevio.project.better.entity.CircleDetailsEntity;
import com.elrevio.project.better.entity.CircleEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class SearchCircleListActivity extends BaseActivity implements IReturnData {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.tvLeftOne)
    TextView tvLeftOne;
    @Bind(R.id.etsearch)
    EditText etsearch;
    @Bind(R.id.iv_setting)
    ImageView ivSetting;
    @Bind(R.id.comment_freament_right)
    RadioButton commentFreamentRight;
    @Bind(R.id.tRight)
    TextView tRight;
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
     * Read from preferences in onCreate, falling back to 0 when no user id is stored, and sent
     * with every list and detail request.
     */
    private int uid;
    private int circleType; //圈子类型
    private Bundle bundle;//传递值
    /**
     * Set to 0 by a pull-to-refresh and to 1 by a load-more. getData uses it to pick which
     * indicator to stop and whether to roll page back.
     */
    private int loadType;
    private int page;// 页数
    private int pageSize;// 当前页大小
    private CareerCircleAdapter adapter;
    /**
     * Holds every page shown so far and is the list the adapter is built on, so it is changed in
     * place and never replaced.
     */
    private List<CircleEntity> circleList=new ArrayList<CircleEntity>();
    /**
     * The keyword captured at the last search. Refresh and load-more reuse it instead of reading
     * the text box again.
     */
    private String circleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_search_circle);
        uid = PreferencesUtil.getInt("user_id", 0);

        // The circle type comes from the launching intent's extras and fixes the type that every
        // search asks for.
        bundle = this.getIntent().getExtras();
        circleType = bundle.getInt("CIRCLE_TYPE");
        // Binding comes after setContentView so the ids resolve in this layout. init reads these
        // fields and relies on this binding.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        tvLeftOne.setVisibility(View.GONE);
        ivSetting.setVisibility(View.GONE);
        tRight.setVisibility(View.VISIBLE);
        tRight.setText("搜索");
        etsearch.setHint("请输入关键字");
        commentNodataImageview.setImageResource(R.mipmap.m2);
        swiperefreshlayou.setVisibility(View.VISIBLE);
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(0);
        swiperefreshlayou.setView(this , listview);
        // Load-more starts enabled. setDataList turns it off once a page comes back with fewer
        // than 10 items.
        swiperefreshlayou.setMoreData(true);
        commentNodataLinear.setVisibility(View.GONE);
        commentNodataTextview.setText("暂无数据");
        commentNodataButton.setText("刷新");
        //给下拉刷新控件注册一个监听器
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both listeners post delayed messages instead of requesting directly. onMessage
                // maps what 0 to a first-page reload and what 1 to the next page.
                handler.sendEmptyMessageDelayed(0, 1000);//发送消息
            }
        });
        //为下拉刷新设置一个上拉加载更多监听
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        setListeners();
    }

    private void setListeners() {

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes circleList directly, which lines up with the list rows because
                // the adapter is built on that same list.
                int circleId = circleList.get(position).getId();
                getDetailData(circleId,true);
            }
        });
    }

    private void getDetailData(int id, boolean isShow) {
        // Reply type 2 routes the answer to the detail branch of getData, and isShow is passed
        // through to ControlModel.
        ControlModel modle = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectCircleDetails));
        modle.ControlParameterForString(this, MapUtils.getCircleDetailParamete(uid,id), 2,isShow);
    }

    private void RequestNet(int page,String circleName ,boolean isShow) {
        ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectByPageCircle));
        // Asks for 10 items per page, which is also the threshold setDataList uses to decide
        // whether more pages exist. Reply type 1 routes the answer to the list branch of getData.
        model.ControlParameterForString(this, MapUtils.GetCircleNameCircleSelectList(page, 10, uid,circleType,circleName), 1,isShow);
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            // Refresh resets page to 1, so setDataList clears the list before adding the reply.
            case 0:
                loadType = 0;
                page = 1;
                RequestNet(page,circleName,false);
                break;
            // Load-more increments page before requesting. If that request fails, getData
            // decrements it again: a failed page 3 puts page back to 2, so the next load-more asks
            // for 3 again.
            case 1:
                loadType = 1;
                page++;
                RequestNet(page,circleName,false);
                break;
            // Codes 2 to 4 are posted by getData and setDataList after a reply, to hide the
            // overlay and stop the indicators.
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
            default:
                break;
        }
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.tRight, R.id.comment_nodata_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.tRight: //搜索
                // Only the search button hides the keyboard first. The no-data button runs the
                // same search without doing so.
                HideKeyboard(etsearch);
                setSelectContext();
                break;
            case R.id.comment_nodata_button:
                setSelectContext();
                break;
        }
    }

    private void setSelectContext() {
        circleName = etsearch.getText().toString();
        // circleName is assigned before this check, so an empty keyword shows a toast, sends
        // nothing and leaves circleName empty for later refreshes.
        if (TextUtils.isEmpty(circleName)){
            ToastUtils.showShort("请输入关键字");
        }else {
            commentLoadingview.setVisibility(View.VISIBLE);
            // Every new search restarts at page 1, so its reply replaces the current results.
            page=1;
            RequestNet(page,circleName,false);
        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.i(data);
        if (type == 1) {
            if (!isError) {
                BaseCircleListEntity person = ParseJson.getPerson(BaseCircleListEntity.class, data);
                if (person != null) {
                    List<CircleEntity> list = person.getResult();
                    if (list != null) {
                        setDataList(list);
                    }
                }
            } else { //刷新空布局状态
                // On failure a load-more page is rolled back. The empty view replaces the list
                // only when nothing has been loaded yet, so earlier results stay visible.
                if (loadType == 1 && page > 1) {
                    page--;
                }
                if (circleList.size()==0){//当没有数据时，才做显示处理
                    commentNodataLinear.setVisibility(View.VISIBLE);
                    swiperefreshlayou.setVisibility(View.GONE);
                }else {
                    commentNodataLinear.setVisibility(View.GONE);
                    swiperefreshlayou.setVisibility(View.VISIBLE);
                }
            }
            // These messages are sent whether the reply succeeded or failed. Code 2 hides the
            // overlay and stops both indicators, then 3 or 4 stops the indicator matching
            // loadType.
            handler.obtainMessage(2).sendToTarget();
            if (loadType == 0) {//刷新
                handler.obtainMessage(3).sendToTarget();
            } else if (loadType == 1) {
                handler.obtainMessage(4).sendToTarget();
            }
        }else if (type==2){//进入圈子内页
            if (!isError){
                CircleDetailsEntity person = ParseJson.getPerson(CircleDetailsEntity.class, data);
                // Without a parsed detail result, nothing is opened.
                if (person == null || person.getResult() == null) {
                    return;
                }
                BaseCircleDetailEntity detail = person.getResult();
                int code = detail.getCode();
                Bundle bundle1=new Bundle();
                if (detail.getResult() != null) {
                    bundle1.putInt("CIRCLE_ID", detail.getResult().getId());
                    // A detail code of 0 is passed on as CODE 0 and any other code as CODE 2,
                    // together with the circle id, to AddCircleActivity.
                    if (code == 0) {
                        bundle1.putInt("CODE", 0);
                    } else {
                        bundle1.putInt("CODE", 2);
                    }
                    IntentUtils.getIntentBundle(this, AddCircleActivity.class,bundle1);
                }
            }
        }
    }
    /**
     * Merges one page of results. Page 1 replaces circleList and shows either the list or the
     * empty view depending on whether the page is empty, while later pages append to it.
     */
    private void setDataList(List<CircleEntity> list) {

        pageSize = list.size();
        if (page == 1) {
            circleList.clear();
            handler.obtainMessage(3).sendToTarget();//刷新控件状态
            if (pageSize == 0) {
                commentNodataLinear.setVisibility(View.VISIBLE);
                swiperefreshlayou.setVisibility(View.GONE);
            }else{
                commentNodataLinear.setVisibility(View.GONE);
                swiperefreshlayou.setVisibility(View.VISIBLE);
            }
        } else {
            handler.obtainMessage(4).sendToTarget();//加载更多控件状态
        }
        // A full page of 10 keeps load-more on. A page of 7, for example, means the last page was
        // reached, so load-more is switched off.
        if (pageSize < 10) {//如果当前页的大小小于给定的大小,则取消加载更多
            swiperefreshlayou.setMoreData(false);
        } else { //开启加载更多
            swiperefreshlayou.setMoreData(true);
        }
        circleList.addAll(list);
        // The adapter is created once on circleList. Later pages only notify it, because the list
        // object stays the same.
        if (adapter == null) {
            adapter = new CareerCircleAdapter(this, circleList);
            listview.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Static, so it works for any view. It hides the keyboard through that view's window token,
     * and only when the input method manager reports being active.
     */
    public static void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 停止刷新
     */
    public void stopPull() {//停止刷新or加载更多控件
        // Stops both indicators regardless of which one was running.
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }
}
