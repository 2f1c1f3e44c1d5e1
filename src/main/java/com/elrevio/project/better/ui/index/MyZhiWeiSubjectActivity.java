/*
 * Shows a three-tier list, read through JobDBManager, as an expandable tree in one ListView.
 * initialData puts the top tier into mPdfOutlinesCount, the list the adapter draws, and keeps the
 * two lower tiers in mPdfOutlines as a pool. Clicking a row that has children either inserts its
 * pool children right after it or removes every deeper row below it. Both paths change
 * mPdfOutlinesCount in place and then refresh the adapter, which holds that same list object. A
 * row's check state lives on its TreeElement, so it survives view recycling, collapsing and
 * re-expanding.
 */
package com.elrevio.project.better.ui.index;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.HYEntity;
import com.elrevio.project.better.entity.TreeElement;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.db.JobDBManager;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择职位
 */
public class MyZhiWeiSubjectActivity extends BaseActivity {

    Context context;

    @Bind(R.id.comment_freament_back) ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text) TextView commentFreamentText;
    @Bind(R.id.comment_freament_right) TextView commentFreamentRight;
    @Bind(R.id.test) LinearLayout test;
    @Bind(R.id.chooseNum) TextView chooseNum;
    @Bind(R.id.showzhiweigridview) ImageView showzhiweigridview;
    @Bind(R.id.zhiweigridView) NoScrollGridView zhiweigridView;
    @Bind(R.id.listView1) ListView mListView;

    boolean isCheck = false;
    int pos = -1;

    /**
     * Rows currently shown, in display order. The adapter keeps a reference to this same list, so
     * each insert or removal here is what the ListView shows after a refresh.
     */
    private ArrayList<TreeElement>  mPdfOutlinesCount = new ArrayList<>();
    /**
     * Pool of second- and third-tier rows that are never shown directly. Expanding a row copies
     * matching entries from here into mPdfOutlinesCount.
     */
    private ArrayList<TreeElement> mPdfOutlines = new ArrayList<>();

    JobDBManager dbManager;
    //适配器
    private TreeViewAdapter treeViewAdapter= null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_zhiweisubject);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // Order matters here. The database file is prepared first, then read into the lists, and
        // only then are the adapter and the click listener attached to the filled list.
        dbManager = new JobDBManager(MyZhiWeiSubjectActivity.this);
        dbManager.copyDBFile();
        initialData();
        context= this;
        // The value 1 goes to ArrayAdapter but is never used as a layout, because getView inflates
        // its own row layout.
        treeViewAdapter = new TreeViewAdapter(this, 1, mPdfOutlinesCount);
        mListView.setAdapter(treeViewAdapter);
        Lins();
    }


    private void Lins(){
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.d("cat","in onListtItemClick");
                // Clicking a leaf row only logs it and changes nothing.
                if(!mPdfOutlinesCount.get(position).isMhasChild()){//not have sons
                    LogUtils.d("cat","mPdfOutlinesCount.get(arg2).toString()"+mPdfOutlinesCount.get(position).toString());
                }else if(mPdfOutlinesCount.get(position).isExpanded()){ //have opened
                    // To collapse, the scan starts just after the clicked row and collects rows
                    // until it meets one at the same or a shallower level, so grandchildren are
                    // removed too. For example, with rows A(0), B(1), C(2), D(1), E(0), clicking
                    // an expanded A collects B, C and D and stops at E.
                    mPdfOutlinesCount.get(position).setExpanded(false);
                    TreeElement TreeElement = mPdfOutlinesCount.get(position);
                    ArrayList<TreeElement> temp = new ArrayList<>();
                    //Because there is no recursion, assign values to temporary ArrayList,then remove all the assignment value.
                    for (int i= position + 1; i<mPdfOutlinesCount.size(); i++) {
                        if(TreeElement.getLevel() >= mPdfOutlinesCount.get(i).getLevel()){
                            break;
                        }
                        temp.add(mPdfOutlinesCount.get(i));
                    }
                    // The collected rows leave only the visible list. The same objects stay in
                    // mPdfOutlines with their check flags for the next expand.
                    mPdfOutlinesCount.removeAll(temp);
                    treeViewAdapter.notifyDataSetChanged();
                    // Setting the same adapter again makes the ListView discard its recycled row
                    // views and rebuild every row.
                    mListView.setAdapter(treeViewAdapter);
                }else{   //unOpened
                    // To expand, each pool entry whose parent matches the clicked row's id is
                    // inserted at position+j. Children therefore land directly after the parent in
                    // pool order, one level deeper and collapsed. For example, a parent at index 3
                    // with two matches puts them at 4 and 5. Grandchildren match their own
                    // parent's id, so only direct children come in.
                    mPdfOutlinesCount.get(position).setExpanded(true);
                    int level = mPdfOutlinesCount.get(position).getLevel();
                    int nextLevel = level +1;
                    int j = 1;  //be used to caculate add data number
                    for (TreeElement mTreeElement : mPdfOutlines) {
                        if (mTreeElement.getParent() == mPdfOutlinesCount.get(position).getId()) {
                            // The level is rewritten from the parent, so the level comparisons in
                            // the collapse scan follow what is on screen.
                            mTreeElement.setLevel(nextLevel);
                            mTreeElement.setExpanded(false);
                            mPdfOutlinesCount.add(position+j, mTreeElement);
                            j++;
                        }
                    }
                    // notify the data changed
                    treeViewAdapter.notifyDataSetChanged();
                    mListView.setAdapter(treeViewAdapter);
                }
            }
        });
    }

    @Override
    public void onMessage(Message msg) {

    }


    private void initialData() {
        // Builds all three tiers in one pass. Each top-tier record becomes a visible row, and its
        // second-tier records and their third-tier records become pooled rows. A row's id and
        // parent strings are the stringified database ids, which is what the expand step compares.
        // Top-tier rows get the parent string "00".
        List<HYEntity> aa = dbManager.getJobListFrist();
        for (int i = 0; i<aa.size(); i++){
            TreeElement TreeElement0 = new TreeElement(""+aa.get(i).getId(), aa.get(i).getName(), false, true, "00", 0, false, false);
            mPdfOutlinesCount.add(TreeElement0);
            List<HYEntity> bb = dbManager.getHWListItem(2, aa.get(i).getId());
            for (int j = 0; j < bb.size(); j++) {
                TreeElement TreeElement10 = new TreeElement("" + bb.get(j).getId(), bb.get(j).getName(), true, true, "" + aa.get(i).getId(), 1, false, false);
                List<HYEntity> cc = dbManager.getHWListItem(3, bb.get(j).getId());
                for (int z = 0; z < cc.size(); z++) {
                    TreeElement TreeElement12 = new TreeElement("" + cc.get(z).getId(), cc.get(z).getName(), false, false, "" + bb.get(j).getId(), 2, false, false);
                   mPdfOutlines.add(TreeElement12);
                }
               // A second-tier row enters the pool after its own children. Pool order only sets
               // the order among siblings, because expansion filters by parent.
               mPdfOutlines.add(TreeElement10);
            }
        }
    }

    /**
     * Draws mPdfOutlinesCount directly. The count comes from that list, while the item and the id
     * are only the position, so callers read the element from the list, as the click handler does.
     */
    public class TreeViewAdapter extends ArrayAdapter<Object>{
        private List<TreeElement> mfilelist;
        private LayoutInflater  mInflater;

        /**
         * super gets no objects, so ArrayAdapter's own storage stays empty. All data comes from
         * mfilelist, which is the caller's list object itself.
         */
        public TreeViewAdapter(Context context,int textViewResourceId,List<TreeElement> objects){
            super(context, textViewResourceId);
            mInflater = LayoutInflater.from(context);
            mfilelist = objects;
        }

        @Override
        public int getCount(){
            return mfilelist.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position){
            return position;
        }

        @Override
        public  View getView(final int position, View convertView, ViewGroup parent){
            ViewHolder holder;
            // A new row gets a holder bound to it and stored as its tag, while a recycled row
            // reuses its holder. Every setting below must therefore be applied on both paths.
            if(convertView == null ){
                convertView = mInflater.inflate(R.layout.item_zhiwei_choose, null);
                holder = new ViewHolder(convertView);
                if(pos == position) {
                    holder.childCheckBox.setChecked(isCheck);
                }
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            int level = mfilelist.get(position).getLevel();
            // Top-tier rows act as headers, with no checkbox and the main colour as background.
            // Deeper rows restore the background captured at inflation, which undoes a header
            // style left behind by recycling.
            if (level == 0) {
                holder.childCheckBox.setVisibility(View.GONE);
                holder.zhiwei.setBackground(getResources().getDrawable(R.color.main_color));
            } else {
                holder.childCheckBox.setVisibility(View.VISIBLE);
                holder.zhiwei.setBackground(holder.defaultBackground);
            }
            holder.childText.setText(mfilelist.get(position).getOutlineTitle());

            // The old listener is removed first. Otherwise setChecked on a recycled checkbox would
            // fire it with the previous row's position and flip that row's flag.
            holder.childCheckBox.setOnCheckedChangeListener(null);
            holder.childCheckBox.setChecked(mfilelist.get(position).isChecked());
            holder.childCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // This toggles the stored flag rather than copying isChecked. The refresh then
                    // redraws the row from the flag, so the checkbox and the element stay in step.
                    if (mPdfOutlinesCount.get(position).isChecked()) {
                        mPdfOutlinesCount.get(position).setChecked(false);
                    }else{
                        mPdfOutlinesCount.get(position).setChecked(true);
                    }
                    treeViewAdapter.notifyDataSetChanged();
                    mListView.setAdapter(treeViewAdapter);
                }
            });
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.userzhiwei) LinearLayout zhiwei;
            @Bind(R.id.childText) TextView childText;
            @Bind(R.id.zhiweichildCheckBox) CheckBox childCheckBox;
            Drawable defaultBackground;
            /**
             * defaultBackground is read right after binding, before getView can apply the header
             * colour, so it holds the layout's own background.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                defaultBackground = zhiwei.getBackground();
            }
        }
    }

    @Override
    public void onClick(View v) {

    }
}
