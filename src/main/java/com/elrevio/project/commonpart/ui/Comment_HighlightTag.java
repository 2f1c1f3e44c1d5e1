/*
 * Lets the user view, add and delete highlight tags for a resume or a job, then hands the chosen
 * tags back to the caller. The "individual" extra picks the resume or job endpoints, and
 * "ResumeId" picks the record. init loads the existing tags over the network. Taps in the tag
 * cloud reach the adapter callbacks, which open a delete confirmation or an add dialog that each
 * send a request; getData then updates mList from the reply. Back and both title buttons end in
 * save, which returns comma-joined ids and, for jobs, names.
 */
package com.elrevio.project.commonpart.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.TagCloudLayout;
import com.elrevio.project.commonpart.utils.EmojiFilter;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.adapter.TagBaseAdapter;
import com.elrevio.project.company.entity.BaseTagDetaEntity;
import com.elrevio.project.company.entity.BaseTagListEntity;
import com.elrevio.project.company.entity.TagEntity;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 亮点
 *
 */
public class Comment_HighlightTag extends BaseActivity implements IReturnData, TagBaseAdapter.ClickPosition {
    /**
     * Read from the "where" extra (default 0) and used as the result code passed to setResult.
     */
    private int RESULT_WHERE;
    private LayoutInflater inflater;
    private int screenWidth;
    private boolean individual;
    private int rid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_highlighttag);
        ButterKnife.bind(this);
        RESULT_WHERE = getIntent().getIntExtra("where", 0);
        // Names the placeholder entry "add"; it is not a server tag, and save skips it by dropping
        // it from the end of the count.
        addTag.setName("add");
    }

    @Override
    protected void init() {
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Kept for deleteDialog, which stretches its layout to this width.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        individual = getIntent().getBooleanExtra("individual", false);
        rid = getIntent().getIntExtra("ResumeId", 0);
        comment_freament_back.setVisibility(View.VISIBLE);
        comment_freament_text.setText(getResources().getString(R.string.highlight_tag));
        // The save button stays hidden, so saving happens through the back arrow or the back key.
        comment_freament_right.setVisibility(View.GONE);
        comment_freament_right.setText(getResources().getString(R.string.save));
        // The placeholder is the only entry until the load reply arrives; getData then appends the
        // loaded tags and moves it to the end.
        mList = new ArrayList<>();
        mList.add(addTag);
        mAdapter = new TagBaseAdapter(this, mList);
        mAdapter.setClickPosition(this);
        mContainer.setAdapter(mAdapter);
        // operation is still null here, so getData treats this reply as the initial list.
        selectResume();
    }

    private void selectResume() {
        if (individual) {
            requestNet(NetAdress.SelectResumeStrengthsListBy, MapUtils.SelectResume(rid), false);
        } else {
            requestNet(NetAdress.SELECTJOBSTRENGTHS, MapUtils.selectJobStrengths(rid), false);
        }
    }

    /**
     * Keeps the placeholder last and shows it only while there are fewer than eight real tags.
     * Example: with 7 real tags, 7 < 8, so the placeholder returns as the eighth entry; with 8 it
     * stays out and no more can be added. remove does nothing if the placeholder was already
     * absent.
     */
    private void addTag() {
        mList.remove(addTag);
        if (mList.size() < 8) {
            mList.add(addTag);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMessage(Message msg) {
    }

    /**
     * Both the back arrow and the right button end in save, so leaving this way always returns the
     * tags.
     */
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                save();
                break;
            case R.id.comment_freament_right:
                save();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /*
         * 重写该方法拦截返回键事件
         */
        boolean flag = false;
        // Only the first back event is handled; repeats from a held key and all other keys fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            save();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);

        }
        return flag;
    }

    private void save() {
        Intent intent = new Intent();
        StringBuffer id = new StringBuffer();
        StringBuffer name = new StringBuffer();
        int size;
        // The placeholder is last because addTag keeps it there, so subtracting one excludes it.
        // Example: [tag 3, tag 5, placeholder] gives size 2 and ids "3,5" once the trailing comma
        // is cut.
        if (mList.contains(addTag)) {
            size = mList.size() - 1;
        } else {
            size = mList.size();
        }
        for (int i = 0; i < size; i++) {
            id.append(mList.get(i).getId() + ",");
            name.append(mList.get(i).getName() + ",");
        }
        // With no real tags both buffers stay empty and the extras carry empty strings.
        if (!TextUtils.isEmpty(id)) {
            id.replace(id.length() - 1, id.length(), "");
        }
        if (!TextUtils.isEmpty(name)) {
            name.replace(name.length() - 1, name.length(), "");
        }

        intent.putExtra("highLabel", id.toString());
        // Names are returned only for job tags; a resume caller receives ids only.
        if (!individual) {
            intent.putExtra("name", name.toString());
        }
        // 拼接完成，返回给上一页
        setResult(RESULT_WHERE, intent);
        finish();

    }

    @Bind(R.id.comment_freament_text)
    TextView comment_freament_text;
    @Bind(R.id.comment_freament_back)
    ImageView comment_freament_back;
    @Bind(R.id.comment_freament_right)
    TextView comment_freament_right;
    @Bind(R.id.container)
    TagCloudLayout mContainer;


    /**
     * Shown in the tag cloud through mAdapter; holds the server tags plus the addTag placeholder.
     */
    private List<TagEntity> mList;
    private TagBaseAdapter mAdapter;
    private TagEntity addTag = new TagEntity();
    private String tagName;
    private AlertDialog.Builder builder;
    /**
     * Set to "add" or "del" before a request so getData knows which reply it is handling. It keeps
     * its value after the reply, so only null marks the initial load.
     */
    private String operation;
    private int count;
    /**
     * The tag confirmed for deletion; it is removed from mList only once the server reports
     * success.
     */
    private TagEntity delEntity;

    /**
     * Adapter callback for a tap meant to delete the tag at position.
     */
    @Override
    public void check(int position) {
        // Set before the dialog opens, so the routing flag changes even if the user then cancels.
        operation = "del";
        deleteDialog(position);
    }

    private Dialog deleteDialog(int position) {
        // Captured now so the confirm button deletes this entry even if the list changes before it
        // is pressed.
        final TagEntity entity = mList.get(position);
        LinearLayout layout = (LinearLayout) inflater.
                inflate(R.layout.dialog_resume_setteing, null);
        TextView title = (TextView) layout.findViewById(R.id.myresume_setting_name);
        RoundTextView sure = (RoundTextView) layout.findViewById(R.id.setting_resume1);
        RoundTextView cancel = (RoundTextView) layout.findViewById(R.id.setting_resume2);
        RoundTextView border = (RoundTextView) layout.findViewById(R.id.setting_resume3);
        title.setText("确定要删除该亮点标签吗？");
        cancel.setText(getResources().getString(R.string.cancal));
        sure.setText(getResources().getString(R.string.sure));
        border.setVisibility(View.INVISIBLE);


        // A bottom-anchored window whose content is stretched to the screen width stored in init.
        final Dialog customDialog = new Dialog(this, R.style.custombootom);

        WindowManager.LayoutParams localLayoutParams = customDialog.getWindow().getAttributes();
        localLayoutParams.gravity = Gravity.BOTTOM;
        localLayoutParams.x = 0;// 设置x坐标
        localLayoutParams.y = 0;// 设置y坐标
        //让dialog的宽度等于屏幕宽度
        layout.setMinimumWidth(screenWidth);
        customDialog
                .onWindowAttributesChanged(localLayoutParams);
        customDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(true);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setContentView(layout);
        // Both branches build the parameters the same way from the tag id; only the endpoint
        // differs.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delEntity = entity;
                if (individual) {
                    requestNet(NetAdress.DELETERESUMESTRENGTHS, MapUtils.deleteResumeStrengths(entity.getId()), true);
                } else {
                    requestNet(NetAdress.DELETEJOBSTRENGTHS, MapUtils.deleteResumeStrengths(entity.getId()), true);
                }
                customDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        border.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
        return customDialog;
    }

    /**
     * Only a tap on the last position while the placeholder is present opens the add dialog; taps
     * on real tags are ignored here.
     */
    @Override
    public void addTag(int position) {
        if (mList.contains(addTag)) {
            if (position == mList.size() - 1) {
                showCustomViewDialog();
            }
        }
    }

    private void showCustomViewDialog() {
        builder = new AlertDialog.Builder(this);
        View loginDialog = LayoutInflater.from(this).inflate(
                R.layout.dialog_ui_editresume, null);
        final EditText ed = (EditText) loginDialog
                .findViewById(R.id.dialog_editreusme_et);
        ImageView clear = (ImageView) loginDialog.findViewById(R.id.dialog_editreusme_clear);
        TextView title = (TextView) loginDialog.findViewById(R.id.dilog_ui_editname);
        TextView cancel = (TextView) loginDialog.findViewById(R.id.dialog_editreusme_cancel);
        TextView save = (TextView) loginDialog.findViewById(R.id.dialog_editreusme_save);
        title.setText(getResources().getString(R.string.add_tag));
        ed.setHint(getResources().getString(R.string.add_tag_hint));
        // Caps typed names at seven characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(7)};
        ed.setFilters(filters);
        builder.setView(loginDialog);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(ed.getText().toString())) {
                    ed.setText("");
                }
            }
        });
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed and stripped of emoji before the empty check, so input of
                // only spaces or emoji is rejected with a toast.
                tagName = ed.getText().toString().trim();
                tagName = EmojiFilter.filterEmoji(tagName);
                if (!TextUtils.isEmpty(tagName)) {
                    operation = "add";
                    // Current user id from preferences, or 0 if none is stored.
                    int uid = PreferencesUtil.getInt("user_id", 0);
                    if (individual) {
                        requestNet(NetAdress.AddResumeStrengths, MapUtils.AddHighlightTag(uid, rid, tagName), true);
                    } else {
                        requestNet(NetAdress.ADDJOBSTRENGTHS, MapUtils.addJobStrengths(uid, rid, tagName), true);
                    }
                    // The dialog closes once the request is sent; the tag appears only when
                    // getData gets a successful reply.
                    dialog.dismiss();
                } else {
                    ToastUtils.showShort("还未输入名称");
                }
            }
        });
    }

    /**
     * Routes every network reply by operation; type is not read.
     */
    @Override
    public void getData(String data, Boolean isError, int type) {
        if ("add".equals(operation)) {
            addTag(data, isError);
        } else if ("del".equals(operation)) {
            delTag(isError);
        } else {
            // For the initial list reply, tags are appended after the placeholder. addTag() then
            // moves the placeholder to the end, or drops it if eight or more tags came back.
            final BaseTagListEntity tag = ParseJson.getPerson(BaseTagListEntity.class, data);
            mList.addAll(tag.getResult());
            addTag();
        }

    }

    /**
     * On error the list is left unchanged.
     */
    private void delTag(Boolean isError) {
        if (isError) {
            ToastUtils.show("删除失败！");
        } else {
            ToastUtils.show("删除成功！");
            // Removes the tag that was confirmed in deleteDialog().
            mList.remove(delEntity);
            addTag();
        }
    }

    private void addTag(String data, Boolean isError) {
        if (isError) {
            ToastUtils.show("添加失败，请重新添加！");
        } else {
            // The reply carries the created tag, including the server id that save later returns.
            final BaseTagDetaEntity baseTag = ParseJson.getPerson(BaseTagDetaEntity.class, data);
            TagEntity tag = baseTag.getResult();
            mList.add(tag);
            addTag();
        }
    }

    /**
     * Joins url to the HOME_URL base and sends map through ControlModel. showDialog is true for
     * add and delete and false for the initial load.
     */
    private void requestNet(String url, final HashMap map, boolean showDialog) {
        ControlModel mControlModel = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
        mControlModel.ControlParameterForString(this, map, 1, showDialog);
    }
}
