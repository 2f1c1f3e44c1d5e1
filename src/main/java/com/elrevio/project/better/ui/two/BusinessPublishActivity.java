/*
 * Lets a user create a new business posting or edit an existing one: a publish type, text content,
 * grid pictures and, for types other than 1, project head, name and contact, plus showcase
 * picture, industry, company, position and email for type 2. init prepares the request queue, the
 * grid with a trailing add placeholder and the type dictionary, then defaults to type 1 or, when
 * editing, fills the form from the posting passed in the intent. Text rows and the type picker
 * open other screens whose answers arrive in onActivityResult by request code. Grid pictures
 * upload as a batch answered in onMessage, while head and showcase images upload singly and land
 * in getSuccessData; setImg, path, pics, imgHead and show_pictures carry state between these
 * steps. Submitting validates per type, then posts everything through RequestNet, with the answer
 * handled in getData.
 */
package com.elrevio.project.better.ui.two;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.elrevio.project.commonpart.utils.VollayUtil;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.BasePhoneEntivity;
import com.elrevio.project.better.entity.BussinessEntity;
import com.elrevio.project.better.entity.UpImageBaseEntity;
import com.elrevio.project.better.entity.UserBaseEntity;
import com.elrevio.project.better.entity.UserInfoEntity;
import com.elrevio.project.better.entity.ZidianItemEntity;
import com.elrevio.project.better.ui.four.EditContentActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.http.SendUpFileRequest;
import com.elrevio.project.commonpart.interf.IGetData;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.myview.photopicker.PhotoPickerActivity;
import com.elrevio.project.commonpart.service.UploadService;
import com.elrevio.project.commonpart.utils.BitmapCache;
import com.elrevio.project.commonpart.utils.BitmapUtils;
import com.elrevio.project.commonpart.utils.CameraUtils;
import com.elrevio.project.commonpart.utils.ImageUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.OpenDbHelpUtils;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.SDCardFileUtils;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.adapter.PublishPicAdapter;
import com.elrevio.project.company.entity.CareerPeople;
import com.flyco.roundview.RoundTextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布商机
 */

public class BusinessPublishActivity extends BaseActivity implements IGetData, IReturnData {
    /**
     * Request codes for camera capture and gallery pick, handled in onActivityResult; request 12
     * there handles the crop that follows for showcase pictures.
     */
    private final int CAMER = 10;
    private final int PICHER = 11;
    /**
     * Request code for the multi-select PhotoPickerActivity opened from the picture grid.
     */
    private static final int PICK_PHOTO = 2;

    /**
     * Request code for PublishTypeActivity; its value 1 does not clash with the other request
     * codes handled in onActivityResult (2, 10, 11, 12 and 1000 to 1005).
     */
    private static int TYPE = 1;

