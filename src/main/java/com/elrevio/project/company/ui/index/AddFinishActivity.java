/*
 * Shows the screen confirming that an addition is complete: init sets the header title and button
 * label, and onClick either opens CompanyTabMainActivity and closes this screen or just closes it.
 * The views are filled by ButterKnife.bind in onCreate, so init relies on that binding having
 * happened before it touches them.
 */
package com.elrevio.project.company.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.company.ui.CompanyTabMainActivity;
import com.flyco.roundview.RoundTextView;

public class AddFinishActivity extends BaseActivity {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.test)
    LinearLayout test;
    @Bind(R.id.firstearch)
    RoundTextView firstearch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_add_finish);
        // Binding must follow setContentView, because the lookup searches the layout that was just
        // set.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("添加完成");
        firstearch.setText("完成");
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.firstearch, R.id.comment_freament_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.firstearch:
                // Opening the main tab screen and then calling finish takes this screen off the
                // back stack, so pressing back from the main screen does not return here.
                Intent intent = new Intent(this, CompanyTabMainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.comment_freament_back:
                finish();
                break;
        }
    }
}
