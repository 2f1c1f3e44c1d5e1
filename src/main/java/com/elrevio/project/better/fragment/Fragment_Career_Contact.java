/*
 * Shows the signed-in user's friends in a list sorted by the first letter of each real name, with
 * loading and no-data states. Each time the fragment becomes visible with its view in place,
 * initview registers a broadcast receiver, prepares the empty-state texts and sends the friend
 * request. The response arrives in getData with type 1, and non-empty results go to setListData,
 * which tags, sorts and shows them. Item taps read the same sorted list, and a refresh tap or a
 * matching broadcast sends the request again.
 */
package com.elrevio.project.better.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.SortAdapter;
import com.elrevio.project.better.entity.BaseUserListEntity;
import com.elrevio.project.better.entity.CirclePhoneFriend;
import com.elrevio.project.better.entity.UserInfoEntity;
import com.elrevio.project.better.ui.two.PersonDetailActivity;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PinyinComparator;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 生涯版块    联系人fragment
 */
public class Fragment_Career_Contact extends BaseFragment implements IReturnData {

    private View rootview;
    @Bind(R.id.lv_career_list)
    ListView lvCareerList;
    @Bind(R.id.rl_loading)
    RelativeLayout rlLoading;
    @Bind(R.id.comment_detial_nodata_imageview)
    ImageView commentDetialNodataImageview;
    @Bind(R.id.comment_detial_nodata_textview)
    TextView commentDetialNodataTextview;
    @Bind(R.id.comment_detial_nodata_button)
    RoundTextView commentDetialNodataButton;
    @Bind(R.id.comment_detial_nodata_linear)
    LinearLayout commentDetialNodataLinear;
    @Bind(R.id.ll_loading_data)
    LinearLayout llLoadingData;


    private int uid;
    private List<CirclePhoneFriend> cpList;
    /**
     * Holds the last parsed result, and getData replaces it only on a status-0 response. After a
     * failed or non-zero response, the older list decides whether the no-data view appears.
     */
    private List<UserInfoEntity> list = new ArrayList<UserInfoEntity>();

    private PinyinComparator pinyinComparator;
    private List<UserInfoEntity> filterDateList;
    private SortAdapter adapter;
    private MyReceiver myReceiver;

