/*
 * Screen where the user picks up to eight "highlight" tags. mList holds the candidate tags shown
 * in mContainer, with a sentinel "add" entry kept last, while lablesNames holds the chosen tags
 * shown in gridView. The starting choices come from a comma-separated "name" extra. Candidates
 * load through request type 1, and a custom tag typed into a dialog is posted as type 2; getData
 * routes both replies. The back key, the back icon and the right button all call save(), which
 * returns the joined choices and finishes.
 */
package com.elrevio.project.company.ui.index;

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
import com.elrevio.project.better.adapter.AddTagAdapter;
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

public class HighlightTagActivity extends BaseActivity implements IReturnData, AddTagAdapter.ICallBack, TagBaseAdapter.ClickPosition {

    @Bind(R.id.container)
    TagCloudLayout mContainer;
    @Bind(R.id.comment_freament_back)
    ImageView comment_freament_back;
    @Bind(R.id.comment_freament_text)
    TextView comment_freament_text;
    @Bind(R.id.comment_freament_right)
    TextView comment_freament_right;
    @Bind(R.id.gridView)
    TagCloudLayout gridView;
    /**
     * Candidate tags, read by name. Server results are appended and the addTag sentinel is then
     * moved back to the end.
     */
    private List<TagEntity> mList = new ArrayList<>();
    private TagBaseAdapter mAdapter;
    private LayoutInflater inflater;
    private int screenWidth;
    /**
     * The sentinel is matched by object in contains/remove, and its last-index position is what
     * lets addTag(int) open the input dialog.
     */
    private TagEntity addTag = new TagEntity();
    private AddTagAdapter adapter;
    /**
     * Chosen tags, whose text lives in content rather than name. setMaxNames keeps it at eight
     * before each user add, and save() joins it with commas.
     */
    private ArrayList<TagEntity> lablesNames = new ArrayList<>();
    private AlertDialog.Builder builder;
    private String tagName;
    private int eid;
    /**
     * The result code handed to setResult, taken from the "where" extra, or 0 if that extra is
     * absent.
     */
    private int RESULT_WHERE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.highlighttag);
        ButterKnife.bind(this);
        RESULT_WHERE = getIntent().getIntExtra("where", 0);
        addTag.setName("add");
    }

    @Override
    protected void init() {
        // Dereferences the ButterKnife-bound fields, so it relies on bind having run in onCreate.
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        eid = PreferencesUtil.getInt("eid", 0);
        comment_freament_back.setVisibility(View.VISIBLE);
        comment_freament_text.setText(getResources().getString(R.string.highlight_tag));
        comment_freament_right.setVisibility(View.GONE);
        comment_freament_right.setText(getResources().getString(R.string.save));
        // Until the type 1 reply arrives, the candidate list is just [add], so only the add entry
        // is tappable.
        mList.add(addTag);
        mAdapter = new TagBaseAdapter(this, mList);
        mAdapter.setClickPosition(this);
        mContainer.setAdapter(mAdapter);
        String lableName = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(lableName)) {
            // "A,B" gives two chosen tags and "A" gives one. String.split drops trailing empty
            // pieces ("A,," gives ["A"]) but keeps a leading one (",A" gives ["", "A"]).
            if (lableName.contains(",")) {
                String[] names = lableName.split(",");
                for (int i = 0; i < names.length; i++) {
                    setTags(names[i]);
                }
            } else {
                setTags(lableName);
            }
        }
        adapter = new AddTagAdapter(this, this, lablesNames);
        gridView.setAdapter(adapter);
        // Type 1 request; getData appends its result to mList.
        selectResume();
    }

    private void setTags(String hobby) {
        TagEntity tagEntity = new TagEntity();
        tagEntity.setContent(hobby);
        lablesNames.add(tagEntity);
    }

    private void selectResume() {
        requestNet(NetAdress.SELECTESTRENGTHS, MapUtils.selectEnterpriseInfoByEid(eid), 1, true);
    }

    private void addTag() {
        // Moves the sentinel to the end. For example, [add] plus results A and B becomes [add, A,
        // B], and then [A, B, add].
        mList.remove(addTag);
        mList.add(addTag);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    public void onClick(View view) {
        // Both buttons lead to the same save-and-finish, so the back icon also returns the current
        // choices.
        switch (view.getId()) {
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
        boolean handler;
        // Only the first press is handled here; auto-repeat events from a held key go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)// 表示按返回键
        {
            save();
            handler = true;
        } else {//如果不是back键正常响应
            handler = super.onKeyDown(keyCode, event);
        }
        return handler;
    }

    private void save() {
        Intent intent = new Intent();
        StringBuffer name = new StringBuffer();
        // Each content gets a comma, then the last character is cut. For example, ["A","B"] gives
        // "A,B," and then "A,B". An empty list skips the cut and returns "".
        int size = lablesNames.size();
        for (int i = 0; i < size; i++) {
            name.append(lablesNames.get(i).getContent() + ",");
        }
        if (!TextUtils.isEmpty(name)) {
            name.replace(name.length() - 1, name.length(), "");
        }
        intent.putExtra("name", name.toString());
        setResult(RESULT_WHERE, intent);
        finish();
    }

    @Override
    public void check(int position) {
        if (!setMaxNames()) {
            TagEntity tag = new TagEntity();
            // The candidate's name becomes the content of a new entry; duplicate_removal compares
            // those same two fields.
            tag.setContent(mList.get(position).getName());
            if (!duplicate_removal(position)) {
                lablesNames.add(tag);
                // gridView is hidden when the last choice is deleted, so adding a first choice
                // shows it again.
                if (lablesNames.size() > 0 && gridView.getVisibility() == View.GONE)
                    gridView.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private boolean setMaxNames() {
        boolean flag = false;
        // Toasts and returns true once 8 or more tags are chosen; callers skip the add when it
        // returns true.
        if (lablesNames.size() >= 8) {
            ToastUtils.show("输入或选择标签，最多8个");
            flag = true;
            return true;
        }
        return flag;
    }

    private boolean duplicate_removal(int position) {
        boolean flag = false;
        int size = lablesNames.size();
        for (int i = 0; i < size; i++) {
            // Compares the tapped candidate's name with each chosen content. The first match shows
            // a toast and returns true, so check skips the add.
            if (mList.get(position).getName().equals(lablesNames.get(i).getContent())) {
                ToastUtils.show("该标签已存在");
                flag = true;
                return true;
            }
        }
        return flag;
    }

    private Dialog deleteDialog(final int position) {
        // Builds a bottom-anchored confirm dialog from a shared layout. The first button confirms,
        // the second cancels, and the third is hidden.
        LinearLayout dialogView = (LinearLayout) inflater.inflate(R.layout.dialog_resume_setteing, null);
        TextView name = (TextView) dialogView.findViewById(R.id.myresume_setting_name);
        RoundTextView shehui = (RoundTextView) dialogView.findViewById(R.id.setting_resume1);
        RoundTextView zaixiao = (RoundTextView) dialogView.findViewById(R.id.setting_resume2);
        RoundTextView exit = (RoundTextView) dialogView.findViewById(R.id.setting_resume3);
        name.setText("确定要删除该亮点标签吗？");
        zaixiao.setText(getResources().getString(R.string.cancal));
        shehui.setText(getResources().getString(R.string.sure));
        exit.setVisibility(View.INVISIBLE);
        final Dialog customDialog = new Dialog(this, R.style.custombootom);
        final WindowManager.LayoutParams localLayoutParams = customDialog.getWindow().getAttributes();
        localLayoutParams.gravity = Gravity.BOTTOM;
        localLayoutParams.x = 0;
        localLayoutParams.y = 0;
        // A minimum width of the full screen width stretches the dialog across the bottom edge.
        dialogView.setMinimumWidth(screenWidth + 0);
        customDialog.onWindowAttributesChanged(localLayoutParams);
        customDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(true);
        // The later call overrides the false set two lines above, so tapping outside the dialog
        // does cancel it.
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setContentView(dialogView);
        shehui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the index captured when the dialog was built; the adapter refresh
                // after it redraws gridView.
                lablesNames.remove(position);
                if (lablesNames.size() == 0)
                    gridView.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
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

    @Override
    public void addTag(int position) {
        // Only a tap on the last index opens the dialog while the sentinel is in the list. For
        // example, with [A, B, add], position 2 opens it and positions 0 and 1 do nothing.
        if (mList.contains(addTag) && position == mList.size() - 1) {
            showCustomViewDialog();
        }
    }

    private void showCustomViewDialog() {
        builder = new AlertDialog.Builder(this);
        final View loginDialog = LayoutInflater.from(this).inflate(R.layout.dialog_ui_editresume, null);
        final EditText ed = (EditText) loginDialog.findViewById(R.id.dialog_editreusme_et);
        ImageView clear = (ImageView) loginDialog.findViewById(R.id.dialog_editreusme_clear);
        TextView title = (TextView) loginDialog.findViewById(R.id.dilog_ui_editname);
        TextView cancel = (TextView) loginDialog.findViewById(R.id.dialog_editreusme_cancel);
        TextView save = (TextView) loginDialog.findViewById(R.id.dialog_editreusme_save);
        title.setText(getResources().getString(R.string.add_tag));
        ed.setHint(getResources().getString(R.string.add_tag_hint));
        // The field accepts at most 7 characters; longer input is cut off as it is typed.
        InputFilter[] filters = {new InputFilter.LengthFilter(7)};//限制输入的长度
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
                tagName = ed.getText().toString().trim();
                tagName = EmojiFilter.filterEmoji(tagName);
                // The empty check runs after trimming and emoji filtering, so input of only spaces
                // is rejected with a toast.
                if (!TextUtils.isEmpty(tagName)) {
                    // The eight-tag limit and the duplicate check against chosen contents both run
                    // before the request. On either, the dialog closes and nothing is sent.
                    if (!setMaxNames()) {
                        for (int i = 0; i < lablesNames.size(); i++) {
                            if (tagName.equals(lablesNames.get(i).getContent())) {
                                ToastUtils.show("该标签已存在");
                                dialog.dismiss();
                                return;
                            }
                        }
                        // Type 2 request; the reply reaches addTag(String, Boolean) through
                        // getData.
                        requestNet(NetAdress.ADDJOBSTRENGTHS, MapUtils.addpositionTag(eid, tagName), 2, true);
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.showShort("还未输入名称");
                }

            }
        });
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        // A failed candidate load returns silently, so the list stays [add].
        if (type == 1) {
            if (isError) {
                return;
            }
            BaseTagListEntity tag = ParseJson.getPerson(BaseTagListEntity.class, data);
            mList.addAll(tag.getResult());
            addTag();
        } else {
            // Every type other than 1 is treated as the reply to an add request.
            addTag(data, isError);
        }
    }

    private void delTag(Boolean isError) {
        if (isError) {
            ToastUtils.show("删除失败！");
        } else {
            ToastUtils.show("删除成功！");
            addTag();
        }
    }

    private void addTag(String data, Boolean isError) {
        if (isError) {
            ToastUtils.show("添加失败，请重新添加！");
        } else {
            TagEntity tag;
            BaseTagDetaEntity baseTag = ParseJson.getPerson(BaseTagDetaEntity.class, data);
            tag = baseTag.getResult();
            // The new tag joins the candidates only when its id is above 0. Its name is still
            // added to the choices either way.
            if (tag.getId() > 0)
                mList.add(tag);
            TagEntity tag1 = new TagEntity();
            tag1.setContent(tag.getName());
            lablesNames.add(tag1);
            if (lablesNames.size() > 0 && gridView.getVisibility() == View.GONE)
                gridView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            addTag();
        }
    }

    private void requestNet(String url, HashMap map, int type, boolean flag) {
        // The full URL is built from HOME_URL plus the given path. The type tag passed on is the
        // value getData later switches on.
        ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
        model.ControlParameterForString(this, map, type, flag);
    }

    @Override
    public void del(int position) {
        // The choice at position is removed only if the user confirms in this dialog.
        deleteDialog(position);
    }
}
