/*
 * Screen that lists dictionary entries for id 9 from a local database helper and returns the
 * tapped entry to whoever started it. onCreate sets the layout, binds the views and creates the
 * helper. init reads the title and a result code from the starting intent, loads the entries and
 * attaches the adapter, so it needs the views and helper from onCreate. A row tap sends back the
 * entry's remark and key and closes the screen. The back image closes it without setting a result.
 */
package com.elrevio.project.better.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.WorkingConditionAdapter;
import com.elrevio.project.better.entity.ZidianItemEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.utils.OpenDbHelpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：工作条件
 */


public class WorkingConditionActivity extends BaseActivity implements AdapterView.OnItemClickListener{
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.fl_tab_context)
    FrameLayout flTabContext;
    @Bind(R.id.listview)
    ListView listview;
    /**
     * Holds the "where" extra, which becomes the result code; it defaults to 0 when the extra is
     * absent.
     */
    private int RESULT_WHERE;
    private String RESULE_NAME = null;
    private OpenDbHelpUtils utils;
    /**
     * The adapter and onItemClick read this same list, so a tapped position indexes the entry
     * shown in that row.
     */
    private List<ZidianItemEntity>list=new ArrayList<ZidianItemEntity>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_workingcondition);
        // Runs after setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        utils=new OpenDbHelpUtils(this);
    }

    @Override
    protected void init() {
        RESULE_NAME=getIntent().getStringExtra("name");
        RESULT_WHERE=getIntent().getIntExtra("where",0);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(RESULE_NAME);
        listview.setOnItemClickListener(this);
        // If the helper is missing, the list stays empty and the adapter shows no rows.
        if(utils!=null){
            list=utils.ReadZidingDataForid(9);//求职状态的id为9
        }
          WorkingConditionAdapter adapter=new WorkingConditionAdapter(WorkingConditionActivity.this,list);
            listview.setAdapter(adapter);
    }

    @Override
    public void onMessage(Message msg) {
    }

    @OnClick(R.id.comment_freament_back)
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.comment_freament_back:
                finish();
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent();
        // With an empty list the intent carries no extras, but the result is still set and the
        // screen still closes.
        if(list!=null&&list.size()>0){
            intent.putExtra("time",list.get(position).getDictRemark());
            // The key is joined to an empty string, so the "id" extra is a String: key 3 is sent
            // as "3".
            intent.putExtra("id",""+list.get(position).getDictKey());
        }
        // The result code is the caller's "where" value, so an intent with where=2 gets back code
        // 2 along with the extras.
        setResult(RESULT_WHERE,intent);
        finish();
    }
}
