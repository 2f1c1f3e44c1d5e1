/*
 * Lists the education entries of one resume, fetched by the id from the starting intent, and lets
 * the user swipe a row to edit or delete it, add an entry, or leave with a completeness result.
 * Network replies arrive in getData, tagged by a request type: type 1 replaces listdata and
 * switches between the list and the empty placeholder through data, and type 2 confirms a
 * deletion. Both types then post handler messages to onMessage, where message 1 builds the adapter
 * and message 2 removes the deleted entry; message 0 hides the loading overlay. The isData flag,
 * kept current along these paths, decides what JudgeSave reports back.
 */
package com.elrevio.project.better.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.AddEduBjAdapter;
import com.elrevio.project.better.entity.CommentEntity;
import com.elrevio.project.better.entity.EduListBaseEntity;
import com.elrevio.project.better.entity.EduListEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.swipemenulistview.SwipeMenu;
import com.elrevio.project.commonpart.swipemenulistview.SwipeMenuListView;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.SwipeMeunListviewUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历-编辑教育经历
 */
public class EduBjActivity extends BaseActivity implements IReturnData {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.test)
    LinearLayout test;
    @Bind(R.id.loadView)
    LoadingView loadView;
    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;
    @Bind(R.id.edubj_listview)
    SwipeMenuListView edubjListview;
    @Bind(R.id.addtvedu)
    RoundTextView addtvedu;
    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;
    AddEduBjAdapter adapter;
    /**
     * Each successful list reply in getData replaces this list entirely, so the initial empty list
     * only lasts until the first load. Message 1 builds the adapter from whichever list is current
     * at that point.
     */
    List<EduListEntity> listdata = new ArrayList<EduListEntity>();
    /**
     * Defaults to 0 when the intent has no ResumeId extra. It selects which list to fetch and is
     * passed on to the add and edit screens.
     */
    private int ResumeId;
    /**
     * This is the row last swiped.
     */
    private int CurrPostion;
    /**
     * The entry whose delete request was sent last. Message 2 removes this entry from the list.
     */
    private EduListEntity delEntity;
    /**
     * Starts true, so leaving before any list reply arrives still reports the entries as complete.
     * It becomes false when a load returns no rows or when the last row is deleted.
     */
    private boolean isData = true;
    private int EduNum = 0;
    /**
     * JudgeSave uses this as the result code. Without a "where" extra it is 0, which is the value
     * of Activity.RESULT_CANCELED.
     */
    private int RESULT_WHERE;//返回的rusultcode

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_edubj);
        ButterKnife.bind(this);
        RESULT_WHERE = getIntent().getIntExtra("where", 0);
        ResumeId = getIntent().getIntExtra("ResumeId", 0);
        LogUtils.e("经历的 简历id=" + ResumeId);
    }

    @Override
    protected void init() {
        // The overlay is shown unconditionally here. Only message 0 hides it, after a fixed delay,
        // and not when the list arrives.
        commentLoadingview.setVisibility(View.VISIBLE);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.editresume11));
        // Menu items are indexed in the order given, so in the switch below index 0 is the edit
        // item and index 1 the delete item.
        edubjListview.setMenuCreator(SwipeMeunListviewUtils.setCreator(this, "编辑", "删除"));
        edubjListview.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick ( int position, SwipeMenu menu, int index ) {
                CurrPostion = position;
                switch (index) {
                    case 0:
                        editEdu(CurrPostion);//编辑教育
                        break;
                    case 1:
                        // The entry itself is kept so that message 2 can remove exactly this
                        // object once the server confirms, instead of relying on a stored
                        // position.
                        delEntity = listdata.get(position);
                        delEdu(delEntity.getId());
                        break;
                }
            }
        });
        // After 3000 ms, message 0 hides the loading overlay whether or not the list request has
        // finished.
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    //删除教育经历
    private void delEdu(int id) {
        ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.DelEduListResume));
        // Tag 2 routes the reply to the delete branch of getData. Nothing is removed locally until
        // that reply reports code 0.
        model.ControlParameterForString(this, MapUtils.DeleteResumeParamete(id), 2, true);
    }

    /**
     * Takes a list position, not an entry id. The entry at that position is sent to the edit
     * screen along with isflag set to true and the resume id under typeid.
     */
    public void editEdu(int id) {
        Intent intent = new Intent(this, AddEduBjActivity.class);
        intent.putExtra("isflag", true);
        intent.putExtra("typeid", ResumeId);
        intent.putExtra("entity", listdata.get(id));
        startActivity(intent);
    }

    @Override
    public void onMessage (Message msg ) {
        switch (msg.what) {
            case 0:
                commentLoadingview.setVisibility(View.GONE);
                break;
            case 1://获取数据成功，设置列表
                // A new adapter is created on every successful load, wrapping the list that
                // getData has just assigned to listdata.
                adapter = new AddEduBjAdapter(listdata);
                if (listdata != null && listdata.size() > 0) {
                    isData = true;
                }
                edubjListview.setAdapter(adapter);
                break;
            case 2:
                // Removal goes by the stored entity, not by position. For example, with two rows,
                // deleting one leaves size 1 and isData true; deleting the last leaves size 0, so
                // isData turns false and data(false) shows the placeholder before the adapter is
                // refreshed.
                listdata.remove(delEntity);
                EduNum = listdata.size();
                if (EduNum > 0) {
                    isData = true;
                } else {
                    isData = false;
                    data(isData);
                }
                LogUtils.e("date" + isData);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.addtvedu, R.id.comment_freament_right, R.id.comment_nodata_button})
    public void onClick ( View view ) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                JudgeSave();
                break;
            case R.id.comment_freament_right:
                // The right header text acts only when it reads the addedu2 string, which is the
                // text data(true) sets.
                if (!TextUtils.isEmpty(commentFreamentRight.getText().toString())) {
                    if (commentFreamentRight.getText().toString().equals(getResources().getString(R.string.addedu2)))
                        JudgeSave();
                }
                break;
            case R.id.addtvedu://添加
                // When the add screen closes, onResume requests the list again, so a new entry
                // appears without any local insert.
                IntentUtils.getIntent(this, AddEduBjActivity.class, false, ResumeId);
                break;
            case R.id.comment_nodata_button://无数据，点击添加
                IntentUtils.getIntent(this, AddEduBjActivity.class, false, ResumeId);
                break;
        }
    }

    //判断教育经历的添加是否完整
    private void JudgeSave () {
        // The "edu" extra is 完整 when isData is true and 不完整 otherwise. finish runs right after
        // setResult, so the caller receives this intent as the result.
        Intent intent = new Intent();
        if (isData)
            intent.putExtra("edu", "完整");
        else
            intent.putExtra("edu", "不完整");

        setResult(RESULT_WHERE, intent);
        finish();
    }

    @Override
    public void getData ( String data, Boolean isError, int type ) {
        LogUtils.e(data);
        // A failed load shows the empty placeholder even if rows were displayed before; a failed
        // delete leaves the list shown.
        if (isError) {
            ToastUtils.showShort("获取失败");
            if (type != 2) {
                data(false);
            }
        } else {
            switch (type) {
                case 1://获取列表
                    // A reply that fails to parse is treated like an empty list and shows the
                    // placeholder.
                    EduListBaseEntity entity = ParseJson.getPerson(EduListBaseEntity.class, data);
                    if (entity != null) {
                        listdata = entity.getResult();
                        if (listdata != null && listdata.size() > 0) {
                            isData = true;
                            EduNum = listdata.size();
                            data(isData);
                            // The views switch before the adapter exists; message 1 attaches the
                            // adapter afterwards.
                            handler.obtainMessage(1).sendToTarget();
                        } else {
                            isData = false;
                            data(isData);
                        }
                    } else data(false);
                    break;
                case 2://删除教育经历
                    CommentEntity del = ParseJson.getPerson(CommentEntity.class, data);
                    // A delete reply that fails to parse is dropped without a toast, and the row
                    // stays in place.
                    if (del != null) {
                        if (del.getCode() == 0) {
                            handler.obtainMessage(2).sendToTarget();
                        } else ToastUtils.showShort("删除失败");
                    }
                    break;
            }
        }
    }

    @Override
    protected void onResume () {
        super.onResume();
        // Runs on every resume, including the return from the add and edit screens, so changes
        // made there appear here.
        ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.GetEduListResume));
        model.ControlParameterForString(this, MapUtils.GetEduListParamete(ResumeId), 1, false);
    }

    /**
     * Switches the screen between the list with its add button and the empty placeholder. The true
     * branch hides the right header item but still sets the text that onClick checks.
     */
    private void data (boolean isData ) {
        if (isData) {
            commentFreamentRight.setVisibility(View.GONE);
            commentFreamentRight.setText(getResources().getString(R.string.addedu2));
            commentNodataLinear.setVisibility(View.GONE);
            edubjListview.setVisibility(View.VISIBLE);
            addtvedu.setVisibility(View.VISIBLE);
        } else {
            commentNodataLinear.setVisibility(View.VISIBLE);
            edubjListview.setVisibility(View.GONE);
            addtvedu.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            commentNodataTextview.setText(getResources().getString(R.string.addedu5));
            commentNodataButton.setText(getResources().getString(R.string.addedu4));
            commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.resume_default_image));
        }
    }


    //返回
    @Override
    public boolean onKeyDown ( int keyCode, KeyEvent event ) {
        // JudgeSave has already finished the activity with a result, so the back event is not
        // passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            JudgeSave();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
