/*
 * Shows the members of one circle in a grid, loaded from the server forty at a time, and opens a
 * member's detail screen with removal allowed or not. Each resume resets to page 1 and requests
 * it, and the reply is handled in getData, the IReturnData callback this activity implements.
 * getData hides the loading and empty views, then hands non-empty results to setListData to
 * replace or extend cmList. Pulling the scroll view to its bottom after a full page posts message
 * 2 one second later, and onMessage advances page and requests the next one. A failed request
 * steps page back, so the same page is asked for again.
 */
package com.elrevio.project.better.ui.two;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.CircleMembersAdapter;
import com.elrevio.project.better.entity.BaseCircleMembersEntity;
import com.elrevio.project.better.entity.CircleMembersEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class CircleMembersActivity extends BaseActivity implements IReturnData {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.nscgv_circle_member)
    NoScrollGridView nscgvCircleMember;
    @Bind(R.id.view_empty)
    View viewEmpty;
    @Bind(R.id.iv_add_data)
    ImageView ivAddData;
    @Bind(R.id.ll_footer_comment)
    LinearLayout llFooterComment;
    @Bind(R.id.ll_footer)
    LinearLayout llFooter;
    @Bind(R.id.sv_circle_members)
    ScrollView svCircleMembers;
    @Bind(R.id.loadView)
    LoadingView loadView;
    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;
    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;
    private Bundle bundle;
    private int cid;//圈子id
    /**
     * Starts at 1 on each resume or refresh, is raised before each next-page request and is
     * lowered again if that request fails.
     */
    private int page;//列表当前页
    private int uid;//用户id
    /**
     * Read from the launching intent: 1 allows removing only non-managers, 2 allows removing
     * anyone but oneself, and any other value allows no removal.
     */
    private int code;//决定能否移除成员的类型
    private CircleMembersAdapter adapter;
    /**
     * The adapter is built over this same list, so it is changed in place and never reassigned.
     */
    private List<CircleMembersEntity> cmList = new ArrayList<CircleMembersEntity>();
    /**
     * Blocks a second next-page request while one is pending; getData clears it when a reply for a
     * later page comes in.
     */
    private boolean isLoading = false;
    /**
     * True only after the last page held the full 40 members, meaning more may remain on the
     * server.
     */
    private boolean isOpenLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_circle_members);
        // The intent must carry extras, since CIRCLE_ID and code are read from them before the
        // views are bound.
        bundle = getIntent().getExtras();
        cid = bundle.getInt("CIRCLE_ID");
        code = bundle.getInt("code");
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        uid = PreferencesUtil.getInt("user_id", 0);
        viewEmpty.setFocusable(true);
        viewEmpty.setFocusableInTouchMode(true);
        viewEmpty.requestFocus();
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("圈子成员");
        commentNodataImageview.setImageResource(R.mipmap.m2);
        commentNodataTextview.setText("暂无成员");
        commentNodataButton.setText("刷新");
        // The footer stays hidden until setListData sees a full page.
        llFooter.setVisibility(View.GONE);
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting page on every resume means coming back from a member's detail screen reloads
        // the first page and replaces the list.
        page = 1;
        commentLoadingview.setVisibility(View.VISIBLE);
        setCircleMember(page);
    }

    //圈子成员
    private void setCircleMember(int page) {
        ControlModel modle = new ControlModel(CircleMembersActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectCircleMember));
        // Asks for the given page with a page size of 40, the same number setListData uses to
        // decide whether more pages exist; this activity is passed as the receiver, with 1 as the
        // task id.
        modle.ControlParameterForString(CircleMembersActivity.this, MapUtils.getCircleMemberParamete(page, 40, cid), 1, true);
    }

    private void setListeners() {
        //圈子成员
        nscgvCircleMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CircleMembersActivity.this, PersonDetailActivity.class);
                intent.putExtra("uid", cmList.get(position).getUid());
                intent.putExtra("DETAIL_PERSON_TYPE", 1);
                intent.putExtra("CIRCLE_ID", cid);
                // Example: with code 1, tapping another member whose isManager is 0 adds isDelete
                // true, while tapping a manager or oneself adds nothing, so the detail screen gets
                // no isDelete extra.
                if (uid != cmList.get(position).getUid())//不能删除自己
                {
                    if (code == 1)//为1时只能移除非管理员
                    {
                        if (cmList.get(position).getIsManager()==0)//0表示不是管理员
                        {
                            intent.putExtra("isDelete", true);
                        }
                    } else if (code == 2)//为2时可移除其他成员
                    {
                        intent.putExtra("isDelete", true);
                    }
                }
                startActivity(intent);
            }
        });

        // The content child is taken once, when the listeners are set, and its measured height is
        // read again on each touch.
        final View childView = svCircleMembers.getChildAt(0);
        svCircleMembers.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        // The bottom counts as reached when the content height fits within the
                        // scroll offset plus the viewport: with content 2000, scrollY 1400 and
                        // height 600, 2000 <= 2000 triggers loading.
                        if (childView != null && childView.getMeasuredHeight() <= svCircleMembers.getScrollY() + svCircleMembers.getHeight()) {
                            // Loads only when no request is pending and the last page was full;
                            // while waiting, the footer switches from the add icon to the loading
                            // row.
                            if (!isLoading && isOpenLoading) {
                                isLoading = true;
                                ivAddData.setVisibility(View.GONE);
                                llFooterComment.setVisibility(View.VISIBLE);
                                // The request is not sent here but one second later through
                                // message 2, which onMessage turns into page++ and a fetch.
                                handler.sendEmptyMessageDelayed(2, 1000);
                            }
                        } else if (svCircleMembers.getScrollY() == 0) {

                        }
                        break;
                }
                // Returning false leaves the touch to the scroll view, so scrolling itself still
                // works.
                return false;
            }
        });
    }

    @Override
    public void onMessage(Message msg) {
        // Only message 2 is handled, and it is the delayed next-page trigger posted from the
        // scroll listener.
        switch (msg.what) {
            case 2:
                page++;
                setCircleMember(page);
                break;
        }
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_nodata_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_nodata_button:
                // Refresh starts over from page 1, so setListData clears the list when the reply
                // arrives.
                page = 1;
                setCircleMember(page);
                break;
        }
    }

    @Override
    public void getData(String result, Boolean isError, int taskid) {
        LogUtils.i("inft", result + "------");
        commentLoadingview.setVisibility(View.GONE);
        commentNodataLinear.setVisibility(View.GONE);
        // Only a next-page request showed the footer loading row, so only then is it swapped back
        // and isLoading released.
        if (page > 1) {
            llFooterComment.setVisibility(View.GONE);
            ivAddData.setVisibility(View.VISIBLE);
            isLoading = false;
        }
        if (!isError)//请求成功
        {
            BaseCircleMembersEntity base = ParseJson.getPerson(BaseCircleMembersEntity.class, result);
            // This local is the server's result code, not the removal-permission field of the same
            // name, which it shadows here.
            int code = base.getCode();
            if (code == 0) {
                List<CircleMembersEntity> answers = base.getResult();
                // An empty page leaves the existing list as it is and shows the empty view only
                // when nothing has been loaded at all.
                if (answers == null || answers.size() == 0) {
                    if (cmList.size() == 0) {
                        commentNodataLinear.setVisibility(View.VISIBLE);
                    }
                } else {
                    setListData(answers);
                }
            } else {
                if (page > 1) {
                    // Stepping page back makes the next pull ask for the same page again: if page
                    // 3 fails, page returns to 2, and the next pull requests 3.
                    page--;
                }
                if (cmList.size() == 0) {
                    commentNodataLinear.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (page > 1) {
                page--;
            }
            if (cmList.size() == 0) {
                commentNodataLinear.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setListData(List<CircleMembersEntity> result) {
        // Page 1 replaces the list, and later pages append to it.
        if (page == 1) {
            cmList.clear();
        }
        ivAddData.setVisibility(View.VISIBLE);
        llFooterComment.setVisibility(View.GONE);
        // Fewer than 40 items marks the last page: 40 items keeps paging on and shows the footer,
        // while 12 items turns it off and hides it.
        if (result.size() < 40) {
            isOpenLoading = false;
            llFooter.setVisibility(View.GONE);
        } else {
            isOpenLoading = true;
            llFooter.setVisibility(View.VISIBLE);
        }
        cmList.addAll(result);
        // The adapter is built once over cmList itself, so later pages only need
        // notifyDataSetChanged.
        if (adapter == null) {
            adapter = new CircleMembersAdapter(this, cmList);
            nscgvCircleMember.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
