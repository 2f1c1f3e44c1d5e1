/*
 * Shows a settings screen with three notification rows, each pairing a clickable row layout with a
 * toggle button. Clicking a row flips that row's boolean flag and copies it into the toggle, so
 * the flags and the toggles change together only through onClick. Nothing here stores or sends the
 * values, getData and onMessage do nothing, and the back image finishes the activity.
 */
package com.elrevio.project.better.ui.four;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.interf.IReturnData;

public class MessageNoticationActivity extends BaseActivity implements IReturnData {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.setup_tb1)
    ToggleButton setupTb1;
    @Bind(R.id.messageLinear1)
    LinearLayout messageLinear1;
    @Bind(R.id.setup_tb2)
    ToggleButton setupTb2;
    @Bind(R.id.messageLinear2)
    LinearLayout messageLinear2;
    @Bind(R.id.setup_tb3)
    ToggleButton setupTb3;
    @Bind(R.id.messageLinear3)
    LinearLayout messageLinear3;

    /**
     * Each flag starts true, so the first click on its row sets it to false and unchecks the
     * toggle, whatever checked state the layout gave the toggle.
     */
    private boolean isOn1=true;
    private boolean isOn2=true;
    private boolean isOn3=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_messagenotication);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // Only the header is set up here; the toggles keep the checked state from the layout until
        // their rows are clicked.
        commentFreamentText.setText(getResources().getString(R.string.setting4));
        commentFreamentBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void getData(String data, Boolean isError, int type) {

    }

    @Override
    public void onMessage(Message message) {

    }

    @OnClick({R.id.comment_freament_back, R.id.messageLinear1, R.id.messageLinear2, R.id.messageLinear3})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.messageLinear1:
                // This if/else just inverts isOn1; for example, true becomes false on the first
                // click and true again on the second.
                if (isOn1)
                    isOn1=false;
                else
                    isOn1=true;
                // Copying the flag into the toggle keeps what is shown in step with isOn1.
                setupTb1.setChecked(isOn1);
                break;
            case R.id.messageLinear2:
                if (isOn2)
                    isOn2=false;
                else
                    isOn2=true;
                setupTb2.setChecked(isOn2);
                break;
            // Same inversion as the first row, applied to isOn3 and setupTb3.
            case R.id.messageLinear3:
                if (isOn3)
                    isOn3=false;
                else
                    isOn3=true;
                setupTb3.setChecked(isOn3);
                break;
        }
    }
}
