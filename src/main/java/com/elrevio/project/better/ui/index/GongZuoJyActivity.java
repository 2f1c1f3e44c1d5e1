/*
 * Shows a resume's work-experience entries in a swipe-menu list and lets the user edit, delete or
 * add entries, then returns a completeness flag to the caller. onCreate reads the result code,
 * resume id, type and title from the starting intent. onResume requests the list with request code
 * 1, and getData parses each reply and posts what codes 1 or 2 to handler, whose cases in
 * onMessage build the adapter or drop the deleted entry. data(boolean) switches between the list
 * and the empty-state panel, and isData is what JudgeSave reports when the user leaves.
 */
package com.elrevio.project.better.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.elrevio.project.better.adapter.GongZuoAdapter;
import com.elrevio.project.better.entity.CommentEntity;
import com.elrevio.project.better.entity.GongzuoBaseEntity;
import com.elrevio.project.better.entity.GongzuoEntity;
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

public class GongZuoJyActivity extends BaseActivity implements IReturnData {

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
    @Bind(R.id.gognzuo_listview)
    SwipeMenuListView gognzuoListview;
    @Bind(R.id.addtvgongzuojy)
    RoundTextView addtvgongzuojy;
    @Bind(R.id.comment_nodata_imageview)
    ImageView commentNodataImageview;
    @Bind(R.id.comment_nodata_textview)
    TextView commentNodataTextview;
    @Bind(R.id.comment_nodata_button)
    RoundTextView commentNodataButton;
    @Bind(R.id.comment_nodata_linear)
    LinearLayout commentNodataLinear;

