/*
 * Search screen that shows saved search history and lets the user pick a city, a job category and
 * a subject before searching. init fills defaults (city from the "nowadress" preference, city id
 * "101") and wires the keyboard search action and history taps; onResume reloads history through
 * OpenHistoryDbHelpUtils into the list. onClick starts the three pickers for a result, and
 * onActivityResult writes their choices into workAdress/wordId, ZhiweiId and HyId and into the
 * label views. Every search path hands a list of strings to SearchZhiWeiActivity via
 * IntentUtils.getIntentList, with a different element order for the keyboard and history paths
 * than for the search button.
 */
package com.elrevio.project.better.ui.index;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.HistoryAdapter;
import com.elrevio.project.better.entity.ZhiWeiEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.chat.JobCategoryActivity;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.OpenHistoryDbHelpUtils;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.Utils;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoryActivity extends BaseActivity {
    @Bind(R.id.etsearchhostory)
    EditText etsearchhostory;
    @Bind(R.id.tcacel)
    TextView tcacel;
    @Bind(R.id.choose1)
    TextView choose1;
    @Bind(R.id.betterFrist1)
    LinearLayout betterFrist1;
    @Bind(R.id.choose2)
    TextView choose2;
    @Bind(R.id.betterFrist2)
    LinearLayout betterFrist2;
    @Bind(R.id.choose3)
    TextView choose3;
    @Bind(R.id.betterFrist3)
    LinearLayout betterFrist3;
    @Bind(R.id.firstearch)
    RoundTextView firstearch;
    @Bind(R.id.hostorylist)
    ListView hostorylist;
    @Bind(R.id.clear)
    TextView clear;
    @Bind(R.id.nodataTextview)
    TextView nodataTextview;
    /**
     * Created in init; getHistroy, the keyboard action and the clear button all dereference it, so
     * none of them can work before init has run.
     */
    OpenHistoryDbHelpUtils utils;
    /**
     * Replaced on each getHistroy call by the reversed read result, the same list handed to the
     * adapter, so a list position i maps straight to historyList.get(i).
     */
    List<String> historyList=new ArrayList<String>();
    /**
     * workAdress and wordId are the currently chosen city name and id; DefaultId stays "101", and
     * ZhiweiId and HyId remain null until their pickers return a selection.
     */
    private String workAdress;
    private String DefaultId;
    private String DefaultAdress;
    private String wordId;
    private String ZhiweiId;
    private String HyId;
    /**
     * Used both as request codes and as the "where" extra. onActivityResult switches on
     * resultCode, so the pickers must finish with these same numbers for their results to be read.
     */
    public static int CHOOSE_RESULTONE=1;
    public static int CHOOSE_RESULTTWO=2;
    public static int CHOOSE_RESULTTTHREE=3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_home);
        // Views are bound only after setContentView; init and the listeners read these fields, so
        // they depend on this binding having already happened.
        ButterKnife.bind(this);
    }



    @Override
    protected void init() {
        utils=new OpenHistoryDbHelpUtils(this);
       // With no stored location (null or empty), the city falls back to a fixed default name,
       // while the id is always "101" regardless of where the name came from.
       String dingwei= PreferencesUtil.getPreference("nowadress");
        if (TextUtils.isEmpty(dingwei)){
            dingwei="北京市";
        }
        workAdress = dingwei;
        DefaultAdress = dingwei;
        wordId = "101";
        DefaultId = "101";
        choose1.setText(DefaultAdress);
        firstearch.setText("搜索");
        // Runs on any editor action. Non-blank text is saved to history, but the search starts
        // even when the box is empty. Returning true consumes the action, so the keyboard's
        // default handling does not run.
        etsearchhostory.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (!TextUtils.isEmpty(etsearchhostory.getText().toString().trim())){
                    utils.Histroyintodata(etsearchhostory.getText().toString());
                }
                // Order here is text, city name, DefaultId, wordId; the search button builds its
                // list in another order, so SearchZhiWeiActivity must read each by position.
                ArrayList<String> list=new ArrayList<String>();
                list.add(etsearchhostory.getText().toString());
                list.add(workAdress);
                list.add(DefaultId);
                list.add(wordId);
                IntentUtils.getIntentList(HistoryActivity.this, SearchZhiWeiActivity.class, true, etsearchhostory.getText().toString(), list);
                return true;
            }
        });
        hostorylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped history entry goes in the first list slot, while the text box content
                // is passed separately as the fourth argument.
                ArrayList<String> strdata=new ArrayList<String>();
                strdata.add(historyList.get(i).toString());
                strdata.add(workAdress);
                strdata.add(DefaultId);
                strdata.add(wordId);
                IntentUtils.getIntentList(HistoryActivity.this,SearchZhiWeiActivity.class,true,etsearchhostory.getText().toString(),strdata);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On API 23 and above history loads only if WRITE_EXTERNAL_STORAGE is granted; otherwise
        // the list and empty-state views keep whatever they showed before. Below 23 the permission
        // is granted at install, so loading always runs.
        if (Build.VERSION.SDK_INT>=23){
            int checkSPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkSPermission== PackageManager.PERMISSION_GRANTED){
                getHistroy();
            }
        }else{
            getHistroy();
        }

    }

    private void getHistroy() {
        // A null or empty result takes the else branch, which shows the empty-state text and hides
        // both the list and the clear button.
        historyList= utils.ReadHistoryData();
        if (historyList!=null&&historyList.size()>0){
            nodataTextview.setVisibility(View.GONE);
            hostorylist.setVisibility(View.VISIBLE);
            // Reversal puts the last row returned by ReadHistoryData at the top of the list.
            Collections.reverse(historyList);
            HistoryAdapter adapter=new HistoryAdapter(historyList);
            hostorylist.setAdapter(adapter);
            Utils.setListViewHeightBasedOnChildren(hostorylist);
            adapter.notifyDataSetChanged();
            clear.setVisibility(View.VISIBLE);
        }else{
            nodataTextview.setVisibility(View.VISIBLE);
            hostorylist.setVisibility(View.GONE);
            clear.setVisibility(View.GONE);

        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.firstearch, R.id.tcacel, R.id.betterFrist1, R.id.betterFrist2, R.id.betterFrist3, R.id.clear})
    public void onClick(View v) {
        // The switch covers the six ids bound for clicks; any other id does nothing.
        switch (v.getId()) {
            case R.id.firstearch:
                // List order is wordId, ZhiweiId, HyId, city name, wordId again. ZhiweiId and HyId
                // are null when their pickers have not returned a selection.
                ArrayList<String> list = new ArrayList<String>();
                list.add(wordId);
                list.add(ZhiweiId);
                list.add(HyId);
                list.add(workAdress);
               list.add(wordId + "");
                IntentUtils.getIntentList(this, SearchZhiWeiActivity.class, false, etsearchhostory.getText().toString().trim(), list);
                // Navigation is started before the text is saved, and only non-blank text is
                // stored.
                if (!TextUtils.isEmpty(etsearchhostory.getText().toString().trim())){
                    utils.Histroyintodata(etsearchhostory.getText().toString());
                }

                break;
            case R.id.tcacel:
                finish();
                break;
            case R.id.betterFrist1:
                Intent intent11 = new Intent(this, WorkAdressActivity.class);
                intent11.putExtra("title", "城市选择");
                intent11.putExtra("isChoose", true);
                intent11.putExtra("where", CHOOSE_RESULTONE);
                // The request code and the "where" extra carry the same value, so the picker can
                // report which selector opened it.
                startActivityForResult(intent11, CHOOSE_RESULTONE);
                break;
            case R.id.betterFrist2:
                Intent intent2 = new Intent(this, JobCategoryActivity.class);
                intent2.putExtra("where", CHOOSE_RESULTTWO);
                intent2.putExtra("ResumeId", 3);
                startActivityForResult(intent2, CHOOSE_RESULTTWO);
                break;
            case R.id.betterFrist3:
                Intent intent = new Intent(this, ChooseSubjectActivity.class);
                intent.putExtra("where", CHOOSE_RESULTTTHREE);
                intent.putExtra("ResumeId", 3);
                startActivityForResult(intent, CHOOSE_RESULTTTHREE);
                break;
            case R.id.clear:
                // Deletes every stored entry and then reloads, which finds an empty list and
                // switches the screen to its empty state.
                utils.DelAllData();
                getHistroy();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Keyed on resultCode rather than requestCode; data that is null leaves all state
        // unchanged in every case.
        switch (resultCode) {
            case 1:
                if (data != null) {
                    String str = data.getStringExtra("str");
                    if (!TextUtils.isEmpty(str)) {
                        // Only a non-empty "str" updates the city. An empty one clears the label
                        // and shows the hint, but workAdress and wordId keep their previous
                        // values.
                        workAdress = str;
                        wordId = data.getStringExtra("id");
                        choose1.setText(str);
                        break;
                    } else {
                        if (!TextUtils.isEmpty(choose1.getText().toString())) {
                            choose1.setText("");
                            choose1.setHint(getResources().getString(R.string.better_suo3));
                        }
                    }
                }
                break;
            case 2:
                if (data != null) {
                    List<ZhiWeiEntity> nameList = (List<ZhiWeiEntity>) data.getSerializableExtra("list");
                    StringBuffer listname = new StringBuffer();
                    StringBuffer listid = new StringBuffer();
                    if (nameList != null && nameList.size() > 0) {
                        // Each id and name is followed by a comma, and the final comma is then
                        // removed: ids 5 and 9 give "5,9," and then ZhiweiId "5,9".
                        for (int i = 0; i < nameList.size(); i++) {
                            listid.append(nameList.get(i).getId() + ",");
                            listname.append(nameList.get(i).getName() + ",");
                        }
                        if (!TextUtils.isEmpty(listid)) {
                          ZhiweiId= listid.replace(listid.length() - 1,listid.length(),"").toString();
                        }
                        if (!TextUtils.isEmpty(listname)) {
                            listname.replace(listname.length() - 1, listname.length(), "");
                        }
                        choose2.setText(listname);
                        break;
                    } else {
                        if (!TextUtils.isEmpty(choose2.getText().toString())) {
                            choose2.setText("");
                            choose2.setHint(getResources().getString(R.string.better_suo5));
                        }
                    }
                }
                break;
            case 3:
                if (data != null) {
                    List<String> nameList = data.getStringArrayListExtra("list");
                    // HyId is taken from "listid" before the name list is checked, so it is
                    // replaced even when the list is empty, including with null if the extra is
                    // absent.
                    HyId = data.getStringExtra("listid");
                    StringBuffer listname = new StringBuffer();
                    if (nameList != null && nameList.size() > 0) {
                        for (int i = 0; i < nameList.size(); i++) {
                            // Names are joined the same way as in case 2: ["a", "b"] becomes
                            // "a,b," and then "a,b".
                            listname.append(nameList.get(i) + ",");
                        }
                        if (!TextUtils.isEmpty(listname)) {
                            listname.replace(listname.length() - 1, listname.length(), "");
                        }
                        choose3.setText(listname);
                        break;
                    } else {
                        if (!TextUtils.isEmpty(choose3.getText().toString())) {
                            choose3.setText("");
                            choose3.setHint(getResources().getString(R.string.better_suo7));
                        }
                    }
                }
                break;


            // A non-empty "success" extra opens MyResumeActivity; with no extra, nothing happens.
            case 11:
                if (data != null) {
                    String success = data.getStringExtra("success");
                    if (!TextUtils.isEmpty(success)) {
                        IntentUtils.getIntent(this, MyResumeActivity.class);
                    }
                }
                break;
        }
    }



}
