/*
 * Shows the user's friends and lets them pick some to invite into the circle whose id arrives in
 * the "CID" extra. onResume reads the user id and requests the friend list (cmd 1). getData parses
 * the reply into userList, and setListData then gives each friend a sort letter, sorts by pinyin
 * and builds a new SortSelectionAdapter that shares the selection map. Search text narrows
 * userList into filterDateList, and item-click positions index into that list. The confirm button
 * joins the checked uids and posts them (cmd 2); on success the map is cleared and the list is
 * loaded again.
 */
package com.elrevio.project.better.ui.two;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.SortSelectionAdapter;
import com.elrevio.project.better.entity.BaseEntity;
import com.elrevio.project.better.entity.BaseUserVoListEntity;
import com.elrevio.project.better.entity.UserInfoVo;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.ClearEditText;
import com.elrevio.project.commonpart.myview.SideLetterPersonNameBar;
import com.elrevio.project.commonpart.utils.CharacterParser;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PinyinVoComparator;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 邀请好友列表
 */

public class SelectionFriendActivity extends BaseActivity implements IReturnData {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;

    @Bind(R.id.comment_freament_left)
    TextView commentFreamentLeft;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.et_search_member)
    ClearEditText etSearchMember;
    @Bind(R.id.listview_all_person)
    ListView listviewAllPerson;
    @Bind(R.id.tv_letter_overlay)
    TextView tvLetterOverlay;
    @Bind(R.id.side_letter_bar)
    SideLetterPersonNameBar sideLetterBar;

    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;
    @Bind(R.id.rl_selection_friend)
    RelativeLayout rlSelectionFriend;
    @Bind(R.id.fl_tab_context)
    FrameLayout flTabContext;
    /*************
     * 变量定义
     *************/
    private int uid;
    /**
     * The circle id is read once in onCreate and sent with both the friend-list request and the
     * invite request.
     */
    private int cid;
    private CharacterParser characterParser;
    private SortSelectionAdapter adapter;
    /**
     * userList holds the full list from the server. filterDateList holds what the adapter
     * currently shows, and item-click positions index into it. setListData always replaces
     * filterDateList with a new list, so clearing filterDateList never empties userList.
     */
    private List<UserInfoVo> userList = new ArrayList<>();
    private List<UserInfoVo> filterDateList = new ArrayList<>();
    private PinyinVoComparator pinyinComparator;
    //记录点击条目
    private Map<UserInfoVo, Boolean> map = new HashMap<>();
    private Bundle bundle;
    /**
     * This keeps the latest search-box text, updated on every keystroke.
     */
    public String editStr = "";

    /*******************生命周期************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_select_friend);
        // Binding fills the @Bind fields that the header setup and the request code use.
        ButterKnife.bind(this);
        characterParser = CharacterParser.getInstance();
        bundle = getIntent().getExtras();
        // getInt returns 0 when the "CID" key is absent from the extras.
        cid = bundle.getInt("CID");


    }


    @Override
    protected void onResume() {
        super.onResume();
        // The user id is read again on every resume, with 0 when nothing is stored. The friend
        // list is then fetched again, so returning to this screen always reloads it.
        uid = PreferencesUtil.getInt("user_id", 0);
        requestNetContact();

    }


    /**
     * 初始化
     */
    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.GONE);
        commentFreamentText.setText("选择联系人");
        commentFreamentLeft.setVisibility(View.VISIBLE);
        commentFreamentLeft.setText("取消");

        commentFreamentRight.setText("确定");

        commentNodataButton.setText("刷新");
        commentNodataImageview.setVisibility(View.VISIBLE);
        commentNodataImageview.setImageResource(R.mipmap.m2);
        // setListData sorts with this comparator, so it must exist before the first list reply
        // arrives.
        pinyinComparator = new PinyinVoComparator();
        setListeners();
    }

    /**
     * 搜索框文本改变监听器，列表点击监听器
     */
    private void setListeners() {
        etSearchMember.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Every edit re-filters the whole userList and rebuilds the adapter.
                editStr = s.toString();
                // 根据输入框内字符为空状况，为 adapter 设置数据
                filterData(editStr);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        listviewAllPerson.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                // The position lines up with filterDateList because setListData builds the adapter
                // from that same sorted list. A friend who is already in the circle (isExit 1) or
                // blacklisted (isBlack 1) gets a toast, and their check state does not change.
                UserInfoVo uie = filterDateList.get(position);
                if (uie.getIsExit() == 1) {
                    ToastUtils.showShort("该好友已在圈子中");
                    return;
                }
                if (uie.getIsBlack() == 1) {
                    ToastUtils.showShort("该好友在黑名单中");
                    return;
                }

                // 保存点击item状态，勾选转禁选，反之亦然
                adapter.setSelectionMap(position);
                //更新选中记录
                map = adapter.getMapMember();
                hideSystemKeyBoard(SelectionFriendActivity.this, view);

            }
        });


    }

    /**
     * 网络请求数据
     */
    private void requestNetContact() {
        // In the online branch the no-data panel is hidden, but its text is preset to the "no
        // friends yet" message for when getData finds an empty list. In the offline branch the
        // confirm button is hidden and the no-data panel shows a refresh button.
        rlSelectionFriend.setVisibility(View.VISIBLE);
        if (HttpUtils.isNetworkAvailable(SelectionFriendActivity.this)) {

            commentFreamentRight.setVisibility(View.VISIBLE);
            commentNodataLinear.setVisibility(View.GONE);
            commentNodataTextview.setText("您还未添加好友");
            commentNodataButton.setVisibility(View.GONE);

            // The reply comes back to getData with cmd 1.
            ControlModel modle = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.CIRCLE_FRI_LIST));
            modle.ControlParameterForString(SelectionFriendActivity.this, MapUtils.selectFid(cid, uid), 1, false);
        } else {
            commentFreamentRight.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText("网络异常！请您检查网络后点击刷新重新加载数据");
            commentNodataButton.setVisibility(View.VISIBLE);
            rlSelectionFriend.setVisibility(View.GONE);

        }

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // Empty text restores the full list. Otherwise a friend matches when the name contains the
        // text or the spelling from characterParser starts with it. Substring matching is
        // case-sensitive, so "an" matches "Jan" but "JA" does not.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = userList;
        } else {
            filterDateList.clear();
            for (UserInfoVo uie : userList) {
                String name = uie.getUserName();
                if (name.indexOf(filterStr.toString()) != -1
                        || characterParser.getSelling(name).startsWith(
                        filterStr.toString())) {
                    filterDateList.add(uie);
                }
            }
        }
        setListData(filterDateList);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void getData(String json, Boolean isError, int cmd) {
        // cmd 1 is the friend-list reply and cmd 2 is the invite reply.
        LogUtils.i("inff_frend", json);
        if (cmd == 1) {
            if (!isError) {

                BaseUserVoListEntity person = ParseJson.getPerson(BaseUserVoListEntity.class, json);
                int status = person.getCode();
                // On code 0, userList is refilled in place rather than reassigned; an empty result
                // shows the no-data panel and leaves the old list untouched.
                if (status == 0) {
                    List<UserInfoVo> list = person.getResult();
                    if (list == null || list.size() == 0) {
                        commentNodataLinear.setVisibility(View.VISIBLE);
                        rlSelectionFriend.setVisibility(View.GONE);
                        return;
                    }
                    LogUtils.i("inff_frend", "first_go");
                    rlSelectionFriend.setVisibility(View.VISIBLE);
                    userList.clear();
                    filterDateList.clear();
                    userList.addAll(list);
                    setListData(userList);
                } else {

                    // On a non-zero code, a list loaded earlier stays on screen. The no-data panel
                    // appears only when nothing has been loaded yet.
                    if (userList.size() == 0) {
                        commentNodataLinear.setVisibility(View.VISIBLE);
                        rlSelectionFriend.setVisibility(View.GONE);
                        return;
                    }
                }

            } else {

                // Transport errors follow the same rule as a non-zero code.
                if (userList.size() == 0) {
                    commentNodataLinear.setVisibility(View.VISIBLE);
                    rlSelectionFriend.setVisibility(View.GONE);
                    return;
                }
            }
        } else if (cmd == 2) {
            if (!isError) {
                BaseEntity person = ParseJson.getPerson(BaseEntity.class, json);
                // After a successful invite the map is cleared so the same ids are not sent again,
                // and the list is fetched again.
                if (person!=null&&person.getCode() == 0) {
                    ToastUtils.showShort("邀请好友成功！");
                    map.clear();
                    requestNetContact();
                    return;
                } else {
                    ToastUtils.showShort("邀请好友失败！");
                    return;
                }
            } else {
                ToastUtils.showShort("邀请好友失败！");
                return;
            }

        }

    }


    /**
     * 列表显示，根据a-z进行排序
     *
     * @param list
     */
    private void setListData(List<UserInfoVo> list) {
        // Names are gathered in list order so that filledData can pair strs[i] with list.get(i).
        String[] strs = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            strs[i] = list.get(i).getUserName();
        }
        filterDateList = filledData(strs, list);
        // Reaching an empty result here means a search matched nothing, so the panel text becomes
        // "无搜索结果".
        if (filterDateList == null || filterDateList.size() == 0) {
            rlSelectionFriend.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText("无搜索结果");
            return;
        }
        rlSelectionFriend.setVisibility(View.VISIBLE);
        commentNodataLinear.setVisibility(View.GONE);
        //根据a-z进行排顺
        Collections.sort(filterDateList, pinyinComparator);
        adapter = new SortSelectionAdapter(this, filterDateList, map);
        listviewAllPerson.setAdapter(adapter);

    }

