/*
 * Holds a two-page pager kept in step with two radio buttons, under a title bar with a back
 * button. onCreate inflates the layout and binds views; init then fills the title bar, reads a
 * stored flag and the user id, and calls addListener. addListener sets the fragment adapter and
 * checks the matching radio button whenever a page is swiped to. onClick handles the other
 * direction, jumping the pager when a radio button is tapped.
 */
package com.elrevio.project.company.ui.four;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.myview.MyViewpager;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.company.adapter.MyBussCollAdapter;

public class MyCollectActivity extends BaseActivity {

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
    private MyBussCollAdapter adapter;
    private int screenWidth;
    private LayoutInflater inflater;
    private int radio=0;
    /**
     * Cached preference flag, read in init and read again when an activity returns result code
     * 101.
     */
    private boolean isFullInfo;
    private int uid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_myrelease);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // init dereferences the bound views, so it has to run after ButterKnife.bind in onCreate.
        screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.better_fourcoll));
        commentFreamentRight.setText(getResources().getString(R.string.iwanttopublish));
        // The right-hand title text gets its label but stays hidden, and its case in onClick does
        // nothing.
        commentFreamentRight.setVisibility(View.GONE);
        isFullInfo= PreferencesUtil.getBoolean("wanshziliao",false);
        uid=PreferencesUtil.getInt("user_id",0);
        addListener();
    }

    private void addListener() {
        adapter=new MyBussCollAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes check the radio button for the new page so the buttons follow the pager;
                // positions past 1 only clear the pager's animation.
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
    public void onMessage(Message msg) {

    }

    public static final int BUSINESS=0;
    public static final int ACTIVITY=1;

    @Override
    @OnClick({R.id.radioOne, R.id.radioTwo, R.id.comment_freament_back,R.id.comment_freament_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.radioOne:
                radio=1;
                // Passing false switches pages without the scroll animation; onPageSelected then
                // checks the same radio button again, which changes nothing visible.
                viewpager.setCurrentItem(0,false);
                break;
            case R.id.radioTwo:
                radio=0;
                viewpager.setCurrentItem(1,false);
                break;
            case R.id.comment_freament_back://返回
                finish();
                break;
            case R.id.comment_freament_right:

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 101 triggers the reread; other results leave isFullInfo unchanged.
        if(resultCode==101){//完善资料
            isFullInfo= PreferencesUtil.getBoolean("wanshziliao",false);
        }
    }
}
