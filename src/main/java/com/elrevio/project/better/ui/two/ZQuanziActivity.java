/*
 * Presents a two-page circle screen: a non-swipeable pager of fragments from
 * QuanziFragmentAdapter, switched by two tab buttons underlined by bottoma. onCreate reads the
 * circle type from the launching intent, and init passes it to the adapter in a Bundle, registers
 * a broadcast receiver and wires the page listener. Tab clicks, page selection and the "myfremnet"
 * broadcast each move the pager or its underline so the two stay in step. Search opens
 * SearchCircleListActivity with the same circle type, and activity results are handed to
 * BetterTabMainActivity.passResult.
 */
package com.elrevio.project.better.ui.two;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.QuanziFragmentAdapter;
import com.elrevio.project.better.ui.BetterTabMainActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.myview.MyViewpager;
import com.elrevio.project.commonpart.utils.IntentUtils;

/**
 * 职友圈界面
 */

public class ZQuanziActivity extends BaseActivity {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.tab_one)
    RadioButton tabOne;
    @Bind(R.id.tab_two)
    RadioButton tabTwo;
    @Bind(R.id.comment_freament_search)
    ImageView commentFreamentSearch;
    @Bind(R.id.viewpager)
    MyViewpager viewpager;
    /**
     * Registered in init and unregistered in onDestroy, so init must have run before the activity
     * is destroyed.
     */
    MyFrBro bro;
    int circleType;
    Bundle bundl;
    Drawable mDraw;
    @Bind(android.R.id.tabhost)
    LinearLayout tabhost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_zquan);
        ButterKnife.bind(this);
        //读取得朋友圈的类型
        circleType = getIntent().getExtras().getInt("CIRCLE_TYPE");
    }

    /**
     * Page indices shared by onPageSelected, onClick and setCurrentItem; tab one is page 0 and tab
     * two is page 1.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_TWO = 1;

    @Override
    protected void init() {
        bundl = new Bundle();
        // The fragments get the circle type under the key "type", not "CIRCLE_TYPE".
        bundl.putInt("type", circleType);
        bro = new MyFrBro();
        IntentFilter intent = new IntentFilter();
        intent.addAction("myfremnet");
        registerReceiver(bro, intent);
        mDraw = this.getResources().getDrawable(R.mipmap.line);
        bottoma(1);
        QuanziFragmentAdapter bestWorkAdapter = new QuanziFragmentAdapter(getSupportFragmentManager(), bundl);
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // rebuild the fragments.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(bestWorkAdapter);
        //设置事viewpager不能滑动
        viewpager.setNoScroll(true);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the underline and the checked button in step with the page; any position
                // other than 0 or 1 only clears the animation.
                switch (position) {
                    case TAB_HOME:
                        bottoma(1);
                        tabOne.setChecked(true);
                        break;

                    case TAB_TWO:
                        bottoma(2);
                        tabTwo.setChecked(true);
                        break;
                    default:
                        viewpager.clearAnimation();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onMessage(Message msg) {

    }

    /**
     * 1 underlines tab one; any other value underlines tab two and removes tab one's drawable.
     */
    private void bottoma(int i) {
        if (i == 1) {
            tabOne.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, mDraw);
            tabTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            tabOne.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            tabTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, mDraw);
        }
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.tab_one, R.id.tab_two, R.id.comment_freament_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_one:
                bottoma(1);
                // false switches pages without the smooth scroll animation.
                viewpager.setCurrentItem(TAB_HOME, false);
                break;
            case R.id.tab_two:
                bottoma(2);
                viewpager.setCurrentItem(TAB_TWO, false);
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_search:
                Bundle bundle = new Bundle();
                bundle.putInt("CIRCLE_TYPE", circleType);
                // The search screen gets the same circle type under the same key this activity
                // reads.
                IntentUtils.getIntentBundle(this, SearchCircleListActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The circle lists start login through this activity, so their results are handed on.
        BetterTabMainActivity.passResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(bro);
    }

    class MyFrBro extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("myfremnet")) {
                // A missing "to" extra means page 0; moving to a different page triggers
                // onPageSelected, which updates the underline and the checked tab.
                int i = intent.getIntExtra("to", 0);
                viewpager.setCurrentItem(i, false);
            }
        }
    }
}
