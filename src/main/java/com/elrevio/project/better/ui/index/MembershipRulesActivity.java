/*
 * Shows a fixed page of membership rules. onCreate inflates the layout and binds the views. init
 * sets up the title bar and fills the list view with three title-and-text entries through
 * MembershipAdapter. Only the back button takes clicks, and it closes the screen.
 */
package com.elrevio.project.better.ui.index;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.MembershipAdapter;
import com.elrevio.project.better.entity.RuleMembersEntity;
import com.elrevio.project.commonpart.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * vip规则
 */
public class MembershipRulesActivity extends BaseActivity {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    /**
     * Holds the entries shown in lvVipRules; setData builds it, and the adapter is given the same
     * list.
     */
    private List<RuleMembersEntity> list;
    private MembershipAdapter adapter;
    @Bind(R.id.lv_vip_rules)
    ListView lvVipRules;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_membership_rules);
        // Fills the @Bind fields; init and setData use those fields, so they can only work once
        // this call has run.
        ButterKnife.bind(this);
    }

    /**
     * Builds a new list and adapter on each call, so calling it twice replaces the entries rather
     * than adding to them. Entries appear in the order they are added: what membership gives, how
     * to upgrade, then the privileges of each level.
     */
    private void setData() {
        list = new ArrayList<>();
        RuleMembersEntity rmeOne = new RuleMembersEntity();
        rmeOne.setTitle("VIP会员能做什么");
        rmeOne.setContext("伯乐VIP会员享受最高贵的会员标志，并根据VIP的等级享受加入职业圈和兴趣圈的特殊权限，同时根据VIP等级享受查看高级人脉的最高权限以扩大自己的人脉圈。");
        list.add(rmeOne);
        RuleMembersEntity rmeTwo = new RuleMembersEntity();
        rmeTwo.setTitle("如何升级为VIP");
        // Upgrade and renewal rules appear to the user only as this display text; the screen does
        // no calculation with them.
        rmeTwo.setContext("用户可在“我”里完成VIP升级的操作，点击“升级为VIP会员”，选择VIP等级及年限，进而成为伯乐的会员；伯乐会员的收费标准为VIP1会员30元/年，VIP2会员100元/年。且所有等级的会员至少需购买一年年限的会员，（一年以上，三年以下，不以月份为购买单位，只以整年为购买单位），例如您2016年6月15日成为会员，您选择的是一年的年限，那么您的会员将于2017年6月14日到期，如果您选择的是两年的年限，那么您的会员将于2018年6月14日到期。另外如果在您为VIP1会员期间，想升级成为VIP2会员，那么您需额外支付“VIP2*年限-VIP1/12*剩余月数”的费用。您的VIP2的会员起始日期为您操作完成升级为VIP2的会员当日起，结束日期为完成您选择的年限。即您于2016年6月20 日将VIP1会员升降到VIP2会员，选择的年限是2年，那么您的会员将于2018年6月19日结束。\n" +
                "注意：高级会员不可降级为低级会员，即VIP2会员不可降级为VIP1会员，会员到期后自动取消会员资格。");
        list.add(rmeTwo);
        RuleMembersEntity rmeThree = new RuleMembersEntity();
        rmeThree.setTitle("VIP会员等级特权");
        rmeThree.setContext("VIP1：\n" +
                "1、可享受伯乐高贵的VIP标志，\n" +
                "2、享受免费加入3个职业圈和5个兴趣圈的特权\n" +
                "3、有权查看“商务精英“人脉；\n" +
                "VIP2：\n" +
                "1、享受伯乐高贵的VIP标志.\n" +
                "2、享受免费加入任一职业圈和兴趣圈的特权\n" +
                "3、可查看”商务精英“人脉和”卓越达人“人脉的最高权限。\n");
        list.add(rmeThree);
        adapter = new MembershipAdapter(this,list);
        // Needs lvVipRules already bound, so this must run after ButterKnife.bind in onCreate.
        lvVipRules.setAdapter(adapter);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("会员规则");
        // Hides the right-hand title-bar text, because this screen has no action for it.
        commentFreamentRight.setVisibility(View.GONE);
        setData();
    }

    @Override
    public void onMessage(Message msg) {

    }

    /**
     * Reached through the binder's click listener, which is set only for the back view; any other
     * id falls through to default and is ignored.
     */
    @Override
    @OnClick(R.id.comment_freament_back)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.comment_freament_back:
                finish();
                break;
            default:
                break;
        }
    }
}
