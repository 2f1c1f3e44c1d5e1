/*
 * Screen that shows a titled header with a back button and embeds EaseMyMessageListFragment in its
 * container. The title comes from the "title" intent extra. init turns on the header views and
 * adds the fragment, and the back button closes the activity.
 */
package com.elrevio.project.commonpart.chat;

import android.content.Intent;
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
 * 聊天信息页面
 */
public class  ChatMessageListActivity extends BaseActivity {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;

    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    EaseMyMessageListFragment easeMyMessageListFragment;

    /**
     * Set in init so other code can reach the running screen; this class never clears it.
     */
    public static ChatMessageListActivity activityInstance;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_ui_chatmessagelist);
        // init reads the bound header views, so it must run after this bind.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        intent=getIntent();
        // A missing extra yields null, which setText shows as an empty title.
        String title=intent.getStringExtra("title");
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setVisibility(View.VISIBLE);
        commentFreamentText.setText(title);
        activityInstance=this;
        easeMyMessageListFragment = new EaseMyMessageListFragment();
        // Adds a new fragment each time init runs, without checking for one already in the
        // container.
        getSupportFragmentManager().beginTransaction().add(R.id.container, easeMyMessageListFragment).commit();
    }

    @Override
    public void onMessage(Message msg) {

    }

    /**
     * Called both through the ButterKnife binding and as this screen's View.OnClickListener; only
     * the back id is handled.
     */
    @Override
    @OnClick({R.id.comment_freament_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back://返回
                finish();
                break;
            default:
                break;
        }
    }




}
