/*
 * Shows a circle news screen whose header title comes from the "title" intent extra; the only
 * action on it is the back icon, which closes the screen.
 */
package com.elrevio.project.company.ui.index;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;

/**
 * 圈子动态
 */
public class CircleNewsActivity extends BaseActivity {
    @Bind(R.id.comment_freament_back)
    ImageView comment_freament_back;
    @Bind(R.id.comment_freament_text)
    TextView comment_freament_text;
    private String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_circlenews);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // If there is no "title" extra, getStringExtra returns null and setText with null leaves
        // the header title empty.
        title=getIntent().getStringExtra("title");
        comment_freament_back.setVisibility(View.VISIBLE);
        comment_freament_text.setText(title);
    }

    @Override
    public void onMessage(Message msg) {

    }
    @OnClick(R.id.comment_freament_back)
    @Override
    public void onClick(View v) {
        // Only the back icon is routed here, so the switch has a single case.
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
        }
    }
}
