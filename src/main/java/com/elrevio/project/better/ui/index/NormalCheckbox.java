/*
 * Shows one custom checkbox under a title bar whose back icon closes the screen.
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
import com.elrevio.project.commonpart.myview.MyCheckBox;

public class NormalCheckbox extends BaseActivity{

    @Bind(R.id.comment_freament_back) ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)TextView commentFreamentRight;
    @Bind(R.id.scb)MyCheckBox scb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_checkbox_normal);
        ButterKnife.bind(this);
    }


    @Override
    protected void init() {
        // These lines use fields bound in onCreate and would fail on nulls if that binding had not
        // run.
        commentFreamentText.setText(getResources().getText(R.string.checkbox_normal));
        commentFreamentBack.setVisibility(View.VISIBLE);
        // The activity itself is the listener, so a tap on the icon goes to onClick below.
        commentFreamentBack.setOnClickListener(this);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        // The back icon is the only view registered here, so any other id passes through with no
        // action.
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
        }
    }
}
