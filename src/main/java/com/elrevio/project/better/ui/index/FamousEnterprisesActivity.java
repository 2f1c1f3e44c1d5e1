/*
 * Shows a paged list of enterprises fetched from the server, filtered by an enterprise-property
 * dictionary and an industry list, each picked from a popup under the filter bar. onCreate binds
 * views and reads the cached dictionary; init loads both filter lists, sets up pull-to-refresh and
 * load-more, issues the first request and builds the popups. Refresh, load-more and request
 * completion go through handler messages handled in onMessage. page is the shared cursor: reset to
 * 1 on refresh or filter change, incremented on load-more, and rolled back when a request cannot
 * be sent or fails. getData receives each response, and setDataList replaces or extends the list
 * behind the adapter.
 */
package com.elrevio.project.better.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.MyApplication;
import com.elrevio.project.R;
import com.elrevio.project.better.adapter.AllIndustryAdapter;
import com.elrevio.project.better.adapter.FamousEnterprisesAdapter;
import com.elrevio.project.better.adapter.PopSearch2Adapter;
import com.elrevio.project.better.entity.TextZhiweiEntity;
import com.elrevio.project.better.entity.ZhiWeiEntity;
import com.elrevio.project.better.entity.ZidianItemEntity;
import com.elrevio.project.better.entity.zidianDataEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.db.JobDBManager;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.SearchPopWindow;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.OpenDbHelpUtils;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.company.entity.BaseEnterpriseInfolist;
import com.elrevio.project.company.entity.EnterpriseInfoEntity;
import com.elrevio.project.company.ui.index.CompanyDetailsActivity;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class FamousEnterprisesActivity extends BaseActivity implements IReturnData,PopSearch2Adapter.ToQuyeposition ,AllIndustryAdapter.HYPosition{
    /**
     * Ids passed to setCheckRadio to pick which popup to toggle.
     */
    private static final int TVALL=1;
    private static final int TVALLINDUSTRY=2;
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.tvAll)
    RadioButton tvAll;
    @Bind(R.id.tvAllIndustry)
    RadioButton tvAllIndustry;
    @Bind(R.id.poplin1)
    LinearLayout poplin1;
    @Bind(R.id.poplin2)
    LinearLayout poplin2;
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
    @Bind(R.id.toplin)
    LinearLayout lindrawable;
    @Bind(R.id.test)
    LinearLayout test;


    private JobDBManager dbManager;
    private List<ZhiWeiEntity> entitys;
    /**
     * Industry choices for the second popup: index 0 is an id-0 "全部行业" entry, followed by the rows
     * from the job database in order.
     */
    List<TextZhiweiEntity> newEntity=new ArrayList<>();
    private int region;
    private int city;
    private int industry;
    private int property;
    private int page=1;
    /**
     * Backs FamousEnterprisesAdapter and the item-click lookup; it is replaced on page 1 and
     * appended to on later pages.
     */
    private ArrayList<EnterpriseInfoEntity> enterprises=new ArrayList<>();
    private FamousEnterprisesAdapter adapter;
    private View view1;
    private View view2;
    SearchPopWindow popupWindow;
    SearchPopWindow popupWindow2;
    /**
     * Property dictionary shown in the first popup; setQuyemposition reads the selected row's key
     * and remark from it.
     */
    private List<ZidianItemEntity> listqiYe = new ArrayList<>();
    AllIndustryAdapter adapterpop2;
    PopSearch2Adapter adapterpop1;
    private List<zidianDataEntity> entity;
    OpenDbHelpUtils utils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_famous_enterprises);
        ButterKnife.bind(this);
        utils=new OpenDbHelpUtils(this);
        if (MyApplication.entity != null) {
            entity = MyApplication.entity.getResult();
        }
    }

    @Override
    protected void init() {
        // Reads dictionary 13 from the local database first. It falls back to the copy cached from
        // MyApplication only when that read is empty and the cached data is present.
        if(utils!=null){
            //从数据库拿到的
            listqiYe = utils.ReadZidingDataForid(13);
            if(listqiYe.size()==0&&entity!=null&&entity.size()>0){
                listqiYe=entity.get(13).getList();
            }
        }
     //行业
        dbManager = new JobDBManager(this);
        dbManager.copyDBFile();
        // The id-0 entry lets setHyposition put industry back to 0, its initial value, when row 0
        // is picked.
        TextZhiweiEntity zhi=new TextZhiweiEntity(0,"全部行业");
        newEntity.add(0,zhi);

        entitys = dbManager.getJob();
        for (int i=0;i<entitys.size();i++){

            TextZhiweiEntity zhia=new TextZhiweiEntity(entitys.get(i).getId(),entitys.get(i).getName());
            // Using i+1 keeps the database rows after the leading entry, so row i of the job table
            // sits at popup position i+1.
            newEntity.add(i+1,zhia);

        }



        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.better_img6));
        commentLoadingview.setVisibility(View.VISIBLE);
        commentNodataButton.setText("刷新");
        commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.m2));
        swiperefreshlayou.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        swiperefreshlayou.setSize(SwipeRefreshLayout.LARGE);
        swiperefreshlayou.setView(this, listview);
        // Load-more starts enabled; setDataList switches it off once a page returns fewer than 10
        // items.
        swiperefreshlayou.setMoreData(true);
        // Pulling down waits 1000 ms, then message 0 resets page to 1 and reloads; reaching the
        // end posts message 1, which advances page before requesting.
        swiperefreshlayou
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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

        adapter=new FamousEnterprisesAdapter(this,enterprises);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent=new Intent(FamousEnterprisesActivity.this, CompanyDetailsActivity.class);
                // position indexes enterprises directly, which is the list given to the adapter
                // above.
                intent.putExtra("eid",enterprises.get(position).getId());
                startActivity(intent);

            }
        });
        // First request for page 1, with every filter at its initial value; the popups are built
        // afterwards but are only shown on a later click.
        RequestNet(false);
        initPopview1();
        initPopview2();


    }
