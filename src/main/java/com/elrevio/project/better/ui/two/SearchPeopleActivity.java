/*
 * Shows a paged list of people that the server returns for a label passed in the intent, and lets
 * the user narrow it by a first-level industry strip and a second-level tag popup read from a
 * local database. The swipe refresh, load-more, retry button, resume and tag choices all go
 * through RequestNet, which starts a request for the current page. Results come back in getData,
 * which rolls the page back on failure, switches between the list and the no-data panel, and posts
 * what code 2 to stop the loading indicators. The fields page, industries and selectPosition are
 * shared by every path and must agree with each other.
 */
package com.elrevio.project.better.ui.two;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.SearchPeopleAdapter;
import com.elrevio.project.better.adapter.SubjectTagAdapter;
import com.elrevio.project.better.adapter.SubjectTagTwoAdapter;
import com.elrevio.project.better.entity.BaseUserListEntity;
import com.elrevio.project.better.entity.HYEntity;
import com.elrevio.project.better.entity.UserInfoEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.db.JobDBManager;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.HorizontalListView;
import com.elrevio.project.commonpart.myview.SearchPopWindow;
import com.elrevio.project.commonpart.myview.TagCloudLayout;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 最好用的找人，搜索行业
 */
public class SearchPeopleActivity extends BaseActivity implements IReturnData, SubjectTagTwoAdapter.ICallBack {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;

    /**
     * Keeps the result code of the last parsed response. When a request fails without being
     * parsed, the value from the previous response stays.
     */
    private int code = -1;//接口请求返回信息
    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;//加载圈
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
    @Bind(R.id.horizonlistview)
    HorizontalListView horizonlistview;
    private Bundle bundle;
    /**
     * Read from LABEL_TYPE. RequestNet uses it to choose the kind of query, as its branches show.
     */
    private int flag; //是否是分类找人
    private int industries;
    private String labelName;
    private List<UserInfoEntity> userList = new ArrayList<>();
    private SearchPeopleAdapter adapter;
    private int loadtype;//刷新加载
    private int page;//分页

    /**
     * Holds the first-level industries for the horizontal strip, with a synthetic entry of id 0
     * named 全部 at index 0.
     */
    private List<HYEntity> hyEntities = new ArrayList<>();
    /**
     * Mutated in place by setCheck and passed to twoadapter in initPopview, so the popup adapter
     * reads this same list instance.
     */
    private List<HYEntity> twoHys = new ArrayList<>();
    private int selectPosition;//用于区分点击第一次还是第二次，第一次显示第一项，第二次隐藏或显示
    private SubjectTagAdapter tagAdapter;

