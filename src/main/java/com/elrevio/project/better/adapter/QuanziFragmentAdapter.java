/*
 * Supplies the pages of a two-tab pager: page 0 is a FragmentMe and page 1 a FragmentAll. Both
 * pages receive, as arguments, the Bundle given to the constructor.
 */
package com.elrevio.project.better.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elrevio.project.better.fragment.FragmentAll;
import com.elrevio.project.better.fragment.FragmentMe;

public class QuanziFragmentAdapter extends FragmentPagerAdapter {

    public static final int TAB_COUNT = 2;
    Bundle bundle;

    public QuanziFragmentAdapter(FragmentManager fm, Bundle b) {
        super(fm);
        bundle = b;
    }

    @Override
    public Fragment getItem(int position) {
        // Since getCount reports TAB_COUNT, only positions 0 and 1 are requested; any other
        // position would return null.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new FragmentMe();
                fragment.setArguments(bundle);
                break;
            case 1:
                fragment = new FragmentAll();
                fragment.setArguments(bundle);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // TAB_COUNT must match the number of cases in getItem.
        return TAB_COUNT;
    }

}