//企业性质的弹出框
    public void initPopview1() {
        this.view1 = LayoutInflater.from(this).inflate(
                R.layout.item_pop_search2, null);
        ListView listview1 = (ListView) view1.findViewById(R.id.poplist);
        adapterpop1 = new PopSearch2Adapter(this, this,listqiYe);
        listview1.setAdapter(adapterpop1);
        LinearLayout lineaparent = (LinearLayout) view1.findViewById(R.id.poplinear2);
        // Tapping around the list unchecks the tab and dismisses the popup, resetting the checked
        // state that setCheckRadio reads to decide whether to open or close.
        lineaparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAll.setChecked(false);
                popupWindow.dismiss();
            }
        });
    }
//行业的弹出框
    public void initPopview2() {
        this.view2 = LayoutInflater.from(this).inflate(
                R.layout.item_pop_search2, null);
        ListView listview1 = (ListView) view2.findViewById(R.id.poplist);
        // Caps the industry list at two thirds of the screen height; multiplying before dividing
        // keeps integer precision, e.g. 1920 px gives 1280 px.
        listview1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ScreenUtil.getInstance(this).getScreenHeight()*2/3));
        adapterpop2 = new AllIndustryAdapter(this, this,newEntity);
        listview1.setAdapter(adapterpop2);
        LinearLayout lineaparent = (LinearLayout) view2.findViewById(R.id.poplinear2);
        lineaparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAllIndustry.setChecked(false);
                popupWindow2.dismiss();
            }
        });
    }


    /**
     * flag goes through to ControlParameterForString. User-driven reloads (filter change, no-data
     * button, industry result) pass true; the initial load and the handler-driven refresh and
     * load-more pass false.
     */
    private void RequestNet(boolean flag) {
        if(HttpUtils.isNetworkAvailable(this)) {
            commentNodataLinear.setVisibility(View.GONE);
            // Presets the no-data text, so an empty response shows the empty message rather than
            // the network error left by an earlier offline attempt.
            commentNodataTextview.setText("暂无数据");
            ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SELECTENTERPRISEINFOBYPAGE));
            // Asks for 10 enterprises per page with type 1; the reply arrives in getData, and
            // setDataList uses the same 10 to detect the last page.
            model.ControlParameterForString(this, MapUtils.selectEnterpriseInfoByPage(region, city, property, industry, page, 10), 1,flag);
        }else{
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText(getResources().getString(R.string.loading_error));
            // Undoes the page step when there is no network: after a failed load-more of page 3 it
            // returns to 2, so the next load-more asks for 3 again; page never drops below 1.
            if (page > 1) {
                page--;
            }
            swiperefreshlayou.setVisibility(View.GONE);
            commentLoadingview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMessage(Message msg) {
        // Codes 0 and 1 come from the refresh and load-more listeners, 2 from getData on every
        // response, and 3 and 4 from setDataList to end whichever indicator the page started.
        switch (msg.what) {
            case 0:
                page = 1;
                RequestNet(false);

                break;
            case 1:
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
            default:
                break;

        }
    }

    /**
     * Ends both indicators, since getData does not know whether the response came from a refresh
     * or a load-more.
     */
    private void stopPull() {
        swiperefreshlayou.setLoading(false);
        swiperefreshlayou.setRefreshing(false);
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.poplin1, R.id.poplin2, R.id.comment_nodata_button})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.comment_freament_back:
                this.finish();
                break;
            case R.id.poplin1:
                setCheckRadio(1);
                break;
            case R.id.poplin2:
                setCheckRadio(2);
                break;
            case R.id.comment_nodata_button:
                page = 1;
                RequestNet(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.i("inff",data);
        // Posted before parsing, so the loading view and pull indicators clear even when the
        // response is an error or cannot be parsed.
        this.handler.obtainMessage(2).sendToTarget();
        if (!isError) {
            BaseEnterpriseInfolist person = ParseJson.getPerson(BaseEnterpriseInfolist.class, data);
            // A null parse result or a null result list leaves the current list and page
            // unchanged.
            if (person != null) {
                List<EnterpriseInfoEntity> list=person.getResult();

                if (list != null) {
                    setDataList(list);
                }
            }

        }else{
            // On error the no-data panel appears only if nothing has been loaded yet, and a failed
            // load-more page is undone as in RequestNet.
            setVisible(enterprises.size());
            if (page > 1) {
                page--;
            }
        }
    }

    public void setDataList(List<EnterpriseInfoEntity> dataList) {
        int pageSize = dataList.size();

        // Page 1 replaces the whole list and picks between the list and the no-data panel from its
        // size. Later pages only append, so an empty later page keeps the existing rows visible.
        if (page == 1) {
            enterprises.clear();
            this.handler.obtainMessage(3).sendToTarget();
            setVisible(pageSize);
        } else {
            this.handler.obtainMessage(4).sendToTarget();
        }
        // A short page marks the end: with 10 requested, 7 returned items switch load-more off,
        // while exactly 10 keeps it on.
        if (pageSize < 10) {
            swiperefreshlayou.setMoreData(false);
        } else {
            swiperefreshlayou.setMoreData(true);
        }
        enterprises.addAll(dataList);
        adapter.notifyDataSetChanged();

    }
    private void setVisible(int pageSize){
        // Zero hides the refresh layout entirely and shows the no-data panel with its retry
        // button.
        if (pageSize == 0) {
            commentNodataLinear.setVisibility(View.VISIBLE);
            swiperefreshlayou.setVisibility(View.GONE);
        } else {
            commentNodataLinear.setVisibility(View.GONE);
            swiperefreshlayou.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 2 is handled; it carries an industry id (default 0) and a label in the
        // "id" and "name" extras, then reloads from page 1.
        switch (resultCode) {

            case 2:

                industry = data.getIntExtra("id", 0);
                tvAllIndustry.setText(data.getStringExtra("name"));
                page=1;
                RequestNet(true);

                break;
            default:
                break;
        }
    }
    /**
     * The tab's checked state serves as the open flag. A checked tab closes its popup; an
     * unchecked one lazily creates a screen-sized popup, opens it at lindrawable and unchecks the
     * other tab. In both cases the other popup is dismissed if it has been created.
     */
    public void setCheckRadio(int id) {

        switch (id) {
            case TVALL:
                if(tvAll.isChecked()){
                    tvAll.setChecked(false);
                    popupWindow.dismiss();
                }else{
                    if(popupWindow==null){
                        popupWindow=new SearchPopWindow(view1,this,ScreenUtil.getInstance(this).getScreenWidth(),ScreenUtil.getInstance(this).getScreenHeight());
                    }
                    tvAll.setChecked(true);
                    tvAllIndustry.setChecked(false);
                    popupWindow.showPopupWindow(lindrawable);

                }
                if(popupWindow2!=null){
                    popupWindow2.dismiss();
                }
                break;
            case TVALLINDUSTRY:

                if(tvAllIndustry.isChecked()){
                    tvAllIndustry.setChecked(false);
                    popupWindow2.dismiss();
                }else{
                    tvAllIndustry.setChecked(true);
                    tvAll.setChecked(false);
                    if(popupWindow2==null){
                        popupWindow2=new SearchPopWindow(view2,this,ScreenUtil.getInstance(this).getScreenWidth(),ScreenUtil.getInstance(this).getScreenHeight());
                    }
                    popupWindow2.showPopupWindow(lindrawable);
                }

                if(popupWindow!=null){
                    popupWindow.dismiss();
                }
                break;
        }
    }
    @Override
    public void setQuyemposition(int postion) {
        adapterpop1.setPosition(postion);
        adapterpop1.notifyDataSetChanged();
        int dictKey = listqiYe.get(postion).getDictKey();
        property=dictKey;
        page = 1;
        tvAll.setText(listqiYe.get(postion).getDictRemark());
        RequestNet(true);
        popupWindow.dismiss();
        tvAll.setChecked(false);
    }

    @Override
    public void setHyposition(int postion) {

        industry=newEntity.get(postion).getId();
        page=1;
        tvAllIndustry.setText(newEntity.get(postion).getName());

        RequestNet(true);

        popupWindow2.dismiss();
        tvAllIndustry.setChecked(false);
    }
}
