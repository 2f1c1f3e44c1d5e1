/*
 * Shows the employer's main screen as a pager with four radio-button tabs. onCreate records the
 * instance in the static field and binds the pager and tabs. init depends on them being bound,
 * because it sets the adapter, the tab icons and the message receiver. Tab switching, result
 * forwarding and the receiver all come from static helpers on BetterTabMainActivity, each called
 * with this activity.
 */
package com.elrevio.project.company.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RadioButton;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.BetterTabMainActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.myview.MyViewpager;
import com.elrevio.project.company.adapter.CompanyFragmentAdapter;

/**
 * 企业主界面: the employer's four tabs from CompanyFragmentAdapter. The running instance is kept
 * in activityInstance, so that switching to the seeker's side can close it. A "mymessage" broadcast
 * shows the tab given in its "to".
 */
public class CompanyTabMainActivity extends BaseActivity {
    public static CompanyTabMainActivity activityInstance;
    MyViewpager viewpager;
    RadioButton[] tabs;
    BroadcastReceiver myMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout, so any later instance overwrites it. onDestroy clears it only if
        // it still points at this instance.
        activityInstance = this;
        setContentView(R.layout.activity_companytab);
        viewpager = (MyViewpager) findViewById(R.id.viewpager);
        tabs = new RadioButton[]{(RadioButton) findViewById(R.id.tab_one), (RadioButton) findViewById(R.id.tab_two),
                (RadioButton) findViewById(R.id.tab_three), (RadioButton) findViewById(R.id.tab_four)};
    }

    @Override
    protected void init() {
        viewpager.setAdapter(new CompanyFragmentAdapter(getSupportFragmentManager()));
        // One pair of icons per tab, in the same order as the tabs array, so the four rows must
        // line up with the four buttons.
        BetterTabMainActivity.setUpTabs(this, viewpager, tabs, new int[][]{
                {R.mipmap.table_home_green, R.mipmap.table_home_gray},
                {R.mipmap.table_explore_green, R.mipmap.table_explore_gray},
                {R.mipmap.table_message_green, R.mipmap.table_message_gray},
                {R.mipmap.table_me_green, R.mipmap.table_me_gray}});
        // Kept so that onDestroy can unregister the receiver that showTabOn returns.
        myMessage = BetterTabMainActivity.showTabOn(this, viewpager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BetterTabMainActivity.passResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the static reference, and clearing it then
        // would drop the live screen.
        if (activityInstance == this) {
            activityInstance = null;
        }
        unregisterReceiver(myMessage);
        super.onDestroy();
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }
}
