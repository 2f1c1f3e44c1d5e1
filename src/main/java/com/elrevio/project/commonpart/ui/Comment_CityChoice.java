/*
 * Lets the user pick a province, then a city, then a district from the DBManager database, showing
 * one level at a time in a single list. cityChoices is the adapter's backing list. setData refills
 * it from regions, citys or districts according to clickPosition and then increments that counter,
 * so after each refresh the counter is 1 for provinces, 2 for cities and 3 for districts. Item
 * taps move down a level and the back icon or key moves up one. A final pick calls save, which
 * returns a display string and the three ids to the caller.
 */
package com.elrevio.project.commonpart.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.adapter.CityChoiceAdapter;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.db.DBManager;
import com.elrevio.project.commonpart.model.City;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 省市区三级联动
 */
public class Comment_CityChoice extends BaseActivity {


    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.choosetimelistview)
    ListView listview;
    private CityChoiceAdapter adapter;

    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<City> cityChoices = new ArrayList<>();
    private DBManager manager;
    private List<City> regions = new ArrayList<>();
    private List<City> citys = new ArrayList<>();
    private List<City> districts = new ArrayList<>();
    /**
     * Level counter that runs one ahead of the list shown; it is 0 only before the first setData.
     */
    private int clickPosition;
    private int region_id;

    private int city_id;
    private String city_name;
    private String region_name;
    /**
     * Starts empty so save adds nothing for the district when none was chosen; district_id
     * likewise stays 0 until a district is picked.
     */
    private String district_name = "";
    private int district_id;
    /**
     * Result code for setResult, taken from the where extra; defaults to 0.
     */
    private int whereActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_citychoice);
        // Binding follows setContentView because the bound views must already be in the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {

        manager = new DBManager(this);
        // Runs before the getProvinces call below, which reads through the same manager.
        manager.copyDBFile();
        whereActivity = getIntent().getIntExtra("where", 0);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getIntent().getStringExtra("name"));
        adapter = new CityChoiceAdapter(this, cityChoices);
        listview.setAdapter(adapter);

        regions = manager.getProvinces();
        setData();
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                City city = cityChoices.get(position);
                // Level 1 means provinces are shown; a counter of 0 is first bumped to 1 so that
                // setData shows the cities.
                if (clickPosition == 1 || clickPosition == 0) {
                    // 点击的是省
                    region_name = city.getRegion_name();
                    region_id = city.getRegion_id();
                    citys = manager.getCitys(region_id);
                    if (clickPosition == 0)
                        clickPosition++;
                    setData();
                } else if (clickPosition == 2) {
                    // 点击的是市
                    city_name = city.getRegion_name();
                    city_id = city.getRegion_id();
                    // 这几个地区没有下一级
                    if (region_id == 42 || region_id == 43 || region_id == 44) {
                        // For these three regions the city tap is final, and save runs without a
                        // district lookup.
                        save();
                    } else {
                        districts = manager.getCitys(city_id);
                        setData();
                    }
                } else {
                    // 点击的是区县
                    district_name = city.getRegion_name();
                    district_id = city.getRegion_id();
                    save();
                }

            }
        });
    }

    @Override
    public void onMessage(final Message msg) {
    }

    @Override
    @OnClick({ R.id.comment_freament_back})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                close();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            // The back key is routed to close and super is skipped for it, so it steps up a level
            // instead of leaving from any level.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Trace: showing cities (counter 2) drops to 0, and setData shows provinces and leaves 1.
     * Showing districts (3) drops to 1, and setData shows cities and leaves 2. At provinces (1)
     * the screen finishes.
     */
    private void close() {
        if (clickPosition == 1)
            finish();
        else {
            if (clickPosition >= 2)
                clickPosition -= 2;
            else
                clickPosition--;
            setData();
        }
    }

    private void setData() {
        cityChoices.clear();
        if (clickPosition == 0)
            cityChoices.addAll(regions);
        else if (clickPosition == 1)
            cityChoices.addAll(citys);
        else
            cityChoices.addAll(districts);
        // Incrementing after the fill keeps the counter one ahead of the level shown.
        clickPosition++;

        adapter.notifyDataSetChanged();
    }

    private void save() {
        Intent intent = new Intent();
        // 这几个包括直辖市处理
        String str = region_name + city_name + district_name;

        // Worked example: with region A, city B and district C the string is ABC; for the listed
        // region ids it becomes BC.
        if (region_id == 43 || region_id == 44
                || region_id == 11 || region_id == 12
                || region_id == 19 || region_id == 37)
            str = city_name + district_name;

        // For these city ids the city name is dropped, giving AC; this check runs last, so it
        // overrides the one above.
        if (city_id == 472 || city_id == 473
                || city_id == 474 || city_id == 475)
            str = region_name + district_name;
        intent.putExtra("str", str);
        intent.putExtra("region_id", region_id);
        intent.putExtra("city_id", city_id);
        intent.putExtra("district_id", district_id);
        // The result code is the where extra, not RESULT_OK; a caller that omitted it gets 0, the
        // value of RESULT_CANCELED.
        setResult(whereActivity, intent);
        finish();
    }
}