    private SubjectTagTwoAdapter twoadapter;
    @Bind(R.id.ldraw)
    LinearLayout ldraw;
    private View popupView;
    private SearchPopWindow popupWindow;
    private JobDBManager dbManager;
    /**
     * Id of the first-level industry chosen last. check uses it when the user picks the
     * second-level 全部 entry.
     */
    private int allId;

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 0:
                loadtype = 1;
                page = 1;
                RequestNet(page, false);
                break;
            case 1:
                loadtype = 0;
                page++;
                RequestNet(page, false);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_listview);
        bundle = getIntent().getExtras();
        // getInt returns 0 when the extra is absent, which selects the plain name search in
        // RequestNet.
        flag = bundle.getInt("LABEL_TYPE");
        // Appending an empty string makes the value non-null. A missing extra therefore becomes
        // the text null and is both shown as the title and sent as the search label.
        labelName = bundle.getString("LABEL_NAME") + "";
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // was just set.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
    	dbManager = new JobDBManager(this);
    	// The database file is copied first, because the industry queries below read from it.
    	dbManager.copyDBFile();
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentBack.setOnClickListener(this);
        commentFreamentText.setText(labelName);
        commentNodataLinear.setVisibility(View.GONE);
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(0);
        swiperefreshlayou.setView(this, listview);
        swiperefreshlayou.setMoreData(true);
        commentNodataButton.setText("刷新");
        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        // Leaves industries at 0 until a tag is picked, so the first request is not filtered by
        // industry.
        hyEntities = dbManager.getListFristForQuanzi(1,1);
        HYEntity z = new HYEntity();
		z.setId(0);
		z.setName("全部");
		hyEntities.add(0,z);
        tagAdapter = new SubjectTagAdapter(this, hyEntities);
        horizonlistview.setAdapter(tagAdapter);
        // initPopview must have run before any tag tap reaches setCheck, because that needs
        // popupView and twoadapter. Taps can only arrive after init returns.
        setListeners();
        initPopview();
    }

    private void setListeners() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes userList directly, which matches the list passed to
                // SearchPeopleAdapter.
                UserInfoEntity use = userList.get(position);
                if (null != use) {
                    Intent intent = new Intent(SearchPeopleActivity.this, PersonDetailActivity.class);
                    intent.putExtra("uid", use.getUid());
                    intent.putExtra("DETAIL_PERSON_TYPE", 1);
                    startActivity(intent);
                }
            }
        });
        horizonlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tagAdapter.setSelected(position);
                tagAdapter.notifyDataSetChanged();
                horizonlistview.setPosition(position);
                horizonlistview.onWindowFocusChanged(true);
                horizonlistview.setRoll(false);
                // The 全部 entry clears the industry filter and reloads page 1 with isShow true.
                if(hyEntities.get(position).getId() == 0){
            		page = 1;
            		industries = 0;
            		RequestNet(page,true);
            		selectPosition = position;
            		if (popupWindow != null) popupWindow.dismiss();
            	}else{
            		ArrayList<HYEntity> data= dbManager.getListItemFor2(1,2, hyEntities.get(position).getId());
                    // A second tap on a tag whose popup is open closes the popup. Any other tap
                    // opens the popup through setCheck, which still sees the old selectPosition,
                    // because selectPosition is updated only after this branch.
                    if(selectPosition == position && popupWindow != null && popupWindow.isShowing()){
                    	popupWindow.dismiss();
                    }else{
                    	setCheck(data, position);
                    }
                    allId = hyEntities.get(position).getId();
                    selectPosition = position;
            	}
            }
        });
    }

    /**
     * The second-level list is rebuilt only when a different first-level tag was picked. Reopening
     * the same tag keeps its list and its current selection. The list gets a 全部 entry at index 0
     * whose id 0 check maps back to allId, and the adapter selection is reset to that entry.
     */
    private void setCheck(ArrayList<HYEntity> twoHys, int position) {
        if(selectPosition!=position){
        	this.twoHys.clear();
        	HYEntity hyEntity =  new HYEntity();
			hyEntity.setId(0);
			hyEntity.setName("全部");
			this.twoHys.add(0, hyEntity);
    		this.twoHys.addAll(twoHys);
    		twoadapter.selectPosition(0);
    		twoadapter.notifyDataSetChanged();
        }
        // The popup is created lazily on first use, sized to the full screen width and height, and
        // then reused.
        if (popupWindow == null) {
            popupWindow = new SearchPopWindow(popupView,SearchPeopleActivity.this,ScreenUtil.getInstance(SearchPeopleActivity.this).getScreenWidth(),ScreenUtil.getInstance(SearchPeopleActivity.this).getScreenHeight());
        }
        popupWindow.showPopupWindow(ldraw);
    }

    public void initPopview() {
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_tag, null);
        ScrollView scollview = (ScrollView) popupView.findViewById(R.id.scollview);
        TagCloudLayout listview =  (TagCloudLayout) popupView.findViewById(R.id.container);
        // A width of -1 means MATCH_PARENT. The height is two thirds of the screen, so a
        // 1920-pixel screen gives a scroll area of 1280 pixels.
        scollview.setLayoutParams(new LinearLayout.LayoutParams(-1, ScreenUtil.getInstance(SearchPeopleActivity.this).getScreenHeight() * 2 / 3));
        twoadapter = new SubjectTagTwoAdapter(this, twoHys,this);
        listview.setAdapter(twoadapter);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Loads only while the list is still empty. Coming back from PersonDetailActivity
        // therefore keeps the list and its scroll position instead of fetching again.
        if (userList.size() == 0) {
            commentLoadingview.setVisibility(View.VISIBLE);
            page = 1;
            RequestNet(page, false);
        }
    }

    @Override
    @OnClick(R.id.comment_nodata_button)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_nodata_button:
                commentLoadingview.setVisibility(View.VISIBLE);
                page = 1;
                RequestNet(page, false);
                break;
        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // Only type 1, the code passed to every request in RequestNet, is parsed here. Code 2 is
        // posted for every type.
        if (type == 1) {
            if (!isError) {
                BaseUserListEntity person = ParseJson.getPerson(BaseUserListEntity.class, data);
                code = person.getCode();
                if (code == 0) {
                    List<UserInfoEntity> list = person.getResult();
                    if (list != null) {
                        setListData(list);
                    }
                }
            }
            // On failure the page number is rolled back so that the next load-more asks for the
            // same page again. For example, a failed load of page 3 sets page back to 2, and the
            // next pull increments it to 3 again.
            if ((isError || code != 0) && page > 1) {
                page--;
            }
            if (userList.size() == 0) {
                commentNodataLinear.setVisibility(View.VISIBLE);
                swiperefreshlayou.setVisibility(View.GONE);
            } else {
                commentNodataLinear.setVisibility(View.GONE);
                swiperefreshlayou.setVisibility(View.VISIBLE);
            }
        }
        handler.obtainMessage(2).sendToTarget();
    }

    private void setListData(List<UserInfoEntity> list) {
        // Page 1 replaces the list, while later pages are appended to it.
        if (page == 1) {
            userList.clear();
        }
        // Requests ask for 10 rows, so a shorter page is taken as the end of the data. For
        // example, 7 rows turn load-more off, and 10 rows keep it on.
        if (list.size() < 10) {//少于十条是最后一页
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        userList.addAll(list);
        // The adapter is created when the first data arrives and is then only notified, because it
        // holds userList, which is modified in place.
        if (adapter == null) {
            adapter = new SearchPeopleAdapter(this, userList);
            listview.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The page parameter hides the page field. The offline branch therefore uses this.page to undo
     * the increment made by load-more.
     */
    private void RequestNet(int page, boolean isShow) {
        if (HttpUtils.isNetworkAvailable(this)) {
            commentNodataLinear.setVisibility(View.GONE);
            commentNodataTextview.setText("暂无数据");
            ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SELECT_PERSON_LIST));
            // Flag 0 searches by label name. Flags -1, -2 and -3 are negated into type numbers 1
            // to 3, so -2 sends type 2. Any other flag searches by label name within its type.
            // Every request asks for 10 rows per page and filters by the current industries value.
            if(flag == 0){
            	model.ControlParameterForString(this, MapUtils.GetNameSelectPersonList(labelName,industries,page, 10), 1, isShow);//搜索相应人员列表
            }else if(flag != -1 && flag != -2 && flag != -3){
            	model.ControlParameterForString(this, MapUtils.GetTypeNameSelectPersonList(labelName,industries,page, 10), 1, isShow);//根据类型搜索
           	}else{
           		model.ControlParameterForString(this, MapUtils.GetTypeSelectPersonList(flag*-1,industries,page, 10), 1, isShow);//搜索相应人员列表
           	}
        } else {
            // When there is no network, the request is never started and getData is not called.
            // The loading view is hidden here instead, and the retry message is shown.
            swiperefreshlayou.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
            commentLoadingview.setVisibility(View.GONE);
            if (this.page > 1) {
                this.page--;
            }
        }
    }

    /**
     * Both the load-more and the refresh indicators are stopped, because the response does not
     * record which of the two started the request.
     */
    public void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

	@Override
	public void check(int position) {
		twoadapter.selectPosition(position);
		twoadapter.notifyDataSetChanged();
		 if (popupWindow != null )popupWindow.dismiss();
		 // The second-level 全部 entry maps to allId, the parent's id, so choosing it filters by the
		 // whole first-level industry rather than clearing the filter.
		 if(twoHys.get(position).getId() == 0){
		 	industries = allId;
		 }else{
		 	industries = twoHys.get(position).getId();
		 }
		 page = 1;
		 RequestNet(page,true);
	}
}
