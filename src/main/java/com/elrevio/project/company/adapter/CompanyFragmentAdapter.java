/*
 * Supplies the four pages of a company-side ViewPager, creating a new fragment for each of
 * positions 0 to 3. Pages 1 and 2 reuse fragments from the better package.
 */
package com.elrevio.project.company.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elrevio.project.better.fragment.Fragment_three;
import com.elrevio.project.better.fragment.Fragment_two;
import com.elrevio.project.company.fregment.Fragment_companyfour;
import com.elrevio.project.company.fregment.Fragment_companyone_new;

public class CompanyFragmentAdapter extends FragmentPagerAdapter {
    public static final   int CCOMPANYTAB_COUNT=4;
    public CompanyFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fm=null;
        // Any position outside 0 to 3 returns null. That never happens while getCount returns 4,
        // the same value as CCOMPANYTAB_COUNT.
        switch (i){
            case 0:
                 fm=new Fragment_companyone_new();
                break;
            case 1:
                fm=new Fragment_two();
                break;
            case 2:
                fm=new Fragment_three();
                break;
            case 3:
                fm=new Fragment_companyfour();
            break;
        }


        return fm;
    }

    @Override
    public int getCount() {
        return 4;
    }
}
