/*
 * Shows and edits a user's personal profile: name, sex, avatar, birth and work-start dates,
 * current city, household-registration place, ID number, phone and email. onCreate requests the
 * stored profile as request type 3; getData parses it into entity and posts message 1, and
 * onMessage's case 1 fills the views and copies the ids that will be sent back. The user changes
 * fields through month pickers, a three-wheel region dialog built from the region.xml asset,
 * IdeActivity for the ID number, and a camera or gallery crop whose file is uploaded so
 * getSuccessData can keep its file id. JudgeSave checks each required value in a fixed order and
 * sends an add (type 1) or an update (type 2), and getData closes the screen when the reply code
 * is 0.
 */
package com.elrevio.project.better.ui.index;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.app.Dialog;
import android.content.DialogInterface;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.BaseMyInforMationEntity;
import com.elrevio.project.better.entity.CommentEntity;
import com.elrevio.project.better.entity.JobUserInfoEntity;
import com.elrevio.project.better.entity.UpImageBaseEntity;
import com.elrevio.project.better.ui.four.IdeActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.http.SendUpFileRequest;
import com.elrevio.project.commonpart.interf.IGetData;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.model.PickDialogModel;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.myview.wheel.widget.CityModel;
import com.elrevio.project.commonpart.myview.wheel.widget.DistrictModel;
import com.elrevio.project.commonpart.myview.wheel.widget.OnWheelChangedListener;
import com.elrevio.project.commonpart.myview.wheel.widget.ProvinceModel;
import com.elrevio.project.commonpart.myview.wheel.widget.WheelView;
import com.elrevio.project.commonpart.myview.wheel.widget.XmlParserHandler;
import com.elrevio.project.commonpart.myview.wheel.widget.adapters.ArrayWheelAdapter;
import com.elrevio.project.commonpart.utils.CameraUtils;
import com.elrevio.project.commonpart.utils.EmojiFilter;
import com.elrevio.project.commonpart.utils.ImageLoaderOption;
import com.elrevio.project.commonpart.utils.ImageUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.commonpart.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * 个人信息
 */
public class MyInformationActivity extends BaseActivity implements IReturnData, OnWheelChangedListener, IGetData {


    private RequestQueue mQueue;
    /**
     * Filled from the loaded entity and sent by JudgeSave only in edit mode, where it identifies
     * the record to update.
     */
    private  int EditId; //id
    private  String IdeNum; //身份证号
    private  String Idefiledid; //身份证
    private static int  INFORMRESULT1=1;
    private static int  INFORMRESULT2=2;
    /**
     * INFORMRESULT3 (3) is the request code used when starting IdeActivity and is matched by case
     * 3 in onActivityResult.
     */
    private static int  INFORMRESULT3=3;
   /**
    * File id of the avatar. It comes from the loaded profile or from a successful upload in
    * getSuccessData, and JudgeSave refuses to save while it is empty.
    */
   private String photofiledid;
    /**
     * Holds the province id for names containing 香港, 澳门 or 台湾, otherwise the city id, as set in
     * showSelectedResult. When loaded from the server it holds entity.getRegistry().
     */
    private  String  hukouadress;
    /**
     * Comma-joined ids: "provinceId,cityId,districtCode", or "provinceId,districtCode" for the
     * 香港/澳门/台湾 provinces. It starts as entity.getCity() and is replaced by showSelectedResult.
     */
    public  String  xianjuadress;
    private boolean isman;
    private  int uid;
    private int living;//0 现居地，1户口所在地
    /**
     * The "where" extra from the caller. It is passed on to IdeActivity and reused as the result
     * code in setResult after a successful save.
     */
    private  int whereActivity;
    /**
     * Set only by getData for type 3. onMessage and the ID click read it, so both depend on the
     * profile reply having arrived.
     */
    private JobUserInfoEntity entity;
    /**
     * Chooses update over add in JudgeSave and controls whether the current ID data is handed to
     * IdeActivity.
     */
    private boolean isEdit;
    /**
     * These fields are assigned directly by the view binder, so they must stay non-private and
     * keep their types matching the layout.
     */
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;

    @Bind(R.id.myinformation_img)
    RoundedImageView myinformationImg;

    @Bind(R.id.myinformation_et)
    EditText myinformationEt;

    @Bind(R.id.tv_infor1)
    TextView tvInfor1;

    @Bind(R.id.myinformationLin1)
    LinearLayout myinformationLin1;

    @Bind(R.id.tv_infor2)
    TextView tvInfor2;

    @Bind(R.id.myinformationLin2)
    LinearLayout myinformationLin2;

