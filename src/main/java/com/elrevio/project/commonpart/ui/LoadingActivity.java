/*
 * Shows a swipeable introduction of four stretched images with a row of dot indicators, plus a
 * button that appears on the last page and opens ChooseSubjectActivity. init records the first-use
 * flag, reads the saved login and subject flags, and builds one ImageView per drawable and one dot
 * per page. It then hands the image list to InnerPagerAdapter and page changes to
 * InnerPageChangeListener. The adapter and the listener both read imageViews and tips, so init
 * must fill these before attaching them to the pager.
 */
package com.elrevio.project.commonpart.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.index.ChooseSubjectActivity;
import com.elrevio.project.commonpart.utils.ImageUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class LoadingActivity extends Activity {
    private ViewPager loadingviewpager;
    private LinearLayout point_layout;
    private ImageView[] tips;
    private Button btngoing;
    private boolean isLogin;
    private boolean choose_subject;
    private List<ImageView> imageViews;
    private InnerPagerAdapter adapter;
    private InnerPageChangeListener pageChangeListener;
    /**
     * One intro page per drawable; the page count, the dot count and the last-page test all follow
     * this array's length.
     */
    private int[] images = {
            R.drawable.img_loading1, R.drawable.img_loading2, R.drawable.img_loading3, R.drawable.img_loading4
    };
    /**
     * Index of the page selected most recently, updated by the page change listener.
     */
    public int mposition;
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_loading);
        init();
    }
    protected void init() {
        PreferencesUtil.saveBoolean("KEY_ISFIRST_USE", true);
        isLogin = PreferencesUtil.getBoolean("KEY_ISLOGIN", false);
        choose_subject = PreferencesUtil.getBoolean("KEY_IS_CHOOSE", false);
        loadingviewpager = (ViewPager) findViewById(R.id.loadingviewpager);
        point_layout = (LinearLayout) findViewById(R.id.point_layout);
        btngoing = (Button) findViewById(R.id.goingbtn);
        btngoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getIntent(LoadingActivity.this,ChooseSubjectActivity.class,true);
                // Finishing removes the intro, so Back from the next screen does not return to it.
                LoadingActivity.this.finish();
            }
        });
        imageViews = new ArrayList<>();
        for (int i = 0; i < images.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Each bitmap is decoded once here and kept for the life of the activity, because the
            // adapter reuses these same views instead of creating new ones.
            imageView.setImageBitmap(ImageUtils.readBitMap(this, images[i]));
            imageViews.add(imageView);
        }
        point_layout.removeAllViews();
        tips = new ImageView[imageViews.size()];
        for (int j = 0; j < tips.length; j++) {
            ImageView mImageView = new ImageView(this);
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.setMargins(3, 0, 3, 0);
            mImageView.setLayoutParams(layout);
            tips[j] = mImageView;
            if (j == 0) {
                tips[0].setBackgroundResource(R.mipmap.cir1);
            } else {
                tips[j].setBackgroundResource(R.mipmap.cir);
            }
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            mParams.leftMargin = 10;
            mParams.rightMargin = 10;
            // addView applies mParams, so each dot ends up with 10-pixel side margins instead of
            // the 3 set above; the first dot starts highlighted to match page 0.
            point_layout.addView(mImageView, mParams);
        }

        adapter = new InnerPagerAdapter();
        loadingviewpager.setAdapter(adapter);
        pageChangeListener = new InnerPageChangeListener();
        loadingviewpager.setOnPageChangeListener(pageChangeListener);
    }

    /**
     * Serves the prebuilt image views by position. instantiateItem attaches the view and returns
     * it as the page key, which is why isViewFromObject can compare by identity, and destroyItem
     * detaches that same view so it can be attached again later.
     */
    private class InnerPagerAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView(imageViews.get(position));
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(imageViews.get(position));
            return imageViews.get(position);
        }

        @Override
        public int getCount() {
            return imageViews.size();
        }
    }

    private class InnerPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // With four images, selecting index 3 shows the start button and any other index hides
            // it. This runs only when the page changes, so the button's state on page 0 comes from
            // the layout.
            mposition = position;
            if (position == imageViews.size() - 1) {
                btngoing.setVisibility(View.VISIBLE);
            } else {
                btngoing.setVisibility(View.GONE);
            }
            for (int i = 0; i < tips.length; i++) {
                if (i == position) {
                    tips[i].setBackgroundResource(R.mipmap.cir1);
                } else {
                    tips[i].setBackgroundResource(R.mipmap.cir);
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
