package com.elrevio.project.better.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.elrevio.project.R;
import com.elrevio.project.better.fragment.Fragment_four;
import com.elrevio.project.better.fragment.Fragment_one;
import com.elrevio.project.better.fragment.Fragment_three;
import com.elrevio.project.better.fragment.Fragment_two;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.myview.MyViewpager;

/**
 * 求职者主界面: four tabs (home, contacts, messages, me) over a pager that doesn't swipe; the
 * checked tab shows its green icon. A "mymessage" broadcast shows the tab given in its "to".
 */
public class BetterTabMainActivity extends BaseActivity {
    /** Each tab's icon when it is shown and when it is not, in tab order. */
    static final int[][] TAB_ICONS = {
            {R.mipmap.table_home_green, R.mipmap.table_home_gray},
            {R.mipmap.table_explore_green, R.mipmap.table_explore_gray},
            {R.mipmap.table_message_green, R.mipmap.table_message_gray},
            {R.mipmap.table_me_green, R.mipmap.table_me_gray}};
    MyViewpager viewpager;
    RadioButton[] tabs;
    BroadcastReceiver myMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        viewpager = (MyViewpager) findViewById(R.id.viewpager);
        tabs = new RadioButton[]{(RadioButton) findViewById(R.id.tab_one), (RadioButton) findViewById(R.id.tab_two),
                (RadioButton) findViewById(R.id.tab_three), (RadioButton) findViewById(R.id.tab_four)};
    }

    @Override
    protected void init() {
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                switch (i) {
                    case 0:
                        return new Fragment_one();
                    case 1:
                        return new Fragment_two();
                    case 2:
                        return new Fragment_three();
                    default:
                        return new Fragment_four();
                }
            }

            @Override
            public int getCount() {
                return 4;
            }
        });
        setUpTabs(this, viewpager, tabs, TAB_ICONS);
        myMessage = showTabOn(this, viewpager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        passResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(myMessage);
        super.onDestroy();
    }

    /** Registers, for the screen's life, the receiver that shows the tab a "mymessage" broadcast gives in "to". */
    public static BroadcastReceiver showTabOn(FragmentActivity activity, final ViewPager pager) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                pager.setCurrentItem(intent.getIntExtra("to", 0), false);
            }
        };
        activity.registerReceiver(receiver, new IntentFilter("mymessage"));
        return receiver;
    }

    /**
     * Hands a result on to the tabs' fragments when one of them started the screen through the
     * activity (IntentUtils.getIntentForResult(getActivity(), ...)); a fragment's own request
     * (index in the upper bits) has reached it through FragmentActivity already.
     */
    public static void passResult(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        if ((requestCode >> 16) == 0) {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Keeps the tabs and the pager in step: a tab click shows its page, and the shown page's tab
     * is checked with its green icon.
     */
    public static void setUpTabs(final BaseActivity activity, final ViewPager pager, final RadioButton[] tabs, final int[][] icons) {
        pager.setOffscreenPageLimit(tabs.length);
        if (pager instanceof MyViewpager) {
            ((MyViewpager) pager).setNoScroll(true);
        }
        for (int i = 0; i < tabs.length; i++) {
            final int page = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(page, false);
                }
            });
        }
        ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabs.length; i++) {
                    tabs[i].setChecked(i == position);
                    tabs[i].setCompoundDrawablesWithIntrinsicBounds(0, icons[i][i == position ? 0 : 1], 0, 0);
                }
            }
        };
        pager.addOnPageChangeListener(listener);
        listener.onPageSelected(pager.getCurrentItem());
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }
}