    @Bind(R.id.myinformationLin3)
    LinearLayout myinformationLin3;

    @Bind(R.id.tv_infor4)
    TextView tvInfor4;

    @Bind(R.id.myinformationLin4)
    LinearLayout myinformationLin4;

    @Bind(R.id.tv_infor5)
    TextView tvInfor5;

    @Bind(R.id.myinformationLin5)
    LinearLayout myinformationLin5;

    /**
     * Phone and email are edited in place, unlike the other tv_infor views, which are filled by
     * pickers or callbacks.
     */
    @Bind(R.id.tv_infor6)
    EditText tvInfor6;

    @Bind(R.id.tv_infor7)
    EditText tvInfor7;

    @Bind(R.id.myinformation_man)
    TextView myinformationMan;

    @Bind(R.id.myinformation_women)
    TextView myinformationWomen;

    @Bind(R.id.tv_infor3)
    TextView tvInfor3;
    private  WheelView mViewProvince;
    private  WheelView mViewCity;
    private  WheelView mViewDistrict;
    /**
     * cposition is the city wheel index and position is the district wheel index. onChanged keeps
     * them current, and showSelectedResult reads them as array indexes.
     */
    private  int position ,cposition;
    private  String  mCurrentCityName;  //市id
    private  String  mCurrentCityNameContext;  //市名字
    private String   mCurrentCityId;  //市id
    /**
     * Key is the province name; value is that province's city ids, in the same order as the names
     * in mCitisNamesDatasMap.
     */
    protected Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
    /** key= 市id ,value=区域名称数组  */
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<String, String[]>();
    /** 所有地区--key= 区域的名称 ,value=区域的邮政编码  */
    protected Map<String, String> mZipcodeDatasMap = new HashMap<String, String>();
    /** key= 市id ,value=区域的身份证code数组  */
    protected Map<String, String[]> mIdcodeDatasMap = new HashMap<String, String[]>();

    /**
     * The district id chosen last, which becomes the final part of xianjuadress.
     */
    private  String mIdcodeDatas;//区域的身份证code

