/*
 * Shows the user's evaluations as two pages in a MyViewpager fed by MyEvFrmentAdapter, with two
 * radio buttons acting as tabs. Tapping a radio button jumps the pager to its page without a
 * scroll animation. Swiping triggers onPageSelected, which checks the matching radio button, so
 * tabs and pages stay in step in both directions. The header's right-hand text starts
 * IWantToPublishActivity for a result, and the back image finishes the activity.
 */
package com.elrevio.project.better.ui.four;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.MyEvFrmentAdapter;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.myview.MyViewpager;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.company.ui.four.IWantToPublishActivity;

public class MyEvaluateActivity extends BaseActivity {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.radioOne)
    RadioButton radioOne;
    @Bind(R.id.radioTwo)
    RadioButton radioTwo;
    @Bind(R.id.viewpager)
    MyViewpager viewpager;

    /**
     * ACTIVITY is passed as both int arguments of IntentUtils.getIntentForResult when opening the
     * publish screen.
     */
    public final static int BUSINESS=0;
    public final static int ACTIVITY=1;

    MyEvFrmentAdapter adapter;
    private int radio = BUSINESS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_myrelease);
        ButterKnife.bind(this);

    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.my_pj));
        addListener();
    }

    /**
     * Creates the adapter from the support FragmentManager and sets it on the pager, then attaches
     * the listener that syncs the radio buttons to the current page.
     */
    private void addListener(){
        adapter=new MyEvFrmentAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Example: swiping to page 1 checks radioTwo. Any position above 1 checks no
                // button and only clears a pending animation on the pager.
                switch (position) {
                    case 0:
                        radioOne.setChecked(true);
                        break;
                    case 1:
                        radioTwo.setChecked(true);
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
    public void onMessage(Message message) {

    }
    @OnClick({R.id.radioOne, R.id.comment_freament_right, R.id.radioTwo, R.id.comment_freament_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.radioOne:
                radio=1;
                // Passing false jumps straight to page 0. If the page actually changes,
                // onPageSelected also runs and checks radioOne again.
                viewpager.setCurrentItem(0, false);
                break;
            case R.id.radioTwo:
                radio=0;
                // Jumps straight to page 1; the page listener then checks radioTwo if the page
                // changed.
                viewpager.setCurrentItem(1,false);
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                // Opens IWantToPublishActivity expecting a result; onActivityResult below does
                // nothing, so whatever it returns is dropped.
                IntentUtils.getIntentForResult(this,IWantToPublishActivity.class,ACTIVITY,ACTIVITY);
                break;
            default:break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
