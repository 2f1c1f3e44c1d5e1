/*
 * Lets the user pick subjects, up to a limit, from a two-level list read from a local database,
 * then returns the names and ids of the picks to the caller. onCreate reads the caller's extras.
 * init copies the database file, builds groupList through initData and attaches both adapters.
 * Every change to a checked flag is followed by reFlashGridView, which rebuilds gridList from the
 * checked children so the grid, counter and expandable list agree. The right-hand button returns
 * the result, and back returns the same result code with no extras.
 */
package com.elrevio.project.better.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.MyChildAdapter;
import com.elrevio.project.better.adapter.MyGridAdapter;
import com.elrevio.project.better.entity.HYEntity;
import com.elrevio.project.better.entity.SubjectBaseEntity;
import com.elrevio.project.better.entity.SubjectGroupEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.db.JobDBManager;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseSubjectActivity extends BaseActivity {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.expandableListView)
    ExpandableListView expandableListView;
    @Bind(R.id.comment_freament_right)
        TextView commentFreamentRight;
    private MyGridAdapter gridAdapter;
    private MyChildAdapter adapter;
    /**
     * groupList owns every group and child and holds the checked state. gridList is rebuilt from
     * it and holds only the checked children, in group order.
     */
    private List<SubjectGroupEntity>groupList =new ArrayList<>();
    private List<Object> gridList = new ArrayList<Object>();
    JobDBManager dbManager;
    /**
     * Passed back as the result code on both exits.
     */
    private int whereActivity;
    private int ChooseNum;//最多选择数量
    @Bind(R.id.chooseNum)
    TextView chooseNum;
    @Bind(R.id.showgridview)
    ImageView showgridview;
    /**
     * Tracks whether the grid of chosen items is showing and decides which arrow icon onClick sets
     * next.
     */
    private boolean isshowGrid=false;
    private int NewType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_choosesubject);

        ButterKnife.bind(this);
        // Extras: "where" becomes the result code (default 0), "ResumeId" is the selection limit
        // (default 3), and "NewType" picks the queries in initData: 0 for one pair, anything else
        // for the other.
        whereActivity = getIntent().getIntExtra("where",0);
        ChooseNum = getIntent().getIntExtra("ResumeId",3);
        NewType = getIntent().getIntExtra("NewType",0);
    }

    @Override
    protected void init() {

        dbManager = new JobDBManager(this);
        // The database file is copied before initData queries dbManager.
        dbManager.copyDBFile();
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.better_suo7));
        commentFreamentRight.setText(getResources().getString(R.string.complte));
        // initData must fill groupList before the adapter is built on it.
        initData();
        adapter = new MyChildAdapter(this, groupList);
        expandableListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        gridAdapter = new MyGridAdapter(this, gridList);
        gridView.setAdapter(gridAdapter);
        // Every child starts unchecked, so the grid starts empty. With at least one group and the
        // default limit, the counter reads 0/3.
        reFlashGridView();
        //监听
        setListeren();
    }

    public void setListeren() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //选择后，移除
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored when gridList is empty. After changeChecked, gridList is
                // rebuilt from isChecked, so an entity no longer checked drops out of the grid.
                if (gridList.size() > 0) {
                     Object object = gridList.get(position);
                     if(object instanceof SubjectGroupEntity){
                         ((SubjectGroupEntity) object).changeChecked();
                     }else if(object instanceof  SubjectBaseEntity){
                         ((SubjectBaseEntity) object).changeChecked();
                     }
                    adapter.notifyDataSetChanged();
                    reFlashGridView();
                }
            }
        });
        
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                    long id) {
                // Looks the child up by both positions in groupList, the same objects the adapter
                // shows.
                SubjectBaseEntity childItem = groupList.get(groupPosition).getCityList().get(childPosition);
                boolean flag = false;
                // 已达上限：只能取消已选中的项
                if (gridList.size() >=ChooseNum) {
                    // With limit 3 and three chosen, tapping a fourth child only shows the toast,
                    // while tapping one of the three unchecks it and the counter drops to 2/3.
                    if (childItem.isChecked()) {
                        childItem.changeChecked();
                        gridList.remove(childItem);
                        adapter.notifyDataSetChanged();
                        reFlashGridView();
                    } else {
                        ToastUtils.showShort("最多选择"+ChooseNum+"个");
                    }
                    flag = true;
                } else {
                    // Below the limit, a tap toggles the child either way.
                    childItem.changeChecked();
                    adapter.notifyDataSetChanged();
                    reFlashGridView();
                }

                // true marks the click as handled; it is only set on the at-limit path.
                return flag;
            }
        });
    }

    @Override
    public void onMessage(Message msg) {

    }

    /**
     * Rebuilds gridList from scratch by walking groups and children in order and keeping each
     * checked child, so it matches groupList whichever path changed a flag. The counter shows
     * count/limit, e.g. two chosen with limit 3 gives "2/3".
     */
    public void reFlashGridView() {
        gridList.clear();
        for (SubjectGroupEntity mGroup : groupList) {
            for (SubjectBaseEntity city : mGroup.getCityList()) {
                if (city.isChecked()) {
                    gridList.add((Object)city);
                }
            }

            // Rewritten after each group, so the last write carries the full count; with no groups
            // the text is left as it was.
            String TvChooseNumber = gridList.size()+"/"+ChooseNum;
            chooseNum.setText(TvChooseNumber);
        }
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * Builds groupList. The first query gives the group names, and the second returns a map keyed
     * by group index, so listItem.get(i) must exist for every group index i. Each item becomes an
     * unchecked SubjectBaseEntity with its name and id, and each child and its group are added as
     * observers of each other.
     */
    private void initData() {
        List<HYEntity> listfrist ;
        if(NewType==0){
            listfrist = dbManager.getHYListFrist();
        }else{
            listfrist = dbManager.getListFristForQuanzi(1,1);
        }
        List<String> list1 = new ArrayList<String>();
        for (int i = 0; i < listfrist.size(); i++) {
            list1.add(listfrist.get(i).getName());
        }
        // countries keeps the order of listfrist, whose index is the key used to read listItem
        // below.
        final String countries[] = list1.toArray(new String[listfrist.size()]);
        Map<Integer, ArrayList<HYEntity>> listItem = new HashMap<Integer, ArrayList<HYEntity>>();
        if(NewType==0){
            listItem = dbManager.getHYListItem(listfrist);
        }else{
            listItem = dbManager.getMPListItem(listfrist);
        }

        for (int i = 0; i < countries.length; ++i) {
            SubjectGroupEntity mZGroup = new SubjectGroupEntity();
            mZGroup.setName(countries[i]);
            mZGroup.setChecked(false);
            List<SubjectBaseEntity> citys = new ArrayList<SubjectBaseEntity>();
            for (int j = 0; j < listItem.get(i).size(); j++) {
                SubjectBaseEntity city = new SubjectBaseEntity();
                city.setName(listItem.get(i).get(j).getName());
                city.setId(listItem.get(i).get(j).getId());
                city.setChecked(false);
                citys.add(city);
                city.addObserver(mZGroup);
                mZGroup.addObserver(city);
            }
            mZGroup.setCityList(citys);
            groupList.add(mZGroup);
            // Set inside the loop, so the grid is marked as showing with the up arrow only when at
            // least one group exists; otherwise isshowGrid stays false.
            showgridview.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_drop_up));
            isshowGrid=true;
        }
    }

    @Override
    @OnClick({R.id.comment_freament_back,R.id.comment_freament_right,R.id.showgridview})
    public void onClick(View v) {
        // The grid toggle flips visibility, icon and isshowGrid together, so the three always
        // change as one.
        switch (v.getId()) {
            case R.id.showgridview:
                if(isshowGrid){
                    gridView.setVisibility(View.GONE);
                    showgridview.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_drop));
                    isshowGrid=false;
                }else{
                    gridView.setVisibility(View.VISIBLE);
                    showgridview.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_drop_up));
                    isshowGrid=true;
                }
                break;
            case R.id.comment_freament_back:
                Intent intent = new Intent();
                // The caller gets whereActivity with an empty Intent, so no "list" or "listid"
                // extras.
                setResult(whereActivity, intent);
                finish();
                break;
            case R.id.comment_freament_right:
                backPerisonActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Puts the chosen names in "list" and the ids in "listid" as one comma-joined string, e.g. ids
     * 4 and 9 give "4,9", then finishes with whereActivity as result code. With nothing chosen, it
     * only shows a toast and the screen stays open.
     */
    private void backPerisonActivity() {
        Intent intent = null;
            intent = new Intent();
            StringBuffer sb = new StringBuffer();
            ArrayList<String> lista = new ArrayList<String>();
            ArrayList<Integer> listid = new ArrayList<Integer>();
            if(gridList.size()<=0){
                ToastUtils.show("还未选择");
            }else{

            if (gridList != null && gridList.size()>0 ) {
                for(int i=0;i<gridList.size();i++){
                    // The cast holds because reFlashGridView only adds SubjectBaseEntity children.
                    SubjectBaseEntity bean = (SubjectBaseEntity) gridList.get(i);
                    lista.add(bean.getName());
                    listid.add(bean.getId());
                }
                for(int j=0;j<listid.size();j++){
                    // Each id gets a trailing comma. deleteCharAt below removes the last one,
                    // which relies on at least one id having been appended.
                    sb.append(listid.get(j)+",");
                }
            intent.putStringArrayListExtra("list",lista);
            intent.putExtra("listid",sb.deleteCharAt(sb.length()-1).toString());
            }
            setResult(whereActivity, intent);
            finish();
        }

    }
}
