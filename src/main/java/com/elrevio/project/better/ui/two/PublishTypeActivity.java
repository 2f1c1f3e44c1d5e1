/*
 * Lets the user pick one publish type from a dictionary list and returns it to the caller. init
 * reads the incoming dictKey, and setData loads the entries through OpenDbHelpUtils, highlights
 * the current key in the adapter and derives a list index. Item clicks update both the adapter
 * highlight and that index. The right-hand confirm text returns the chosen dictValue and dictKey
 * through setResult, while the back icon only finishes.
 */
package com.elrevio.project.better.ui.two;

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
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.PublishTypeAdapter;
import com.elrevio.project.better.entity.ZidianItemEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.utils.OpenDbHelpUtils;

import java.util.ArrayList;
import java.util.List;

public class PublishTypeActivity extends BaseActivity {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.lv_publish_type)
    ListView lvPublishType;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    private List<ZidianItemEntity> list = new ArrayList<>();


    private int dictKey;
    OpenDbHelpUtils utils;
    private PublishTypeAdapter adapter;
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_publish_type);
        ButterKnife.bind(this);
        utils = new OpenDbHelpUtils(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.publish_selection_type));
        commentFreamentRight.setText(getResources().getString(R.string.sure));
        // Without the extra, the preselected key defaults to 1, which setData turns into list
        // position 0.
        dictKey = getIntent().getIntExtra("dictKey", 1);
        setData();
        setListeners();
    }


    private void setListeners() {
        lvPublishType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter receives the entry's dictKey, while mPosition keeps the list index
                // that confirm reads, so both must change together.
                adapter.setPosition(list.get(position).getDictKey());
                mPosition = position;
            }
        });

    }


    @Override
    public void onMessage(Message msg) {
    }


    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                Intent it = new Intent();
                // With an empty list no result is set, so the caller receives the default
                // cancelled result when the activity finishes.
                if (list.size() > 0) {
                    it.putExtra("dictValue", list.get(mPosition).getDictValue());
                    it.putExtra("dictKey", list.get(mPosition).getDictKey());
                    setResult(RESULT_OK,it);
                }

                finish();
                break;
        }
    }

    private void setData() {
        // utils is created in onCreate; if it is null, the empty initial list is kept and the
        // adapter shows no rows.
        if (utils != null) {
            list = utils.ReadZidingDataForid(14);
        }
        adapter = new PublishTypeAdapter(this, list);
        // The highlight uses the key itself, while the index below maps key k to position k-1
        // within the list's bounds. With 5 entries, key 3 gives 2, key 9 gives 4 and key 0 gives
        // 0. An empty list yields -1, which confirm never reads because it checks the size first.
        adapter.setPosition(dictKey);
        lvPublishType.setAdapter(adapter);
        // clamp the initial selection to a valid list index
        mPosition = dictKey - 1 < 0 ? 0 : dictKey - 1 >=
                list.size() ? list.size() - 1 : dictKey - 1;
    }
}
