/*
 * Shows a list of time options read through OpenDbHelpUtils and returns the tapped one to the
 * caller. init fills list with the entries from ReadZidingDataForid(11) and hands it to
 * ChooseTimeAdapter. onItemClick indexes the same list by position, so rows and entries must stay
 * in the same order. The back image finishes without setting a result.
 */
package com.elrevio.project.better.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.ChooseTimeAdapter;
import com.elrevio.project.better.entity.ZidianItemEntity;
import com.elrevio.project.better.entity.zidianDataEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.utils.OpenDbHelpUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseTimeActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;

    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;

    @Bind(R.id.choosetimelistview)
    ListView choosetimelistview;
    private List<zidianDataEntity> entity;
    /**
     * Starts as an empty list; init replaces it with the read result before the adapter is built.
     */
    List<ZidianItemEntity> list = new ArrayList<ZidianItemEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_choosetime);
        ButterKnife.bind(this);

    }

    @Override
    protected void init() {

        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentBack.setOnClickListener(this);
        commentFreamentText.setText(getResources().getString(R.string.dingyue10));
        choosetimelistview.setOnItemClickListener(this);
        OpenDbHelpUtils zidiandata = new OpenDbHelpUtils(this);
        if (zidiandata != null) {
            list = zidiandata.ReadZidingDataForid(11);
        }
        ChooseTimeAdapter adapter = new ChooseTimeAdapter(this,list);
        choosetimelistview.setAdapter(adapter);
    }

    @Override
    public void onMessage(Message msg) {

    }

    /**
     * Only the back image is registered with this listener in this class, so a click here closes
     * the screen with no result set.
     */
    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent();
        // Sends the entry's remark as "time" and its key converted to a String as "id", under the
        // result code AddWorkSubscriptionActivity.RESULTCODE4.
        intent.putExtra("time",list.get(position).getDictRemark());
        intent.putExtra("id",String.valueOf(list.get(position).getDictKey()));
        setResult(AddWorkSubscriptionActivity.RESULTCODE4,intent);
        finish();

    }

}