    private  String  mCurrentDistrictName;  //区县名字
    private  String  mCurrentProviceName;  //省名字
    private  String  mCurrentProviceId;  //省id,市的父id
    private  String  mCurrentZipCode;   //区县邮编
    private  String[]  mProvinceDatas; //省名称列表
    private  String[]  mProvinceIdDatas; //省id列表
    protected Map<String, String> mNameDatasMap = new HashMap<String, String>();
    /**
     * Key is the province name; value is the city names shown on the city wheel.
     */
    protected Map<String, String[]> mCitisNamesDatasMap= new HashMap<String, String[]>();
    /**
     * A shared loader instance; onMessage initialises it with the default configuration before
     * displaying the avatar.
     */
    ImageLoader  imageLoader= ImageLoader.getInstance();
    int   WhereCode=100;
    /**
     * 0 means no sex chosen yet, 1 male, 2 female. SexBG sets it, and JudgeSave blocks the save
     * while it is 0.
     */
    private  int Defaultsex=0;
    /**
     * Local path of the picked or captured image. The crop result (code 12) reads it to show and
     * upload the picture.
     */
    private  String pathStr;
    private  String   initStartDateTime="2016年4月6日 14:44" ;  //初始开始时间
    private  String   initEndDateTime = "2016年4月6日 17:44"; // 初始结束时间
    /**
     * Set to false while the region dialog is open so that a second tap on either region row
     * cannot open another one. Every way of closing the dialog sets it back.
     */
    private  boolean  isOpenArea=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_myinformation);
        // Binding must happen right after setContentView, because init and the click handling use
        // the bound fields.
        ButterKnife.bind(this);
        // "where" defaults to 0 and "isedit" to false when the caller passes neither.
        whereActivity=getIntent().getIntExtra("where",0);
        isEdit=getIntent().getBooleanExtra("isedit",false);
        uid = PreferencesUtil.getInt("user_id", 0);
        boolean isyou = PreferencesUtil.getBoolean("isResume", false);
        LogUtils.e("是否有简历" + isyou);
        // The stored "isResume" flag chooses which of the two profile endpoints is asked. Both
        // requests use type 3, so getData handles their replies the same way.
        if (isyou) {
            ControlModel model2 = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.GetMyInformation));
            model2.ControlParameterForString(this, MapUtils.GetInformationResumeParamete(uid), 3, true);
        }
        else {
            ControlModel model2 = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.GetOneMyInformation));
            model2.ControlParameterForString(this, MapUtils.GetInformationResumeParamete(uid), 3, true);

        }
    }

    @Override
    protected void init() {
        // Shows the back arrow and the right-hand action, whose label triggers JudgeSave in
        // onClick.
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.editresume5));
        commentFreamentRight.setText(getResources().getString(R.string.complte));
    }

    @Override
    public void onMessage(Message msg) {
        // Only what == 1 is handled. It is posted by getData after entity has been set, so entity
        // is non-null here.
        switch (msg.what){
            case 1:
                String imgUrl= entity.getImgPath();//图像
                if (imgUrl!= null&&!imgUrl.equals("")){
                    // The loader is initialised before every display, since nothing else in this
                    // class initialises it.
                    imageLoader.init(ImageLoaderConfiguration.createDefault(this));
                    imageLoader.displayImage(imgUrl,myinformationImg,ImageLoaderOption.DisplayImageOptions()); //异步加载图像
                }
                EditId= entity.getId(); //id
                IdeNum= entity.getCard();
                photofiledid=entity.getImg();
                Idefiledid= entity.getCardImg();
                hukouadress=entity.getRegistry();
                xianjuadress=entity.getCity();//市编号
                myinformationEt.setText(entity.getName()); //姓名
                // A sex of 1 selects male and 2 female. Any other value leaves both options
                // unpainted and Defaultsex at 0, so the user must pick one before saving.
                int  sex= entity.getSex();//性别
                if (sex==1)  //1男2女
                {
                    SexBG(true);

                }
                else  if (sex==2){
                    SexBG(false);
                }
                // The two dates go through Utils.formantData for display. JudgeSave converts the
                // displayed text back with Utils.FormantDataForBole, so the two must stay inverse
                // formats.
                tvInfor1.setText(Utils.formantData(entity.getBirthday()));//生日
                tvInfor2.setText(Utils.formantData(entity.getJoinJobDate()));//工作时间
                // The text forms are shown, while the matching ids stay in xianjuadress and
                // hukouadress, which are what JudgeSave sends.
                tvInfor3.setText(entity.getCityText());// 现居城市
                tvInfor4.setText(entity.getRegistryText());// 户口所在地
                tvInfor5.setText(entity.getCard());// 身份证号
                tvInfor6.setText(entity.getIphone());// 电话
                tvInfor7.setText(entity.getEmail());// 邮箱

                break;

        }
    }

    @Override
    @OnClick({R.id.comment_freament_right,R.id.comment_freament_back,R.id.myinformation_img,R.id.myinformation_man,
            R.id.myinformation_women,R.id.myinformationLin3,R.id.myinformationLin4,R.id.myinformationLin5,
            R.id.myinformationLin1,R.id.myinformationLin2})
    public void onClick(View view) {
        // Dispatches by view id for the ten views the binder wired to this method.
        switch (view.getId()) {
            case R.id.comment_freament_right:
                JudgeSave();
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.myinformation_img:
                // From API 23 the camera permission is asked at run time first. Request code 0 is
                // answered in onRequestPermissionsResult, which opens the same photo dialog once
                // permission is granted.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
                    } else {
                        CameraUtils.getInstance().showBottomAlertDialog(this, true);
                    }
                } else {
                    CameraUtils.getInstance().showBottomAlertDialog(this, true);
                }
                break;
            case R.id.myinformation_man:
                isman=true;
                SexBG(isman);
                break;
            case R.id.myinformation_women:
                isman=false;
                SexBG(isman);
                break;
            case R.id.myinformationLin1:
                PickDialogModel.showMonPicker(MyInformationActivity.this,tvInfor1);
                break;
            case R.id.myinformationLin2:
                PickDialogModel.showMonPicker(MyInformationActivity.this,tvInfor2);
                break;
            case R.id.myinformationLin3:
                // living records which address the region dialog fills: 0 for the current city, 1
                // for the registration place. showSelectedResult reads it when OK is pressed.
                living=0;
                  if (isOpenArea){
                      isOpenArea=false;
                      showRegionDialog(); //显示选择区域
                  }
                break;
            case R.id.myinformationLin4:
                living=1;
                if (isOpenArea){
                    isOpenArea=false;
                    showRegionDialog(); //显示选择区域
                }
                break;
            case R.id.myinformationLin5:
                //选择身份证
                Intent intent = new Intent(this, IdeActivity.class);
                intent.putExtra("where", whereActivity);
                intent.putExtra("isedit", isEdit);
                // The current ID number and image are handed over only when editing an already
                // loaded profile. Otherwise IdeActivity starts empty.
                if (isEdit && entity != null) {
                    intent.putExtra("num", entity.getCard());
                    intent.putExtra("img", entity.getCardImg());
                    intent.putExtra("imgpath", entity.getCardImgPath());
                }
                startActivityForResult(intent,INFORMRESULT3);
                break;
        }
    }
    //设置性别选择样式
    @SuppressLint("NewApi")
    private void SexBG(boolean isman)
    {
        Drawable Drawmancheck=getResources().getDrawable(R.mipmap.btn_man_check);
        Drawable Drawmanuncheck =getResources().getDrawable(R.mipmap.btn_man_uncheck);
        Drawable Drawwomencheck =getResources().getDrawable(R.mipmap.btn_woman_check);
        Drawable Drawwomennucheck =getResources().getDrawable(R.mipmap.btn_woman_uncheck);

        // Paints the chosen option as checked and the other as unchecked, and stores 1 or 2 in
        // Defaultsex. Only this value reaches the save request; the isman field does not.
        if (isman) {
            Defaultsex=1;
            myinformationMan.setTextColor(this.getResources().getColor(R.color.normal_color));
            myinformationWomen.setTextColor(this.getResources().getColor(R.color.hint_default));
            myinformationMan.setCompoundDrawablesWithIntrinsicBounds(Drawmancheck, null, null, null);
            myinformationWomen.setCompoundDrawablesWithIntrinsicBounds(Drawwomennucheck, null, null, null);
            if(android.os.Build.VERSION.SDK_INT >=16 ) {
                myinformationMan.setBackgroundResource(R.drawable.linear_checkpay);
                myinformationWomen.setBackgroundResource(R.drawable.linear_pay);
            }
            else{

                myinformationMan.setBackgroundResource(R.drawable.linear_checkpay);
                myinformationWomen.setBackgroundResource(R.drawable.linear_pay);
            }
        }
        else {
            Defaultsex=2;
            myinformationMan.setTextColor(this.getResources().getColor(R.color.hint_default));
            myinformationWomen.setTextColor(this.getResources().getColor(R.color.normal_color));
            myinformationMan.setCompoundDrawablesWithIntrinsicBounds(Drawmanuncheck, null, null, null);
            myinformationWomen.setCompoundDrawablesWithIntrinsicBounds(Drawwomencheck, null, null, null);
            if(android.os.Build.VERSION.SDK_INT >=16 ) {
                myinformationMan.setBackgroundResource(R.drawable.linear_pay);
                myinformationWomen.setBackgroundResource(R.drawable.linear_checkpay);
            }
            else{

                myinformationMan.setBackgroundResource(R.drawable.linear_pay);
                myinformationWomen.setBackgroundResource(R.drawable.linear_checkpay);
            }
        }
    }

    /**
     * 返回回调函数
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes handled: 3 is the ID result, 5 a phone number, 10 and 11 image sources that go on
        // to cropping, and 12 the crop result that triggers the upload.
        switch (requestCode) {
            case 3:
                //获取身份证信息的回调
                if (data != null) {
                    // An empty or missing extra keeps the previous value, so backing out of
                    // IdeActivity changes nothing.
                    if (!TextUtils.isEmpty(data.getStringExtra("ide"))) {
                        IdeNum = data.getStringExtra("ide");
                        tvInfor5.setText(data.getStringExtra("ide"));
                    }
                    if (!TextUtils.isEmpty(data.getStringExtra("idefileid"))) {
                        Idefiledid = data.getStringExtra("idefileid");
                    }
                }
                break;
            // Only the phone view is updated. JudgeSave reads the phone number back from that
            // view.
            case 5:
                //获取电话时的回调
                if (data != null) {
                    if (!TextUtils.isEmpty(data.getStringExtra("phone"))) {
                        tvInfor6.setText(data.getStringExtra("phone"));

                    }
                }
                break;
            // Uses the capture path kept by CameraUtils and crops it only when the capture
            // returned RESULT_OK. The path is saved in pathStr for the crop step.
            case 10:
                String path=CameraUtils.pathImage;
                if (path!=null && resultCode == RESULT_OK) {
                    pathStr = path;
                    Uri uri = Uri.fromFile(new File(path));
                    CameraUtils.cropCustomer(this, uri, 400, 400, 1, 1);
                }
                break;
            case 11:
                // Resolves the picked content Uri to a file path. If it cannot be resolved,
                // nothing is cropped and pathStr keeps its old value.
                if (data != null) {
                    String aa = CameraUtils.getUriPath(MyInformationActivity.this, data.getData());
                    if (aa != null) {
                        pathStr = aa;
                        Uri uri = Uri.fromFile(new File(aa));
                        CameraUtils.cropCustomer(this, uri, 400, 400, 1, 1);
                    }
                }
                break;
            case 12:
                // The "output" extra is only logged. The image shown and uploaded is the one at
                // pathStr, shrunk by ImageUtils.getSmallBitmap for display.
                if (data != null) {
                    String aa = data.getStringExtra("output");
                    LogUtils.e("ll" + aa);
                    if (pathStr != null) {

                        Bitmap bm = ImageUtils.getSmallBitmap(pathStr);
                        myinformationImg.setImageBitmap(bm);

                        // This activity receives the upload result through getSuccessData, and
                        // only there is photofiledid replaced.
                        SendUpFileRequest sendUpFileRequest = new SendUpFileRequest(this,this);
                        sendUpFileRequest.submitImage(new File(pathStr));

                    }

                }

                break;
            default:
                break;
        }
    }


    /**
     * 保存
     */
    private  void JudgeSave(){
        // The name is trimmed and emoji are removed before the empty check, so a name made only of
        // emoji counts as missing.
        String name2 =myinformationEt.getText().toString().trim();
        String name= EmojiFilter.filterEmoji(name2);
        String textjoin=tvInfor2.getText().toString();
        String textbirthday=tvInfor1.getText().toString();

        String join= Utils.FormantDataForBole(textjoin);
        String birthday=Utils.FormantDataForBole(textbirthday);
        String  iphone=tvInfor6.getText().toString();
        String  eamil=tvInfor7.getText().toString().trim();
        // Checks run in a fixed order and stop at the first failure with a single toast. For
        // example, with a name and sex set but no avatar id, only 请上传头像 is shown.
        if (TextUtils.isEmpty(name)){
            ToastUtils.showShort("请输入姓名");
        }
        else  if (Defaultsex==0){
            ToastUtils.showShort("还未选择性别");
        }
        else if (TextUtils.isEmpty(photofiledid)){
            ToastUtils.showShort("请上传头像");
        }
        else if (TextUtils.isEmpty(birthday)){
            ToastUtils.showShort("请选择出生日期");
        }
        else if (TextUtils.isEmpty(join)){
            ToastUtils.showShort("请选择参加工作时间");
        }
        else if (TextUtils.isEmpty(xianjuadress)){
            ToastUtils.showShort("请选择现居住城市");
        }
        else if (TextUtils.isEmpty(hukouadress)){
            ToastUtils.showShort("请选择户口所在地");
        }
        else if (TextUtils.isEmpty(IdeNum)){
            ToastUtils.showShort("请输入身份证号");
        }
        else if (TextUtils.isEmpty(iphone)){
            ToastUtils.showShort("请输入手机号");
        }
        else if (iphone.length()!=11){
            ToastUtils.showShort("手机号格式不正确");
        }
        else if (!Utils.isEmail(eamil)){
            ToastUtils.showShort("邮箱格式不正确");
        }
        else {
            // Edit mode sends EditId to the update endpoint with type 2; otherwise uid goes to the
            // add endpoint with type 1. The type comes back in getData and selects the reply
            // branch.
            HashMap params = new HashMap();
            int type=1;
            String currenturl="";
            if (isEdit){
                 currenturl=NetAdress.UpdataJobUserInfo;
                 type=2;
                params=  MapUtils.UpUseMessageParamete(EditId,name,Defaultsex,join,xianjuadress,birthday,
                        hukouadress,IdeNum,photofiledid,Idefiledid,iphone,eamil);

            }
           else   {
                currenturl=NetAdress.AddJobUserInfo;
                type=1;
                params=  MapUtils.AddUseMessageParamete(uid,name,Defaultsex,join,xianjuadress,birthday,
                        hukouadress,IdeNum,photofiledid,Idefiledid,iphone,eamil);

            }
            // The "linshi_idenum" preference is reset to an empty string before the request is
            // sent, whatever the reply turns out to be.
            PreferencesUtil.savePreference("linshi_idenum", "");
            LogUtils.e("请求地址"+currenturl);
            ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, currenturl));
            model.ControlParameterForString(this, params,type, true);

        }
    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        LogUtils.e("data=" + data);
        if (isError) {
            ToastUtils.showShort("网络不给力.稍后重试");
        } else  if (type==3){
            //个人信息
            BaseMyInforMationEntity baseMyInforMationEntity = ParseJson.getPerson(BaseMyInforMationEntity.class, data);
            if (baseMyInforMationEntity != null) {
                entity = baseMyInforMationEntity.getResult();
                if (entity != null) {
                    // "ismyinformation" is stored as true only when name, birthday, ID number,
                    // city text, email, avatar path and phone are all non-empty. The work date and
                    // registration place are not part of this check.
                    boolean isallok= !TextUtils.isEmpty( entity.getName())
                            && !TextUtils.isEmpty( entity.getBirthday())
                            && !TextUtils.isEmpty( entity.getCard())
                            && !TextUtils.isEmpty( entity.getCityText())
                            && !TextUtils.isEmpty( entity.getEmail())
                            && !TextUtils.isEmpty( entity.getImgPath())
                            && !TextUtils.isEmpty( entity.getIphone());
                    if (isallok){
                        PreferencesUtil.saveBoolean("ismyinformation",true);
                    }
                    else {
                        PreferencesUtil.saveBoolean("ismyinformation",false);
                    }
                    // The views are filled by onMessage's case 1 from the entity just stored.
                    handler.obtainMessage(1).sendToTarget();
                }
            }
        }
       else {
            // Both save types share this branch. Code 0 counts as success, and a reply that cannot
            // be parsed shows nothing.
            CommentEntity entity = ParseJson.getPerson(CommentEntity.class, data);
            if (entity != null) {
               if (entity.getCode()==0){
                   ToastUtils.showShort("操作成功");
                   Intent intent = new Intent();
                   intent.putExtra("company", "完整");
                   // whereActivity serves as the result code, so the caller gets back the same
                   // number it passed as "where".
                   setResult(whereActivity, intent);
                   finish();

               }
               else {
                   ToastUtils.showShort("操作失败，稍后重试");

               }
            }
        }


    }






    /**
     * Opens the province, city and district picker. Both indexes start at 0 to match the wheels,
     * which setUpData leaves on item 0. Closing the dialog in any way sets isOpenArea back to true. The
     * click handlers open the dialog only while it is true.
     */
    private void showRegionDialog() {
        cposition=0;
        position=0;
        View view = View.inflate(this, R.layout.regiondialog, null);
        // dialog is not declared in this class; it is replaced on each open.
        dialog = new Dialog(this, R.style.ACPLDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));  //设置透明背景
        dialog.getWindow().setContentView(view);
        dialog.show();
        TextView   tv_dialog_title= (TextView) view.findViewById(R.id.tv_dialog_title);
        mViewProvince=  (WheelView) view.findViewById(R.id.id_province);
        mViewCity=      (WheelView) view.findViewById(R.id.id_city);
        mViewDistrict=  (WheelView) view.findViewById(R.id.id_district);
        Button  okbutton=(Button) view.findViewById(R.id.okbutton); //确定按钮
        Button  nobutton=(Button) view.findViewById(R.id.nobutton); //取消按钮
        tv_dialog_title.setText("请选择区域");
        setUpListener();
        setUpData();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Covers a back press or an outside tap, which do not go through either button.
                isOpenArea=true;
            }
        });
        okbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectedResult();
                dialog.dismiss();
                isOpenArea=true;
            }
        });
        nobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                isOpenArea=true;
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // 0 is the code used when requesting the camera permission in onClick. Other codes go to
        // the superclass.
        if (requestCode == 0) {// 相机权限请求
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// 判断用户是否同意了该权限
                CameraUtils.getInstance().showBottomAlertDialog(this, true);
            } else {// 权限被拒绝
                ToastUtils.show("请到设置中开启照相机权限");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    //显示地址选择信息
    private  void  showSelectedResult(){
        // Reads the chosen entries through the wheel indexes. For example, with cposition 2 and
        // position 1, the city name and id come from index 2 of the province's two city arrays,
        // and the district name and code come from index 1 of that city's district arrays.
        mCurrentCityNameContext= mCitisNamesDatasMap.get(mCurrentProviceName)[cposition];
        mCurrentCityId=          mCitisDatasMap.get(mCurrentProviceName)[cposition];
        mCurrentDistrictName=    mDistrictDatasMap.get(mCurrentCityName)[position];
        mIdcodeDatas=            mIdcodeDatasMap.get(mCurrentCityId)[position];
        String straa=""; //显示在界面上的值
        // The full province, city and district text is used only when the city name differs from
        // the province and is neither 县 nor 市辖区, and the province is not 台湾. Otherwise the city
        // part is left out.
        if (!mCurrentProviceName.equals(mCurrentCityNameContext)
                &&!mCurrentCityNameContext.equals("县")
                &&!mCurrentCityNameContext.equals("市辖区")
                &&!mCurrentProviceName.equals(mCurrentCityNameContext)
                &&!mCurrentProviceName.equals("台湾")){
            straa=(mCurrentProviceName+mCurrentCityNameContext+mCurrentDistrictName);
            // For the current city, given province id P, city id C and district code D, the result
            // is "P,C,D". For the 香港/澳门/台湾 provinces the city id is dropped, giving "P,D".
            if (living==0) { //现居地
                if (mCurrentProviceName.contains("香港")||mCurrentProviceName.contains("澳门")||mCurrentProviceName.contains("台湾")){
                    String currstr=(mCurrentProviceName+mCurrentDistrictName);
                    tvInfor3.setText(currstr);
                    xianjuadress= mCurrentProviceId+ "," +mIdcodeDatas; //省编号，区名字编号
                }
                else {
                    xianjuadress= mCurrentProviceId + "," + mCurrentCityId + "," +mIdcodeDatas; //省编号,市编号，区名字编号
                    tvInfor3.setText(straa);
                }

            }
            else{      //户口所在地
                // The registration place keeps a single id: the province id for the three special
                // provinces, the city id otherwise.
                if (mCurrentProviceName.contains("香港")||mCurrentProviceName.contains("澳门")||mCurrentProviceName.contains("台湾")){
                    hukouadress=(mCurrentProviceId); //省编号
                }
                else {
                    hukouadress=(mCurrentCityId); //市编号
                }
                // In this branch the registration row shows only the city name, while the other
                // branch shows only the province name.
                tvInfor4.setText(mCurrentCityNameContext);
            }
            LogUtils.e("现居地址"+xianjuadress);
        }
        else{
            // This branch drops the city name from the display text, yet the current-city ids are
            // still built exactly as in the branch above.
            straa=(mCurrentProviceName+mCurrentDistrictName);
            if (living==0) {  //现居地
                if (mCurrentProviceName.contains("香港")||mCurrentProviceName.contains("澳门")||mCurrentProviceName.contains("台湾")){
                    xianjuadress=(mCurrentProviceId + "," + mIdcodeDatas); //省编号,区名字编号
                }
                else {
                    xianjuadress=(mCurrentProviceId+ "," + mCurrentCityId+ "," + mIdcodeDatas); //省编号,市编号，区名字编号
                }
                tvInfor3.setText(straa);
            }
            else{//户口所在地
                if (mCurrentProviceName.contains("香港")||mCurrentProviceName.contains("澳门")||mCurrentProviceName.contains("台湾")){
                    hukouadress=(mCurrentProviceId); //省编号
                }
                else {
                    hukouadress=(mCurrentCityId); //市编号
                }
                tvInfor4.setText(mCurrentProviceName);
            }
            LogUtils.e("户口地址"+hukouadress);
        }
        mCurrentDistrictName=    mDistrictDatasMap.get(mCurrentCityName)[position];

    }

    /**
     * This activity is registered on all three wheels, and onChanged tells them apart by identity.
     */
    private void setUpListener() {
        mViewProvince.addChangingListener(this);
        mViewCity.addChangingListener(this);
        mViewDistrict.addChangingListener(this);

    }
    private void setUpData() {
        // The XML must be parsed before any wheel is given data. Then updateCities fills the city
        // wheel and, through updateAreas, the district wheel.
        initProvinceDatas();
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, mProvinceDatas));
        //设置可见条目数量
        mViewProvince.setVisibleItems(3);
        mViewCity.setVisibleItems(3);
        mViewDistrict.setVisibleItems(3);
        mViewProvince.setDrawShadows(false);
        mViewCity.setDrawShadows(false);
        mViewDistrict.setDrawShadows(false);
        mViewProvince.setCyclic(true);  //循环
        mViewCity.setCyclic(true);
        mViewDistrict.setCyclic(true);
        updateCities(); //更新市
        updateAreas();  //更新区域
    }
    /**
     * 解析省市区的XML数据
     */

    protected void initProvinceDatas()
    {
        // Parses region.xml from the assets on every dialog open. The maps are not cleared, so
        // putting the same keys again replaces the earlier arrays.
        List<ProvinceModel> provinceList = null;
        AssetManager asset = getAssets();
        try {
            InputStream input = asset.open("region.xml");
            // 创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // 解析xml
            SAXParser parser = spf.newSAXParser();
            XmlParserHandler handler = new XmlParserHandler();
            parser.parse(input, handler);
            input.close();
            // 获取解析出来的数据
            provinceList = handler.getDataList();
            // 初始化默认选中的省、市、区
            if (provinceList!= null && !provinceList.isEmpty()) {
                mCurrentProviceName = provinceList.get(0).getName();
                List<CityModel> cityList = provinceList.get(0).getCityList();
                if (cityList != null && !cityList.isEmpty()) {
                    mCurrentCityName = cityList.get(0).getId();
                    mCurrentCityNameContext=cityList.get(0).getName();
                    List<DistrictModel> districtList = cityList.get(0).getDistrictList();
                    mCurrentDistrictName = districtList.get(0).getName();
                    mCurrentZipCode = districtList.get(0).getZipcode();
                }
            }
            // mProvinceDatas and mProvinceIdDatas are parallel arrays, so one wheel index gives
            // both a province's name and its id.
            mProvinceDatas = new String[provinceList.size()];
            mProvinceIdDatas=new String[provinceList.size()];
            for (int i=0; i< provinceList.size(); i++) {
                // 遍历所有省的数据
                mProvinceDatas[i] = provinceList.get(i).getName();
                mProvinceIdDatas[i] = provinceList.get(i).getId();
                List<CityModel> cityList = provinceList.get(i).getCityList();
                String[] cityIds = new String[cityList.size()];//市id的集合
                String[] cityName = new String[cityList.size()];//市名字的集合

                for (int j=0; j< cityList.size(); j++) {
                    // 遍历省下面的所有市的数据
                    cityIds[j] = cityList.get(j).getId();
                    cityName[j] = cityList.get(j).getName();
                    List<DistrictModel> districtList = cityList.get(j).getDistrictList();
                    String[] distrinctNameArray = new String[districtList.size()]; //区名字集合
                    String[] distrinctIdArray = new String[districtList.size()]; //区id集合
                    DistrictModel[] distrinctArray = new DistrictModel[districtList.size()];
                    for (int k=0; k<districtList.size(); k++) {
                        // 遍历市下面所有区/县的数据
                        DistrictModel districtModel = new DistrictModel(districtList.get(k).getName(), districtList.get(k).getZipcode(),districtList.get(k).getId());
                        // 区/县对于的邮编，保存到mZipcodeDatasMap
                        mZipcodeDatasMap.put(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        distrinctArray[k] = districtModel;
                        distrinctNameArray[k] = districtModel.getName();
                        distrinctIdArray[k] = districtModel.getId();
                    }
                    // 每个市对应的区县数组
                    mDistrictDatasMap.put(cityIds[j], distrinctNameArray);
                    //每个市对应的区县id数组
                    mIdcodeDatasMap.put(cityIds[j], distrinctIdArray);
                }
                // 每个省的所有市的id
                mCitisDatasMap.put(provinceList.get(i).getName(), cityIds);
                //每个省的所有市的名字
                mCitisNamesDatasMap.put(provinceList.get(i).getName(),cityName);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    // 滚轮变化时更新选中的省、市、区
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // A province change rebuilds both lower wheels at item 0, so both indexes go back to 0. A
        // city change rebuilds only the district wheel.
        if (wheel == mViewProvince) {
            updateCities();
            cposition=0;
            position=0;
        } else if (wheel == mViewCity) {
            updateAreas();
            cposition=newValue;
            position=0;
        } else if (wheel == mViewDistrict) {
            // The name comes from the current city's district array at the new index, and the zip
            // code is then found by that name.
            mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityName)[newValue];
            mCurrentZipCode = mZipcodeDatasMap.get(mCurrentDistrictName);
             position=newValue;
        }

    }

    private  void   updateAreas(){
        // The city id comes from the city wheel's current item, not from cposition. Both point to
        // the same entry when the wheels move normally.
        int pCurrent = mViewCity.getCurrentItem();
        mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];//市id
        String[] areas = mDistrictDatasMap.get(mCurrentCityName);
        // A single empty entry keeps the wheel with one item when a city has no districts.
        if (areas == null) {
            areas = new String[] { "" };
        }
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
        mViewDistrict.setCurrentItem(0);
    }


    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        // The province name and id come from the parallel arrays at the wheel's index. The name
        // then selects that province's city names.
        int pCurrent = mViewProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent]; //省名字
        mCurrentProviceId= mProvinceIdDatas[pCurrent];  //省id
        String[] cities = mCitisNamesDatasMap.get(mCurrentProviceName);
        // A province with no cities gets one empty entry, matching the fallback in updateAreas.
        if (cities == null) {

            cities = new String[] { "" };
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        mViewCity.setCurrentItem(0);
        updateAreas(); //更新区域
    }

    @Override
    public void getSuccessData(String datad) {
        LogUtils.e("添加头像"+datad);

        // Only a reply that can be parsed changes photofiledid. Until then JudgeSave still asks
        // for an avatar.
        UpImageBaseEntity upentity = ParseJson.getPerson(UpImageBaseEntity.class, datad);
        if (upentity != null) {
             photofiledid=upentity.getBody().getFileId();
        }
    }

    /**
     * A failed upload leaves photofiledid unchanged, so the image on screen may not match the id
     * that will be saved.
     */
    @Override
    public void getFailureData(String data) {

    }
}
