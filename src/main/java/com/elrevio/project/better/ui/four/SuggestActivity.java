/*
 * Collects a feedback text, a contact phone and up to four photos, and submits them as one
 * feedback request. The photo grid is backed by careerPeoples, whose last item is the placeholder
 * c (image "no") that opens the photo picker when tapped. Picked photos are uploaded first, and
 * onMessage appends them to the grid only after the upload returns their IDs. Those IDs are kept
 * in pics in the same order as the photo items, and fileId joins them with commas. PublicNet sends
 * text, phone, fileId and the stored user ID, and getData reads the reply.
 */
package com.elrevio.project.better.ui.four;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.BasePhoneEntivity;
import com.elrevio.project.better.entity.CommentEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.myview.photopicker.PhotoPickerActivity;
import com.elrevio.project.commonpart.service.UploadService;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.adapter.PublishPicAdapter;
import com.elrevio.project.company.entity.CareerPeople;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈
 */
public class SuggestActivity extends BaseActivity implements IReturnData{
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
    @Bind(R.id.etsuggextContent)
    EditText etsuggextContent;
    @Bind(R.id.suggextimg)
    NoScrollGridView suggextimg;
    @Bind(R.id.etsuggestphone)
    EditText etsuggestphone;
    @Bind(R.id.suresuggest)
    TextView suresuggest;
    private Dialog mdialog;
    private static final int PICK_PHOTO = 2;
    /**
     * Grid items: the uploaded photos in order, followed by the placeholder c while fewer than
     * four photos are shown.
     */
    private ArrayList<CareerPeople> careerPeoples = new ArrayList<>();
    private PublishPicAdapter adapter;
    private CareerPeople c;
    /**
     * Server IDs of uploaded photos, index-aligned with the photo items in careerPeoples, so a
     * grid position also indexes this list.
     */
    private List<String> pics = new ArrayList<>();
    /**
     * Items for the photos in the latest picker batch, held until their upload succeeds.
     */
    private ArrayList<CareerPeople> cs;
    String fileId;//上传图片的id
    private  int uid;
    private ArrayList<File> files = new ArrayList<>();
    private Map<String, String> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_suggest);
        ButterKnife.bind(this);
        // Falls back to 0 when no user ID is stored; the value is sent with the feedback.
        uid = PreferencesUtil.getInt("user_id", 0);
        //初始化加载动画
        initDialo();
    }
    //加载动画
    public void initDialo() {
        View view=View.inflate(this,R.layout.loadingprogress,null);
        mdialog = new Dialog(this,R.style.custom_dialog_loading);
        // The loading dialog cannot be dismissed by the user; onMessage dismisses it once an
        // upload reply arrives.
        mdialog.setCanceledOnTouchOutside(false);
        mdialog.setCancelable(false);
        mdialog.setContentView(view);

    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getText(R.string.my_yj));
        //设置电话号码
        String phone=PreferencesUtil.getPreference("user_phone");
        if (!TextUtils.isEmpty(phone)){
            etsuggestphone.setText(phone);
        }
        //设置图片适配器
        c = new CareerPeople();
        // The "no" image marks this item as the add-photo placeholder rather than a real photo.
        c.setImg_url("no");
        careerPeoples.add(c);
        adapter = new PublishPicAdapter(SuggestActivity.this, careerPeoples);
        suggextimg.setAdapter(adapter);
        setListeners();
    }

    private void setListeners() {
        //点击事件
        suggextimg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the placeholder, which is always the last item when present, opens
                // the picker; any other tap deletes that photo.
                if (careerPeoples.contains(c) && position == careerPeoples.size() - 1) {
                    Intent intent = new Intent(SuggestActivity.this, PhotoPickerActivity.class);
                    intent.putExtra("is_show_camera", true);
                    intent.putExtra("select_mode", 1);
                    // The picker limit is four minus the photos already shown. For example, with
                    // two photos plus the placeholder, size is 3, i becomes 2, and max_num is 2.
                    int i = careerPeoples.size();
                    if (careerPeoples.contains(c)) {
                        i -= 1;
                    }
                    intent.putExtra("max_num", 4 - i);
                    startActivityForResult(intent, PICK_PHOTO);//跳转图片界面
                    }else {
                         // Removes the same index from the grid and from pics to keep them
                         // aligned. fileId is then rebuilt, and becomes null when no IDs remain.
                         careerPeoples.remove(position);
                    //删除指定图片
                    pics.remove(position);
                    fileId = pics.isEmpty() ? null : TextUtils.join(",", pics);
                           //判断不包含三个时候另外加，当时只有三个的时候移除也要加
                         if (!careerPeoples.contains(c)&&careerPeoples.size()==3) {
                         careerPeoples.add(c);
                         }
                              adapter.notifyDataSetChanged();
                        }
            }
        });
    }

    @Override
    public void onMessage(Message msg) {
        if (mdialog!=null){
            mdialog.dismiss();
        }
        switch (msg.what) {
            case 0:
                ToastUtils.show("上传失败，请重新上传！");
                break;
            case 1:
                //去掉加号添加
                careerPeoples.addAll(cs);
                //处理返回数据ID  赋值
                BasePhoneEntivity person1 = ParseJson.getPerson(BasePhoneEntivity.class,(String)msg.obj);
                pics.addAll(person1.getResult());
                // Rebuilds fileId from every ID in pics. For example, ["a","b"] yields "a,b,", and
                // the substring step drops the trailing comma.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < pics.size(); i++) {
                    sb.append(pics.get(i) + ",");
                }
                 fileId=sb.toString();
                 fileId=fileId.substring(0,fileId.length()-1);
                setNotify();
                break;
            default:
                break;
        }
    }

    /**
     * 更新图片
     */
    private void setNotify() {
        careerPeoples.remove(c);
        // Re-adds the placeholder only while room for another photo remains, capping the grid at
        // four photos.
        if (careerPeoples.size() < 4) {
            careerPeoples.add(c);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.suresuggest})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.suresuggest:
                String fkContent=etsuggextContent.getText().toString().trim();
                String phone=etsuggestphone.getText().toString().trim();
                //进行数据判断
                if (TextUtils.isEmpty(fkContent)){
                    ToastUtils.showShort("请输入您的意见或建议");
                break;
                }if (TextUtils.isEmpty(phone)){
                    ToastUtils.showShort("请输入您的联系方式");
                    break;
                }if (phone.length()<11){
                    ToastUtils.show("请输入正确的手机号");
                    break;
                }
                PublicNet(fkContent,phone);
                break;
        }
    }

    //发起网络请求
    private void PublicNet(String fkContent, String phone) {
        ControlModel model=new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.Suggext));
        // Sends phone, content, fileId and uid as request type 2; the reply comes back through
        // getData.
        model.ControlParameterForString(this, MapUtils.SuggestNet(phone,fkContent,fileId,uid),2,true);
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
             LogUtils.i("inff","da="+data);
        // Only a parsed reply with code 0 counts as success and closes the screen; an error, null
        // data or any other code shows the retry toast.
        if (!isError&&data!=null){
            CommentEntity person = ParseJson.getPerson(CommentEntity.class, data);
             if (person!=null&&person.getCode()==0){
                   ToastUtils.showShort("提交成功");
                   finish();
             }else {
                 ToastUtils.showShort("提交失败,请重试");
             }
        }else {
            ToastUtils.showShort("提交失败,请重试");
        }
    }
    private String path;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK) {
            cs = new ArrayList<>();
            // 只上传本次选择的图片
            files.clear();
            ArrayList<String> result = data.getStringArrayListExtra("picker_result");
            for (int i = 0; i < result.size(); i++) {
                path = result.get(i);
                files.add(new File(path));
                CareerPeople c = new CareerPeople();
                c.setImg_url(path);
                cs.add(c);
            }
            sendMsgOnLine(files);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void sendMsgOnLine(ArrayList<File> files) {
        // Appends each file's type string back to back, in the same order as files, and sends the
        // result as the fileTypes parameter.
        StringBuffer sbFileTypes = new StringBuffer();
        for (File tempFile : files) {
            String fileName = tempFile.getName();
            sbFileTypes.append(StringUtils.getFileType(fileName));
        }
        params.put("fileTypes", sbFileTypes.toString());
        params.put("method", "post");
        UploadService service = new UploadService(handler, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.UPLOADIMG));
        service.uploadFileToServer(params, files);
    }

}
