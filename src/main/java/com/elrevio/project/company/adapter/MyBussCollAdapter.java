/*
 * Supplies a ViewPager with two fragment pages created on request: position 0 gets a
 * BussCollFregment and 1 an HDCollFregment. Any other id returns null, so the count of 2 has to
 * match the cases.
 */
package com.elrevio.project.company.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elrevio.project.company.fregment.BussCollFregment;
import com.elrevio.project.company.fregment.HDCollFregment;

/**
 *  企业收藏商业和活动
 */
public class MyBussCollAdapter extends FragmentPagerAdapter {
	//vp的条目数
	private static final int CCOMPANYTAB_COUNT = 2;
	
	public MyBussCollAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int id) {
		Fragment fm = null;
		switch (id) {
			case 0:
				fm = new BussCollFregment();
				break;
			case 1:
				fm = new HDCollFregment();
				break;
		}
		return fm;
	}

	@Override
	public int getCount() {
		return CCOMPANYTAB_COUNT;
	}

}
