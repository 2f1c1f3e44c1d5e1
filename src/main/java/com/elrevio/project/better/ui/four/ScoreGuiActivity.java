/*
 * Shows a static score-rules screen with a title bar. onCreate sets the layout and binds the
 * views. init then relies on those fields to show the back arrow and set the title. Any click that
 * reaches onClick closes the screen.
 */
package com.elrevio.project.better.ui.four;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;

/**
 *   积分规则
 */
public class ScoreGuiActivity extends BaseActivity {

    @Bind(R.id.comment_freament_left)
    TextView commentFreamentLeft;
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.fl_tab_context)
    FrameLayout flTabContext;
    @Bind(R.id.test)
    LinearLayout test;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_scoreguiz);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
    }


    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        // The activity itself is the listener, and onClick ignores which view was clicked, so this
        // click simply finishes the screen.
        commentFreamentBack.setOnClickListener(this);
        commentFreamentText.setText(getResources().getString(R.string.gz1));
    }

    /**
     * This screen sends no messages, so nothing is handled here.
     */
    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

        finish();
    }
}
