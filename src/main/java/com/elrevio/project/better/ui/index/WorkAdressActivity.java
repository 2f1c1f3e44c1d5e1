/*
 * Lets the user pick up to a set number of cities from a locally stored list and hands the choice
 * back to the caller as comma-joined names and ids. init reads the intent extras, requests popular
 * cities over the network, loads all cities through DBManager into the letter-indexed list, and
 * wires the side letter bar and the grid of chosen cities. Tapping a list city toggles it in
 * chooseCities; the grid and the "n/limit" counter show that list. save builds the result and
 * finishes, and in isChoose mode it runs right after each accepted tap.
 */
package com.elrevio.project.better.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.BaseCity;
import com.elrevio.project.commonpart.adapter.ChooseCitieAdapter;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.commentadapter.CityListAdapter;
import com.elrevio.project.commonpart.db.DBManager;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.model.City;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.myview.SideLetterBar;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择地址
 */
public class WorkAdressActivity extends BaseActivity implements IReturnData{

    public static final int REQUEST_CODE_PICK_CITY = 2333;

    public static final String KEY_PICKED_CITY = "picked_city";
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.listview_all_city)
    ListView listviewAllCity;
    @Bind(R.id.tv_letter_overlay)
    TextView tvLetterOverlay;
    @Bind(R.id.side_letter_bar)
    SideLetterBar sideLetterBar;
    @Bind(R.id.chooseNum)
    TextView chooseNum;
    private ViewGroup emptyView;
    @Bind(R.id.showgridview)
    ImageView showgridview;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.lEdit)
    LinearLayout lEdit;
    @Bind(R.id.lEdit1)
    LinearLayout lEdit1;

    private ChooseCitieAdapter chooseAdapter;
    private CityListAdapter mCityAdapter;
    private List<City> mAllCities;
    /**
     * Whether the chosen-city grid is expanded; it starts false to match the down arrow set in
     * initData and flips on every showgridview click.
     */
    private boolean isshowGrid;
    private DBManager dbManager;
    // 默认可选择几个城市
    private int ChooseNum;
    /**
     * Comes from the "where" extra, default 0, and is used as the result code in setResult.
     */
    private int whereActivity;
    /**
     * Cities picked so far. The list click handler, the grid adapter and save all share this one
     * list, and backPesion keeps its size at most ChooseNum.
     */
    private List<City> chooseCities = new ArrayList<>();
    /**
     * When true, the save button and both edit rows are hidden, and each accepted pick saves and
     * closes at once.
     */
    private boolean isChoose;
    /**
     * Popular cities from the server reply; it stays empty until getData parses a successful
     * response.
     */
    private List<City> rmenCities = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_workadress);
        // Fills the @Bind fields; nothing may touch those views before this call.
        ButterKnife.bind(this);
    }


    @Override
    protected void init() {
        HashMap<String, String> map=new HashMap<>();
        // This activity is passed as the IReturnData callback, so the popular-city reply arrives
        // later in getData, not here.
        ControlModel model=new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL,NetAdress.RMCITY));
        model.ControlParameterForString(this,map,1,false);
        // With no ChooseNum extra the limit is 1, so a plain launch allows a single city.
        ChooseNum = getIntent().getIntExtra("ChooseNum", 1);
        whereActivity = getIntent().getIntExtra("where",0);
        isChoose = getIntent().getBooleanExtra("isChoose", false);
        String title = getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to a string resource.
        if (TextUtils.isEmpty(title)) {
            title = getResources().getString(R.string.better_suo2);
        }
        commentFreamentText.setText(title);
        commentFreamentBack.setVisibility(View.VISIBLE);
        if (isChoose) {
            lEdit.setVisibility(View.GONE);
            lEdit1.setVisibility(View.GONE);
            commentFreamentRight.setVisibility(View.GONE);
        }
        commentFreamentRight.setText(getResources().getString(R.string.save));
        sideLetterBar.setOverlay(tvLetterOverlay);
        // Must run before the setAdapter call below, because it is what creates mCityAdapter.
        initData();
        listviewAllCity.setAdapter(mCityAdapter);
        // The grid adapter holds chooseCities itself, so in-place edits show up once
        // reFlashGridView calls notifyDataSetChanged.
        chooseAdapter = new ChooseCitieAdapter(this, chooseCities);
        gridView.setAdapter(chooseAdapter);
        // Shows the starting counter, for example "0/3" when ChooseNum is 3.
        reFlashGridView();
        addListener();
    }
    private void addListener() {
        sideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {

            @Override
            public void onLetterChanged(String letter) {
                // Scrolls the full list to the row where that letter's section begins, as reported
                // by the adapter.
                int position = mCityAdapter.getLetterPosition(letter);
                listviewAllCity.setSelection(position);

            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The grid position doubles as an index into chooseCities, because the grid
                // adapter is built on that same list; tapping a chosen city removes it.
                chooseCities.remove(i);
                reFlashGridView();
            }
        });

    }
    private void initData() {
        dbManager = new DBManager(this);
        dbManager.copyDBFile();
        mAllCities = dbManager.getAllCities();
        mCityAdapter = new CityListAdapter(this, mAllCities);
        // Taps on a city row go through backPesion, which toggles the city in the selection.
        mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String name, int code) {
                backPesion(name,code);
            }

            @Override
            public void onLocateClick() {
                mCityAdapter.updateLocateState(111,null);
            }
        });
        // The initial down arrow matches isshowGrid being false.
        showgridview.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_drop));
    }

    private void reFlashGridView() {
        // Builds the "chosen/limit" counter; for example, two picks with ChooseNum 3 show "2/3".
        String TvChooseNumber = chooseCities.size() + "/" + ChooseNum;
        chooseNum.setText(TvChooseNumber);
        chooseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what){
            // What 1 is the only code handled, and it is the one getData sends once rmenCities is
            // filled.
            case 1:
                mCityAdapter.upcity(rmenCities);
                break;

        }
    }
    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right,R.id.showgridview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.showgridview:
                // Each click flips both the grid visibility and the arrow image, keeping them in
                // step with isshowGrid.
                if (isshowGrid) {
                    gridView.setVisibility(View.GONE);
                    showgridview.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_drop));
                    isshowGrid = false;
                } else {
                    gridView.setVisibility(View.VISIBLE);
                    showgridview.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_drop_up));
                    isshowGrid = true;
                }
                break;
            case R.id.comment_freament_right:
                save();
                break;
            case R.id.comment_freament_back:
                finish();
                break;
        }
    }

    /**
     * 选择返回地址
     */
    private void backPesion(String name, int code) {
        // Toggle by name: a city whose name is already chosen is removed, otherwise the new City
        // is appended. Ids play no part in the match.
        City city = new City();
        city.setRegion_name(name);
        city.setRegion_id(code);
        boolean ismove = false;
        for (int i = 0; i < chooseCities.size(); i++) {
            City c = chooseCities.get(i);
            if (c.getRegion_name().equals(name)) {
                chooseCities.remove(i);
                ismove = true;
            }
        }
        if (!ismove) {
            chooseCities.add(city);
        }

        // An add that pushes the count past the limit is undone. For example, with ChooseNum 1 and
        // one city already chosen, a second tap on another city makes the size 2, which is over 1,
        // so the toast shows and that city is dropped. A removal never exceeds the limit, so it
        // always reaches the refresh branch and, in isChoose mode, save.
        if (chooseCities.size() > ChooseNum) {
            ToastUtils.show("最多可选择" + ChooseNum + "个");
            chooseCities.remove(city);
        } else {
            reFlashGridView();
            if (isChoose) {
                save();
            }
        }
    }

    /**
     * Joins names and ids with commas and drops the trailing comma. For example, cities A(1) and
     * B(2) give "A,B" and "1,2", and an empty selection gives two empty strings. The results go
     * into the "str" and "id" extras.
     */
    private void save() {
        StringBuffer name=new StringBuffer();
        StringBuffer id=new StringBuffer();
        for (City city : chooseCities) {
            name.append(city.getRegion_name()+",");
            id.append(city.getRegion_id()+",");
        }
        // The emptiness check keeps length()-1 from running on an empty buffer.
        if(!TextUtils.isEmpty(name)){
            name.replace(name.length()-1,name.length(),"").toString();
        }
        if(!TextUtils.isEmpty(id)){
            id.replace(id.length()-1,id.length(),"");
        }
        Intent intent = new Intent();
        intent.putExtra("str",name.toString());
        intent.putExtra("id", id.toString());
        // The caller receives the "where" value as the result code, along with the two extras.
        setResult(whereActivity, intent);
        finish();
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.i("inff","热门城市"+data);
        // Parses only when no error is reported; an error or a null parse leaves rmenCities as it
        // was.
        if(!isError){
            BaseCity baseCity=ParseJson.getPerson(BaseCity.class,data);
            if(baseCity!=null){
                rmenCities=baseCity.getResult();
                // The list adapter is updated from onMessage case 1, not here.
                handler.obtainMessage(1).sendToTarget();
            }
        }
    }
}
