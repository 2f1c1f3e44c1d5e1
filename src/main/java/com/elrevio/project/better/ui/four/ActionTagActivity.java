/*
 * Lets the user pick up to three tags from a dictionary list and return them to the caller. init
 * reads the tag list from the local database, marks the entries passed in as checkTags, and hands
 * the list to an adapter shown in a tag cloud. Each tap comes back through check, which flips the
 * entry's flag and keeps checkTags in step with it. Save returns checkTags in the result intent,
 * with the caller's "where" extra as the result code.
 */
package com.elrevio.project.better.ui.four;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.ActionTagAdapter;
import com.elrevio.project.better.entity.ZidianItemEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.myview.TagCloudLayout;
import com.elrevio.project.commonpart.utils.OpenDbHelpUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;

import java.util.ArrayList;

public class ActionTagActivity extends BaseActivity implements ActionTagAdapter.ICallBack {

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.container)
    TagCloudLayout container;
    private ActionTagAdapter adapter;
    private ArrayList<ZidianItemEntity> mTags = new ArrayList<>();
    /**
     * Holds the selected tags; it only ever receives entries of mTags, so check can remove the
     * same object again when it is unchecked.
     */
    private ArrayList<ZidianItemEntity> checkTags = new ArrayList<>();
    private OpenDbHelpUtils utils;
    /**
     * Result code for setResult on save, read from the "where" extra; it is 0 when the extra is
     * absent.
     */
    private int RESULT_WHERE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_actiontag);
        ButterKnife.bind(this);
        utils = new OpenDbHelpUtils(this);
    }

    @Override
    protected void init() {
        RESULT_WHERE = getIntent().getIntExtra("where", 0);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("选择标签");
        commentFreamentRight.setText("保存");
        if (utils != null) {
            // Reads the dictionary entries stored under id 31. If utils is null, mTags stays the
            // empty list created with the field.
            mTags = (ArrayList<ZidianItemEntity>) utils.ReadZidingDataForid(31);
        }
        // This local list shadows the field and holds the caller's earlier choice. Only the
        // matching entries of mTags go into the field, so the selection points at the objects the
        // adapter displays.
        ArrayList<ZidianItemEntity> checkTags = (ArrayList<ZidianItemEntity>) getIntent().getSerializableExtra("checkTags");
        if (checkTags != null && checkTags.size() > 0) {
            this.checkTags.clear();
            for (ZidianItemEntity z2 : mTags) {
                for (ZidianItemEntity z1 : checkTags) {
                    // Entries match on getDictKey compared with ==. For example, a caller passing
                    // keys 4 and 9 marks the two mTags entries with those keys and adds them to
                    // the selection in mTags order.
                    if (z2.getDictKey() == z1.getDictKey()) {
                        this.checkTags.add(z2);
                        z2.setCheck(true);
                        break;
                    }
                }
            }
        }
        adapter = new ActionTagAdapter(this, mTags, this);
        container.setAdapter(adapter);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                Intent intent = new Intent();
                intent.putExtra("checkTags", checkTags);
                setResult(RESULT_WHERE, intent);
                finish();
                break;
        }
    }

    @Override
    public void check(int position) {
        ZidianItemEntity tag = mTags.get(position);
        if (tag.isCheck()) {
            tag.setCheck(false);
            checkTags.remove(tag);
        } else {
            // With three already selected, size 3 > 2, so a fourth tap shows a toast and changes
            // nothing; unchecking is never blocked.
            if (checkTags.size() > 2) {
                ToastUtils.showShort("最多只能选3个");
                return;
            }
            checkTags.add(tag);
            tag.setCheck(true);
        }
        adapter.notifyDataSetChanged();
    }
}
