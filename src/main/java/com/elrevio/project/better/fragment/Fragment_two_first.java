/*
 * Shows a two-tab contacts screen: a custom pager holds two pages, and the two header rows above
 * it switch pages, highlight the chosen tab and show one count each. mPosition records the
 * selected page and is shared by the click handler and the page listener, and it is restored
 * whenever the fragment becomes visible again. The first count comes from the device contacts
 * database or from FlushShow, and only when READ_CONTACTS is granted. The second count comes from
 * a network request whose reply arrives in getData, and a broadcast with action fragment_first,
 * received between onStart and onStop, repeats that request.
 */
package com.elrevio.project.better.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.FirstContactFragmentAdapter;
import com.elrevio.project.better.adapter.OneContactsAdapter;
import com.elrevio.project.better.entity.BaseConnectionVoEntity;
import com.elrevio.project.better.entity.ConnectionVo;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.db.DBPhoneAdress;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.MyViewpager;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;

public class Fragment_two_first extends BaseFragment implements View.OnClickListener, IReturnData, Fragment_Phone_Contact.IReturnShow {
    @Bind(R.id.ll_phone_adress_book)
    LinearLayout ll_phone_adress_book;
    @Bind(R.id.tv_phone_adress_num)
    TextView tv_phone_adress_num;
    @Bind(R.id.ll_career_contact)
    LinearLayout ll_career_contact;
    @Bind(R.id.tv_career_contact_num)
    TextView tv_career_contact_num;
    @Bind(R.id.tv_phone_adress_name)
    TextView tv_phone_adress_name;
    @Bind(R.id.tv_career_contact_name)
    TextView tv_career_contact_name;
    @Bind(R.id.view_line_one)
    View viewLineOne;
    @Bind(R.id.view_two)
    View viewTwo;
    @Bind(R.id.fragment_two_first_viewpager)
    MyViewpager fragmentTwoFirstViewpager;
    /**
     * Selected page, 0 or 1; as an instance field it outlives the view, so initview reopens the
     * last chosen tab.
     */
    private int mPosition = 0;
    private View rootview;
    private ControlModel modle;
    /**
     * User id read from preferences, 0 when none is stored; it is sent with every count request.
     */
    private int uid;
    private FirstContactFragmentAdapter contactsFragmentAdapter;
    private FragmentFirstReceiver fragmentFirstReceiver;
    private OneContactsAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_first_contact, container, false);
        uid = PreferencesUtil.getInt("user_id", 0);
        ButterKnife.bind(this, rootview);
        // The runtime permission check applies from API 23; below that this step is skipped and
        // the phone count is set only through FlushShow.
        if (Build.VERSION.SDK_INT >= 23) {
            int permissionCode = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS);
            if (permissionCode == PackageManager.PERMISSION_GRANTED) {
                tv_phone_adress_num.setText(DBPhoneAdress.PhoneNum(getActivity()) + "");
            }
        }
        // Created here but only registered in onStart, which runs after the view has been created.
        fragmentFirstReceiver = new FragmentFirstReceiver();
        return rootview;
    }


    /**
     * Runs when the fragment becomes visible with its view ready: it repaints the tab highlight,
     * attaches the pager the first time, and asks for the network count.
     */
    private void initview() {
        LogUtils.e("fragment_two_first_show");
        selectTab(mPosition);
        addListener();
        resquestNetNum();
    }

    /**
     * 用户通讯录好友数量
     */
    private void resquestNetNum() {
        // A new model is built on each call; the type 1 passed below is what getData checks to
        // recognise this reply.
        modle = new ControlModel(getActivity(), NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.ConnectionsCount));
        modle.ControlParameterForString(this, MapUtils.selectEnterpriseInfoByUid(uid), 1, false);
    }

    private void addListener() {
        // The adapter check means setup happens once per view; later calls only move the pager
        // back to mPosition.
        if (fragmentTwoFirstViewpager.getAdapter() != null) {
            fragmentTwoFirstViewpager.setCurrentItem(mPosition);
            return;
        }

        // Pages live in this fragment's child fragment manager, and the fragment itself is handed
        // to the adapter.
        contactsFragmentAdapter = new FirstContactFragmentAdapter(getChildFragmentManager(), this);
        fragmentTwoFirstViewpager.setAdapter(contactsFragmentAdapter);
        fragmentTwoFirstViewpager.setNoScroll(true);
        fragmentTwoFirstViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Keeps mPosition in step with the pager when the page changes by any route other
                // than a header click; only pages 0 and 1 are expected.
                switch (position) {
                    case 0:
                        mPosition = 0;
                        break;

                    case 1:
                        mPosition = 1;
                        break;
                    default:
                        fragmentTwoFirstViewpager.clearAnimation();
                        break;
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        fragmentTwoFirstViewpager.setCurrentItem(mPosition);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // setUserVisibleHint may have fired before the view existed, while isVisible() was still
        // false, so the first setup for a fragment that starts out visible happens here.
        if (getUserVisibleHint()) {
            initview();
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false until the fragment is added and has a view, which keeps an early
        // call from touching unbound fields.
        if (isVisibleToUser && isVisible()) {
            initview();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which is why getData checks tv_career_contact_num
        // before writing to it.
        ButterKnife.unbind(this);
    }

    @Override
    public void onStop() {
        // Pairs with the registration in onStart, so broadcasts are handled only while the
        // fragment is started.
        getActivity().unregisterReceiver(fragmentFirstReceiver);
        super.onStop();
    }

    @Override
    public void onMessage(Message msg) {

    }

    /**
     * Both header rows route here through the binder; each sets mPosition, recolours the headers
     * and moves the pager, which then fires onPageSelected with the same value.
     */
    @Override
    @OnClick({R.id.ll_phone_adress_book, R.id.ll_career_contact})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_phone_adress_book:
                mPosition = 0;
                selectTab(mPosition);
                fragmentTwoFirstViewpager.setCurrentItem(mPosition);
                break;
            case R.id.ll_career_contact:
                mPosition = 1;
                selectTab(mPosition);
                fragmentTwoFirstViewpager.setCurrentItem(mPosition);
                break;
            default:
                break;
        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.i("inff", "" + data);
        if (type == 1) {
            if (!isError) {
                BaseConnectionVoEntity person = ParseJson.getPerson(BaseConnectionVoEntity.class, data);
                int status = person.getCode();
                if (status == 0) {
                    ConnectionVo cv = person.getResult();
                    if (cv != null && tv_career_contact_num != null) {
                        tv_career_contact_num.setText(cv.getFriendNum() + "");
                    }
                }

            }
        }
    }

    /**
     * Resets both headers and both underline views to the unselected colours before selectTab
     * paints one of them.
     */
    private void initClickColor() {
        tv_phone_adress_name.setTextColor(getResources().getColor(R.color.hint_default));
        tv_career_contact_name.setTextColor(getResources().getColor(R.color.hint_default));
        tv_phone_adress_num.setTextColor(getResources().getColor(R.color.hint_default));
        tv_career_contact_num.setTextColor(getResources().getColor(R.color.hint_default));
        /**
         * 下面的线和未选中的一样
         */
        viewLineOne.setBackgroundColor(getResources().getColor(R.color.viewcolr));
        viewTwo.setBackgroundColor(getResources().getColor(R.color.viewcolr));
    }

    /**
     * Besides recolouring, this re-sends the count request, so every tab switch refreshes the
     * career count; positions other than 0 and 1 leave both tabs grey.
     */
    private void selectTab(int position) {
        initClickColor();
        resquestNetNum();
        switch (position) {
            case 0:
                tv_phone_adress_name.setTextColor(getResources().getColor(R.color.main_color));
                tv_phone_adress_num.setTextColor(getResources().getColor(R.color.main_color));
                viewLineOne.setBackgroundColor(getResources().getColor(R.color.main_color));
                break;
            case 1:
                tv_career_contact_name.setTextColor(getResources().getColor(R.color.main_color));
                tv_career_contact_num.setTextColor(getResources().getColor(R.color.main_color));
                viewTwo.setBackgroundColor(getResources().getColor(R.color.main_color));
                break;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        IntentFilter dynamic_filter = new IntentFilter();
        dynamic_filter.addAction("fragment_first");
        getActivity().registerReceiver(fragmentFirstReceiver, dynamic_filter);
    }

    /**
     * Receives the phone contact total; the text changes only when READ_CONTACTS is granted, and
     * otherwise the shown count stays as it was.
     */
    @Override
    public void FlushShow(int size) {
        int permissionCode = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS);
        if (permissionCode == PackageManager.PERMISSION_GRANTED) {
            tv_phone_adress_num.setText(size + "");
        }
    }

    class FragmentFirstReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the fragment_first action triggers a refresh, and it is the one action added to
            // the filter in onStart.
            if (intent.getAction().equals("fragment_first")) {
                resquestNetNum();
            }
        }
    }
}