    private RequestQueue mQueue;

    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.tv_publish_context)
    TextView tvPublishContext;
    @Bind(R.id.ll_publish_business)
    LinearLayout llPublishBusiness;
    @Bind(R.id.nscgv_publish_phone)
    NoScrollGridView nscgvPublishPhone;
    @Bind(R.id.rtv_submit_publish)
    RoundTextView rtvSubmitPublish;
    @Bind(R.id.etContent)
    EditText etContent;

    @Bind(R.id.img_url)
    RoundedImageView imgUrl;
    @Bind(R.id.l_add_head)
    LinearLayout lAddHead;
    @Bind(R.id.entry_name)
    TextView entryName;
    @Bind(R.id.l_full_name)
    LinearLayout lFullName;
    @Bind(R.id.contact_information)
    TextView contactInformation;
    @Bind(R.id.l_contact_information)
    LinearLayout lContactInformation;
    @Bind(R.id.lji)
    LinearLayout lji;
    @Bind(R.id.show_pictures)
    RoundedImageView showPictures;
    @Bind(R.id.l_show_pictures)
    LinearLayout lShowPictures;
    @Bind(R.id.v_show_pictures)
    View vShowPictures;
    @Bind(R.id.t_industry)
    TextView tIndustry;
    @Bind(R.id.l_industry)
    LinearLayout lIndustry;
    @Bind(R.id.v_industry)
    View vIndustry;
    @Bind(R.id.t_company_name)
    TextView tCompanyName;
    @Bind(R.id.l_company_name)
    LinearLayout lCompanyName;
    @Bind(R.id.v_company_name)
    View vCompanyName;
    @Bind(R.id.t_job_position)
    TextView tJobPosition;
    @Bind(R.id.l_job_position)
    LinearLayout lJobPosition;
    @Bind(R.id.v_job_position)
    View vJobPosition;
    @Bind(R.id.v_email)
    View vEmail;
    @Bind(R.id.t_email)
    TextView tEmail;
    @Bind(R.id.l_email)
    LinearLayout lEmail;

    /**
     * Which image slot the next pick fills: 1 the project head, 2 the showcase picture, 3 the
     * grid. It must be set before the camera or picker opens, since onActivityResult and
     * getSuccessData branch on it.
     */
    private int setImg;
    /**
     * Request codes for EditContentActivity, one per editable text row; onActivityResult writes
     * the returned text into the row with the matching code.
     */
    private final int FULL_NAME = 1000;
    private final int CONTACT_INFORMATION = 1001;
    private final int INDUSTRY = 1002;
    private final int COMPANY_NAME = 1003;
    private final int JOB_POSITION = 1004;
    private final int EMAIL = 1005;


    private PublishPicAdapter adapter;

    /**
     * Grid items: pictures followed by the placeholder c, which stands for the add tile. A
     * picture's position here equals the position of its value in pics.
     */
    private ArrayList<CareerPeople> careerPeoples = new ArrayList<>();
    /**
     * Placeholder item whose image url is "no"; adapterNotify keeps it last.
     */
    private CareerPeople c;
    private BussinessEntity bussine;


    /**
     * Submitted picture values, joined with commas on publish; kept index-aligned with
     * careerPeoples so a tap can remove both at one position.
     */
    private List<String> pics = new ArrayList<>();
    /**
     * Values submitted for the head and the showcase picture: file ids from getSuccessData, or in
     * edit mode the subStr form of the stored URLs.
     */
    private String imgHead = "";
    private String show_pictures = "";

    OpenDbHelpUtils opendata;
    private List<ZidianItemEntity> data;
    private Dialog mdialog;
    private int uid;

    /**
     * Current publish type: 1 shows only content and pictures, 2 shows every row, any other value
     * shows the project head, name and contact rows without the type 2 extras.
     */
    private int dictKey;
    private int id;
    /**
     * Set once the type 2 rows were filled, from the edited posting or from the profile lookup, so
     * choosing type 2 again does not fetch and overwrite them.
     */
    private boolean isLoding;

    private ImageLoader imageLoader;

    private Map<String, String> params = new HashMap<>();

    /**
     * Last chosen image path; it outlives the crop round trip so request 12 can upload it, and
     * getSuccessData displays it once the upload answers.
     */
    private String path;

    private boolean isEdit;
    private ArrayList<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_publish_business_layout);
        // Binds the annotated fields and the shared onClick handler through the view binder, then
        // opens the database helper used to read the type dictionary.
        ButterKnife.bind(this);
        opendata = new OpenDbHelpUtils(this);
    }

    @Override
    protected void init() {
        // Builds the loading dialog shown while a grid picture batch uploads.
        initDialo();
        mQueue = VollayUtil.getRequestQueue(this);
        imageLoader = new ImageLoader(mQueue, new BitmapCache());

        bussine = new BussinessEntity();
        // Logged-in user id, 0 when none is stored; sent with the publish and profile requests.
        uid = PreferencesUtil.getInt("user_id", 0);

        isEdit = getIntent().getBooleanExtra("isEdit", false);

        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("发布商机");

        // The placeholder is the first and only grid item at the start, so an empty grid still
        // offers the add tile.
        c = new CareerPeople();
        c.setImg_url("no");
        careerPeoples.add(c);
        adapter = new PublishPicAdapter(this, careerPeoples);
        nscgvPublishPhone.setAdapter(adapter);

        // Reads dictionary group 14 as the list of publish types; a new posting takes type 1 and
        // shows the first entry's remark, so an empty list would throw at get(0).
        data = opendata.ReadZidingDataForid(14);
        if (!isEdit) {
            dictKey = 1;
            tvPublishContext.setText(data.get(0).getDictRemark());
        } else {
            setData();
        }

        setListeners();

    }

    public void initDialo() {
        View vii = View.inflate(this, R.layout.loadingprogress, null);
        mdialog = new Dialog(this, R.style.custom_dialog_loading);
        // Neither an outside tap nor back closes it; onMessage dismisses it when the upload
        // answers.
        mdialog.setCanceledOnTouchOutside(false);
        mdialog.setCancelable(false);
        mdialog.setContentView(vii);
    }

    private void setListeners() {

        nscgvPublishPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 3 marks a grid tap, which getSuccessData ignores, so a later head or showcase
                // upload must set setImg again.
                setImg = 3;
                // When the placeholder is present it is the last item, so tapping that position
                // opens the picker with camera, mode 1 and at most 10 pictures; tapping any other
                // item deletes it.
                if (careerPeoples.contains(c) && position == careerPeoples.size() - 1) {
                    Intent intent = new Intent(BusinessPublishActivity.this, PhotoPickerActivity.class);
                    intent.putExtra("is_show_camera", true);
                    intent.putExtra("select_mode", 1);
                    intent.putExtra("max_num", 10);
                    startActivityForResult(intent, PICK_PHOTO);
                } else {
                    // Removes the same index from both lists, e.g. tapping position 1 of [a, b,
                    // add] leaves [a, add] and drops the second value from pics.
                    careerPeoples.remove(position);
                    pics.remove(position);
                    // The add tile is put back here only when it was missing and exactly three
                    // pictures remain.
                    if (!careerPeoples.contains(c)) {
                        if (careerPeoples.size() == 3) {
                            careerPeoples.add(c);
                        }

                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    private void setData() {

        // Edit mode expects the posting as a serializable extra; its id is sent with the update
        // and its type decides which rows appear.
        bussine = (BussinessEntity) getIntent().getSerializableExtra("bussine");
        id = bussine.getId();
        dictKey = bussine.getPublicType();

        etContent.setText(bussine.getContent());

        // Types below 1 take the type 1 label, while dictKey itself keeps the stored value and
        // decides which fields are shown.
        int d = dictKey > 1 ? dictKey : 1;
        if (dictKey != 1) {
            // 项目，带头像的
            lji.setVisibility(View.VISIBLE);
            String path = bussine.getProjectHead();
            if (TextUtils.isEmpty(path)) {
                path = "";
            }
            // The full URL is used for display while its subStr form is what gets submitted as
            // imgHead; an absent head becomes an empty string.
            imgHead = StringUtils.subStr(path);
            setImgHead(path);
            entryName.setText(bussine.getProjectName());
            contactInformation.setText(bussine.getProjectContact());

            // Only type 2 fills the showcase picture and the profile rows from the posting.
            if (d == 2) {
                String url = bussine.getProjectPhoto();
                if (TextUtils.isEmpty(url)) {
                    url = "";
                }
                show_pictures = StringUtils.subStr(url);
                setPictures(url);
                setVisibility(View.VISIBLE);

                tIndustry.setText(bussine.getIndustries());
                tCompanyName.setText(bussine.getCompany());
                tJobPosition.setText(bussine.getPosition());
                tEmail.setText(bussine.getEmail());

                // These rows already come from the posting, so switching back to type 2 will not
                // fetch the profile over them.
                isLoding = true;
            } else {
                // 仅仅又个人基本信息
                setVisibility(View.GONE);

            }

        } else {
            lji.setVisibility(View.GONE);
        }

        // Shows the remark of the dictionary entry whose key equals d; if several match, the last
        // one wins.
        if (opendata != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getDictKey() == d) {
                    tvPublishContext.setText(data.get(i).getDictRemark());
                }
            }
        }

        // Existing pictures are appended behind the placeholder, then adapterNotify moves the
        // placeholder after them.
        String picGroup = bussine.getPicGroup();
        if (!TextUtils.isEmpty(picGroup)) {
            setPics(picGroup);
        }

        adapterNotify();
    }

    /**
     * 刷新图片
     */
    private void adapterNotify() {
        // Moves the placeholder to the end: it is removed and re-added while fewer than 200 items
        // remain, e.g. [add, p1, p2] becomes [p1, p2, add].
        careerPeoples.remove(c);


        if(careerPeoples.size()<200){
            careerPeoples.add(c);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Prefills the type 2 rows from the user detail lookup; the contact row takes the user's
     * telephone.
     */
    private void setData(UserInfoEntity user) {

        tIndustry.setText(user.getIndustries());
        tCompanyName.setText(user.getCompany());
        tJobPosition.setText(user.getPosition());
        tEmail.setText(user.getEmail());
        contactInformation.setText(user.getTelephone());

    }

    /**
     * Shows or hides the showcase, industry, company, position and email rows together with their
     * paired v views, separating type 2 from the other non-1 types.
     */
    private void setVisibility(int visibility) {
        lShowPictures.setVisibility(visibility);
        vShowPictures.setVisibility(visibility);

        lIndustry.setVisibility(visibility);
        vIndustry.setVisibility(visibility);
        lCompanyName.setVisibility(visibility);
        vCompanyName.setVisibility(visibility);
        lJobPosition.setVisibility(visibility);
        vJobPosition.setVisibility(visibility);
        lEmail.setVisibility(visibility);
        vEmail.setVisibility(visibility);

    }

    /**
     * Splits a comma separated list, sending each full URL to the grid and its subStr form to
     * pics, e.g. "a,b" adds two items to each list; split drops trailing empty parts, so "a,b,"
     * also yields two.
     */
    private void setPics(String picGroup) {
        CareerPeople c = new CareerPeople();
        if (picGroup.contains(",")) {
            String[] strArray = picGroup.split(",");
            for (int i = 0; i < strArray.length; i++) {
                pics.add(StringUtils.subStr(strArray[i]));
                c = new CareerPeople();
                c.setImg_url(strArray[i]);
                careerPeoples.add(c);
            }
        } else {
            pics.add(StringUtils.subStr(picGroup));
            c.setImg_url(picGroup);
            careerPeoples.add(c);
        }

    }

    @Override
    public void onMessage(Message msg) {
        // The loading dialog closes for every outcome before the message is examined.
        if (mdialog != null) {
            mdialog.dismiss();
        }

        switch (msg.what) {
            case 0:
                ToastUtils.show("上传失败，请重新上传！");

                break;
            case 1:
                // What 1 carries the upload response JSON; a non-empty result list is appended to
                // pics and the batch's local items in cs to the grid, keeping both lists growing
                // together.
                BasePhoneEntivity person = ParseJson.getPerson(BasePhoneEntivity.class, (String) msg.obj);
                if (person != null) {
                    List<String> result = person.getResult();
                    if (result != null && result.size() > 0) {
                        pics.addAll(person.getResult());
                        careerPeoples.addAll(cs);
                        adapterNotify();
                    } else {
                        ToastUtils.show("上传失败，请重新上传！");
                    }
                } else {
                    ToastUtils.show("上传失败，请重新上传！");
                }
                break;
        }
    }


    @OnClick({R.id.ll_publish_business, R.id.rtv_submit_publish, R.id.comment_freament_back, R.id.l_add_head, R.id.l_full_name, R.id.l_contact_information, R.id.l_show_pictures, R.id.l_industry, R.id.l_company_name, R.id.l_job_position, R.id.l_email})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_publish_business:
                // Opens the type picker with the current type; the choice returns under request
                // TYPE.
                Intent intent = new Intent(this, PublishTypeActivity.class);
                intent.putExtra("dictKey", dictKey);
                startActivityForResult(intent, TYPE);
                break;
            case R.id.l_full_name:
                // Each text row opens EditContentActivity with its current text, a hint and 30 as
                // maxLines; the row's constant is the request code under which the edited text
                // returns.
                setContent(getResources().getString(R.string.entry_name), FULL_NAME, entryName.getText().toString(), "请输入项目名称", 30, false, "");
                break;
            case R.id.l_add_head:
                setImg = 1;

                // The camera permission is requested with code 0, and onRequestPermissionsResult
                // opens the same chooser once granted; setImg is set first so the result fills the
                // right slot.
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 0);
                } else {
                    showCamera();
                }

                break;
            case R.id.l_show_pictures:
                setImg = 2;
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 0);
                } else {
                    showCamera();
                }
                break;
            case R.id.l_industry:
                setContent(getResources().getString(R.string.industry), INDUSTRY, tIndustry.getText().toString(), "请输入行业", 30, false, "");
                break;
            case R.id.l_company_name:
                setContent(getResources().getString(R.string.company_name), COMPANY_NAME, tCompanyName.getText().toString(), "请输入公司名称", 30, false, "");
                break;
            case R.id.l_job_position:
                setContent(getResources().getString(R.string.job_position), JOB_POSITION, tJobPosition.getText().toString(), "请输入职业职位", 30, false, "");
                break;
            case R.id.l_contact_information:
                // Contact information also gets the verification flag and an allowed-character
                // string of digits and a hyphen.
                setContent(getResources().getString(R.string.contact_information), CONTACT_INFORMATION, contactInformation.getText().toString(), "请输入联系方式，手机号或电话号码", 30, true, "1234567890-");
                break;
            case R.id.l_email:
                setContent(getResources().getString(R.string.email), EMAIL, tEmail.getText().toString(), "请输入邮箱", 30, true, "");
                break;
            case R.id.rtv_submit_publish:
                postBusinessPublish();
                break;
            case R.id.comment_freament_back:
                finish();
                break;
        }
    }

    /**
     * The resultCode parameter is used as the request code for startActivityForResult, while the
     * extra named resultCode is always -1.
     */
    private void setContent(String title, int resultCode, String content, String hint, int maxLines, boolean isVerification, String digits) {
        Intent intent = new Intent(this, EditContentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("resultCode", -1);
        intent.putExtra("content", content);
        intent.putExtra("hint", hint);
        intent.putExtra("maxLines", maxLines);
        intent.putExtra("isVerification", isVerification);
        intent.putExtra("digits", digits);
        startActivityForResult(intent, resultCode);
    }

    /**
     * 提交到后台
     */
    private void postBusinessPublish() {
        final String content = etContent.getText().toString();
        // Checks stop at the first empty value with a toast: type label, content, then for types
        // other than 1 project name, head id and contact, and for type 2 also industry, company,
        // position and email.
        if (TextUtils.isEmpty(tvPublishContext.getText().toString())) {
            ToastUtils.show("发布类型不能为空！");
            return;
        }

        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("发布内容不能为空！");
            return;
        }
        if (dictKey != 1) {
            if (TextUtils.isEmpty(entryName.getText().toString())) {
                ToastUtils.show("项目名称不能为空！");
                return;
            }

            if (TextUtils.isEmpty(imgHead)) {
                ToastUtils.show("项目头像不能为空！");
                return;
            }
            if (TextUtils.isEmpty(contactInformation.getText().toString())) {
                ToastUtils.show("联系方式不能为空！");
                return;
            }

            if (dictKey == 2) {

                if (TextUtils.isEmpty(tIndustry.getText().toString())) {
                    ToastUtils.show("行业不能为空！");
                    return;
                }

                if (TextUtils.isEmpty(tCompanyName.getText().toString())) {
                    ToastUtils.show("公司名称不能为空！");
                    return;
                }

                if (TextUtils.isEmpty(tJobPosition.getText().toString())) {
                    ToastUtils.show("职业职位不能为空！");
                    return;
                }

                if (TextUtils.isEmpty(tEmail.getText().toString())) {
                    ToastUtils.show("邮箱不能为空！");
                    return;
                }

            }

        }


        // Joins pics with commas, then drops the trailing comma, e.g. [a, b] gives "a,b," and then
        // "a,b"; an empty list leaves an empty string.
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < pics.size(); i++) {

            sb.append(pics.get(i) + ",");
        }
        if (!TextUtils.isEmpty(sb)) {
            sb.replace(sb.length() - 1, sb.length(), "");
        }

        // Editing sends the posting id to the update address; otherwise a new posting is added.
        // Both send every field, including rows hidden for the current type, and both use request
        // type 1.
        if (isEdit) {
            RequestNet(NetAdress.UPDATECONTENT, MapUtils.updateContent(id, dictKey, uid, content, sb.toString(), entryName.getText().toString(), imgHead, contactInformation.getText().toString(), tCompanyName.getText().toString(), tIndustry.getText().toString(), tJobPosition.getText().toString(), tEmail.getText().toString(), show_pictures), 1, false);
        } else {

            RequestNet(NetAdress.ADDCONTENT, MapUtils.addContent(dictKey, uid, content, sb.toString(), entryName.getText().toString(), imgHead, contactInformation.getText().toString(), tCompanyName.getText().toString(), tIndustry.getText().toString(), tJobPosition.getText().toString(), tEmail.getText().toString(), show_pictures), 1, false);

        }
    }


    /**
     * Posts map to the address built from HOME_URL and ad; type is the number getData later
     * branches on, and isShow is passed through to ControlModel.
     */
    private void RequestNet(String ad, HashMap map, int type, boolean isShow) {

        ControlModel cm = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, ad));
        cm.ControlParameterForString(this, map, type, isShow);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Multi-select result: each chosen path becomes a File to upload and a grid item in cs,
        // which is added to the grid only after onMessage receives a non-empty result.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK) {
            files.clear();
            mdialog.show();
            cs = new ArrayList<>();
            ArrayList<String> result = data.getStringArrayListExtra("picker_result");

            for (int i = 0; i < result.size(); i++) {
                path = result.get(i);
                files.add(new File(path));
                CareerPeople c = new CareerPeople();
                c.setImg_url(path);
                cs.add(c);
            }
            LogUtils.i("inff", files.size() + "=size");
            sendMsgOnLine(files);
        }
        // Type picker result, checked on data alone; a missing dictKey extra yields 0, which is
        // treated like any other non-1 type.
        if (requestCode == TYPE && data != null) {
            dictKey = data.getIntExtra("dictKey", 0);
            String content = data.getStringExtra("dictValue");
            if (!TextUtils.isEmpty(content)) {
                tvPublishContext.setText(content);
            }
            if (dictKey != 1) {
                lji.setVisibility(View.VISIBLE);
                if (dictKey == 2) {
                    setVisibility(View.VISIBLE);
                    // Fetches the user's profile once to prefill the type 2 rows; getData handles
                    // the answer in its non-1 branch.
                    if (!isLoding) {
                        RequestNet(NetAdress.SELECTBYUIDDETAIL, MapUtils.selectByUidDetail(uid), 2, true);
                    }
                } else {
                    setVisibility(View.GONE);
                }
            } else {
                lji.setVisibility(View.GONE);
            }

        }


        // The codes below never equal TYPE or PICK_PHOTO, so each result is handled by at most one
        // of the three blocks.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMER:
                    // The capture path comes from CameraUtils.pathImage. Showcase pictures go
                    // through BitmapUtils.getB and a crop first; all others go through
                    // BitmapUtils.getimage and upload at once.
                    path = CameraUtils.pathImage;
                    if (null != path) {
                        if (setImg == 2) {
                            path = BitmapUtils.getB(path);
                            Uri uri = Uri.fromFile(new File(path));
                            CameraUtils.cropCustomer(this, uri, 600, 300, 2, 1);
                        } else {
                            path = BitmapUtils.getimage(path);
                            setUpImage(path);
                        }
                    }

                    break;
                case PICHER:
                    // Gallery pick: the returned Uri is resolved to a file path, then handled like
                    // the camera case.
                    path = CameraUtils.getUriPath(this, data.getData());
                    if (null != path) {
                        if (setImg == 2) {
                            path = BitmapUtils.getB(path);
                            Uri uri = Uri.fromFile(new File(path));
                            CameraUtils.cropCustomer(this, uri, 600, 300, 2, 1);
                        } else {
                            path = BitmapUtils.getimage(path);
                            setUpImage(path);
                        }
                    }

                    break;
                // Crop result for a showcase picture; uploads the path stored before cropping.
                case 12:
                    if (path != null)
                        setUpImage(path);
                    break;
                case FULL_NAME:
                    entryName.setText(data.getStringExtra("content"));
                    break;
                case CONTACT_INFORMATION:
                    contactInformation.setText(data.getStringExtra("content"));
                    break;
                case INDUSTRY:
                    tIndustry.setText(data.getStringExtra("content"));
                    break;
                case COMPANY_NAME:
                    tCompanyName.setText(data.getStringExtra("content"));
                    break;
                case JOB_POSITION:
                    tJobPosition.setText(data.getStringExtra("content"));
                    break;
                case EMAIL:
                    tEmail.setText(data.getStringExtra("content"));
                    break;


            }
        }
    }

    /**
     * 上传图片
     */

    private void setUpImage(String filePath) {

        // The activity is passed as both arguments; a successful upload's response is handled in
        // getSuccessData.
        SendUpFileRequest sendUpFileRequest = new SendUpFileRequest(this, this);
        sendUpFileRequest.submitImage(new File(filePath));
    }

    @Override
    public void getSuccessData(String data) {
        if (!TextUtils.isEmpty(data)) {
            UpImageBaseEntity upentity = ParseJson.getPerson(UpImageBaseEntity.class, data);
            if (upentity != null) {
                // setImg picks the slot: 1 stores the returned file id as imgHead and shows the
                // local path in the head view, 2 does the same for the showcase picture; other
                // values leave both untouched.
                if (setImg == 1) {
                    imgHead = upentity.getBody().getFileId();
                    setImgHead(path);
                } else if (setImg == 2) {
                    show_pictures = upentity.getBody().getFileId();
                    setPictures(path);
                }
            }
        }
    }

    /**
     * 设置头像
     */
    private void setImgHead(String path) {

        // Paths under the SD card root are decoded locally with ImageUtils.revitionImageSize at
        // 250 by 250, a failed read only being logged; anything else goes to Volley's ImageLoader
        // with page_bkimage as default and error image.
        if (path.contains(SDCardFileUtils.getSDCardPath())) {
            try {
                Bitmap bmp = ImageUtils.revitionImageSize(path, 250, 250);
                imgUrl.setImageBitmap(bmp);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(imgUrl, R.mipmap.page_bkimage, R.mipmap.page_bkimage);

            imageLoader.get(path, listener);
        }
    }

    /**
     * 设置图片显示
     */
    private void setPictures(String path) {
        // Same split as setImgHead, but for the showcase view and with bac_banner as default and
        // error image.
        if (path.contains(SDCardFileUtils.getSDCardPath())) {
            try {
                Bitmap bmp = ImageUtils.revitionImageSize(path, 250, 250);
                showPictures.setImageBitmap(bmp);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(showPictures, R.mipmap.bac_banner, R.mipmap.bac_banner);
            imageLoader.get(path, listener);
        }

    }


    @Override
    public void getFailureData(String data) {

    }

    @Override
    public void getData(String data, Boolean isRefresh, int nbr) {
        // nbr 1 is the publish answer: isRefresh true is reported as a failure, otherwise the
        // screen sets result code 1 and closes. Any other nbr is the profile lookup, applied only
        // when isRefresh is false.
        if (nbr == 1) {
            if (isRefresh) {
                ToastUtils.show("发布失败，请重新发布！");
            } else {
                ToastUtils.show("发布成功！");
                setResult(1);
                finish();
            }

        } else {
            if (!isRefresh) {
                isLoding = true;
                UserBaseEntity person = ParseJson.getPerson(UserBaseEntity.class, data);
                setData(person.getResult());
            }

        }
    }

    @Override
    public void finish() {
        super.finish();

        // Hides the keyboard from the focused view's window; flag 2 is
        // InputMethodManager.HIDE_NOT_ALWAYS.
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        View focus = getCurrentFocus();
        if (focus != null) {
            im.hideSoftInputFromWindow(focus.getApplicationWindowToken(), 2);
        }
    }


    /**
     * Grid items of the batch being uploaded; replaced in onActivityResult and appended by
     * onMessage on success.
     */
    private ArrayList<CareerPeople> cs;

    /**
     * 上传所选图片到后台。
     */

    private void sendMsgOnLine(ArrayList<File> files) {
        // File types of all files are concatenated without separators into fileTypes; params is a
        // field, so each batch overwrites the same two keys.
        StringBuffer sbFileTypes = new StringBuffer();
        for (File tempFile : files) {
            String fileName = tempFile.getName();
            sbFileTypes.append(StringUtils.getFileType(fileName));
        }

        params.put("fileTypes", sbFileTypes.toString());
        params.put("method", "post");

        // UploadService is handed handler; onMessage treats what 0 as a failure and what 1 as the
        // response JSON.
        UploadService uploadService = new UploadService(handler, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.UPLOADIMG));

        uploadService.uploadFileToServer(params, files);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 0, used by both camera rows, is handled here; other codes go to the
        // superclass.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // All Permissions Granted
                showCamera();
            } else {
                ToastUtils.show("调取系统相机失败");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 打开相机
     */
    private void showCamera() {
        // Opens the CameraUtils bottom dialog; the slot its image fills is decided by setImg.
        CameraUtils.getInstance().showBottomAlertDialog(this, true);
    }

}
