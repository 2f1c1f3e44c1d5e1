/*
 * Shows a pickable list of dictionary entries, chosen by the title in the "name" extra, and
 * returns the picked entry to the caller. onCreate reads the extras and the app-wide cache in
 * MyApplication.entity. init maps the title to a numeric dictionary id and loads that list from
 * the local database through OpenDbHelpUtils; if that comes back empty, it takes the cached list
 * at the same index. onItemClick puts the chosen entry's remark and key into the result and
 * finishes.
 */
package com.elrevio.project.commonpart.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.MyApplication;
import com.elrevio.project.R;
import com.elrevio.project.better.adapter.ChooseTimeAdapter;
import com.elrevio.project.better.entity.ZidianItemEntity;
import com.elrevio.project.better.entity.zidianDataEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.utils.OpenDbHelpUtils;

import java.util.ArrayList;
import java.util.List;

public class Comment_ResultActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.choosetimelistview)
    ListView choosetimelistview;

    OpenDbHelpUtils zidiandata;
    List<ZidianItemEntity> list = new ArrayList<>();
    /**
     * RESULT_WHERE holds the "where" extra (0 when absent) and is passed to setResult as the
     * result code, so the caller receives this value rather than RESULT_OK.
     */
    private int RESULT_WHERE;
    private String RESULE_NAME = null;
    private List<zidianDataEntity> entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_choosetime);
        // entity stays null when MyApplication.entity is null, which turns off the cache fallback
        // in init.
        if (MyApplication.entity != null) {
            entity = MyApplication.entity.getResult();
        }
        zidiandata = new OpenDbHelpUtils(Comment_ResultActivity.this);
        ButterKnife.bind(this);
        RESULE_NAME = getIntent().getStringExtra("name");
        RESULT_WHERE = getIntent().getIntExtra("where", 0);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentBack.setOnClickListener(this);
        commentFreamentText.setText(RESULE_NAME);
        choosetimelistview.setOnItemClickListener(this);
        // Each title selects one dictionary id, and some titles share an id: dingyue12 and fshu8
        // both load 7, and dingyue16 and expected_salary both load 6. An empty or unmatched title
        // leaves list as the empty ArrayList, so the adapter shows no rows.
        if (!TextUtils.isEmpty(RESULE_NAME)) {
            if (RESULE_NAME.equals(getResources().getString(R.string.dingyue11))) {
                list.clear();
                list = zidiandata.ReadZidingDataForid(2);
                // The fallback runs only when the database read gave no rows and the cache holds
                // entries; it then takes the cache entry at the same id, 2 here.
                if (list.size() == 0 && entity != null && entity.size() > 0) {

                    list = entity.get(2).getList();
                }
            } else if (RESULE_NAME.equals(getResources().getString(R.string.dingyue12))) {
                list.clear();
                list = zidiandata.ReadZidingDataForid(7);
                if (list.size() == 0 && entity != null && entity.size() > 0) {
                    list = entity.get(7).getList();
                }
            } else if (RESULE_NAME.equals(getResources().getString(R.string.dingyue13))) {
                list.clear();
                list = zidiandata.ReadZidingDataForid(12);
                if (list.size() == 0 && entity != null && entity.size() > 0) {
                    list = entity.get(12).getList();
                }
            } else if (RESULE_NAME.equals(getResources().getString(R.string.dingyue14))) {
                list.clear();
                list = zidiandata.ReadZidingDataForid(10);
                if (list.size() == 0 && entity != null && entity.size() > 0) {
                    list = entity.get(10).getList();
                }
            } else if (RESULE_NAME.equals(getResources().getString(R.string.dingyue15))) {
                list.clear();
                list = zidiandata.ReadZidingDataForid(8);
                if (list.size() == 0 && entity != null && entity.size() > 0) {
                    list = entity.get(8).getList();
                }
            } else if (RESULE_NAME.equals(getResources().getString(R.string.dingyue16)) || RESULE_NAME.equals(getResources().getString(R.string.expected_salary))) {
                list.clear();
                list = zidiandata.ReadZidingDataForid(6);
                if (list.size() == 0 && entity != null && entity.size() > 0) {
                    list = entity.get(6).getList();
                }
            } else if (RESULE_NAME.equals(getResources().getString(R.string.jobstr5))) {
                list.clear();
                list = zidiandata.ReadZidingDataForid(9);
                if (list.size() == 0 && entity != null && entity.size() > 0) {
                    list = entity.get(9).getList();
                }
            } else if (RESULE_NAME.equals(getResources().getString(R.string.fshu8))) {
                list.clear();
                list = zidiandata.ReadZidingDataForid(7);
                if (list.size() == 0 && entity != null && entity.size() > 0) {
                    list = entity.get(7).getList();
                }
            } else if (RESULE_NAME.equals(getResources().getString(R.string.update_date))) {
                list.clear();
                list = zidiandata.ReadZidingDataForid(20);
                if (list.size() == 0 && entity != null && entity.size() > 0) {
                    list = entity.get(20).getList();
                }
            } else if (RESULE_NAME.equals(getResources().getString(R.string.famous_enterprises_label))) {
                list.clear();
                list = zidiandata.ReadZidingDataForid(13);
                if (list.size() == 0 && entity != null && entity.size() > 0) {
                    list = entity.get(13).getList();
                }
            }
        }
        // The adapter gets whichever list was chosen above, and list keeps that same reference, so
        // positions from onItemClick index into it.
        ChooseTimeAdapter adapter = new ChooseTimeAdapter(Comment_ResultActivity.this, list);
        choosetimelistview.setAdapter(adapter);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        // In init only the back icon gets this listener, so a click here closes the screen without
        // setting a result.
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // With an empty list the result carries no extras but is still delivered with
        // RESULT_WHERE. The key becomes a String through concatenation, so "id" arrives as a
        // string extra.
        if (list != null && list.size() > 0) {
            intent.putExtra("time", list.get(position).getDictRemark());
            intent.putExtra("id", "" + list.get(position).getDictKey());
        }
        setResult(RESULT_WHERE, intent);
        finish();
    }

}