    /**
     * 关于联系人
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_career_contact, container, false);
        ButterKnife.bind(this, rootview);
        // Only inflates and binds here. Loading starts later, from onActivityCreated or
        // setUserVisibleHint, once it is known whether the fragment is shown.
        uid = PreferencesUtil.getInt("user_id", 0);
        return rootview;
    }

    private void initview() {
        // initview runs each time the fragment becomes visible, so the earlier receiver is
        // unregistered before a new one is registered, leaving one active at a time.
        if (myReceiver != null) {
            getActivity().unregisterReceiver(myReceiver);
        }
        myReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("fragment_first");
        getActivity().registerReceiver(myReceiver, filter);
        //没有数据显示
        commentDetialNodataImageview.setVisibility(View.GONE);
        commentDetialNodataTextview.setText("您还未添加好友");
        commentDetialNodataButton.setText("刷新");

        pinyinComparator = new PinyinComparator();

        //请求网络
        requestNetContact();
        //设置监听
        setListeners();
    }

    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with action fragment_first re-sends the friend request, so the list
            // reloads without the fragment being reselected.
            if (intent.getAction().equals("fragment_first")){
                requestNetContact();
            }
        }
    }

    /**
     * 监听事件
     */
    private void setListeners() {
        lvCareerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position counts rows of the adapter built on filterDateList, so entries are read
                // from the sorted list rather than from list.
                UserInfoEntity use = filterDateList.get(position);
                if (use != null) {
                    Intent intent = new Intent(getActivity(), PersonDetailActivity.class);
                    intent.putExtra("uid", use.getUid());
                    intent.putExtra("DETAIL_PERSON_TYPE", 1);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 请求网络
     */
    private void requestNetContact() {
        // Shown in both branches, and hidden again only when getData receives a non-empty result.
        llLoadingData.setVisibility(View.VISIBLE);
        if (HttpUtils.isNetworkAvailable(getActivity())) {
            //网络通了
            rlLoading.setVisibility(View.VISIBLE);
            commentDetialNodataLinear.setVisibility(View.GONE);
            lvCareerList.setVisibility(View.VISIBLE);
            commentDetialNodataTextview.setText("您还未添加好友");
            // The 1 passed below comes back as the type argument of getData, which handles only
            // type 1.
            ControlModel modle = new ControlModel(getActivity(), NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectFriendPage));
            modle.ControlParameterForString(this, MapUtils.selectUidByFid(uid), 1, false);
        } else {
            // No request is sent without a network, so rlLoading keeps its previous state and the
            // no-data block shows the network-error text with the refresh button.
            commentDetialNodataLinear.setVisibility(View.VISIBLE);
            commentDetialNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
            lvCareerList.setVisibility(View.GONE);
        }
    }

    /**
     * 为ListView填充数据
     */
    private List<UserInfoEntity> filledData(String[] date, List<UserInfoEntity> oldList) {
        List<UserInfoEntity> mSortList = new ArrayList<UserInfoEntity>();
        // date and oldList run in parallel: date[i] is the real name of oldList.get(i), as
        // setListData builds them, so both must have the same length and order.
        for (int i = 0; i < date.length; i++) {
            //汉字转换成拼音
            String firstSpell = StringUtils.getFirstSpell(date[i]);

            String sortString = "";
            //转拼音出错
            try {
                // Any failure here, such as a null or empty first spell, is swallowed and leaves
                // sortString empty, which then falls into the "#" group.
                sortString = firstSpell.substring(0, 1).toUpperCase();
            } catch (Exception e) {

            }

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                // For example, a first spell starting with "z" gives "Z", which matches [A-Z] and
                // becomes the sort letter. One starting with "1" fails the match and is stored as
                // "#".
                oldList.get(i).setSortLetters(sortString.toUpperCase());
            } else {
                oldList.get(i).setSortLetters("#");
            }

            // The same objects as in oldList are changed in place, so list and filterDateList
            // share their entries.
            mSortList.add(oldList.get(i));
        }
        return mSortList;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Loads here when the fragment is already the visible one as its activity is created,
        // because an earlier setUserVisibleHint call happened before the view existed and skipped
        // initview.
        if (getUserVisibleHint()) {
            initview();
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false until the view is attached, so this path loads only when the user
        // switches to a fragment whose view already exists.
        if (isVisibleToUser && isVisible()) {
            initview();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Clearing the field after unregistering stops initview from unregistering the same
        // receiver again once the view is rebuilt.
        if (myReceiver != null) {
            getActivity().unregisterReceiver(myReceiver);
            myReceiver = null;
        }
    }


    @Override
    @OnClick({R.id.comment_detial_nodata_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_detial_nodata_button:
                requestNetContact();
                break;
        }

    }

    @Override
    public void onMessage(Message msg) {

    }


    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.i("inff_str","" + data);
        if (type == 1) {
            // The spinner is hidden for every type-1 response, whether it succeeded or failed.
            rlLoading.setVisibility(View.GONE);
            if (!isError) {

                BaseUserListEntity person = ParseJson.getPerson(BaseUserListEntity.class, data);
                int status = person.getCode();
                if (status == 0) {
                    list = person.getResult();
                    if (list == null || list.size() == 0) {
                        commentDetialNodataLinear.setVisibility(View.VISIBLE);
                        lvCareerList.setVisibility(View.GONE);
                    } else {
                        //显示listview
                        llLoadingData.setVisibility(View.GONE);
                        lvCareerList.setVisibility(View.VISIBLE);
                        setListData(list);
                    }
                } else if (list == null || list.size() == 0) {
                    commentDetialNodataLinear.setVisibility(View.VISIBLE);
                    lvCareerList.setVisibility(View.GONE);
                }

            } else {
                if (list == null || list.size() == 0) {
                    commentDetialNodataLinear.setVisibility(View.VISIBLE);
                    lvCareerList.setVisibility(View.GONE);
                }
            }

        }
    }

    private void setListData(List<UserInfoEntity> list) {
        // Collects the real names in list order so that filledData can pair strs[i] with
        // list.get(i).
        String[] strs = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            strs[i] = list.get(i).getRealName();
        }
        filterDateList = filledData(strs, list);

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // A new adapter is built for each result, because filterDateList is a new list each time.
        adapter = new SortAdapter(getActivity(), filterDateList);
        lvCareerList.setAdapter(adapter);
    }
}
