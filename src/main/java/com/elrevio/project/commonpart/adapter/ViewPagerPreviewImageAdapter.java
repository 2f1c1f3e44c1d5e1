/*
 * Pages through a list of image addresses, building a new ViewPagerPreviewImageFragment for each
 * position from the string at that index. A FragmentStatePagerAdapter may drop pages that leave
 * the screen and keep only their saved state, so getItem can be called again for the same
 * position.
 */
package com.elrevio.project.commonpart.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.elrevio.project.commonpart.fragment.ViewPagerPreviewImageFragment;

import java.util.List;

/**
 * 大图预览: one ViewPagerPreviewImageFragment page per image address.
 */
public class ViewPagerPreviewImageAdapter extends FragmentStatePagerAdapter {
    private List<String> list;

    public ViewPagerPreviewImageAdapter(List<String> list, FragmentManager fm) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return ViewPagerPreviewImageFragment.newInstance(list.get(position));
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
