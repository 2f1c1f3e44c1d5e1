/*
 * A form screen for creating or editing an event with a title, start and end times, place, head
 * count, tags, description and up to four pictures. In edit mode the form is first filled from an
 * ActionEntity passed in the intent. Pictures chosen in the photo picker are uploaded through
 * UploadService; the reply arrives in onMessage, which appends the pictures to the grid and the
 * server ids to pics. Tags are picked in ActionTagActivity and folded into tagId. Submitting
 * validates the fields, sends an add or update request, and getData reports the outcome and closes
 * the screen.
 */
package com.elrevio.project.better.ui.two;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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

import com.elrevio.project.R;
import com.elrevio.project.better.entity.ActionEntity;
import com.elrevio.project.better.entity.BasePhoneEntivity;
import com.elrevio.project.better.entity.UpImageBaseEntity;
import com.elrevio.project.better.entity.ZidianItemEntity;
import com.elrevio.project.better.ui.four.ActionTagActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.http.SendUpFileRequest;
import com.elrevio.project.commonpart.interf.IGetData;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.myview.photopicker.PhotoPickerActivity;
import com.elrevio.project.commonpart.service.UploadService;
import com.elrevio.project.commonpart.utils.DateTimePickDialogUtil;
import com.elrevio.project.commonpart.utils.EmojiFilter;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.OpenDbHelpUtils;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.commonpart.utils.Utils;
import com.elrevio.project.company.adapter.PublishPicAdapter;
import com.elrevio.project.company.entity.CareerPeople;
import com.flyco.roundview.RoundTextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PublishActionActivity extends BaseActivity implements IGetData, IReturnData {
    /**
     * Each bound field is filled by the view binder during ButterKnife.bind in onCreate, so none
     * of them can be used before that call.
     */
    @Bind(R.id.comment_freament_back) ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text) TextView commentFreamentText;
    @Bind(R.id.tv_action_start_time) TextView tvActionStartTime;
    @Bind(R.id.ll_start_action) LinearLayout llStartAction;
    @Bind(R.id.tv_action_end_time) TextView tvActionEndTime;
    @Bind(R.id.ll_end_action) LinearLayout llEndAction;
    @Bind(R.id.edit_action_place) EditText editActionPlace;
    @Bind(R.id.ll_action_place) LinearLayout llActionPlace;
    @Bind(R.id.edit_action_num) EditText editActionNum;
    @Bind(R.id.ll_action_num) LinearLayout llActionNum;
    @Bind(R.id.nscgv_publish_phone) NoScrollGridView nscgvPublishPhone;
    @Bind(R.id.rtv_submit_action_publish) RoundTextView rtvSubmitActionPublish;
    @Bind(R.id.etTitle) EditText etTitle;
    @Bind(R.id.etContent) EditText etContent;
    @Bind(R.id.tv_action_tag) TextView tvActionTag;
    @Bind(R.id.ll_action_tag) LinearLayout llActionTag;
    private final int CAMER = 10;
    private final int PICHER = 11;
    /**
     * The grid's model: one entry per picture, plus the placeholder c at the end while there are
     * fewer than four pictures.
     */
    private ArrayList<CareerPeople> careerPeoples = new ArrayList<>();
    /**
     * The placeholder entry, marked by img_url "no"; the grid treats it as the add-picture cell.
     */
    private CareerPeople c;
    private PublishPicAdapter adapter;
    private Dialog mdialog;
    private String path;
    private String create_date;
    /**
     * Server-side picture ids sent on submit, kept in the same order as the picture entries in
     * careerPeoples. Because the placeholder is always last, a grid position can index this list
     * directly.
     */
    private ArrayList<String> pics = new ArrayList<>();
    private int id;
    private int uid;
    /**
     * Currently selected tags; setTags turns them into the tag label and tagId.
     */
    private ArrayList<ZidianItemEntity> checkTags = new ArrayList<>();
    /**
     * Comma-separated dictionary keys of the selected tags, sent with the request.
     */
    private String tagId;
    private OpenDbHelpUtils utils;
    private ActionEntity action;
    private boolean isEdit;
    /**
     * Reused across uploads; each call to sendMsgOnLine overwrites its two keys.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * utils is created here, before init can call setText, which reads tag names from the
     * dictionary table.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_publish_action);
        ButterKnife.bind(this);
        // 创建工具类操作字典表数据
        utils = new OpenDbHelpUtils(this);
    }

    /**
     * The placeholder is added before setData runs. This lets setNotify remove it and re-append it
     * after any pictures that were loaded.
     */
    @Override
    protected void init() {
        initDialo();
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("发布活动");
        // uid falls back to 0 when no user id is stored.
        uid = PreferencesUtil.getInt("user_id", 0);

        isEdit = getIntent().getBooleanExtra("isEdit", false);
        c = new CareerPeople();
        c.setImg_url("no");
        careerPeoples.add(c);
        adapter = new PublishPicAdapter(this, careerPeoples);
        nscgvPublishPhone.setAdapter(adapter);
        if (isEdit){
            setData();
        }
        setListeners();
    }

    /**
     * A loading dialog that cannot be dismissed by back or outside touch. It is shown while
     * pictures upload and closed in onMessage.
     */
    public void initDialo() {
        View view = View.inflate(this, R.layout.loadingprogress, null);
        mdialog = new Dialog(this, R.style.custom_dialog_loading);
        mdialog.setCanceledOnTouchOutside(false);
        mdialog.setCancelable(false);
        mdialog.setContentView(view);
    }

    private void setData() {
        // A missing extra falls back to an empty entity, so the accessors below do not run on
        // null.
        action = (ActionEntity) getIntent().getSerializableExtra("bussine");
        action = action == null ? new ActionEntity() : action;
        id = action.getId();
        setText();
        String picGroup = action.getImg();
        if (!TextUtils.isEmpty(picGroup)) {
            setPics(picGroup);
        }
        setNotify();
    }

    /**
     * Moves the placeholder to the end, or drops it once four pictures are present. For example,
     * two pictures give three cells, and four pictures give four cells with no add cell.
     */
    private void setNotify() {
        careerPeoples.remove(c);
        if (careerPeoples.size() < 4) careerPeoples.add(c);
        adapter.notifyDataSetChanged();
    }

    private void setListeners() {
        // A tap on the last cell while the placeholder is present opens the picker. Any other tap
        // deletes that picture from both careerPeoples and pics at the same position.
        nscgvPublishPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //还能添加图片
                if (careerPeoples.contains(c) && position == careerPeoples.size() - 1) {
                    Intent intent = new Intent(PublishActionActivity.this, PhotoPickerActivity.class);
                    intent.putExtra("is_show_camera", true);
                    intent.putExtra("select_mode", 1);
                    // The limit is four minus the real picture count. For example, two pictures
                    // plus the placeholder gives size 3, reduced to 2, so the picker allows 2
                    // more.
                    int size = careerPeoples.size();
                    if (careerPeoples.contains(c))
                        size--;
                    intent.putExtra("max_num", 4 - size);
                    startActivityForResult(intent, 2);

                } else {
                    careerPeoples.remove(position);
                    pics.remove(position);
                    // If the grid was full (four pictures, no placeholder), deleting one leaves
                    // three, so the add cell comes back.
                    if (!careerPeoples.contains(c) && careerPeoples.size() == 3) {
                        careerPeoples.add(c);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Receives the upload result. what 0 means failure; what 1 carries the JSON response in
     * msg.obj. The dialog is dismissed before either branch runs.
     */
    @Override
    public void onMessage(Message msg) {
        if (mdialog != null)
            mdialog.dismiss();
        switch (msg.what) {
            case 0:
                ToastUtils.show("上传失败，请重新上传！");
                break;
            case 1:
                // cs holds the local entries built in onActivityResult for this upload. They are
                // appended first, then setNotify moves the placeholder behind them.
                careerPeoples.addAll(cs);
                BasePhoneEntivity person = ParseJson.getPerson(BasePhoneEntivity.class, (String) msg.obj);
                pics.addAll(person.getResult());
                setNotify();
                break;
        }
    }

    /**
     * Fills the form from action. Start and end dates go through getDate, so a missing or
     * malformed date throws from here.
     */
    private void setText() {
        String start = action.getStartDate();
        String end = action.getEndDate();
        etTitle.setText(action.getName());
        tvActionStartTime.setText(getDate(start));
        tvActionEndTime.setText(getDate(end));
        editActionPlace.setText(action.getPlace());
        editActionNum.setText(action.getPeopleNum());

        etContent.setText(action.getContent());
        create_date = action.getCreateDate();
        tagId = action.getTagId();
        // 标签ID 拼接的字符串不为空
        if (!TextUtils.isEmpty(tagId)) {
            // 把标签ID拼接的字符串，分割为字符串类型的数组
            String[] tagIds = tagId.split(",");
            for (int i = 0; i < tagIds.length; i++) {
                ZidianItemEntity z = new ZidianItemEntity();
                // 判断KEY是否为数字
                int parseInt = StringUtils.isInteger(tagIds[i]) ? Integer.parseInt(tagIds[i]) : 1;
                // 根据KEY值，设置字典实体的常量值
                z.setDictKey(parseInt);
                // 根据 KEY值 在List中获取相对应KEY的数据值改VALUE值
                z.setDictValue(utils.ReadZidingDataForid(31).get(parseInt - 1).getDictValue());
                // 把字典实体添加到已选择的集合当中
                checkTags.add(z);
            }
            // 设置标签，把标签ID把标签VALUE进行拼接
            setTags();
        }
    }

    /**
     * The local c shadows the placeholder field, so these entries never replace the placeholder.
     * Each grid entry keeps the full string for display, while pics stores StringUtils.subStr of
     * it.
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
    @OnClick({R.id.comment_freament_back, R.id.ll_start_action, R.id.ll_end_action, R.id.ll_action_tag, R.id.rtv_submit_action_publish, R.id.edit_action_place, R.id.edit_action_num})
    public void onClick(View v) {
        // The ids edit_action_place and edit_action_num have no case here, so those clicks do
        // nothing in this switch.
        switch (v.getId()) {
            case R.id.ll_start_action:
                // 时间选择器的值
                String starTime = tvActionStartTime.getText().toString().trim();
                // An empty time label seeds the picker with the current time. The pattern matches
                // the one postBusinessPublish parses.
                starTime = "".equals(starTime) ? Utils.dateToStr("yyyy年MM月dd日 HH:mm", new Date()) : starTime;
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, starTime);
                dateTimePicKDialog.dateTimePicKDialog(tvActionStartTime);
                break;
            case R.id.ll_end_action:
                String endTime = tvActionEndTime.getText().toString().trim();
                endTime = "".equals(endTime) ? Utils.dateToStr("yyyy年MM月dd日 HH:mm", new Date()) : endTime;
                DateTimePickDialogUtil dateEndTimePicKDialog = new DateTimePickDialogUtil(this, endTime);
                dateEndTimePicKDialog.dateTimePicKDialog(tvActionEndTime);
                break;
            case R.id.ll_action_tag:
                // Request code 100 is matched in onActivityResult. The current selection is passed
                // along so the tag screen can show it.
                Intent intent = new Intent(this, ActionTagActivity.class);
                intent.putExtra("where", 100);
                intent.putExtra("checkTags", checkTags);
                startActivityForResult(intent, 100);
                break;
            case R.id.rtv_submit_action_publish:
                postBusinessPublish();
                break;
            case R.id.comment_freament_back:
                finish();
                break;
        }
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast. A start time equal to
     * the current minute, or equal to the end time, passes because only negative and positive
     * differences are rejected. A head count that is not an integer skips the zero check.
     */
    private void postBusinessPublish() {
        // 活动名称
        String title = EmojiFilter.filterEmoji(etTitle.getText().toString());
        // 开始时间
        String startTime = tvActionStartTime.getText().toString();
        // 结束时间
        String endTime = tvActionEndTime.getText().toString();
        // 活动标签
        String actionTag = tvActionTag.getText().toString();
        // 活动地点
        String actionPlace = EmojiFilter.filterEmoji(editActionPlace.getText().toString());
        // 人数要求
        String actionNum = editActionNum.getText().toString();
        // 活动内容
        String content = EmojiFilter.filterEmoji(etContent.getText().toString());
        // 判断活动名称是否为空
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("活动名称不能为空！");
        // 判断活动开始时间是否完整
        } else if (TextUtils.isEmpty(startTime)) {
            ToastUtils.show("活动开始时间不完整！");
        // 判断活动结束时间是否完整
        } else if (TextUtils.isEmpty(endTime)) {
            ToastUtils.show("活动结束时间不完整！");
        // 判断活动开始时间是否大于当前时间
        } else if (Utils.getMillis(startTime, "yyyy年MM月dd日 HH:mm")
                - Utils.getMillis(Utils.CurrData("yyyy年MM月dd日 HH:mm"), "yyyy年MM月dd日 HH:mm") < 0) {
            ToastUtils.show("活动开始时间不能小于当前时间！");
        // 判断活动开始时间是否大于结束时间
        } else if (Utils.getMillis(startTime, "yyyy年MM月dd日 HH:mm")
                - Utils.getMillis(endTime, "yyyy年MM月dd日 HH:mm") > 0) {
            ToastUtils.show("活动开始时间不能大于活动结束时间！");
        // 判断活动标签是否为空
        } else if (TextUtils.isEmpty(actionTag)) {
            ToastUtils.show("活动标签不能为空！");
        // 判断活动地点是否为空
        } else if (TextUtils.isEmpty(actionPlace)) {
            ToastUtils.show("活动地点不能为空！");
        // 判断活动人数是否为空
        } else if (TextUtils.isEmpty(actionNum)) {
            ToastUtils.show("活动人数不能为空！");
        // 判断活动人数是否为0
        } else if (StringUtils.isInteger(actionNum) && Integer.parseInt(actionNum) == 0) {
            ToastUtils.show("活动人数必须大于0！");
        // 判断活动内容是否为空
        } else if (TextUtils.isEmpty(content)) {
            ToastUtils.show("活动介绍不能为空！");
        } else {
            // Joins the picture ids with commas and then drops the trailing one, so "a,b," becomes
            // "a,b"; with no pictures it stays empty.
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < pics.size(); i++) {
                sb.append(pics.get(i) + ",");
            }
            if (!TextUtils.isEmpty(sb))
                sb.replace(sb.length() - 1, sb.length(), "");
            // Editing also sends the existing id and create_date; a new event omits both. Both
            // paths convert the display-format times with FormantDataForBole2.
            if (isEdit)
                RequestNet(NetAdress.UPDATEACTIVITY, MapUtils.updateActivity(id, uid, title, Utils.FormantDataForBole2(startTime), Utils.FormantDataForBole2(endTime)
                        , actionNum, actionPlace, uid, sb.toString(), content, create_date, tagId), true);
            else RequestNet(NetAdress.ADDACTIVITY, MapUtils.addActivity(uid, title, Utils.FormantDataForBole2(startTime), Utils.FormantDataForBole2(endTime)
                    , actionNum, actionPlace, uid, sb.toString(), content, tagId), true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 2 is the photo picker. Its paths become upload files and matching grid entries
        // in cs, which wait until onMessage to join the grid.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            mdialog.show();
            cs = new ArrayList<>();
            files = new ArrayList<>();
            ArrayList<String> result = data.getStringArrayListExtra("picker_result");
            for (int i = 0; i < result.size(); i++) {
                path = result.get(i);
                files.add(new File(path));
                CareerPeople c4 = new CareerPeople();
                c4.setImg_url(path);
                cs.add(c4);
            }
            sendMsgOnLine(files);
        }
        // The tag screen's result is applied whenever data is present, whatever the result code.
        if (requestCode == 100) {
            if (data != null) {
                checkTags = (ArrayList<ZidianItemEntity>) data.getSerializableExtra("checkTags");
                setTags();
            }
        }
    }

    /**
     * Builds a comma-separated key list and a matching name list from checkTags. An empty
     * selection gives an empty label and an empty tagId, which submit then rejects as a missing
     * tag.
     */
    private void setTags() {
        StringBuffer key = new StringBuffer();
        StringBuffer value = new StringBuffer();
        for (ZidianItemEntity tag : checkTags) {
            key.append(tag.getDictKey() + ",");
            value.append(tag.getDictValue() + ",");
        }
        if (!TextUtils.isEmpty(key))
            key.replace(key.length() - 1, key.length(), "");
        if (!TextUtils.isEmpty(value))
            value.replace(value.length() - 1, value.length(), "");
        tvActionTag.setText(value.toString());
        tagId = key.toString();
    }

    /**
     * Uploads a single file with this activity as callback, so the reply arrives in getSuccessData
     * or getFailureData.
     */
    private void setUpImage(String filePath) {
        SendUpFileRequest sendUpFileRequest = new SendUpFileRequest(this, this);
        sendUpFileRequest.submitImage(new File(filePath));
    }

    /**
     * A parsed reply appends its file id to pics. A non-empty id also stores the returned URL in
     * path and re-runs setData.
     */
    @Override
    public void getSuccessData(String data) {
        if (!TextUtils.isEmpty(data)) {
            UpImageBaseEntity upentity = ParseJson.getPerson(UpImageBaseEntity.class, data);
            if (upentity != null) {
                pics.add(upentity.getBody().getFileId());
                if (!TextUtils.isEmpty(upentity.getBody().getFileId())) {
                    path = upentity.getBody().getURL();
                    setData();
                }
            }
        }
    }

    @Override
    public void getFailureData(String data) {

    }

    /**
     * Handles the reply to RequestNet. On success, result code 1 goes back to the calling screen
     * and this screen closes; on error the form stays open for another attempt.
     */
    @Override
    public void getData(String data, Boolean isError, int type) {
        if (isError){
            ToastUtils.show("提交失败，请重新提交！");
        }else {
            ToastUtils.show("提交成功！");
            setResult(1);
            finish();
        }
    }

    private void RequestNet(String urlStr, HashMap map , boolean isShow) {
        // The endpoint is joined to HOME_URL to form the full address.
        ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, urlStr));
        model.ControlParameterForString(this, map , 1 , isShow);
    }


    /**
     * Converts a stored "yyyy-MM-dd HH:mm" value into the display pattern used by the time pickers
     * and by validation.
     */
    private String getDate(String str){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm",Locale.getDefault());
        return sdf.format(stringToDate(str));
    }

    private Date stringToDate(String dateStr) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm",Locale.getDefault());
            dateFormat.setLenient(true);
            // Lenient parsing accepts out-of-range fields by rolling them over. Null or
            // unparseable input ends up as an IllegalArgumentException.
            return dateFormat.parse(dateStr);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
    @Override
    public void finish() {
        // The keyboard is hidden using the focused view's window token, and only when some view
        // still has focus.
        super.finish();
        InputMethodManager im = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            im.hideSoftInputFromWindow(focus.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Grid entries for the upload in progress; set in onActivityResult and read in onMessage.
     */
    private ArrayList<CareerPeople> cs;
    /**
     * Concatenates each file's type with no separator into fileTypes, then posts all files to the
     * upload endpoint. The reply comes back through handler to onMessage.
     */
    private void sendMsgOnLine(ArrayList<File> files){
        StringBuffer sbFileTypes = new StringBuffer();
        for (File tempFile : files) {
            String fileName=tempFile.getName();
            sbFileTypes.append(StringUtils.getFileType(fileName));
        }
        params.put("fileTypes", sbFileTypes.toString());
        params.put("method", "post");
        UploadService uploadService = new UploadService(handler, NetAdress.getPublicUrl(NetAdress.HOME_URL, NetAdress.UPLOADIMG));
        uploadService.uploadFileToServer(params, files);
    }
    /**
     * Files for the upload in progress, replaced on every picker result.
     */
    private ArrayList<File> files = new ArrayList<>();
}
