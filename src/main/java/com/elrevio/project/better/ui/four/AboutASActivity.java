/*
 * Shows a static about screen. onCreate inflates the layout and binds the header views. init then
 * shows the back icon, sets the title from a string resource and wires the back click to finish
 * the activity.
 */
package com.elrevio.project.better.ui.four;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;

/**
 * Description: 关于我们
 */
public class AboutASActivity extends BaseActivity {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_about);
        ButterKnife.bind(this);
    }

    /**
     * Uses the fields bound in onCreate, so it must run after that binding. The back click is
     * wired here because the binder for this screen attaches no listeners.
     */
    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentBack.setOnClickListener(this);
        commentFreamentText.setText(getResources().getString(R.string.setting6));
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
        }
    }

}
