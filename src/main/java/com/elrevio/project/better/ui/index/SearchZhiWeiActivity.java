/*
 * Shows a paged list of job positions from the server and narrows it through three drop-down
 * filters: location (area or distance), salary, and a popup of experience, degree and job-type
 * grids. onCreate reads the search parameters from the Intent and builds the option lists from
 * local dictionary tables, falling back to MyApplication.entity; init then wires the list, refresh
 * callbacks and popups and sends the first request. Every filter change or refresh sets shared
 * fields (appendWorkId, MoneyId, JobExId, DegreeId, PropertyId, postJuti, page) and calls
 * RequestNet. getData then passes the reply to setData to replace or extend listdata, or to
 * onNoResult.
 */
package com.elrevio.project.better.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.MyApplication;
import com.elrevio.project.R;
import com.elrevio.project.better.adapter.GirdAdapterForPop;
import com.elrevio.project.better.adapter.MyAdapter;
import com.elrevio.project.better.adapter.MyDoubleListAdapter;
import com.elrevio.project.better.adapter.MyDoubleListChildAdapter;
import com.elrevio.project.better.adapter.PopSearch2Adapter;
import com.elrevio.project.better.adapter.SearchPotionAdapter;
import com.elrevio.project.better.adapter.SubAdapter;
import com.elrevio.project.better.entity.PopEntity;
import com.elrevio.project.better.entity.SearchBasePostionEntity;
import com.elrevio.project.better.entity.SearchPostionEntity;
import com.elrevio.project.better.entity.TextPopEntity;
import com.elrevio.project.better.entity.ZidianItemEntity;
import com.elrevio.project.better.entity.zidianDataEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.db.DBManager;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.interf.ISearchCallBack;
import com.elrevio.project.commonpart.myview.MyListView;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.myview.SearchPopWindow;
import com.elrevio.project.commonpart.myview.TagCloudLayout;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.OpenDbHelpUtils;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索职位
 */
