/*
 * Offers two entries that open the activity-publishing and business-publishing screens, plus a
 * back button that closes this screen. Clicks arrive through the bound views, and onClick
 * dispatches them by view id. When either publishing screen reports result code 1, this screen
 * passes the same code on to its own caller and closes, so a finished publish returns straight
 * past this chooser.
 */
package com.elrevio.project.company.ui.four;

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
import com.elrevio.project.better.ui.two.BusinessPublishActivity;
import com.elrevio.project.better.ui.two.PublishActionActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.utils.IntentUtils;

/**
 * 我要发布
 */
public class IWantToPublishActivity extends BaseActivity {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.release_activity)
    LinearLayout releaseActivity;
    @Bind(R.id.release_business)
    LinearLayout releaseBusiness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_iwanttopublish);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        // The title comes from a string resource rather than from a literal.
        commentFreamentText.setText(getResources().getString(R.string.iwanttopublish));
    }

    /**
     * This screen posts no messages, so there is nothing to handle here.
     */
    @Override
    public void onMessage(Message msg) {
    }

    @Override
    @OnClick({R.id.release_activity, R.id.release_business,R.id.comment_freament_back})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.comment_freament_back:
                IWantToPublishActivity.this.finish();
                break;
            //进入发布活动界面
            case R.id.release_activity:
                // Starts the publishing screen expecting a result, which lets onActivityResult see
                // its result code.
                IntentUtils.getIntentForResult(IWantToPublishActivity.this, PublishActionActivity.class,1, 1);
                break;
            //进入发布商圈界面
            case R.id.release_business:
                IntentUtils.getIntentForResult(IWantToPublishActivity.this, BusinessPublishActivity.class,1, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked; the request code and the returned intent are ignored. A
        // result of 1 from either screen closes this one, while any other code leaves the chooser
        // open.
        if (resultCode==1) {
            setResult(1);
            IWantToPublishActivity.this.finish();
        }
    }
}
