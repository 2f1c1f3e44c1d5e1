/*
 * Fragment that builds its own ViewPager and dot row in code and pages through the ImageViews
 * given to setData. onCreateView must run before setData, setWheel, setHint and setShow, because
 * they use the views and handler it creates. In cycle mode onPageSelected maps a copy page to its
 * real twin. Once scrolling settles, onPageScrollStateChanged jumps there without animation. A
 * Runnable posted on the handler advances one page per interval while isWheel holds and skips
 * turns while the user drags; onDestroyView removes it.
 */
package com.elrevio.project.commonpart.myview.lib;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.AutobannerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图（放在布局的 &lt;fragment&gt; 里）。setData gives the page views and their ads; with
 * setCycle(true) the views must hold a copy of the last ad in front and of the first ad at the
 * end ([C, A, B, C, A] for ads A, B, C): the pager starts on view 1 and jumps from a copy to the
 * real page, so it turns round without end. setWheel(true) turns the page every setTime ms.
 * A tap on a page calls ImageCycleViewListener.onImageClick with its ad and its view index.
 */
public class CycleViewPager extends Fragment implements ViewPager.OnPageChangeListener {

    /**
     * Page views in pager order, including the two copies in cycle mode.
     */
    private final List<ImageView> imageViews = new ArrayList<ImageView>();
    /**
     * One dot per ad, not per page.
     */
    private final List<ImageView> indicators = new ArrayList<ImageView>();
    private List<AutobannerEntity> infos;
    private ImageCycleViewListener mImageCycleViewListener;
    private FrameLayout root;
    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private CycleViewPagerHandler handler;
    /**
     * Auto-turn interval in ms; setTime changes only the delay of later posts.
     */
    private int time = 5000;
    /**
     * Page the pager should rest on; after onPageSelected maps a copy, this holds the real page.
     */
    private int currentPosition;
    private int height;
    private boolean isCycle;
    private boolean isWheel;
    /**
     * True only while the user drags, so an auto-turn landing then is skipped.
     */
    private boolean isScrolling;

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // next wraps to 0 only past the last view. In cycle mode it can reach the end copy,
            // for example 5 views with current 3 give 4, and onPageSelected then maps that copy
            // back to view 1.
            if (isWheel && !isScrolling && imageViews.size() > 1) {
                int next = currentPosition + 1;
                if (next >= imageViews.size()) {
                    next = 0;
                }
                viewPager.setCurrentItem(next, true);
            }
            // Removing first keeps at most one pending post even if setWheel also posted this
            // runnable.
            handler.removeCallbacks(this);
            if (isWheel) {
                handler.postDelayed(this, time);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        handler = new CycleViewPagerHandler(getActivity());
        root = new FrameLayout(getActivity());
        viewPager = new ViewPager(getActivity());
        viewPager.addOnPageChangeListener(this);
        // A height of 0 (never set) means match parent.
        root.addView(viewPager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                height > 0 ? height : FrameLayout.LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(getActivity());
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        indicatorLayout.setPadding(pad, pad, pad, pad);
        root.addView(indicatorLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        return root;
    }

    /**
     * 轮播图高度（像素）
     */
    public void setHeight(int height) {
        this.height = height;
        // Before onCreateView only the field is stored, and onCreateView applies it.
        if (viewPager != null) {
            viewPager.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        }
    }

    public void setData(List<ImageView> views, List<AutobannerEntity> list, ImageCycleViewListener listener) {
        mImageCycleViewListener = listener;
        infos = list;
        imageViews.clear();
        imageViews.addAll(views);
        for (int i = 0; i < imageViews.size(); i++) {
            final int index = i;
            imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mImageCycleViewListener != null) {
                        // In cycle mode view i shows ad i-1, so real page 1 maps to ad 0.
                        int ad = isCycle ? index - 1 : index;
                        mImageCycleViewListener.onImageClick(infos.get(ad), index, v);
                    }
                }
            });
        }
        indicatorLayout.removeAllViews();
        indicators.clear();
        // Copies get no dot: 5 views in cycle mode give 3 dots.
        int count = isCycle ? imageViews.size() - 2 : imageViews.size();
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getActivity());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, 0, margin, 0);
            indicatorLayout.addView(dot, lp);
            indicators.add(dot);
        }
        viewPager.setAdapter(new ViewPagerAdapter());
        // Start on view 1, the first real page, when there are copies; with 2 or fewer views start
        // on 0.
        currentPosition = isCycle && imageViews.size() > 2 ? 1 : 0;
        viewPager.setCurrentItem(currentPosition, false);
        // Dot 0 is lit because both possible start pages show the first ad.
        setIndicator(0);
    }

    private void setIndicator(int selected) {
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(i).setBackgroundResource(i == selected ? R.drawable.dot_focused : R.drawable.dot_normal);
        }
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public boolean isCycle() {
        return isCycle;
    }

    /**
     * 是否自动轮播
     */
    public void setWheel(boolean isWheel) {
        this.isWheel = isWheel;
        if (isWheel) {
            // Drop a pending post so repeated calls don't stack runners. setWheel(false) posts
            // nothing, and the runnable stops reposting on its next run.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, time);
        }
    }

    /**
     * 轮播间隔，毫秒
     */
    public void setTime(int time) {
        this.time = time;
    }

    /**
     * 隐藏轮播图
     */
    public void setHint() {
        root.setVisibility(View.GONE);
    }

    /**
     * 显示轮播图
     */
    public void setShow() {
        root.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // max is the last view's index; max > 1 needs at least three views before copies are
        // handled.
        int max = imageViews.size() - 1;
        currentPosition = position;
        if (isCycle && max > 1) {
            // Example with views [C, A, B, C, A] and max 4: landing on 0 means real C at 3,
            // landing on 4 means real A at 1. The dot index is the view index minus 1.
            if (position == 0) {
                currentPosition = max - 1;
            } else if (position == max) {
                currentPosition = 1;
            }
            setIndicator(currentPosition - 1);
        } else {
            setIndicator(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        isScrolling = state == ViewPager.SCROLL_STATE_DRAGGING;
        // The snap waits for idle so the swipe animation ends first; the copy and its real page
        // look the same, so the jump is not seen.
        if (state == ViewPager.SCROLL_STATE_IDLE && viewPager.getCurrentItem() != currentPosition) {
            viewPager.setCurrentItem(currentPosition, false);
        }
    }

    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key is the ImageView itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView v = imageViews.get(position);
            // A view may have only one parent, so destroyItem must remove it before the pager adds
            // it again.
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 轮播图点击。position 是页的下标（循环时比广告下标大 1）。
     */
    public interface ImageCycleViewListener {
        void onImageClick(AutobannerEntity info, int position, View imageView);
    }
}
