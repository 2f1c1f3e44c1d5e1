/*
 * Supplies the two pages of a view pager, creating a new MyEvBussionFrement for index 0 and a new
 * MyEvActivityFrement for index 1 each time a page is requested.
 */
package com.elrevio.project.better.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elrevio.project.better.fragment.MyEvActivityFrement;
import com.elrevio.project.better.fragment.MyEvBussionFrement;

public class MyEvFrmentAdapter extends FragmentPagerAdapter {
    private static final int CCOMPANYTAB_COUNT = 2;

    public MyEvFrmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int id) {
        Fragment fm = null;
        switch (id) {
            case 0:
                fm = new MyEvBussionFrement();
                break;
            case 1:
                fm = new MyEvActivityFrement();
                break;
            // Any other index returns null; getCount limits the pager to indices 0 and 1, so this
            // branch is not reached through the pager.
            default:
                break;

        }
        return fm;
    }

    @Override
    public int getCount() {
        return CCOMPANYTAB_COUNT;
    }


}
