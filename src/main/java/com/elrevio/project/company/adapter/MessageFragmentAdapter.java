/*
 * Supplies a ViewPager with three fragment pages built on request: position 0 gets a
 * Fragment_message, 1 a Fragment_information and 2 a Fragment_circleNews.
 */
package com.elrevio.project.company.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elrevio.project.company.fregment.Fragment_circleNews;
import com.elrevio.project.company.fregment.Fragment_information;
import com.elrevio.project.company.fregment.Fragment_message;

public class MessageFragmentAdapter extends FragmentPagerAdapter {
	private static final int CCOMPANYTAB_COUNT = 3;
	
	public MessageFragmentAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int id) {
		Fragment fm = null;
		switch (id) {
			case 0:
				fm = new Fragment_message();
				break;
			case 1:
				fm = new Fragment_information();
				break;
			case 2:
				fm = new Fragment_circleNews();
				break;
		}
		return fm;
	}

	@Override
	public int getCount() {
		return CCOMPANYTAB_COUNT;
	}

}
