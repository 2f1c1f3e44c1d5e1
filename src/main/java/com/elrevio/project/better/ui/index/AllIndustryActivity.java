/*
 * Shows a screen with a back button, a title, a right-hand label and a list, inflated from
 * better_ui_choosetime and bound through ButterKnife in onCreate. Only the back button does
 * anything: onClick finishes the activity. The init, message and item-click hooks are empty, so
 * the list gets no adapter here.
 */
package com.elrevio.project.better.ui.index;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.AllIndustryAdapter;
import com.elrevio.project.better.entity.TextZhiweiEntity;
import com.elrevio.project.better.entity.ZhiWeiEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.db.JobDBManager;

import java.util.ArrayList;
import java.util.List;

public class AllIndustryActivity extends BaseActivity implements AdapterView.OnItemClickListener  {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.choosetimelistview)
    ListView choosetimelistview;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    private AllIndustryAdapter adapter;
   List<TextZhiweiEntity> newEntity=new ArrayList<TextZhiweiEntity>();
    private JobDBManager dbManager;
    private List<ZhiWeiEntity> entitys;
    private   int RESULT_WHERE;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_choosetime);
        // Binding must follow setContentView, because the binder looks the views up in the layout
        // just inflated and fails on any missing id.
        ButterKnife.bind(this);

    }

    @Override
    protected void init() {
    }

    @Override
    public void onMessage(Message msg) {
    }

    @Override
    @OnClick(R.id.comment_freament_back)
    public void onClick(View view){
        // The handler dispatches on the view id so it can serve more than one button. Any id other
        // than back falls to default and is ignored.
        switch(view.getId()){
            case R.id.comment_freament_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }
}
