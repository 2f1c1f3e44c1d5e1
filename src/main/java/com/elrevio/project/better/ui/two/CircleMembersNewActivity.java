/*
 * Shows a circle's members in a grid, fetched from the server ten per page. onCreate reads the
 * circle id, role code, member count and name from the intent extras. onResume resets to page 1
 * and sends the request; getData parses each reply and hands the members to setListData, which
 * rebuilds cmList and the adapter. Depending on the role code, empty entries are kept at the end
 * of cmList as placeholders, and the grid's click handler maps taps on them to the invite or
 * delete screens and other taps to a member's detail screen. onMessage with what 2 requests the
 * next page.
 */
package com.elrevio.project.better.ui.two;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.CircleMembersNewAdapter;
import com.elrevio.project.better.entity.BaseCircleMembersEntity;
import com.elrevio.project.better.entity.CircleMembersEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.MyGridView;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class CircleMembersNewActivity extends BaseActivity implements IReturnData
{

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.nscgv_circle_member)
    MyGridView nscgvCircleMember;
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
    @Bind(R.id.ll_circle_member)
    LinearLayout llCircleMember;
    @Bind(R.id.circle_member_num)
    TextView circleMemberNum;
    private Bundle bundle;
    /**
     * Role flag from the intent extra "code": -1 keeps no trailing placeholder in cmList, 0 keeps
     * one (invite), and any other value keeps two (invite, then delete).
     */
    private int cid;
    private int code;
    private int memberNum;
    /**
     * 1-based page of the member list; it is reset to 1 on resume and refresh, raised by
     * onMessage, and lowered again when a later page fails.
     */
    private int page;
    private int uid;
    private String circleName;
    private com.elrevio.project.better.adapter.CircleMembersNewAdapter CircleMembersNewAdapter;
    private List<CircleMembersEntity> cmList = new ArrayList<>();
    private boolean isLoading = false;
    private boolean isOpenLoading = false;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_circle_members_new);
        // Requires the launching intent to carry extras; getInt yields 0 for a missing key, so an
        // absent "code" acts as the one-placeholder role.
        bundle = getIntent().getExtras();
        cid = bundle.getInt("CIRCLE_ID");
        code = bundle.getInt("code");
        memberNum=bundle.getInt("MemberNum");
        circleName = bundle.getString("CIRCLE_NAME");
        ButterKnife.bind(this);
    }

    @Override
    protected void init()
    {
        uid = PreferencesUtil.getInt("user_id", 0);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(circleName + "成员");
        commentNodataImageview.setImageResource(R.mipmap.m2);
        commentNodataTextview.setText("暂无成员");
        commentNodataButton.setText("刷新");
        setData();
        setListeners();
    }

    private void setData()
    {
        // The count comes from the intent extra, not from how many members have been loaded.
        circleMemberNum.setText("全部成员(" + memberNum + ")");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Restarting at page 1 makes setListData clear cmList, so returning from the invite,
        // delete or detail screens reloads the first page instead of appending to the old list.
        page = 1;
        commentLoadingview.setVisibility(View.VISIBLE);
        setCircleMember(page);
    }

    private void setCircleMember(int page)
    {
        ControlModel modle = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SelectCircleMember));
        // Asks for page number page, ten members per page, for circle cid; getData parses the
        // result, since this activity implements IReturnData.
        modle.ControlParameterForString(this, MapUtils.getCircleMemberParamete( page, 10, cid), 1, true);
    }

    private void setListeners()
    {
        nscgvCircleMember.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {

                // Trailing placeholder items open the delete and invite screens
                if (code == 1 || code == 2)
                {

                    // Example with code 1 and five members loaded: cmList holds seven items, so
                    // position 6 opens the delete screen, position 5 opens the invite screen, and
                    // positions 0 to 4 open a member's detail.
                    if (position == cmList.size() - 1)
                    {
                        Bundle bundle = new Bundle();
                        bundle.putInt("CIRCLE_ID", cid);
                        bundle.putInt("CODE", code);
                        IntentUtils.getIntentBundle(CircleMembersNewActivity.this, CircleMemberDelActivity.class, bundle);
                        return;
                    }  else if (position == cmList.size() - 2)
                    {
                        Bundle bundle = new Bundle();
                        // The invite screen receives the circle under the key "CID", while the
                        // delete and all-members screens use "CIRCLE_ID".
                        bundle.putInt("CID", cid);
                        IntentUtils.getIntentBundle(CircleMembersNewActivity.this, SelectionFriendActivity.class, bundle);
                        return;
                    }
                } else if (code == 0)
                {

                    if (position == cmList.size() - 1)
                    {
                        Bundle bundle = new Bundle();
                        bundle.putInt("CID", cid);
                        IntentUtils.getIntentBundle(CircleMembersNewActivity.this, SelectionFriendActivity.class, bundle);
                        return;
                    }
                }
                Intent intent = new Intent(CircleMembersNewActivity.this, PersonDetailActivity.class);
                intent.putExtra("uid", cmList.get(position).getUid());
                intent.putExtra("DETAIL_PERSON_TYPE", 1);
                intent.putExtra("CIRCLE_ID", cid);
                // Deletion is offered only for other users: role 1 may remove members whose
                // isManager is 0, role 2 may remove anyone, and other roles may remove nobody.
                if (uid != cmList.get(position).getUid())
                {

                    if (code == 1)
                    {
                        if (cmList.get(position).getIsManager() == 0)
                        {
                            intent.putExtra("isDelete", true);
                        }

                    } else if (code == 2)
                    {

                        intent.putExtra("isDelete", true);
                    }
                }
                startActivity(intent);
            }

        });
    }

    @Override
    public void onMessage(Message msg)
    {
        switch (msg.what)
        {
            // Message 2 loads the next page; if that request fails, getData lowers page again so
            // that the next message retries the same page.
            case 2:
                page++;
                setCircleMember(page);
                break;
        }
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.ll_circle_member, R.id.comment_nodata_button})
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.ll_circle_member:
                Bundle bundle = new Bundle();
                bundle.putInt("CIRCLE_ID", cid);
                bundle.putInt("CODE", code);
                bundle.putString("CIRCLE_NAME", circleName);

                IntentUtils.getIntentBundle(CircleMembersNewActivity.this, CirlcleMemberAllActivity.class, bundle);
                break;
            case R.id.comment_nodata_button:
                page = 1;
                setCircleMember(page);
                break;
        }
    }

    @Override
    public void getData(String data, Boolean isError, int type)
    {

        LogUtils.i("inft", data + "------");
        // Both panels are hidden on every reply; the no-data panel comes back only for a failed
        // request while cmList is empty.
        commentLoadingview.setVisibility(View.GONE);
        commentNodataLinear.setVisibility(View.GONE);
        if (page > 1)
        {
            isLoading = false;
        }

        if (isError == false)
        {

            BaseCircleMembersEntity person = ParseJson.getPerson(BaseCircleMembersEntity.class, data);
            // This local code is the server's status and shadows the role field; only status 0
            // changes the list.
            int code = person.getCode();
            if (code == 0)
            {
                List<CircleMembersEntity> list = person.getResult();
                // An empty page rebuilds the grid only when nothing is held yet, and that rebuild
                // still adds the placeholders so the invite entry shows; an empty later page
                // leaves the grid unchanged.
                if (list == null || list.size() == 0)
                {
                    if (cmList.size() == 0)
                    {
                        setListData(new ArrayList<CircleMembersEntity>());
                    }
                } else
                {

                    setListData(list);
                }
            }
        } else
        {

            if (cmList.size() == 0)
            {
                commentNodataLinear.setVisibility(View.VISIBLE);
            }
            if (page > 1)
            {
                page--;
            }
        }
    }

    private void setListData(List<CircleMembersEntity> list)
    {

        // Later pages first strip the trailing placeholders so that new members land before them,
        // and the size check stops removal on an empty list. Example with code 2: page 1 of ten
        // gives 12 items; page 2 of four drops to 10, grows to 14, then reaches 16 with the
        // placeholders re-added.
        if (page == 1)
        {
            cmList.clear();
        } else if (code != -1)
        {
            int placeholders = code == 0 ? 1 : 2;
            for (int i = 0; i < placeholders && cmList.size() > 0; i++)
            {
                cmList.remove(cmList.size() - 1);
            }
        }
        cmList.addAll(list);
        // Append empty placeholder items for the invite (and delete) entries
        if (code != -1)
        {
            if (code == 0)
            {
                cmList.add(new CircleMembersEntity());
            } else
            {
                cmList.add(new CircleMembersEntity());
                cmList.add(new CircleMembersEntity());
            }
        }

        // A new adapter over the same cmList is set on each call, so the grid redraws from the
        // full list after every page.
        CircleMembersNewAdapter = new CircleMembersNewAdapter(CircleMembersNewActivity.this, cmList, code);
        nscgvCircleMember.setAdapter(CircleMembersNewAdapter);


    }
}
