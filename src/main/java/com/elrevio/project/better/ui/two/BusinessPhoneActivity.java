/*
 * Shows a grid of photos for one business record and opens a full-size viewer when a photo is
 * tapped. onCreate binds the views and reads the record id from the launching intent. init sets up
 * the title bar and sends a request to the photos endpoint. getData parses the reply, appends the
 * returned image strings to listPic, and then builds or refreshes the grid adapter. listPic is
 * shared with the item-click handler, which passes the whole list and the tapped index to
 * Activity_ShowBigPhoto.
 */
package com.elrevio.project.better.ui.two;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.adapter.BusinessPhoneAdapter;
import com.elrevio.project.better.entity.BasePhoneEntivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.ui.Activity_ShowBigPhoto;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商机相册
 */
public class BusinessPhoneActivity extends BaseActivity implements IReturnData {
   @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
   @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
   @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.fl_tab_context)
    FrameLayout flTabContext;
    @Bind(R.id.test)
    LinearLayout test;
    private Intent intent;
    @Bind(R.id.businessphonegridview)
    GridView businessphonegridview;

    private BusinessPhoneAdapter adapterImage;

    private int cid;
    private String[] picStrs = null;
    private List<String> listPic = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.businessphonelayout);
        ButterKnife.bind(this);
        intent = getIntent();
        // An intent without a businessId extra yields 0, and that 0 is then sent as the id in the
        // request.
        cid = intent.getIntExtra("businessId", 0);
    }

    @Override
    public void onMessage(Message mgs) {

    }

    @Override
    protected void init() {
        commentFreamentRight.setVisibility(View.GONE);
        commentFreamentText.setText("商机相册");
        commentFreamentBack.setVisibility(View.VISIBLE);
        getPhonesDate(cid);
        businessphonegridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(BusinessPhoneActivity.this, Activity_ShowBigPhoto.class);
                // ArrayList is Serializable, so the cast lets the whole list travel as one extra.
                // Position indexes into that list, and it matches the grid order because the
                // adapter was filled from a copy of the same list.
                intent.putExtra("plist", (Serializable) listPic);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.comment_freament_back})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.comment_freament_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 获取相册数据
     *
     * @param id
     *            商机ID
     */
    public void getPhonesDate(int id) {
        ControlModel controlModel = new ControlModel(this,NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.getPhones));
        // Passes this activity, which implements IReturnData, together with the parameter map
        // built from the id and the request type 1.
        controlModel.ControlParameterForString(this,MapUtils.getPhones(id), 1,true);
    }

    @Override
    public void getData(String content, Boolean isFaile, int type) {
        if (isFaile){
            ToastUtils.show("获取数据失败！");
        }else {
            BasePhoneEntivity baseEntivity = ParseJson.getPerson(BasePhoneEntivity.class, content);
            // Only code 0 counts as success; any other code skips the grid update, but the content
            // is still logged below.
            if (baseEntivity.getCode() == 0) {
                List<String> list = baseEntivity.getResult();
                if (list != null && list.size()>0){
                    listPic.addAll(list);
                    // On the first non-empty result, the list is copied into a String array for
                    // the adapter; for example, three returned strings give a picStrs of length 3.
                    // Later results only call notifyDataSetChanged on the existing adapter.
                    if (adapterImage == null){
                        picStrs = new String[listPic.size()];
                        for(int i = 0 ;i <listPic.size();i++){
                            picStrs[i]=listPic.get(i);
                        }
                        adapterImage = new BusinessPhoneAdapter(this,picStrs);
                        businessphonegridview.setAdapter(adapterImage);
                    }else {
                        adapterImage.notifyDataSetChanged();
                    }
                }
            }
            LogUtils.i("inff",content);
        }
    }
}
