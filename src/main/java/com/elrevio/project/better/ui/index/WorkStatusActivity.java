/*
 * Shows a fixed list of five job-status texts under a titled header with a back button. init fills
 * list, adds it into a WorkStatusAdapter and sets that adapter on the list view. The activity is
 * the back button's click listener, and onClick simply finishes.
 */
package com.elrevio.project.better.ui.index;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.WorkStatusAdapter;
import com.elrevio.project.commonpart.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkStatusActivity extends BaseActivity {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.workstatuslist)
    ListView workstatuslist;
    @Bind(R.id.test)
    LinearLayout test;
    /**
     * Holds the status texts; init appends them to this field rather than building a new list.
     */
    private List<String> list=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_workstatus);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        list.add("我目前处于离职状态");
        list.add("我目前在职");
        list.add("目前暂无跳槽打算");
        list.add("我对现有工作还算满意");
        list.add("应届毕业生");
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.jobstr5));
        // The activity itself is the listener; commentFreamentRight gets no listener here.
        commentFreamentBack.setOnClickListener(this);
        WorkStatusAdapter adapter = new WorkStatusAdapter(this,0);
        // The adapter is filled from list, which is populated above in init.
        adapter.addAll(list);
        workstatuslist.setAdapter(adapter);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        // The view id is not checked, because the back button is the only view registered to this
        // listener.
        finish();
    }
}