/******************
 * 点击事件响应
 *******************/
@OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.comment_freament_left, R.id.comment_nodata_button})
@Override
public void onClick(View v) {
    // Confirm hides the keyboard and sends the invite, cancel closes the screen, and refresh runs
    // the list request again.
    switch (v.getId()) {
        case R.id.comment_freament_right:
            //拼接id
            hideSystemKeyBoard(SelectionFriendActivity.this, v);
            addCircleMember();

            break;
        case R.id.comment_freament_left:

            finish();
            break;
        case R.id.comment_nodata_button:
            requestNetContact();
            break;
    }

}

    /**
     * 邀请圈子成员
     */

    private void addCircleMember() {
        // The map can be non-empty while holding only false values, for friends checked and then
        // unchecked. The empty-ids check below catches that case.
        if (map.size() == 0) {
            ToastUtils.showShort("请选择联系人！");
            return;
        }
        StringBuffer sb = new StringBuffer();

        int i = 0;
        for (Map.Entry<UserInfoVo, Boolean> entry : map.entrySet()) {
            if (entry.getValue()) {
                // A comma is placed only between checked ids. For example,
                // uids 5, 7, 9 all checked give "5,7,9". HashMap order is unspecified, so the id
                // order can vary.
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(entry.getKey().getUid());
            }
            i++;
        }

        String ids = sb.toString();

        if (TextUtils.isEmpty(ids)) {
            ToastUtils.showShort("请选择联系人！");
            return;
        }

        setAddCircleMember(ids);


    }


    /**
     * 邀请圈子成员
     *
     * @param ids
     */
    private void setAddCircleMember(String ids) {

        // The cid and the comma-separated ids go out as cmd 2, and the result comes back to
        // getData.
        LogUtils.i("inff_send", "ids:" + ids + "cid:" + cid);
        ControlModel modle = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.ADD_CIRCLE_MEMBER));
        modle.ControlParameterForString(SelectionFriendActivity.this, MapUtils.addCircleMember(cid, ids),
                2, true);


    }


    /**
     * 为ListView填充数据
     *
     * @param date
     * @return
     */
    private List<UserInfoVo> filledData(String[] date, List<UserInfoVo> oldList) {
        // Each friend's sort letter comes from the first character of
        // StringUtils.getFirstSpell(name), converted to upper case. For example "abc" gives "A",
        // while "3x" gives "#". The friend objects are changed in place, so the same objects in
        // userList get the letter too. The returned list keeps the input order.
        List<UserInfoVo> mSortList = new ArrayList<>();

        for (int i = 0; i < date.length; i++) {
            String firstSpell = StringUtils.getFirstSpell(date[i]);
            String sortString = "";
            try {
                // An empty first spell makes substring throw; the exception is caught, sortString
                // stays "", and the friend is filed under "#".
                sortString = firstSpell.substring(0, 1).toUpperCase();
            } catch (Exception e) {
            }
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {

                oldList.get(i).setSortLetters(sortString.toUpperCase());
            } else {
                oldList.get(i).setSortLetters("#");
            }

            mSortList.add(oldList.get(i));

        }
        return mSortList;

    }


    /**
     * The context is cast to SelectionFriendActivity, so callers must pass this activity; any
     * other context throws ClassCastException. The keyboard is hidden for the window that holds v.
     */
    public static void hideSystemKeyBoard(Context mcontext, View v) {

        InputMethodManager imm = (InputMethodManager) ((SelectionFriendActivity) mcontext).getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
