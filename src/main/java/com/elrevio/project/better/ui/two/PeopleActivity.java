/*
 * Shows a people-search screen with three fixed tag buttons, a free-text search box and a grid of
 * labels fetched from the server, each of which opens SearchPeopleActivity with a label type and
 * name. onResume reloads the user id and requests the label list, and getData receives the reply
 * and fills the grid. Every route onward passes through GotoNextPage, which checks the stored VIP
 * level for the two restricted types before building the bundle. The second and third tags first
 * send a user whose id is 0 to LoginActivity, and onActivityResult resumes the same navigation
 * when login reports success.
 */
package com.elrevio.project.better.ui.two;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.PeopleGridAdapter;
import com.elrevio.project.better.entity.BaseLabelEntity;
import com.elrevio.project.better.entity.LabelEntity;
import com.elrevio.project.better.ui.index.CareerMemberAcitvity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;

import java.util.List;

public class PeopleActivity extends BaseActivity implements AdapterView.OnItemClickListener, IReturnData {


    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.test)
    LinearLayout test;
    @Bind(R.id.better_etsearch)
    EditText betterEtsearch;
    @Bind(R.id.commentimgsearch)
    ImageView commentimgsearch;
    @Bind(R.id.people1tv)
    RoundTextView people1tv;
    @Bind(R.id.people2tv)
    RoundTextView people2tv;
    @Bind(R.id.people3tv)
    RoundTextView people3tv;
    @Bind(R.id.girdviewforpeple)
    GridView girdviewforpeple;
    @Bind(R.id.ll_search_list)
    LinearLayout llSearchList;
    /**
     * Label list from the last successful reply. It also backs the grid adapter, so grid positions
     * index into it.
     */
    private List<LabelEntity> list;
    private PeopleGridAdapter adapter;
    /**
     * Logged-in user id, read in onResume; 0 is treated as not logged in.
     */
    private int uid;
    /**
     * Name sent as LABEL_NAME. Whichever click starts navigation sets it, and it is kept across
     * the login round trip so that onActivityResult can reuse it.
     */
    private String tagName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_pople);
        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // Uses the bound fields, which stay null until ButterKnife.bind has run in onCreate.
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.tans3));
        girdviewforpeple.setOnItemClickListener(this);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.people1tv, R.id.people2tv, R.id.people3tv, R.id.comment_freament_back, R.id.ll_search_list})
    public void onClick(View v) {

        // Types passed on are -1, -2 and -3 for the three fixed tags and 0 for a typed search.
        // Request codes 1000 and 2000 tie the login results back to tags two and three.
        switch (v.getId()) {
            case R.id.people1tv:
                tagName = "公司白领";
                GotoNextPage(-1);
                break;
            case R.id.people2tv:
                tagName = "商务精英";
                if (uid == 0) {
                    IntentUtils.getIntentForResult(PeopleActivity.this, LoginActivity.class, 1000, 1000);
                } else {
                    GotoNextPage(-2);
                }
                break;
            case R.id.people3tv:
                tagName = "卓越达人";
                if (uid == 0) {
                    IntentUtils.getIntentForResult(PeopleActivity.this, LoginActivity.class, 2000, 2000);
                } else {
                    GotoNextPage(-3);
                }
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.ll_search_list:
                GotoNextPage(0);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading uid here rather than in onCreate picks up a login made on another screen when
        // the user returns. The label list is also fetched again on every resume.
        uid = PreferencesUtil.getInt("user_id", 0);
        getLabelData();
    }

    private void getLabelData() {
        ControlModel controlModel = new ControlModel(PeopleActivity.this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.SELECT_LABEL));
        // The final 1 comes back as the type in getData, which handles only that type.
        controlModel.ControlParameterForString(PeopleActivity.this, MapUtils.GetSelectLabel(2), 1, false);
    }

    /**
     * position is a label type: one of the fixed tags' negative codes, 0 for the search box, or a
     * grid label's id.
     */
    private void GotoNextPage(int position) {

        int level;
        level = PreferencesUtil.getInt("viplevel", 0);
        // -2 needs VIP level 1 or higher, -3 needs level 2 or higher
        boolean restricted = position == -2 || position == -3;

        // Worked cases: level 0 is refused for both -2 and -3. Level 1 passes -2 but is refused
        // for -3. Level 2 or higher passes both. Every other type skips the check.
        if (restricted && (level == 0 || (level == 1 && position == -3))) {
            //非会员弹出框
            showVipDialog();
            return;
        } else {
            Bundle b = new Bundle();
            if (position == 0) {
                // A typed search replaces tagName with the box text and stops with a toast when
                // that text is empty, so no empty name is sent.
                tagName = betterEtsearch.getText().toString();
                if (TextUtils.isEmpty(tagName)) {
                    ToastUtils.showShort("请您输入要查询的内容");
                    return;
                }
            }
            b.putInt("LABEL_TYPE", position);
            b.putString("LABEL_NAME", tagName);
            IntentUtils.getIntentBundle(PeopleActivity.this, SearchPeopleActivity.class, b);
        }
    }

    private void showVipDialog() {

        // The dialog field is assigned below before either button can be tapped, so both listeners
        // dismiss the dialog that this call shows.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pre_layout2, null);
        TextView tvDialogContext = (TextView) view.findViewById(R.id.tv_dialog_context);
        TextView rtvDialogCancel = (TextView) view.findViewById(R.id.rtv_dialog_cancel);
        TextView rtvDialogGoData = (TextView) view.findViewById(R.id.rtv_dialog_go_data);

        tvDialogContext.setText("您的VIP等级不够，是否立即升级");
        rtvDialogGoData.setText("立即升级");
        rtvDialogCancel.setText("取消");
        rtvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rtvDialogGoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                IntentUtils.getIntent(PeopleActivity.this, CareerMemberAcitvity.class);
                dialog.dismiss();
            }
        });
        dialog = new Dialog(PeopleActivity.this, R.style.custom_dialog);
        dialog.show();
        dialog.setContentView(view);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Guards against taps that arrive before any label data has been received.
        if (list == null || list.size() == 0)
            return;

        tagName = list.get(position).getContent();
        // The label's own id becomes the type, so a label whose id is -2 or -3 meets the same VIP
        // check as the fixed tags.
        GotoNextPage(list.get(position).getId());
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.i("inff_people", "" + data);
        // Only a type 1 reply with isError false and code 0 updates the grid; any failure leaves
        // the previous list in place.
        if (type == 1) {
            if (!isError) {
                BaseLabelEntity entity = ParseJson.getPerson(BaseLabelEntity.class, data);
                int code = entity.getCode();
                if (code == 0) {
                    list = entity.getResult();
                    if (list != null) {
                        setLabelData(list);
                    }
                }
            }
        }
    }

    private void setLabelData(List<LabelEntity> list) {
        // A new adapter is built for each reply instead of updating the old one.
        adapter = new PeopleGridAdapter(PeopleActivity.this, list);
        girdviewforpeple.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-empty success extra counts, and resultCode is not checked. Request codes
        // other than 1000 and 2000 are ignored.
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("success"))) {
            switch (requestCode) {
                case 1000:
                    GotoNextPage(-2);
                    break;
                case 2000:
                    GotoNextPage(-3);
                    break;
            }
        }
    }
}
