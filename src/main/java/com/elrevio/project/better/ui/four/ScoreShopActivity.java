/*
 * Shows the score shop screen's title bar. onCreate inflates the layout and binds its views. init
 * sets the title from a string resource and reveals the back arrow. onClick closes the screen when
 * the back arrow is tapped.
 */
package com.elrevio.project.better.ui.four;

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

/**
 *  积分商城
 */
public class ScoreShopActivity extends BaseActivity {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.test)
    LinearLayout test;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_scoreshop);
        // Binding must follow setContentView so the ids can be found in the inflated layout.
        ButterKnife.bind(this);
    }


    @Override
    protected void init() {

        // The title comes from resources rather than a literal, unlike the list screen.
        commentFreamentText.setText(getResources().getString(R.string.myjifeng));
        commentFreamentBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick(R.id.comment_freament_back)
    public void onClick(View view) {
        // Only the back button's id is handled; a click on any other view does nothing.
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
        }
    }
}
