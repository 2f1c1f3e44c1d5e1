/*
 * Supplies a ViewPager with two fragments: position 0 creates Fragment_two_first and position 1
 * creates Fragment_two_second, while getCount keeps the page count at two.
 */
package com.elrevio.project.better.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elrevio.project.better.fragment.Fragment_two_first;
import com.elrevio.project.better.fragment.Fragment_two_second;

/**
 * 二级模块 ViewPager 适配器
 */

public class ContactsFragmentAdapter extends FragmentPagerAdapter {
    private static final int CONTACTSTAB_COUNT = 2;

    public ContactsFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new Fragment_two_first();
                break;
            case 1:
                fragment = new Fragment_two_second();
                break;
            // Positions other than 0 and 1 return null, and the pager is not asked for them while
            // getCount returns 2. Adding a page needs both a new case and a larger constant.
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return CONTACTSTAB_COUNT;
    }


}
