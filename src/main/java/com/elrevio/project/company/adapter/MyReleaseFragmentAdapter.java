/*
 * Supplies the two pages of the my-releases pager: a business page at index 0 and an activity page
 * at index 1, with a new fragment created each time the pager asks for a page.
 */
package com.elrevio.project.company.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elrevio.project.company.fregment.Fragment_activity;
import com.elrevio.project.company.fregment.Fragment_business;

public class MyReleaseFragmentAdapter extends FragmentPagerAdapter {
    private static final int CCOMPANYTAB_COUNT = 2;//选项卡数量
    public MyReleaseFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int id) {
        Fragment fm=null;
        switch (id) {
            case 0:
                fm = new Fragment_business();//商务
                break;
            case 1:
                fm = new Fragment_activity();//活动
                break;
        }
        return fm;
    }

    @Override
    public int getCount() {
        return CCOMPANYTAB_COUNT;
    }


}
