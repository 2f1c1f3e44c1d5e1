/*
 * A menu screen with two entries: one opens NormalCheckbox and the other ChooseSubjectActivity,
 * while the back icon closes the screen. init sets the title from the checkbox_choose string and
 * shows the back icon, and onMessage handles no codes.
 */
package com.elrevio.project.better.ui.index;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.utils.IntentUtils;

public class CheckBoxActivity extends BaseActivity {
    @Bind(R.id.better_ui_normal)
    TextView betterUiNormal;
    @Bind(R.id.better_ui_listview)
    TextView betterUiListview;
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_checkbox);
        // init reads commentFreamentText and commentFreamentBack, which are null until this call
        // fills them.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentText.setText(getResources().getString(R.string.checkbox_choose));
        commentFreamentBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.better_ui_normal,R.id.better_ui_listview,R.id.comment_freament_back})
    public void onClick(View view){
        // All three bound listeners lead here, and the view id picks the action.
        switch (view.getId()){
            case R.id.better_ui_normal:
                IntentUtils.getIntent(CheckBoxActivity.this, NormalCheckbox.class
                );
                break;
            case R.id.better_ui_listview:
                IntentUtils.getIntent(CheckBoxActivity.this, ChooseSubjectActivity.class);
                break;
            case R.id.comment_freament_back:
                finish();
                break;

        }
    }
}
