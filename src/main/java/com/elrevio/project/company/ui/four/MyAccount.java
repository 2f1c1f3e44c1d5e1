/*
 * Shows the user's account balance and a grid of top-up cards, and opens a payment screen for the
 * chosen card. onCreate binds views, reads the stored user id and calls setViewData, which wires
 * the grid and fires two network requests tagged 1 (card list) and 2 (balance); both answers come
 * back through getData, which branches on that tag. Picking a grid item stores its pay amount in
 * blanc, and accountButton passes that amount to Comment_Pay_Activity; a RESULT_OK return requests
 * the balance again. Scrolling fades the title background in and shows the title text once the
 * scroll reaches 500.
 */
package com.elrevio.project.company.ui.four;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.MyScrollView;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.ui.Comment_Pay_Activity;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.adapter.MyAccountAdapter;
import com.elrevio.project.company.entity.BaseCardEntivity;
import com.elrevio.project.company.entity.BaseUserAccountMoryEntity;
import com.elrevio.project.company.entity.CardEntity;
import com.elrevio.project.company.entity.UserAccountMoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：账号管理
 */
public class MyAccount extends Activity implements MyScrollView.OnScrollListenermy, IReturnData {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.companyDetailsTitle)
    TextView companyDetailsTitle;
    @Bind(R.id.titlebarright)
    TextView titlebarright;
    @Bind(R.id.accountpricenum)
    TextView accountpricenum;
    @Bind(R.id.accountgridView)
    NoScrollGridView accountgridView;
    @Bind(R.id.accountButton)
    Button accountButton;
    @Bind(R.id.titlebackground)
    TextView titlebackground;
    /**
     * Card entries for the grid; filled by getData on a successful tag-1 response and indexed by
     * grid position when an item is tapped.
     */
    private List<CardEntity> list = new ArrayList<>();
    private MyAccountAdapter myAccountAdapter;
    //充值的钱数
    private float blanc;
    /**
     * Stored user id, 0 when none is saved; it is the only parameter of the balance request, both
     * on start and after a successful payment.
     */
    private int uid;

    @Bind(R.id.titleRelativeview)
    RelativeLayout titleRelativeview;
    @Bind(R.id.commpaydetailScrollView)
    MyScrollView commpaydetailScrollView;
    @Bind(R.id.titlerelativelayout)
    RelativeLayout titlerelativelayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_four_myaccount);
        // Views must be bound before setViewData and the layout code below, since both dereference
        // the bound fields.
        ButterKnife.bind(this);
        uid = PreferencesUtil.getInt("user_id", 0);
        setViewData();
        // From API 19 the status bar is made translucent and the title area is drawn under it: the
        // outer title layout is set to 70dp and the inner title row to 70dp - 20dp = 50dp with a
        // 20dp top margin, keeping the row below a 20dp status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true);
            int statusBarHeight = ScreenUtil.dp2px(this, 20);
            int titleHeight = ScreenUtil.dp2px(this, 70);
            RelativeLayout.LayoutParams paramTitle = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            paramTitle.height = titleHeight;
            titlerelativelayout.setLayoutParams(paramTitle);

            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, titleHeight - statusBarHeight);
            param.setMargins(0, statusBarHeight, 0, 0);
            titleRelativeview.setLayoutParams(param);
        }
    }

    /**
     * 代码设置状态栏为透明
     *
     * @param on true 透明 ，false 不透明
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        // The flag is toggled in the window's attribute object and only applied once it is written
        // back with setAttributes.
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);


    }

    public void setViewData() {
        commpaydetailScrollView.setOnScrollListenermy(this);
        titlebarright.setText(getResources().getString(R.string.view_details));
        companyDetailsTitle.setText(getResources().getString(R.string.account_management));
        //账号管理，加载布局。
        myAccountAdapter = new MyAccountAdapter(this, list);
        accountgridView.setAdapter(myAccountAdapter);
        // A tap marks the item as the single selection and sets blanc, so blanc becomes nonzero
        // only after the user picks a card whose pay amount is nonzero.
        accountgridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                myAccountAdapter.setPosition(position);// 设置单选的id,当前选择的为哪个pos
                myAccountAdapter.notifyDataSetChanged();// 通知adapter
                blanc = list.get(position).getPayMoney();
            }
        });
        //获取充值卡的列表
        getCardList();
        //获取用户账号里面的金额.
        getUserAccount(uid);
    }

    /**
     * 获取卡列表
     */
    public void getCardList() {
        ControlModel controlModel = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.getCard));
        // Tag 1 here and tag 2 in getUserAccount are the isOne values getData switches on, so a
        // new request needs a new tag and a matching case there.
        controlModel.ControlParameterForString(this, MapUtils.AgreePy(1, 1), 1, true);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 获取用户账号里面的金额.
     */
    public void getUserAccount(int uid) {
        ControlModel controlModel = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.usermorey));
        controlModel.ControlParameterForString(this, MapUtils.SeclectInfoParameter(uid), 2, false);
    }

    @OnClick({R.id.back, R.id.accountButton,R.id.titlebarright})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.accountButton:
                // blanc stays 0 until a card is picked, so this stops the payment screen from
                // opening with no amount chosen.
                if(blanc==0){
                    ToastUtils.show("请选择要充值金额");
                    return;
                }
                //点击充值
                intent.setClass(this,Comment_Pay_Activity.class);
                //1为充值
                intent.putExtra("pay",1);
                intent.putExtra("pricenumber",blanc);
                // Request code 1; onActivityResult does not check it and reloads the balance on
                // any RESULT_OK.
                startActivityForResult(intent,1);
                break;
            case R.id.titlebarright:
              //进入详情
                IntentUtils.getIntent(this, Account_DetailsActivity.class);
                break;
        }
    }

    @Override
    public void onScroll(int scrollY) {
        // Below 500 the alpha is scrollY / (500 - scrollY): 0 gives a fully transparent
        // background, 100 gives 100/400 = 0.25 and 250 gives 250/250 = 1.0. From 500 up the title
        // text shows and the background is opaque.
        if (scrollY < 500) {
            companyDetailsTitle.setVisibility(View.GONE);
            float alphas = (float) (scrollY) / (500 - scrollY);
            titlebackground.setAlpha(alphas);
        } else {
            companyDetailsTitle.setVisibility(View.VISIBLE);
            titlebackground.setAlpha(1.0f);
        }
    }

    @Override
    public void getData(String str, Boolean isError, int isOne) {
        LogUtils.i("inff", "帐号管理" + str);
        // On a failed request the balance tag shows 0.0 instead of a toast, while any other tag
        // shows the failure toast.
        if (isError) {
            if (isOne == 2) {
                accountpricenum.setText("0.0");
            } else {
                ToastUtils.show("获取数据失败");
            }
        } else {
            switch (isOne) {
                case 1:
                    BaseCardEntivity baseEntivity = ParseJson.getPerson(BaseCardEntivity.class, str);
                    int code = baseEntivity.getCode();
                    if (code == 0) {
                        List<CardEntity> result = baseEntivity.getResult();
                        // Appended rather than replaced, so each successful card response adds to
                        // the grid; the item click indexes into this list by position.
                        list.addAll(result);
                        myAccountAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show("获取数据失败");
                    }
                    break;
                case 2:
                    Log.i("inff", str);
                    BaseUserAccountMoryEntity baseEntivity1 = ParseJson.getPerson(BaseUserAccountMoryEntity.class, str);
                    int code1 = baseEntivity1.getCode();
                    if (code1 == 0) {
                        UserAccountMoryEntity result = baseEntivity1.getResult();
                        // The float is shown by string concatenation, so for example 12.5f appears
                        // as 12.5.
                        float mainBanlance = result.getMainBanlance();
                        //放入账户
                        accountpricenum.setText(mainBanlance + "");
                    } else {
                        // A nonzero response code is shown the same way as a failed request, as
                        // 0.0.
                        accountpricenum.setText("0.0");
                    }
                    break;
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a payment that was backed out of, leave the
        // displayed balance as it was.
        if(resultCode==RESULT_OK){
            //充值成功
            getUserAccount(uid);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
