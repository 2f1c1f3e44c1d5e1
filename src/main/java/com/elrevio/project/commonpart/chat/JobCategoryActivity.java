/*
 * Lets the user pick job positions from a category tree loaded from a local database and hands the
 * picks back to the caller. The tree in list feeds the category list adapter. The picks live in
 * the static listend, which the grid adapter shows and which stays shared across instances until
 * onDestroy clears it. Tapping a pick in the grid removes it and clears the matching flag in the
 * tree, and the complete button returns the picks under the result code the caller passed as
 * where.
 */
package com.elrevio.project.commonpart.chat;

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
import com.elrevio.project.better.entity.ZhiWeiEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.db.JobDBManager;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobCategoryActivity extends BaseActivity{
    @Bind(R.id.listview22)
    ListView listview22;
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.chooseNum)
    TextView chooseNum;
    @Bind(R.id.showzhiweigridview)
    ImageView showzhiweigridview;
    @Bind(R.id.zhiweigridView)
    NoScrollGridView zhiweigridView;
    private JobDBManager dbManager;
    /**
     * Set in init and cleared in onDestroy, so it is non-null only while a screen is between those
     * two calls.
     */
    public static JobCategoryActivity activityInstance;
    private JonCategoryListAdapter mlistAdapter;
    public Job_ChoosegridviewAdapter jobCategoryAdapter;
    /**
     * The reference never changes, but its contents carry over between instances until onDestroy
     * clears them.
     */
    public static final List<ZhiWeiEntity>
            listend=new ArrayList<>();
    private List<ZhiWeiEntity> list;
    private Intent intent;
    /**
     * Pick limit shown after the slash in chooseNum, taken from the ResumeId extra and 3 when
     * absent. Being static, the last screen's value stays until another init overwrites it.
     */
    public static int lengthend=3;
    int where;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jobcategory_activity);

        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityInstance=null;
        listend.clear();
    }

    @Override
    protected void init() {
        activityInstance = this;
        intent=getIntent();
        where=intent.getIntExtra("where",0);
        lengthend=intent.getIntExtra("ResumeId",3);
        dbManager = new JobDBManager(this);
        dbManager.copyDBFile();
        list = dbManager.GetZHMData();
        initView();
    }
    @Override
    public void onMessage(Message msg) {

    }
    public void initView(){
        jobCategoryAdapter=new Job_ChoosegridviewAdapter(this,listend);
        zhiweigridView.setAdapter(jobCategoryAdapter);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.better_suo4));
        commentFreamentRight.setText(getResources().getString(R.string.complte));
        mlistAdapter=new JonCategoryListAdapter(this,list);
        listview22.setAdapter(mlistAdapter);
        zhiweigridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listend, the same list the grid adapter shows.
                ZhiWeiEntity zhiWeiEntity=listend.get(position);
                // Searches the tree at its second and third levels for the picked id and clears
                // the expand flag on every match, so a position listed under several parents is
                // cleared under each. Top-level entries are not compared.
                for (int i = 0; i <list.size() ; i++) {
                    List<ZhiWeiEntity> zhiWeiEntityList= list.get(i).getList();
                    for (int j = 0; j <zhiWeiEntityList.size() ; j++) {
                        ZhiWeiEntity zhiWeiEntity1= zhiWeiEntityList.get(j);
                        if (zhiWeiEntity.getId()==zhiWeiEntity1.getId()) {
                            zhiWeiEntity1.setExpand(false);

                        }
                        List<ZhiWeiEntity> zhiWeiEntityList11= zhiWeiEntity1.getList();
                        for (int k = 0; k <zhiWeiEntityList11.size() ; k++) {
                            ZhiWeiEntity zhiWeiEntity2= zhiWeiEntityList11.get(k);
                            if (zhiWeiEntity.getId()==zhiWeiEntity2.getId()) {
                                zhiWeiEntity2.setExpand(false);

                            }

                        }

                    }


                }
                // Removes the tapped pick itself, then refreshes the tree list and, through
                // updataUI, the counter and the grid.
                listend.remove(zhiWeiEntity);
                mlistAdapter.notifyDataSetChanged();
                updataUI();

            }
        });

    }
    @Override
    @OnClick({R.id.comment_freament_back,R.id.comment_freament_right,R.id.showzhiweigridview})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.showzhiweigridview:
                if (zhiweigridView.getVisibility()==View.VISIBLE) {
                    zhiweigridView.setVisibility(View.GONE);
                    showzhiweigridview.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_drop));
                }else{
                    zhiweigridView.setVisibility(View.VISIBLE);
                    showzhiweigridview.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_drop_up));

                }

                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                // With no picks the button only shows a toast and keeps the screen open.
                if (listend.size()==0) {
                    ToastUtils.show("未选中任何职位");
                }else {
                    Intent intent=new Intent();
                    // The static listend itself goes into the intent as a Serializable under the
                    // list key.
                    intent.putExtra("list",(Serializable) listend);
                    setResult(where,intent);
                    finish();
                }
                break;

        }

    }

    @Override
    public void finish() {
        super.finish();
    }

    public void updataUI(){
        // Shows picks against the limit; e.g. two picks with lengthend 3 reads 2/3.
        chooseNum.setText(listend.size()+"/"+lengthend);
        // With no picks the arrow shows the collapsed icon. Otherwise it switches to the expanded
        // icon only while the grid is visible, and is left as it is when the grid is hidden.
        if (listend.size()==0) {
            showzhiweigridview.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_drop));
        }else {
            if (zhiweigridView.getVisibility()==View.VISIBLE) {
                showzhiweigridview.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_drop_up));

            }
        }

        jobCategoryAdapter.notifyDataSetChanged();
    }
}
