/*
 * Runs an auto-scrolling image banner. init builds a fixed list of banner entries, creates one
 * ImageView per entry loaded through a Volley ImageLoader, and hands the lists to the pager's
 * adapter. A single-thread scheduler then advances currentItem every two seconds and posts message
 * 1, so onMessage moves the pager on the UI thread. A page listener writes the shown page back
 * into currentItem and moves the focused dot. currentItem is shared by the scheduler thread and
 * the UI thread, and every access to it locks on the pager.
 */
package com.elrevio.project.better.ui.index;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.elrevio.project.commonpart.utils.VollayUtil;
import com.elrevio.project.R;
import com.elrevio.project.better.adapter.AutoBannerAdapter;
import com.elrevio.project.better.entity.AutobannerEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.utils.BitmapCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AutoBannerActivity extends BaseActivity {

    public static String IMAGE_CACHE_PATH = "imageloader/Cache"; // 图片缓存路径
    private ScheduledExecutorService scheduledExecutorService;
    private List<ImageView> imageViews;// 滑动的图片集合

    private List<View> dots; // 图片标题正文的那些点
    /**
     * Both the scheduler thread and the UI thread change this index, so every read and write
     * happens inside a synchronized block on vp.
     */
    private int currentItem = 0; // 当前图片的索引号

    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.v_dot0)
    View vDot0;
    @Bind(R.id.v_dot1)
    View vDot1;
    @Bind(R.id.v_dot2)
    View vDot2;
    @Bind(R.id.v_dot3)
    View vDot3;
    @Bind(R.id.v_dot4)
    View vDot4;
    private List<View> dotList;
    private List<AutobannerEntity> adList;
    private RequestQueue mQueue;
    private ImageLoader mImageLoader;


    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The lock keeps ScrollTask from changing the index while it is read here.
                synchronized (vp) {
                    vp.setCurrentItem(currentItem);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_autobanner);
        ButterKnife.bind(this);
        // mQueue must be set before init, because init builds the ImageLoader from it.
        mQueue = VollayUtil.getRequestQueue(getApplicationContext());
    }

    @Override
    protected void init() {
        imageLoader=new ImageLoader(mQueue, new BitmapCache());
        adList= getBannerAd();
        imageViews = new ArrayList<ImageView>();
        dots = new ArrayList<View>();
        dotList = new ArrayList<View>();
        // The five dot views are listed in order so that dot i matches banner i. addDynamicView
        // and onPageSelected index into this list, so at most five banners can have a dot.
        dots.add(vDot0);
        dots.add(vDot1);
        dots.add(vDot2);
        dots.add(vDot3);
        dots.add(vDot4);
        AutoBannerAdapter   adapter=new AutoBannerAdapter(adList,imageViews);
        vp.setAdapter(adapter);
        vp.setOnPageChangeListener(new MyPageChangeListener());
        // The image views are created before startAd, so the first scroll tick, one second later,
        // finds imageViews filled.
        addDynamicView();
        startAd();
    }

    private void startAd(){
        // There is a one-second initial delay and a two-second period, so ticks come at about 1, 3
        // and 5 s. At a fixed rate, one late tick does not push back the later ones.
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // 当Activity显示出来后，每两秒切换一次图片显示
        scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 1,
                2, TimeUnit.SECONDS);
    }

    ImageLoader imageLoader;
    ImageLoader.ImageListener listener;
    @Override
    protected void onStop() {
        super.onStop();
        // Stops the scroll ticks once the screen is no longer visible, so no more message-1 posts
        // reach the handler.
        scheduledExecutorService.shutdown();
    }

    private void addDynamicView() {
        // Each banner gets one ImageView and one dot. dots.get(i) requires adList to have no more
        // than five entries, matching the five dot views.
        for (int i = 0; i < adList.size(); i++) {
            ImageView imageView = new ImageView(this);
            // The first resource shows while the image loads and the second on error. The listener
            // field is overwritten on each pass, but each get call keeps the listener it was
            // given.
            listener = ImageLoader.getImageListener(imageView, R.mipmap.ic_launcher, R.mipmap.biz_video_play);
            imageLoader.get(adList.get(i).getBanner_url(), listener);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageViews.add(imageView);
            // Only dots that have a banner are made visible and collected into dotList.
            dots.get(i).setVisibility(View.VISIBLE);
            dotList.add(dots.get(i));
        }
    }
    @Override
    public void onClick(View v) {

    }


    /**
     * Returns five fixed banner entries, each with an image link and a click link. The size of
     * this list decides how many pages and dots appear.
     */
    private List<AutobannerEntity> getBannerAd(){
        List<AutobannerEntity> list=new ArrayList<AutobannerEntity>();
        AutobannerEntity entity=new AutobannerEntity();
        entity.setBanner_id(1);
        entity.setBanner_title("第一");
        entity.setBanner_url("http://g.hiphotos.baidu.com/image/w%3D310/sign=7cbcd7da78f40ad115e4c1e2672e1151/eaf81a4c510fd9f9a1edb58b262dd42a2934a45e.jpg");
        entity.setBanner_clickurl("http://www.baidu.com");
        list.add(entity);
        AutobannerEntity entity1=new AutobannerEntity();
        entity1.setBanner_id(1);
        entity1.setBanner_title("第一");
        entity1.setBanner_url("http://e.hiphotos.baidu.com/image/w%3D310/sign=66270b4fe8c4b7453494b117fffd1e78/0bd162d9f2d3572c7dad11ba8913632762d0c30d.jpg");
        entity1.setBanner_clickurl("http://www.baidu.com");
        list.add(entity1);
        AutobannerEntity entity2=new AutobannerEntity();
        entity2.setBanner_id(1);
        entity2.setBanner_title("第一");
        entity2.setBanner_url("http://e.hiphotos.baidu.com/image/w%3D310/sign=66270b4fe8c4b7453494b117fffd1e78/0bd162d9f2d3572c7dad11ba8913632762d0c30d.jpg");
        entity2.setBanner_clickurl("http://www.baidu.com");
        list.add(entity2);
        AutobannerEntity entity3=new AutobannerEntity();
        entity3.setBanner_id(1);
        entity3.setBanner_title("第一");
        entity3.setBanner_url("http://d.hiphotos.baidu.com/image/w%3D310/sign=54884c82b78f8c54e3d3c32e0a282dee/a686c9177f3e670932e4cf9338c79f3df9dc55f2.jpg");
        entity3.setBanner_clickurl("http://www.baidu.com");
        list.add(entity3);
        AutobannerEntity entity4=new AutobannerEntity();
        entity4.setBanner_id(1);
        entity4.setBanner_title("第一");
        entity4.setBanner_url("http://e.hiphotos.baidu.com/image/w%3D310/sign=66270b4fe8c4b7453494b117fffd1e78/0bd162d9f2d3572c7dad11ba8913632762d0c30d.jpg");
        entity4.setBanner_clickurl("http://www.baidu.com");
        list.add(entity2);
        return list;
    }
    private class ScrollTask implements Runnable {
        public void run() {
            synchronized (vp) {
                // The index wraps around: with five images, index 4 becomes (4+1)%5 = 0.
                // imageViews must not be empty, or the modulo divides by zero.
                currentItem = (currentItem + 1) % imageViews.size();
                // The pager may only be changed on the UI thread, so the step is posted as message
                // 1 and applied in onMessage.
                handler.obtainMessage(1).sendToTarget(); // 通过Handler切换图片
            }
        }
    }
    private class MyPageChangeListener	 implements ViewPager.OnPageChangeListener {

       @Override
        public void onPageScrolled(int position, float v, int i1) {
        }

        @Override
        public void onPageScrollStateChanged(int position) {

        }
        /**
         * Tracks the dot that is now focused. It starts at 0 to match the pager's first page.
         */
        int oldPosition = 0;//记录上一次点的位置

        @Override
        public void onPageSelected(int position) {
            synchronized (vp) {
                // Writing the swiped-to page back means the next tick continues from this page
                // instead of jumping back.
                currentItem = position;
            }
            AutobannerEntity entity=adList.get(position);
            // The old dot is unfocused before the new one is focused. When position equals
            // oldPosition, both calls hit the same dot and it ends focused.
            dots.get(oldPosition).setBackgroundResource(R.drawable.dot_normal);
            dots.get(position).setBackgroundResource(R.drawable.dot_focused);
            oldPosition = position;
        }

    }
}
