/*
 * Shows a title bar and a row of radio buttons kept in step with a swipeable pager of three pages.
 * Tapping a radio button jumps the pager to the matching index without animation. Swiping the
 * pager checks the matching button and records the index in clearPosition. Tapping the right-hand
 * title text reads clearPosition to choose which toast to show. Views are bound in onCreateView
 * and released in onDestroyView, so the listeners touch the fields only while the view exists.
 */
package com.elrevio.project.company.fregment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.MyViewpager;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.adapter.MessageFragmentAdapter;

public class Fragment_companythree extends Fragment {

    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.radioOne)
    RadioButton radioOne;
    @Bind(R.id.radioTwo)
    RadioButton radioTwo;
    @Bind(R.id.radioThree)
    RadioButton radioThree;
    @Bind(R.id.radioFour)
    RadioButton radioFour;
    @Bind(R.id.viewpager)
    MyViewpager viewpager;
    @Bind(R.id.vThree)
    View vThree;

    private View rootview;
    /**
     * Index of the currently selected page, updated in onPageSelected; it starts at INFORMATION
     * (0), the pager's first page.
     */
    private int clearPosition = 0;//可以改变消息

    /**
     * Pager positions used both to move the pager and to decode the selected page, so each button
     * and its page share one index.
     */
    public static final int INFORMATION = 0;//信息
    public static final int MESSAGE = 1;//消息
    public static final int CIRCLENEWS = 2;//圈子

    private String  text;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.tab_companyfragment_three,container,false);

        // Binding has to come before initview, because initview writes to the bound views.
        ButterKnife.bind(this, rootview);
        initview();
        return rootview;
    }

    private void initview(){
        commentFreamentText.setText(getActivity().getResources().getText(R.string.tab_three));
        // This text comes from R.string.empty, yet the view still receives clicks that lead to
        // clearMessage.
        commentFreamentRight.setText(getActivity().getResources().getText(R.string.empty));

        radioOne.setText(getActivity().getResources().getText(R.string.system_message));
        radioTwo.setText(getActivity().getResources().getText(R.string.visual_information));
        radioThree.setText(getActivity().getResources().getText(R.string.circle_news));
        // Only three of the four buttons are used, so the fourth button and vThree are hidden.
        radioFour.setVisibility(View.GONE);
        vThree.setVisibility(View.GONE);
        addListener();
    }
    private void addListener(){
        // The child fragment manager ties the pager's pages to this fragment's lifecycle rather
        // than to the activity's.
        MessageFragmentAdapter adapter = new MessageFragmentAdapter(getChildFragmentManager());
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: swiping to the second page gives position 1, so clearPosition becomes
                // MESSAGE and radioTwo is checked. Checking a button from code does not fire its
                // click listener, so this does not loop back into onClick.
                switch (position){
                    case Fragment_companythree.INFORMATION:
                        clearPosition = Fragment_companythree.INFORMATION;
                        radioOne.setChecked(true);//选择到
                        break;
                    case Fragment_companythree.MESSAGE:
                        clearPosition = Fragment_companythree.MESSAGE;
                        radioTwo.setChecked(true);
                        break;
                    case Fragment_companythree.CIRCLENEWS:
                        clearPosition = Fragment_companythree.CIRCLENEWS;
                        radioThree.setChecked(true);
                        break;
                    default:
                        // Positions above 2 get no button and leave clearPosition unchanged.
                        viewpager.clearAnimation();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the references to the destroyed views, since the fragment object can outlive its
        // view.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.radioOne, R.id.radioTwo, R.id.radioThree, R.id.comment_freament_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.radioOne:
                // false jumps without the slide animation; onPageSelected then checks the button
                // and updates clearPosition.
                viewpager.setCurrentItem(INFORMATION, false);
                break;
            case R.id.radioTwo:
                viewpager.setCurrentItem(MESSAGE, false);
                break;
            case R.id.radioThree:
                viewpager.setCurrentItem(CIRCLENEWS, false);
                break;
            case R.id.comment_freament_right:
                clearMessage();
                break;
        }
    }
    private void clearMessage(){
        // Example: after a swipe to page 2, clearPosition is 2 and the circle-news toast shows;
        // any value outside 0 to 2 shows nothing.
        switch (clearPosition){
            case 0:
                ToastUtils.showShort("清空系统消息");
                break;
            case 1:
                ToastUtils.showShort("清空视聘信息");
                break;
            case 2:
                ToastUtils.showShort("清空圈子消息");
                break;
        }
    }
}
