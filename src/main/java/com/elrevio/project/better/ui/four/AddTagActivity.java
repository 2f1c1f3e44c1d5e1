/*
 * Edits a list of up to eight tags and hands it back to the caller as the result. init fills tags
 * either by splitting a comma-separated hobby string or from a serialized tag list, and an adapter
 * shows them in a tag cloud. In hobby mode, adds and deletes change only the local list. Otherwise
 * each add or delete goes to the server, and the list changes in getData when the reply arrives;
 * requestNet tags deletes as type 2 and adds as type 1. The back key and the back icon both end in
 * save, which returns the current list.
 */
package com.elrevio.project.better.ui.four;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.elrevio.project.better.adapter.AddTagAdapter;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.TagCloudLayout;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.entity.BaseTagDetaEntity;
import com.elrevio.project.company.entity.TagEntity;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class AddTagActivity extends BaseActivity implements AddTagAdapter.ICallBack, IReturnData {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.etName)
    EditText etName;
    @Bind(R.id.btAdd)
    RoundTextView btAdd;
    @Bind(R.id.gridView)
    TagCloudLayout gridView;
    @Bind(R.id.vLine)
    View vLine;

    /**
     * Working list shown by the adapter. Save returns this same list, so every add or delete path
     * changes it and then notifies the adapter.
     */
    private ArrayList<TagEntity> tags = new ArrayList<>();

    private AddTagAdapter adapter;
    private String title;
    /**
     * Result code for setResult, from the "resultCode" extra; it is 0 when the extra is absent.
     */
    private int resultCode;
    private int screenWidth;
    private LayoutInflater inflater;
    /**
     * Set to true when a delete dialog opens and to false when an add starts. Replies are told
     * apart by the request type, not by this flag.
     */
    /**
     * The position removed once a delete is confirmed in hobby mode.
     */
    private int delPosition;
    /**
     * Tags whose server delete is pending, in the order the requests were sent.
     */
    private ArrayList<TagEntity> pendingDels = new ArrayList<>();
    /**
     * User id from preferences, 0 when unset; it is sent with each server add.
     */
    private int uid;
    /**
     * Chooses between local edits and server requests in init, addTag and the delete dialog.
     */
    private boolean ishobby;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_addtag);
        ButterKnife.bind(this);
    }


    @Override
    protected void init() {
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The screen width becomes the delete dialog's minimum width, so the sheet spans the
        // screen.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        uid = PreferencesUtil.getInt("user_id", 0);
        title = getIntent().getStringExtra("title");
        resultCode = getIntent().getIntExtra("resultCode", 0);
        ishobby = getIntent().getBooleanExtra("ishobby", false);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(title);
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentRight.setText(getResources().getString(R.string.save));
        // The hobby string is split on commas, so "swim,read" gives two tags with only their
        // content set. An empty or null string gives no tags.
        if (ishobby) {
            String hobby = getIntent().getStringExtra("hobby");
            if (!TextUtils.isEmpty(hobby)) {
                if (hobby.contains(",")) {
                    String[] hobbys = hobby.split(",");
                    for (int i = 0; i < hobbys.length; i++) {
                        setTags(hobbys[i]);
                    }
                } else {
                    setTags(hobby);
                }
            }
        } else {
            // Outside hobby mode the caller's tags are copied in; a missing extra leaves the list
            // empty.
            ArrayList<TagEntity> tagEntity = (ArrayList<TagEntity>) getIntent().getSerializableExtra("tags");
            if (tagEntity != null) {
                tags.addAll(tagEntity);
            }
        }
        adapter = new AddTagAdapter(this, this, tags);
        gridView.setAdapter(adapter);
    }

    private void setTags(String hobby) {
        TagEntity tagEntity = new TagEntity();
        tagEntity.setContent(hobby);
        tags.add(tagEntity);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.btAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                save();
                break;
            case R.id.comment_freament_right:
                save();
                break;
            case R.id.btAdd:
                addTag();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled, and returning true stops the default handling, so
        // leaving by the back key goes through save and returns the list.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            save();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void addTag() {
        String name = etName.getText().toString().trim();
        // Eight is the cap: with eight tags present the add is refused before the field is
        // cleared, so the typed name stays.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("名称不能为空");
        } else if (tags.size() >= 8) {
            ToastUtils.show("最多添加8个" + title);
        } else {
            etName.setText("");
            if (ishobby) {
                // Going from zero tags to one swaps the divider out for the tag cloud.
                if (tags.size() == 0) {
                    vLine.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                }
                TagEntity tag = new TagEntity();
                tag.setContent(name);
                tags.add(tag);
                adapter.notifyDataSetChanged();
            } else {
                // The tag is not added here; getData appends the entity the server returns when
                // the type 1 reply succeeds.
                requestNet(NetAdress.ADDLABEL, MapUtils.addLabel(name, uid), true);
            }
        }
    }

    @Override
    public void del(int position) {
        // The hobby branch of the dialog removes by this stored index. The server branch uses the
        // tag captured when the dialog was built.
        delPosition = position;
        deleteDialog(position);
    }

    private Dialog deleteDialog(int position) {
        final TagEntity tag = tags.get(position);
        LinearLayout dialogView = (LinearLayout) inflater.inflate(R.layout.dialog_resume_setteing, null);
        TextView name = (TextView) dialogView.findViewById(R.id.myresume_setting_name);
        RoundTextView shehui = (RoundTextView) dialogView.findViewById(R.id.setting_resume1);
        RoundTextView zaixiao = (RoundTextView) dialogView.findViewById(R.id.setting_resume2);
        RoundTextView exit = (RoundTextView) dialogView.findViewById(R.id.setting_resume3);
        name.setText("确定要删除该" + title + "吗？");
        zaixiao.setText(getResources().getString(R.string.cancal));
        shehui.setText(getResources().getString(R.string.sure));
        exit.setVisibility(View.INVISIBLE);
        final Dialog customDialog = new Dialog(this, R.style.custombootom);
        WindowManager.LayoutParams localLayoutParams = customDialog.getWindow().getAttributes();
        localLayoutParams.gravity = Gravity.BOTTOM;
        localLayoutParams.x = 0;
        localLayoutParams.y = 0;
        dialogView.setMinimumWidth(screenWidth + 0);
        customDialog.onWindowAttributesChanged(localLayoutParams);
        customDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The later setCanceledOnTouchOutside(true) overrides this false, so a tap outside
        // dismisses the dialog.
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(true);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setContentView(dialogView);
        shehui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ishobby) {
                    tags.remove(delPosition);
                    if (tags.size() == 0) {
                        vLine.setVisibility(View.VISIBLE);
                        gridView.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // The tag joins the pending queue before the request goes out, so getData can
                    // match the reply to it. The list itself stays unchanged until the reply
                    // succeeds.
                    pendingDels.add(tag);
                    requestNet(NetAdress.DELETELABEL, MapUtils.deleteLabel(tag.getId()), true);
                }
                customDialog.dismiss();
            }
        });
        zaixiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    private void save() {
        Intent intent = new Intent();
        // The list goes in under "tags", the same key init reads outside hobby mode.
        intent.putExtra("tags", tags);
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // The request type tells a delete reply from an add reply.
        if (type == 2) {
            // Replies are matched to requests first in, first out. The oldest pending delete is
            // taken whether or not the reply succeeded, so a failed delete leaves its tag in the
            // list and another tap can retry. With no pending delete, delTag is null and the
            // remove can match only a null entry.
            TagEntity delTag = pendingDels.isEmpty() ? null : pendingDels.remove(0);
            if (isError == false) {
                tags.remove(delTag);
                if (tags.size() == 0) {
                    vLine.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.show("删除失败，请重新删除！");
            }
        } else {
            if (isError == false) {
                // The reply JSON is parsed into BaseTagDetaEntity, and its result, the tag as the
                // server returns it, is appended.
                BaseTagDetaEntity baseTag = ParseJson.getPerson(BaseTagDetaEntity.class, data);
                TagEntity tag = baseTag.getResult();
                tags.add(tag);

                // After an add the list is never empty, so this shows the cloud and hides the
                // divider, which covers the first tag.
                if (tags.size() > 0) {
                    vLine.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.show("添加失败，请重新添加！");
            }
        }
    }

    private void requestNet(String url, HashMap map, boolean flag) {
        ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
        // The request type comes from the URL: DELETELABEL gives 2 and anything else gives 1, and
        // getData branches on that value. flag is passed through unchanged.
        model.ControlParameterForString(this, map, NetAdress.DELETELABEL.equals(url) ? 2 : 1, flag);
    }
}
