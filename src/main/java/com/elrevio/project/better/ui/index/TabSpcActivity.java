/*
 * Demo screen with a header and a SegmentControl. onCreate inflates the layout and binds views;
 * init sets up the header and registers this activity for segment and back clicks. Segment taps 0
 * to 3 each show a toast naming the index, and the back image finishes the activity.
 */
package com.elrevio.project.better.ui.index;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.myview.SegmentControl;
import com.elrevio.project.commonpart.utils.ToastUtils;

public class TabSpcActivity extends BaseActivity implements SegmentControl.OnSegmentControlClickListener {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.segment_control)
    SegmentControl segmentControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_tabspec);
        // Bound fields are null until this call, so init must run after it.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        segmentControl.setOnSegmentControlClickListener(this);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.TabSpec));
        commentFreamentBack.setOnClickListener(this);
    }

    @Override
    public void onMessage(Message msg) {

    }

    /**
     * Only the back image is handled. Other ids reaching this listener are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
        }
    }

    @Override
    public void onSegmentControlClick(int index) {
        switch (index) {
            case 0:
                ToastUtils.show("点击了0");
                break;
            case 1:
                ToastUtils.show("点击了1");
                break;
            case 2:
                ToastUtils.show("点击了2");
                break;
            case 3:
                ToastUtils.show("点击了3");
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
