/*
 * Builds the contacts tab. The two pages come from ContactsFragmentAdapter, and the radio buttons
 * and the pager are tied both ways: a button click selects its page, and a page change re-checks
 * the buttons. The title bar's right and left texts open PeopleActivity and TwoPeopleActivity.
 * Every click, the radio buttons' included, runs through the one onClick.
 */
package com.elrevio.project.better.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.ContactsFragmentAdapter;
import com.elrevio.project.better.ui.two.PeopleActivity;
import com.elrevio.project.better.ui.two.TwoPeopleActivity;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.myview.MyViewpager;

/**
 * 人脉: the contacts tab of both sides. Two pages kept in step with two radio buttons: the
 * contacts (phone book and friends, Fragment_two_first) and the second-degree contacts
 * (Fragment_two_second). The title bar opens the people search and the full second-degree list.
 */
public class Fragment_two extends BaseFragment {
    /**
     * Fields, because onClick and the page listener use them after onCreateView has returned.
     */
    private MyViewpager viewpager;
    private RadioButton radioOne;
    private RadioButton radioTwo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.tab_fragment_two, container, false);
        TextView title = (TextView) rootview.findViewById(R.id.comment_freament_text);
        TextView right = (TextView) rootview.findViewById(R.id.comment_freament_right);
        TextView left = (TextView) rootview.findViewById(R.id.comment_freament_left);
        radioOne = (RadioButton) rootview.findViewById(R.id.radioOne);
        radioTwo = (RadioButton) rootview.findViewById(R.id.radioTwo);
        viewpager = (MyViewpager) rootview.findViewById(R.id.fragment_two_viewpager);
        title.setText(R.string.tab_two);
        right.setOnClickListener(this);
        left.setOnClickListener(this);
        radioOne.setOnClickListener(this);
        radioTwo.setOnClickListener(this);
        // The pages are this fragment's children, so they live and die with it.
        viewpager.setAdapter(new ContactsFragmentAdapter(getChildFragmentManager()));
        // Called with true, as setUpTabs does for the main tab pager; page changes here go through
        // setCurrentItem from the radio buttons.
        viewpager.setNoScroll(true);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Both buttons are set on each page change: position 0 checks radioOne and clears
                // radioTwo, position 1 does the reverse.
                radioOne.setChecked(position == 0);
                radioTwo.setChecked(position == 1);
            }
        });
        // The pager starts on page 0, and the listener isn't called for that first page, so the
        // first button is checked by hand.
        radioOne.setChecked(true);
        return rootview;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radioOne:
                // false switches without the sliding animation; the page listener then updates
                // both buttons.
                viewpager.setCurrentItem(0, false);
                break;
            case R.id.radioTwo:
                viewpager.setCurrentItem(1, false);
                break;
            case R.id.comment_freament_right:// 找人
                startActivity(new Intent(getActivity(), PeopleActivity.class));
                break;
            case R.id.comment_freament_left:// 我的二度人脉
                startActivity(new Intent(getActivity(), TwoPeopleActivity.class));
                break;
        }
    }

    @Override
    public void onMessage(Message msg) {
    }
}