    /**
     * Replaced wholesale by each successful load reply, after which message 1 builds a fresh
     * adapter around the new list.
     */
    List<GongzuoEntity> listdata = new ArrayList<GongzuoEntity>();
    GongZuoAdapter adapter;
    /**
     * Taken from the "ResumeId" extra (0 if absent); sent with the load request and passed on to
     * the add and edit screens.
     */
    private int ResumeId;
    /**
     * Taken from the "where" extra (0 if absent) and used as the result code in JudgeSave rather
     * than RESULT_OK.
     */
    private int RESULT_WHERE;
    /**
     * Row position from the swipe menu, set before either menu action runs.
     */
    int CurrPostion;
    GongzuoEntity delEntity;//the entry whose delete request was sent last
    /**
     * Starts true, so leaving before any reply arrives reports the entries as complete.
     */
    private boolean isData=true;
    private int datasise;
    /**
     * Read from the "type" extra; only 1 selects the addgongzuo2 empty-state text, and any other
     * value, including the default 0, selects addgongzuo21.
     */
    private int type;
    private String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_gongzuojy);
        ButterKnife.bind(this);
        // Extras are read once; a missing title leaves the header empty and makes the add-button
        // labels end in "null" through string concatenation.
        RESULT_WHERE = getIntent().getIntExtra("where", 0);
        ResumeId = getIntent().getIntExtra("ResumeId", 0);
        type=getIntent().getIntExtra("type",0);
        title=getIntent().getStringExtra("title");
        LogUtils.e("Gongzuo"+title);
    }

    @Override
    protected void init() {
    // The loading overlay is hidden by message 0 three seconds later, regardless of whether the
    // load reply has arrived.
    commentLoadingview.setVisibility(View.VISIBLE);

        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(title);

        /*
         * 设置侧滑菜单
         */
        gognzuoListview.setMenuCreator(SwipeMeunListviewUtils.setCreator(this, "编辑", "删除"));
        // The menu items are created in the order edit, delete, which is what menu indexes 0 and 1
        // below rely on.
        gognzuoListview.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                CurrPostion = position;

                switch (index) {
                    case 0:
                        editGongzuo(CurrPostion);
                        break;
                    case 1:
                        // The entity is kept before the request goes out, so the success reply
                        // removes this object even if positions shift meanwhile.
                        delEntity = listdata.get(position);
                        delEdu(delEntity.getId());
                        break;

                }
            }
        });

        // Message 0 only hides the loading overlay.
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    @Override
    public void onMessage(Message msg) {
        // Runs the list updates that getData requests through handler.
        switch (msg.what) {
            case 0:
                commentLoadingview.setVisibility(View.GONE);

                break;
            case 1:
                // A new adapter is built for each load, since getData has swapped listdata for a
                // new list.
                adapter = new GongZuoAdapter(listdata);
                gognzuoListview.setAdapter(adapter);
                break;
            case 2:
                /**
                 * 删除其中的一个工作经历
                 */
                listdata.remove(delEntity);
                // List.remove(Object) removes by equals. If this was the last entry, for example
                // one entry deleted leaves size 0, the empty state is shown and isData turns false
                // so JudgeSave reports incomplete.
                if (listdata.size() == 0) {
                    isData = false;
                    data(false);
                }

                adapter.notifyDataSetChanged();
                break;

        }

    }

    /**
     * 删除工作经历
     */
    private void delEdu(int id) {
        // The reply comes back through getData with request code 2.
        ControlModel delEdu = new ControlModel(this,NetAdress.getPublicUrl(NetAdress.HOME_URL,NetAdress.DelJobListResume));
        delEdu.ControlParameterForString(this, MapUtils.DeleteResumeParamete(id), 2, true);
    }
    /**
     *编辑工作经验
     */
    private void editGongzuo(int id) {
        // The argument is a list position, not an id. The entry is put as an extra, so
        // GongzuoEntity must be Serializable or Parcelable for this putExtra overload to apply.
        Intent intent = new Intent(this, AddGongZuoJyActivity.class);
        intent.putExtra("isflag",true);
        intent.putExtra("typeid", ResumeId);
        intent.putExtra("entity",listdata.get(id));
        startActivity(intent);
    }


    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_nodata_button,R.id.addtvgongzuojy})
    public void onClick(View v) {
        // Back goes through JudgeSave so the caller gets a result; both add buttons open the add
        // screen with the same arguments.
        switch (v.getId()) {
            case R.id.comment_freament_back:
                JudgeSave();
                break;
            case R.id.comment_nodata_button:
                IntentUtils.getIntent(this,AddGongZuoJyActivity.class,false,ResumeId,title);
                break;
            case R.id.addtvgongzuojy:
                IntentUtils.getIntent(this,AddGongZuoJyActivity.class,false,ResumeId,title);
                break;
        }
    }

    /**
     * 判断是否保存返回
     */
    private void JudgeSave() {
        // For example, after the last entry is deleted isData is false, so the "edu" extra carries
        // the incomplete text under the "where" result code.
        Intent intent=new Intent();
        if (isData){
            intent.putExtra("edu","完整");
        }else {
            intent.putExtra("edu","不完整");
        }
        setResult(RESULT_WHERE,intent);
        finish();
    }
    @Override
    public void getData(String data, Boolean isError, int type) {
        // Here type is the request code (1 load, 2 delete) and shadows the field of the same name.
        LogUtils.e("工作"+data);
        if (!isError) {
            switch (type) {
                case 1:
                    GongzuoBaseEntity gongzuoBaseEntity = ParseJson.getPerson(GongzuoBaseEntity.class, data);
                    // An unparsable reply shows the empty state but leaves isData unchanged. A
                    // reply with three entries sets isData true, datasise to 3, shows the list and
                    // posts message 1.
                    if (gongzuoBaseEntity != null) {
                        listdata = gongzuoBaseEntity.getResult();
                        if (listdata != null && listdata.size() > 0) {
                            isData=true;
                            datasise = gongzuoBaseEntity.getResult().size();
                            data(true);
                            handler.obtainMessage(1).sendToTarget();
                        } else {
                            isData=false;
                            data(false);
                        }

                    } else {
                        data(false);
                    }

                    break;
                case 2:
                    CommentEntity commentEntity = ParseJson.getPerson(CommentEntity.class, data);
                    if (commentEntity != null) {
                        // Code 0 counts as a successful delete; any other code shows a toast and
                        // leaves the list untouched, and an unparsable reply does nothing.
                        if (commentEntity.getCode() == 0) {
                            handler.obtainMessage(2).sendToTarget();


                        } else {
                            ToastUtils.showShort("删除失败");
                        }
                    }
                    break;

            }

        } else {
            // A failed load request switches to the empty view; a failed delete leaves the list shown.
            ToastUtils.showShort("获取失败");
            if (type != 2) {
                data(false);
            }
        }
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the return from the add or edit screen, so the list
        // reloads after changes.
        super.onResume();
        /**
         * 获取工作经历接口
         */
        ControlModel getologs = new ControlModel(this,NetAdress.getPublicUrl(NetAdress.HOME_URL,NetAdress.GetJobListResume));
        getologs.ControlParameterForString(this, MapUtils.GetEduListParamete(ResumeId), 1, false);
    }
    /**
     * The parameter shadows the isData field, which this method never changes; true shows the list
     * and the add button labelled with the add prefix plus title, and false shows the empty-state
     * panel with its own button labelled the same way.
     */
    private void data(boolean isData){
        if (isData){
            commentFreamentRight.setVisibility(View.GONE);
            commentFreamentRight.setText(getResources().getString(R.string.addedu2));
            commentNodataLinear.setVisibility(View.GONE);
            gognzuoListview.setVisibility(View.VISIBLE);
            addtvgongzuojy.setVisibility(View.VISIBLE);
            String newStr="添加"+title;
            LogUtils.e("add 1"+newStr);
            addtvgongzuojy.setText(newStr);
        }else {
            commentNodataLinear.setVisibility(View.VISIBLE);
            gognzuoListview.setVisibility(View.GONE);
            addtvgongzuojy.setVisibility(View.GONE);
            commentNodataLinear.setVisibility(View.VISIBLE);
            if (type==1){
                commentNodataTextview.setText(getResources().getString(R.string.addgongzuo2));
            }else {
                commentNodataTextview.setText(getResources().getString(R.string.addgongzuo21));
            }
            String newStr="添加"+title;
            LogUtils.e("add 2"+newStr);
            commentNodataButton.setText(newStr);
            commentNodataImageview.setImageDrawable(getResources().getDrawable(R.mipmap.resume_default_image));
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean onKeyDown;
        // Back is routed through JudgeSave so a result is set before finishing; it returns false
        // without calling super, and all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            onKeyDown = false;
            JudgeSave();
        } else {
            onKeyDown = super.onKeyDown(keyCode, event);
        }
        return onKeyDown;
    }
}
