/*
 * Lists demo entries from the "help" string array and opens a demo screen, dialog or toast for the
 * tapped row. init schedules a Timer task that posts message 0 after 3000 ms; onMessage then hides
 * the loading overlay and fills the list. onDestroy cancels the timer, and onActivityResult logs
 * an image path when a camera or gallery request returns successfully.
 */
package com.elrevio.project.better.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.HelpUserdAdapter;
import com.elrevio.project.better.entity.FslDataEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.utils.CameraUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.mingle.widget.LoadingView;
import com.mingle.widget.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HelpMenuActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.loadView)
    LoadingView loadView;
    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;
    @Bind(R.id.listview)
    ListView listview;
    private List<FslDataEntity> data = new ArrayList<>();
    /**
     * Created in init and cancelled in onDestroy.
     */
    private Timer timer;

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 0:
                commentLoadingview.setVisibility(View.GONE);
                // Each message 0 appends the array entries to data again.
                flasData();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_helpmenuactivity);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        /**
         * 3秒后隐藏加载并填充列表
         */
        timer = new Timer();
        // run executes on the Timer's own thread rather than the main thread, so it only posts
        // message 0 and leaves view changes to onMessage.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.obtainMessage(0).sendToTarget();
            }
        };
        timer.schedule(timerTask, 3000);

        commentFreamentText.setText(getResources().getString(R.string.otherText));
        commentFreamentBack.setVisibility(View.VISIBLE);
        listview.setOnItemClickListener(this);
    }

    private void flasData() {
        HelpUserdAdapter madapter = new HelpUserdAdapter(this, data);
        // One FslDataEntity per string, in array order, so row position i is array item i, which
        // the case numbers in onItemClick rely on.
        String[] arr = this.getResources().getStringArray(R.array.help);
        if (arr != null && arr.length > 0) {
            for (int i = 0; i < arr.length; i++) {
                FslDataEntity object = new FslDataEntity(arr[i]);
                data.add(object);
            }
        }
        listview.setAdapter(madapter);
    }

    @Override
    protected void onDestroy() {
        // Cancelling discards a pending task, so closing the screen within three seconds means
        // message 0 is never posted.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
        this.overridePendingTransition(R.anim.activty_in_anim, R.anim.activity_out_anim);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Positions 6, 7, 14 and anything beyond 16 have no case and do nothing when tapped.
        switch (position) {
            case 0:
                IntentUtils.getIntent(this, PlayVedioActivity.class);
                break;
            case 1:
                ToastUtils.show("暂未支持，努力开发中");
                break;

            case 2:
                IntentUtils.getIntent(this, TabSpcActivity.class);
                break;
            case 3:
                // Shows the camera or gallery choice; any image result is read in
                // onActivityResult.
                CameraUtils.getInstance().showBottomAlertDialog(this, true);
                break;

            case 4:
                IntentUtils.getIntent(this, AutoBannerActivity.class);
                break;
            case 5:
                IntentUtils.getIntent(this, Ui_Imageview.class);
                break;

            case 8:
                IntentUtils.getIntent(this, ListviewActivity.class);
                break;
            case 9:
                IntentUtils.getIntent(this, DialogActivity.class);
                break;
            case 10:
                IntentUtils.getIntent(this, PopupListSelActivity.class);
                break;
            case 11:
                IntentUtils.getIntent(this, PickorDataActivity.class);
                break;
            case 12:
                ToastUtils.showShort("努力开发中...");
                break;
            case 13:
                // Touching outside the dialog does not close it.
                ShapeLoadingDialog shapeLoadingDialog = new ShapeLoadingDialog(this);
                shapeLoadingDialog.setLoadingText("努力加载中...");
                shapeLoadingDialog.show();
                shapeLoadingDialog.setCanceledOnTouchOutside(false);
                break;

            case 15:
                IntentUtils.getIntent(this, TextviewStyleActivity.class);
                break;
            case 16:
                IntentUtils.getIntent(this, CheckBoxActivity.class);
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 reads the path kept in CameraUtils.pathImage, while request 11 resolves the
        // returned Uri; any result that is not RESULT_OK, such as cancelling, shows a toast
        // whatever the request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    String path = CameraUtils.pathImage;
                    LogUtils.e("path=" + path);
                    break;
                case 11:
                    String path1 = CameraUtils.getUriPath(this, data.getData());
                    LogUtils.e("path=" + path1);
                    break;
            }

        } else {
            ToastUtils.showShort("Result error");
        }
    }

    @OnClick({R.id.comment_freament_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                // The exit animation is set before finish.
                overridePendingTransition(R.anim.activity_out_anim, 0);
                finish();
                break;

        }
    }


}
