/*
 * Shows a two-page view pager kept in step with two radio buttons, under a title bar whose right
 * item starts publishing. onCreate sets the layout and binds the views; init then reads the screen
 * width, the stored profile-complete flag and the user id, sets the titles and wires the pager. A
 * radio click moves the pager, and a swipe checks the matching radio. The right item opens a
 * bottom publish-choice sheet when the flag is set; otherwise it opens a prompt that starts the
 * profile editor for a result, and onActivityResult rereads the flag.
 */
package com.elrevio.project.company.ui.four;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.four.Comment_EditCardActivity;
import com.elrevio.project.better.ui.two.BusinessPublishActivity;
import com.elrevio.project.better.ui.two.PublishActionActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.myview.DottedRectangleTextView;
import com.elrevio.project.commonpart.myview.MyViewpager;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.company.adapter.MyReleaseFragmentAdapter;

/**
 * 我的发布 页面
 */
public class MyReleaseActivity extends BaseActivity {
    //商家
    public static final int BUSINESS = 0;
    //活动
    public static final int ACTIVITY = 1;

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.radioOne)
    RadioButton radioOne;
    @Bind(R.id.radioTwo)
    RadioButton radioTwo;
    @Bind(R.id.viewpager)
    MyViewpager viewpager;
    //适配器
    private MyReleaseFragmentAdapter adapter;
    private int radio = 0;
    /**
     * Set in init and used by createDialog, so the publish sheet can only be built after init has
     * run.
     */
    private LayoutInflater inflater;
    //屏幕宽度
    private int screenWidth;
    //资料是否填写完整
    private boolean isFullInfo;
    //用户id
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up ids in the
        // content view; init relies on those bound fields.
        setContentView(R.layout.ui_myrelease);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // The width is in pixels and serves only as the publish sheet's minimum width, so the
        // sheet spans the screen.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.better_four5));
        commentFreamentRight.setText(getResources().getString(R.string.iwanttopublish));
        // Defaults to false, so when nothing is stored the right item shows the complete-profile
        // prompt instead of the publish choices.
        isFullInfo = PreferencesUtil.getBoolean("wanshziliao", false);
        // Defaults to 0 when no id is stored; it is passed to the profile editor as "userId".
        uid = PreferencesUtil.getInt("user_id", 0);
        addListener();
    }

    private void addListener() {
        //适配器
        adapter = new MyReleaseFragmentAdapter(getSupportFragmentManager());
        // The adapter is attached before the page listener, so the pager has its pages before any
        // selection event can arrive.
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 checks radioOne and page 1 checks radioTwo; any other index only clears
                // the pager's animation. setChecked does not fire the click listener, so this
                // cannot loop back into onClick.
                switch (position) {
                    case 0:
                        radioOne.setChecked(true);
                        break;
                    case 1:
                        radioTwo.setChecked(true);
                        break;
                    default:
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
    public void onMessage(Message msg) {

    }

    /**
     * The ids listed here are the four that the binder wires to this method.
     */
    @OnClick({R.id.comment_freament_back, R.id.radioOne, R.id.radioTwo, R.id.comment_freament_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radioOne:
                radio = 1;
                // Passing false switches the page without the scroll animation; the page listener
                // then checks the radio again.
                viewpager.setCurrentItem(0, false);
                break;
            case R.id.radioTwo:
                radio = 0;
                viewpager.setCurrentItem(1, false);
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                // The Dialog returned by createDialog is not kept here; it is dismissed from its
                // own listeners.
                if (isFullInfo)
                    createDialog();
                else
                    showDialogContext();
                break;
        }
    }

    /**
     * 提示完善资料的对话框
     */
    private void showDialogContext() {
        // The view is inflated with no parent and is attached only when it becomes the dialog's
        // content.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_show_layout, null);
        TextView tvDialogContext = (TextView) view.findViewById(R.id.tv_dialog_context);
        TextView rtvDialogCancel = (TextView) view.findViewById(R.id.rtv_dialog_cancel);
        TextView rtvDialogGoData = (TextView) view.findViewById(R.id.rtv_dialog_go_data);
        // The horizontal padding is 20 raw pixels, while the vertical padding is 5 dp converted to
        // pixels through ScreenUtil.
        rtvDialogGoData.setPadding(20, ScreenUtil.getInstance(this).dip2px(5), 20, ScreenUtil.getInstance(this).dip2px(5));
        tvDialogContext.setText("       请完善您的资料后再发布       ");
        rtvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dialog is assigned below before show, and this listener can only run after show,
                // so it refers to the dialog built in this call.
                dialog.dismiss();
            }
        });
        rtvDialogGoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyReleaseActivity.this, Comment_EditCardActivity.class);
                intent.putExtra("userId", uid);
                // Request code 100 is not checked on return; onActivityResult looks only at the
                // result code.
                startActivityForResult(intent, 100);
                dialog.dismiss();
            }
        });
        dialog = new Dialog(this, R.style.custom_dialog);
        dialog.show();
        // The content view is set after show, once the dialog window exists.
        dialog.setContentView(view);
    }

    /**
     * 选择发布方式：活动，商家
     */
    private Dialog createDialog() {
        // Depends on inflater from init; calling this before init would dereference null.
        final LinearLayout dialogView = (LinearLayout) inflater.inflate(R.layout.dialog_publish, null);
        LinearLayout action = (LinearLayout) dialogView.findViewById(R.id.action);
        LinearLayout business = (LinearLayout) dialogView.findViewById(R.id.business);
        DottedRectangleTextView exit = (DottedRectangleTextView) dialogView.findViewById(R.id.dialogexit);
        final Dialog customDialog = new Dialog(this, R.style.custombootom);
        WindowManager.LayoutParams localLayoutParams = customDialog.getWindow()
                .getAttributes();
        // Bottom gravity with zero offsets anchors the sheet to the bottom edge of the screen.
        localLayoutParams.gravity = Gravity.BOTTOM;
        localLayoutParams.x = 0;
        localLayoutParams.y = 0;
        dialogView.setMinimumWidth(screenWidth + 0);
        // This pushes the edited layout parameters onto the dialog window; changing the attributes
        // object alone does not apply them.
        customDialog.onWindowAttributesChanged(localLayoutParams);

        customDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The later setCanceledOnTouchOutside(true) is the call that takes effect, so a touch
        // outside the sheet dismisses it, as does the back key.
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(true);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setContentView(dialogView);

        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice starts its publish screen through IntentUtils and then dismisses the
                // sheet, so returning from that screen lands on this page.
                IntentUtils.getIntentForResult(MyReleaseActivity.this, PublishActionActivity.class, ACTIVITY, 1);
                customDialog.dismiss();
            }
        });

        business.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getIntentForResult(MyReleaseActivity.this, BusinessPublishActivity.class, ACTIVITY, 1);
                customDialog.dismiss();
            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
        return customDialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 101 rereads the flag. Any other result keeps the previous value, so the
        // prompt keeps appearing until the editor has stored the flag and returned 101.
        if (resultCode == 101) {
            isFullInfo = PreferencesUtil.getBoolean("wanshziliao", false);
        }
    }
}