public class SearchZhiWeiActivity extends BaseActivity implements IReturnData, AdapterView.OnItemClickListener, PopSearch2Adapter.ToQuyeposition, ISearchCallBack {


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
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.textarrow1)
    RadioButton textarrow1;
    @Bind(R.id.poplin1)
    LinearLayout poplin1;
    @Bind(R.id.textarrow2)
    RadioButton textarrow2;
    @Bind(R.id.poplin2)
    LinearLayout poplin2;
    @Bind(R.id.textarrow3)
    RadioButton textarrow3;
    @Bind(R.id.poplin3)
    LinearLayout poplin3;
    @Bind(R.id.lindrawable)
    LinearLayout lindrawable;
    /**
     * Content views of the three popups, inflated by the initPopview methods. setCheckRadio wraps
     * each into its SearchPopWindow the first time that tab opens.
     */
    private View view1;
    private View view2;
    private View view3;

    /**
     * Null until their tab is first opened, hence the null checks before dismiss in setCheckRadio.
     */
    private SearchPopWindow mPopview1;
    private SearchPopWindow mPopview2;
    private SearchPopWindow mPopview3;

    private LayoutInflater inflater;


    private MyAdapter myAdapter;
    private SubAdapter subAdapter;

    MyDoubleListAdapter listAdapter;
    MyDoubleListChildAdapter childListAdapter;

    /**
     * Adapter over listdata. Changes to listdata appear only after notifyDataSetChanged, as
     * setData does.
     */
    SearchPotionAdapter listDataAdapter;

    /**
     * Rows of every page loaded so far. It is cleared when page 1 arrives, and onItemClick indexes
     * it by list position.
     */
    List<SearchPostionEntity> listdata = new ArrayList<SearchPostionEntity>();

    /**
     * Dictionary groups held by MyApplication, read by group index (2, 5, 6, 7, 8) only when the
     * local table read comes back empty.
     */
    private List<zidianDataEntity> entitylist;
    private List<ZidianItemEntity> entity;
    /**
     * Salary options. setQuyemposition reads dictKey and remark by tapped position, so this must
     * stay the same list that adapterpop2 shows.
     */
    List<ZidianItemEntity> list = new ArrayList<ZidianItemEntity>();

    /**
     * Labels of the location popup's left column: index 0 is the nearby entry set in onCreate,
     * index 1 the area name taken from the Intent.
     */
    String[] foods = new String[2];
    ArrayList<PopEntity> info = new ArrayList<PopEntity>();
    /**
     * Right-column options keyed by left-column position. Key 0 holds dictionary group 5; key 1
     * holds the sub-areas of wordId, headed by a 全部 entry with id 0.
     */
    Map<Integer, List<PopEntity>> hasPop = new HashMap<Integer, List<PopEntity>>();
    MyListView leftlistview;
    MyListView rightlistview;

    //popwiwo2
    private ListView listview1;
    private ListView listview2;
    PopSearch2Adapter adapterpop2;
    ImageView checkimageview;

    //popwiwo3
    GirdAdapterForPop jobExpAdapter;
    GirdAdapterForPop degreeAdapter;
    GirdAdapterForPop propertyAdapter;
    NoScrollGridView jobjygridView;
    TagCloudLayout degreegridView;
    NoScrollGridView jobxzgridView;
    ImageView checkimageview2;
    ImageView checkimageview3;
    private TextView Agin;
    private TextView Aginecomplet;
    TextView itemname;
    TextView itemname2;
    TextView itemname3;
    /**
     * Grid options for popup 3. Each list starts with a 不限 entry of key 0, so tapping position 0
     * sets that filter back to 0, the same value the reset button writes.
     */
    List<TextPopEntity> jobExpItems = new ArrayList<TextPopEntity>();
    List<TextPopEntity> degreeItems = new ArrayList<TextPopEntity>();
    List<TextPopEntity> propertyItems = new ArrayList<TextPopEntity>();

    OpenDbHelpUtils dbdata;
    int loadtype;
    /**
     * Distance filter sent with each request: "0" for none, otherwise a distance option's name
     * with 米 removed, e.g. 500米 gives "500".
     */
    String postJuti = "0";//最近距离
    /**
     * 1-based page index. Load-more increments it before requesting, and onNoResult steps it back
     * when that page returns nothing.
     */
    private int page = 1;
    /**
     * setData compares the returned row count against the literal 10, so the two must stay equal
     * for the more-data flag to be right.
     */
    private int pagesize = 10;
    private boolean isKeyWord;
    private int uid;

    /**
     * Location parameter: either wordId alone, or a comma-joined getRegion,wordId,area id string
     * built in callBackItemLinsten.
     */
    private String appendWorkId;
    /**
     * Filter ids sent with every request; 0 means no filter, matching the 不限 entries at grid
     * position 0.
     */
    private int MoneyId = 0;
    private int JobExId = 0;
    private int DegreeId = 0;
    private int PropertyId = 0;
    private String Hyid;
    private String KeywordStr;
    private String wordId;
    private String getRegion;
    private String jobId;

    private String DeaultId;
    private List<String> cValues;
    /**
     * Left-column position last tapped in the location popup; the type 2 callback uses it to pick
     * the matching hasPop list.
     */
    int pos;
    DBManager dbManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_searchweizhi);
        dbManager = new DBManager(this);
        // Runs before the DBManager lookups later in onCreate (getCityId, getRegionId, getBjCity),
        // which use this same manager.
        dbManager.copyDBFile();
        // Assigns the @Bind fields. It must follow setContentView, because required lookups fail
        // on missing ids, and precede textarrow1.setText below.
        ButterKnife.bind(this);
        if (MyApplication.entity != null) {
            entitylist = MyApplication.entity.getResult();
        }

        dbdata = new OpenDbHelpUtils(this);

        // isflag picks the layout of the list extra. With it, the entries are [KeywordStr,
        // foods[1], id]; without it, [wordId, jobId, Hyid, foods[1], DeaultId] plus a separate
        // keyword extra. A missing or shorter list throws here.
        isKeyWord = getIntent().getBooleanExtra("isflag", false);

        // Falls back to 0 when no user id is stored.
        uid = PreferencesUtil.getInt("user_id", 0);
        if (isKeyWord) {
            List<String> listf = getIntent().getStringArrayListExtra("list");  //Intent中获取数组
            KeywordStr = listf.get(0);//关键词
            foods[1]= listf.get(1);//区域名称
            // In the keyword case the same third entry fills both DeaultId and wordId.
            DeaultId = listf.get(2);
            wordId = listf.get(2);

        } else {
            List<String> list = getIntent().getStringArrayListExtra("list");  //Intent中获取数组
            KeywordStr = getIntent().getStringExtra("keyword");
            wordId = list.get(0);
            jobId = list.get(1);
            Hyid = list.get(2);
            foods[1] = list.get(3);//区域名称
            DeaultId = list.get(4);
        }

        textarrow1.setText(foods[1]);

        // Dictionary group 5 fills the first right column of the location popup; an empty local
        // read falls back to the application's copy.
        List<ZidianItemEntity> aa = dbdata.ReadZidingDataForid(5);

        if (aa.size() == 0) {
            if (entitylist != null && entitylist.size() > 0) {
                aa = entitylist.get(5).getList();
            }
        }
        List<PopEntity> entity = new ArrayList<PopEntity>();
        for (int i = 0; i < aa.size(); i++) {
            // PopEntity takes (id, name): dictKey becomes the id and the remark the displayed
            // name.
            PopEntity ee = new PopEntity(aa.get(i).getDictKey(), aa.get(i).getDictRemark());
            entity.add(ee);
        }
        hasPop.put(0, entity);

        // A non-numeric wordId leaves region_id at 0, so no city mapping happens.
        int region_id = 0;
        if (StringUtils.isInteger(wordId)) {
            region_id = Integer.parseInt(wordId);
        }
        // For these six ids, wordId is replaced by dbManager.getCityId before the region and
        // sub-area lookups, so those lookups use the mapped id.
        if (region_id == 43 || region_id == 44
                || region_id == 11 || region_id == 12
                || region_id == 19 || region_id == 37) {

            wordId = dbManager.getCityId(wordId);

        }

        // Prefix for the getRegion,wordId,area form of appendWorkId.
        getRegion = dbManager.getRegionId(wordId);


        PopEntity poa = new PopEntity(0, "全部");
        List<PopEntity> dd = new ArrayList<PopEntity>();
        List<PopEntity> sizea = dbManager.getBjCity(wordId);
        //增加全部
        if (dd.size() > 0 && dd.get(0).getName().equals("全部")) {
        } else {
            // Position 0 of the sub-area list is 全部 with id 0; the type 2 callback treats position
            // 0 as the whole wordId.
            dd.add(0, poa);
        }
        for (int i = 0; i < sizea.size(); i++) {
            PopEntity en2 = new PopEntity(sizea.get(i).getId(), sizea.get(i).getName());
            // Shifted by one, so database entry i lands at position i + 1 behind 全部.
            dd.add(i + 1, en2);
        }

        hasPop.put(1, dd);
        foods[0] = "附近";
        // The first query filters by the whole area.
        appendWorkId = wordId;
        LogUtils.i("inff", appendWorkId);
        // Builds the grid and salary options before init creates the popups and adapters that use
        // them.
        initChooseData();


    }

    /**
     * Builds the lists for popups 2 and 3 from dictionary groups 2, 7, 8 and 6. Each is read from
     * the local table first, and from MyApplication.entity when that read is empty.
     */
    private void initChooseData() {
        List<ZidianItemEntity> li = dbdata.ReadZidingDataForid(2);//工作经验
        if (li.size() == 0) {
            if (entitylist != null && entitylist.size() > 0) {
                li = entitylist.get(2).getList();
            }
        }
        // Position 0 is 不限 with key 0, so grid position p maps to dictionary entry p - 1; e.g.
        // position 3 is entry 2.
        TextPopEntity en1 = new TextPopEntity("不限", 0);
        jobExpItems.add(0, en1);
        for (int i = 0; i < li.size(); i++) {
            // TextPopEntity takes (text, key), the reverse order of PopEntity's arguments.
            TextPopEntity en = new TextPopEntity(li.get(i).getDictRemark(), li.get(i).getDictKey());
            jobExpItems.add(i + 1, en);
        }
        List<ZidianItemEntity> li2 = dbdata.ReadZidingDataForid(7);//学历
        if (li2.size() == 0) {
            if (entitylist != null && entitylist.size() > 0) {
                li2 = entitylist.get(7).getList();
            }
        }
        TextPopEntity en2 = new TextPopEntity("不限", 0);
        degreeItems.add(0, en2);
        for (int i = 0; i < li2.size(); i++) {
            TextPopEntity en = new TextPopEntity(li2.get(i).getDictRemark(), li2.get(i).getDictKey());
            degreeItems.add(i + 1, en);
        }

        List<ZidianItemEntity> li3 = dbdata.ReadZidingDataForid(8);//职位性质
        if (li3.size() == 0) {
            if (entitylist != null && entitylist.size() > 0) {
                li3 = entitylist.get(8).getList();
            }
        }
        TextPopEntity en3 = new TextPopEntity("不限", 0);
        propertyItems.add(0, en3);
        for (int i = 0; i < li3.size(); i++) {
            TextPopEntity en = new TextPopEntity(li3.get(i).getDictRemark(), li3.get(i).getDictKey());
            propertyItems.add(i + 1, en);
        }

        // Salary keeps the raw dictionary entries with no 不限 row, so PopSearch2Adapter positions
        // map straight onto list.
        list = dbdata.ReadZidingDataForid(6);//薪资
        if (list.size() == 0) {
            if (entitylist != null && entitylist.size() > 0) {
                list = entitylist.get(6).getList();
            }
        }

        // The codes 3, 4 and 5 match the type branches in callBackItemLinsten that set JobExId,
        // DegreeId and PropertyId.
        jobExpAdapter = new GirdAdapterForPop(this, 3, this, jobExpItems);
        degreeAdapter = new GirdAdapterForPop(this, 4, this, degreeItems);
        propertyAdapter = new GirdAdapterForPop(this, 5, this, propertyItems);
    }

    @Override
    protected void init() {
        // The two true flags pause image loading both while scrolling and while flinging.
        listview.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));

        inflater = LayoutInflater.from(this);

        commentFreamentBack.setVisibility(View.VISIBLE);
        // The loading panel stays up until the first reply; getData hides it whatever the outcome.
        commentLoadingview.setVisibility(View.VISIBLE);

        commentFreamentText.setText(getResources().getString(R.string.arrowtop4));

        // The list starts hidden, and noData(true) below puts up the empty panel until setData
        // swaps them.
        swiperefreshlayou.setVisibility(View.GONE);
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        swiperefreshlayou.setView(SearchZhiWeiActivity.this, listview);
        // Load-more starts enabled; setData and onNoResult switch it off once a short or empty
        // page arrives.
        swiperefreshlayou.setMoreData(true);

        noData(true);

        listDataAdapter = new SearchPotionAdapter(this, listdata);
        listview.setAdapter(listDataAdapter);

        swiperefreshlayou.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 1 s delay, message 0 resets page to 1 and requests again, so setData
                // replaces the list.
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        });

        //加载
        swiperefreshlayou.setOnLoadListener(new VRefresh.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // After a 1 s delay, message 1 increments page and requests the next one.
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });

        listview.setOnItemClickListener(this);
        initPopview1();//位置
        initPopview2();//薪资
        initPopview3();//其他

        // First request, with page 1 and the filters set in onCreate.
        RequestNet(false);

    }

    /**
     * Sends one page request built from every current filter field. The reply reaches getData,
     * with type 1 passed along. The coordinates come from stored preferences, and longitude
     * precedes latitude in the argument list, an order that must be kept.
     */
    private void RequestNet(boolean isshow) {
        String latitude = PreferencesUtil.getPreference("latitude");
        String longitude = PreferencesUtil.getPreference("longitude");

        ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectEPositionByPage));

        model.ControlParameterForString(this, MapUtils.GetZWListParameter(uid, pagesize, page, appendWorkId, jobId, Hyid, MoneyId, JobExId, DegreeId, PropertyId, KeywordStr, postJuti, longitude, latitude), 1, isshow);


    }

    @Override
    public void onMessage(Message msg) {
        // Cases 0 and 1 are the delayed refresh and load-more codes posted in init, and case 2 is
        // posted by setData. Case 2 hides the loading panel and shows the list.
        switch (msg.what) {
            case 0:
                // loadtype records a refresh (1) versus a load-more (0).
                loadtype = 1;
                page = 1;
                RequestNet(false);
                break;
            case 1:
                loadtype = 0;
                page++;
                RequestNet(false);
                break;
            case 2:
                //视图隐藏
                commentLoadingview.setVisibility(View.GONE);
                //刷新数据显示
                swiperefreshlayou.setVisibility(View.VISIBLE);
                break;
            case 3:
                swiperefreshlayou.setRefreshing(false);
                break;
            case 4:
                swiperefreshlayou.setLoading(false);
                break;
        }
    }

    @OnClick({R.id.comment_freament_back, R.id.poplin1, R.id.poplin2, R.id.poplin3, R.id.comment_nodata_button})
    @Override
    public void onClick(View view) {
        // Back and the empty-view button both close the screen; the three tabs toggle their popups
        // through setCheckRadio.
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.poplin1:
                setCheckRadio(1);
                break;

            case R.id.poplin2:
                setCheckRadio(2);
                break;
            case R.id.poplin3:
                setCheckRadio(3);
                break;
            case R.id.comment_nodata_button:
                finish();

                break;
        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // Hidden on every reply, so a failed first load still clears the loading panel.
        commentLoadingview.setVisibility(View.GONE);
        LogUtils.e("data=" + data);
        // Parsing is skipped only when the call reported an error and also returned no body.
        if (!isError || !TextUtils.isEmpty(data)) {
            SearchBasePostionEntity entity = ParseJson.getPerson(SearchBasePostionEntity.class, data);
            if (entity != null) {
                List<SearchPostionEntity> linshi = entity.getResult();
                // A reply that parses but lists no rows is a normal end of data (isError false). A
                // failed parse or call is passed on as an error.
                if (linshi != null && linshi.size() > 0) {
                    noData(false);
                    setData(entity.getResult());
                } else {
                    onNoResult(false);
                }

            } else {
                onNoResult(true);
            }

        } else {
            onNoResult(true);
        }
    }

    /**
     * Handles an empty or failed page. On a later page it steps page back so the next load-more
     * retries it, and only a genuinely empty page turns load-more off; e.g. page 3 empty gives
     * page 2 and more-data off. On page 1 the empty panel shows for an empty result, or for an
     * error only when listdata is empty, so a failed refresh keeps earlier rows.
     */
    private void onNoResult(boolean isError) {
        stopLoad();
        if (page > 1) {
            page--;
            if (!isError) {
                swiperefreshlayou.setMoreData(false);
            }
        } else if (!isError || listdata.isEmpty()) {
            noData(true);
        }
    }


    private void setData(List<SearchPostionEntity> nowdata) {
        int size = 0;
        // Message 2 swaps the loading panel for the list. sendToTarget queues it rather than
        // running it inline.
        handler.obtainMessage(2).sendToTarget();
        // Page 1 (first load, refresh or a new filter) replaces the rows; later pages append.
        if (page == 1) {
            listdata.clear();
        }
        if (nowdata != null && nowdata.size() > 0) {
            listdata.addAll(nowdata);
            size = nowdata.size();
        }

        // Fewer than 10 rows marks the last page, e.g. 7 rows turns load-more off. Exactly 10
        // keeps it on even if the next page comes back empty, which onNoResult then handles.
        if (size < 10) {
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }

        listDataAdapter.notifyDataSetChanged();
        stopLoad();
    }

    /**
     * Clears both the load-more and the pull-to-refresh indicators, since callers do not track
     * which one started the request.
     */
    public void stopLoad() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

    //无数据显示
    private void noData(boolean isshow) {
        // Sets the empty panel and the list to opposite visibility, and fills in the empty-state
        // texts when showing the panel.
        if (isshow) {
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
            commentNodataTextview.setText("暂无数据,换个条件试试咯~~");
            commentNodataButton.setText(getResources().getString(R.string.anginsearch));

        } else {
            commentNodataLinear.setVisibility(View.GONE);
            swiperefreshlayou.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes listdata directly, so this relies on the adapter showing listdata in
        // order with no extra rows.
        Intent itent = new Intent(this, PositionDetailsActivity.class);
        itent.putExtra("id", listdata.get(position).getId());
        startActivity(itent);

    }

    //改变背景及下啦
    public void setCheckRadio(int id) {
        // A checked tab unchecks itself and closes its popup; that branch relies on the popup
        // already existing. An unchecked tab creates its popup on first use, checks itself,
        // unchecks the other two and shows the popup anchored to lindrawable. Either way the other
        // two popups are dismissed when they exist, leaving at most one open.
        switch (id) {
            case 1:
                if (textarrow1.isChecked()) {
                    textarrow1.setChecked(false);
                    mPopview1.dismiss();
                } else {
                    if (mPopview1 == null) {
                        mPopview1 = new SearchPopWindow(view1, this, ScreenUtil.getInstance(this).getScreenWidth(), ScreenUtil.getInstance(this).getScreenHeight());
                    }
                    textarrow1.setChecked(true);
                    textarrow2.setChecked(false);
                    textarrow3.setChecked(false);
                    mPopview1.showPopupWindow(lindrawable);
                }
                if (mPopview2 != null) {
                    mPopview2.dismiss();
                }
                if (mPopview3 != null) {
                    mPopview3.dismiss();
                }

                break;
            case 2:
                if (textarrow2.isChecked()) {
                    textarrow2.setChecked(false);
                    mPopview2.dismiss();

                } else {
                    textarrow2.setChecked(true);
                    textarrow3.setChecked(false);
                    textarrow1.setChecked(false);
                    if (mPopview2 == null) {
                        mPopview2 = new SearchPopWindow(view2, this, ScreenUtil.getInstance(this).getScreenWidth(), ScreenUtil.getInstance(this).getScreenHeight());
                    }
                    mPopview2.showPopupWindow(lindrawable);
                }
                if (mPopview1 != null) {
                    mPopview1.dismiss();
                }
                if (mPopview3 != null) {
                    mPopview3.dismiss();
                }
                break;
            case 3:
                if (textarrow3.isChecked()) {
                    textarrow3.setChecked(false);
                    mPopview3.dismiss();
                } else {
                    if (mPopview3 == null) {
                        mPopview3 = new SearchPopWindow(view3, this, ScreenUtil.getInstance(this).getScreenWidth(), ScreenUtil.getInstance(this).getScreenHeight());

                    }
                    mPopview3.showPopupWindow(lindrawable);
                    textarrow3.setChecked(true);
                    textarrow2.setChecked(false);
                    textarrow1.setChecked(false);
                }

                if (mPopview1 != null) {
                    mPopview1.dismiss();
                }
                if (mPopview2 != null) {
                    mPopview2.dismiss();
                }

                break;
        }
    }

    //弹出框1 位置
    public void initPopview1() {
        // Location popup: the left column lists foods, and the right column shows the hasPop list
        // of the selected left row.
        view1 = LayoutInflater.from(this).inflate(R.layout.item_searchlistview, null);
        LinearLayout lineaparent = (LinearLayout) view1.findViewById(R.id.lineaparent);
        leftlistview = (MyListView) view1.findViewById(R.id.listView);
        rightlistview = (MyListView) view1.findViewById(R.id.childListView);
        // Type code 1 here, and 2 for SubAdapter in selectDefult, match the branches of
        // callBackItemLinsten.
        myAdapter = new MyAdapter(this, 1, getApplicationContext(), foods, null);
        leftlistview.setAdapter(myAdapter);
        selectDefult();
        // A tap on the outer layout closes the popup and unchecks the tab; mPopview1 exists by
        // then, since the layout is only visible inside it.
        lineaparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textarrow1.setChecked(false);
                mPopview1.dismiss();
            }
        });
    }

    private void selectDefult() {

        // Preselects left row 0 and shows its right column (hasPop key 0).
        myAdapter.setSelectedPosition(0);
        myAdapter.notifyDataSetInvalidated();

        subAdapter = new SubAdapter(this, 2, getApplicationContext(), hasPop, 0);
        rightlistview.setAdapter(subAdapter);


    }

    //弹出框2 薪资
    public void initPopview2() {
        view2 = LayoutInflater.from(this).inflate(R.layout.item_pop_search2, null);
        listview2 = (ListView) view2.findViewById(R.id.poplist);

        // The activity is passed as the ToQuyeposition listener, so row taps come back through
        // setQuyemposition.
        adapterpop2 = new PopSearch2Adapter(this, this, list);
        listview2.setAdapter(adapterpop2);
        LinearLayout lineaparent = (LinearLayout) view2.findViewById(R.id.poplinear2);
        lineaparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textarrow2.setChecked(false);
                mPopview2.dismiss();
            }
        });
    }

    //弹出框3 工作经验、学历、职位性质
    public void initPopview3() {
        view3 = LayoutInflater.from(this).inflate(R.layout.item_pop_search3, null);
        ScrollView scollview = (ScrollView) view3.findViewById(R.id.scollview);

        // The scroll area is capped at two thirds of the screen height, e.g. a 1920 px screen
        // gives 1280 px.
        int Heigth = ScreenUtil.getInstance(this).getScreenHeight();
        scollview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Heigth * 2 / 3));


        LinearLayout lineaparent = (LinearLayout) view3.findViewById(R.id.popsearch3);

        jobjygridView = (NoScrollGridView) view3.findViewById(R.id.jobjyangGridview);

        degreegridView = (TagCloudLayout) view3.findViewById(R.id.dergeeGridview);
        jobxzgridView = (NoScrollGridView) view3.findViewById(R.id.jobxzhiGridview);


        Agin = (TextView) view3.findViewById(R.id.agine);
        Aginecomplet = (TextView) view3.findViewById(R.id.aginecomplet);

        setpopLin();
        //空白布局点击还原

        lineaparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textarrow3.setChecked(false);
                mPopview3.dismiss();
            }
        });
    }

    private void setpopLin() {
        jobjygridView.setAdapter(jobExpAdapter);
        degreegridView.setAdapter(degreeAdapter);
        jobxzgridView.setAdapter(propertyAdapter);

        // Highlights the 不限 cell of each grid at the start.
        jobExpAdapter.changeState(0);
        degreeAdapter.changeState(0);
        propertyAdapter.changeState(0);


        // Reset sets the three grid filters back to 0 and highlights 不限 again, but sends no
        // request.
        Agin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobExId = 0;
                DegreeId = 0;
                PropertyId = 0;
                jobExpAdapter.changeState(0);
                degreeAdapter.changeState(0);
                propertyAdapter.changeState(0);


            }
        });

        // Confirm restarts from page 1 with the JobExId, DegreeId and PropertyId that grid taps
        // have already stored.
        Aginecomplet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                RequestNet(true);
                textarrow3.setChecked(false);
                mPopview3.dismiss();
            }
        });
    }


    //选中薪资
    @Override
    public void setQuyemposition(int postion) {
        // The highlight always moves, but the salary applies only while popup 2 is showing. Then
        // MoneyId takes the row's dictKey, the list restarts from page 1, the tab shows the row's
        // remark and the popup closes.
        adapterpop2.setPosition(postion);
        adapterpop2.notifyDataSetChanged();
        if (mPopview2 != null && mPopview2.isShowing()) {
            MoneyId = Integer.valueOf(list.get(postion).getDictKey());
            page = 1;
            RequestNet(true);
            textarrow2.setText(list.get(postion).getDictRemark());
            mPopview2.dismiss();
            textarrow2.setChecked(false);
        }
    }


    /**
     * Dispatches popup adapter taps by type code: 1 is the location left column, 2 the right
     * column, and 3 to 5 the grids of popup 3.
     */
    @Override
    public void callBackItemLinsten(int position, View view, int type, String title) {

        if (type == 1) {
            final int location = position;
            myAdapter.setSelectedPosition(position);
            myAdapter.notifyDataSetInvalidated();
            // pos remembers the left row so a later type 2 tap reads the same hasPop list.
            pos = position;
            subAdapter = new SubAdapter(this, 2, getApplicationContext(), hasPop, position);
            rightlistview.setAdapter(subAdapter);
            // location is copied into a final local so the inner listener can pick the hasPop list
            // of the left row tapped here.
            rightlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                        long arg3) {

                    int name = location;
                    int city = (hasPop.get(name).get(position)).getId();
                    appendWorkId = "";
                    // e.g. getRegion "10", wordId "120" and area id 5 give "10,120,5".
                    appendWorkId = getRegion + "," + wordId + "," + city;
                    page = 1;
                    RequestNet(true);
                    mPopview1.dismiss();
                }
            });


        } else if (type == 2) {

            // Names containing 米 are distance options: postJuti takes the name without 米, and
            // appendWorkId stays empty. Other names are areas and reset the distance to "0":
            // position 0 (全部) means the whole wordId, any other position the getRegion,wordId,id
            // string. For example, 1000米 gives postJuti "1000".
            subAdapter.setSelectedPosition(position);
            appendWorkId = "";
            String city = hasPop.get(pos).get(position).getName();
            if (!city.contains("米")) {
                postJuti = "0";
                if (position == 0) {
                    appendWorkId = wordId;
                } else {
                    appendWorkId = getRegion + "," + wordId + "," + hasPop.get(pos).get(position).getId();
                }
            } else {
                postJuti = city.replace("米", "");

            }
            // The tab shows the chosen name, and the list restarts from page 1.
            textarrow1.setText(city);
            page = 1;
            RequestNet(true);
            mPopview1.dismiss();
            textarrow1.setChecked(false);
            subAdapter.notifyDataSetChanged();

        } else if (type == 3) {
            // Grid taps only store the id and move the highlight; the request waits for the
            // confirm button.
            JobExId = Integer.valueOf(jobExpItems.get(position).getDictKey());
            jobExpAdapter.changeState(position);
        } else if (type == 4) {
            DegreeId = Integer.valueOf(degreeItems.get(position).getDictKey());
            degreeAdapter.changeState(position);
        } else if (type == 5) {
            PropertyId = Integer.valueOf(propertyItems.get(position).getDictKey());
            propertyAdapter.changeState(position);
        }


    }


}
