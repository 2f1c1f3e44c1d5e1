/*
 * Supplies the two pages of the contacts screen: phone contacts at position 0 and career contacts
 * at position 1. The phone page is handed the owning Fragment_two_first through setIRShow.
 */
package com.elrevio.project.better.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elrevio.project.better.fragment.Fragment_Career_Contact;
import com.elrevio.project.better.fragment.Fragment_Phone_Contact;
import com.elrevio.project.better.fragment.Fragment_two_first;

public class FirstContactFragmentAdapter extends FragmentPagerAdapter {
	private static final int CONTACTSTAB_COUNT=2;
	private final Fragment_two_first f;
	private Fragment_Phone_Contact frm;
	public FirstContactFragmentAdapter(FragmentManager fm,Fragment_two_first f2) {
		super(fm);
		this.f=f2;
	}

	@Override
	public Fragment getItem(int id) {
		// A position outside 0 and 1 matches no case and returns null.
		Fragment fm = null;
		switch (id) {
		case 0:
			// Because FragmentPagerAdapter calls getItem only when a page is not already held by
			// the FragmentManager, this runs when the page is first created. frm keeps the most
			// recently created phone page.
			frm = new Fragment_Phone_Contact();
			frm.setIRShow(f);
			fm = frm;
			break;
		case 1:
			fm = new Fragment_Career_Contact();
			break;
		}
		return fm;
	}

	@Override
	public int getCount() {
		return CONTACTSTAB_COUNT;
	}

}
