/*
 * Shows the details of one job posting, chosen by the id passed in the launching Intent. From this
 * screen the user can apply, save or unsave the posting, share it, open the company page and open
 * similar postings. init sends three asynchronous requests tagged 1, 4 and 5. getData receives
 * each response with its tag and hands it to a parser that fills views or changes state. manger,
 * isCollection and uid are shared between the click handlers and these parsers. manger starts out
 * as an empty entity, the detail response replaces it, and uid is reloaded after a login result.
 * The loading view stays visible until setData sends message 2.
 */
package com.elrevio.project.better.ui.index;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.elrevio.project.commonpart.utils.VollayUtil;
import com.elrevio.project.R;
import com.elrevio.project.better.adapter.CollectJobAdapter;
import com.elrevio.project.better.entity.BaseEntity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.NoScrollListView;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.BitmapCache;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.SharedUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.entity.BasePositionManagementDataEntity;
import com.elrevio.project.company.entity.EnterpriseInfoEntity;
import com.elrevio.project.company.entity.PositionManagementEntity;
import com.elrevio.project.company.ui.index.CompanyDetailsActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 职务详情
 */
public class PositionDetailsActivity extends BaseActivity implements IReturnData {


    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.tvCompany)
    TextView tvCompany;
    @Bind(R.id.tvNian)
    TextView tvNian;
    @Bind(R.id.tvXueLi)
    TextView tvXueLi;
    @Bind(R.id.tvXingZhi)
    TextView tvXingZhi;
    @Bind(R.id.tvRen)
    TextView tvRen;
    @Bind(R.id.tvYouHuo)
    TextView tvYouHuo;
    @Bind(R.id.imgLog)
    RoundedImageView imgLog;
    @Bind(R.id.tvCompany1)
    TextView tvCompany1;
    @Bind(R.id.tvCity)
    TextView tvCity;
    @Bind(R.id.tvJianJie)
    TextView tvJianJie;
    @Bind(R.id.tvRequirements)
    TextView tvRequirements;
    @Bind(R.id.tvWorkAddress)
    TextView tvWorkAddress;
    @Bind(R.id.l_report)
    LinearLayout lReport;
    @Bind(R.id.firstearch)
    Button firstearch;
    @Bind(R.id.listview)
    NoScrollListView listview;
    @Bind(R.id.sView)
    ScrollView sView;
    /**
     * Created only when the detail response contains at least one similar posting.
     */
    private CollectJobAdapter adapter;
    @Bind(R.id.comment_loadingview)
    RelativeLayout commentLoadingview;
    @Bind(R.id.lGong)
    LinearLayout lGong;
    /**
     * Shared Volley queue used by ImageLoader to fetch the company logo.
     */
    private RequestQueue mQueue;
    private ImageLoader imageLoader;
    /**
     * Read from the Intent, and false when absent. When true, onMessage never shows the apply
     * button again after loading.
     */
    private boolean isHidden;
    /**
     * Id of the posting shown on this screen, and 0 when the Intent has no "id" extra. It goes
     * into every request.
     */
    private int epid;
    /**
     * Stored user id, where 0 means no login. Apply and save check for 0 and open the login screen
     * instead of sending a request.
     */
    private int uid;
    /**
     * Becomes true when the status check reports the posting as saved. collect flips it after each
     * successful save or unsave.
     */
    private boolean isCollection;
    @Bind(R.id.collection)
    ImageView collection;
    @Bind(R.id.addtag)
    ImageView addtag;
    private int screenWidth;
    @Bind(R.id.lRequirements)
    LinearLayout lRequirements;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.tvxiang)
    TextView tvxiangs;
    @Bind(R.id.tvxuanshang)
    TextView tvxuanshang;
    /**
     * When this Intent flag is 1, the apply button, the save icon and the similar-postings list
     * stay hidden.
     */
    private int xiangshi = 0;
    /**
     * Replaced by setData. Until the detail response arrives, share and the company row read from
     * the empty entity created in init.
     */
    private PositionManagementEntity manger;// 职务管理实体
    private LayoutInflater inflater;

    /**
     * ButterKnife.bind has to run after setContentView, because the binder searches the layout
     * that setContentView just inflated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.better_ui_positiondetails);
        ButterKnife.bind(this);
    }

    /**
     * Hides the content and the apply button and shows the loading view, then sends the requests
     * whose responses fill the screen.
     */
    @Override
    protected void init() {
        manger = new PositionManagementEntity();
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        commentLoadingview.setVisibility(View.VISIBLE);
        firstearch.setVisibility(View.GONE);
        sView.setVisibility(View.GONE);
        addtag.setVisibility(View.GONE);
        share.setVisibility(View.VISIBLE);
        mQueue = VollayUtil.getRequestQueue(this);
        imageLoader = new ImageLoader(mQueue, new BitmapCache());
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.position_details));
        isHidden = getIntent().getBooleanExtra("isHidden", false);
        xiangshi = getIntent().getIntExtra("xiangshi", 0);
        firstearch.setText(getResources().getText(R.string.application_position));
        // Without an "id" extra, epid is 0 and every request below is sent for posting 0.
        epid = getIntent().getIntExtra("id", 0);
        uid = PreferencesUtil.getInt("user_id", 0);
        // Tag 1 routes the reply to isCollect, which updates the save icon.
        RequestNet(NetAdress.ISCOLLECTPOSITION, MapUtils.isCollectPosition(uid, epid), false, 1);

        RequestNet(NetAdress.SELECTEPOSITIONDETAIL, MapUtils.selectEPositionDetail(epid, 1, 5), false, 4);// 获取职务详情
        // Tag 5 routes the reply to isApply. The check needs the same user and posting ids as the
        // save check, so it reuses that parameter builder.
        RequestNet(NetAdress.ISAPPLYPOSITION, MapUtils.isCollectPosition(uid, epid), false, 5);// 是否已经申请当前职务
        // The apply button is already hidden at this point. onMessage also checks xiangshi, so the
        // button stays hidden once loading ends.
        if (xiangshi == 1) {
            listview.setVisibility(View.GONE);
            tvxiangs.setVisibility(View.GONE);
            collection.setVisibility(View.GONE);
            firstearch.setVisibility(View.GONE);
        }
    }

    /**
     * Message 2 comes from setData once the detail response arrives. Any other message is ignored.
     */
    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 2:
                commentLoadingview.setVisibility(View.GONE);
                // The apply button comes back only when the caller did not pass isHidden and the
                // similar flag is not 1.
                if (!isHidden && xiangshi != 1) {
                    firstearch.setVisibility(View.VISIBLE);
                }
                sView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the six views the binder wires to this method. The report row has no case here.
     */
    @OnClick({R.id.firstearch, R.id.comment_freament_back, R.id.collection, R.id.share, R.id.lGong, R.id
            .l_report})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.firstearch:
                // 传当前登录用户uid以及当前职务的id(epid)
                if (uid == 0) {
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 101, 101);
                } else {
                    // Tag 2 routes the reply to apply.
                    RequestNet(NetAdress.APPLICATIONPOSITION, MapUtils.applicationPosition(uid, epid), true,
                            2);
                }
                break;
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.collection:
                // 传递当前登录的用户id、当前职务的id (epid)和收藏状态(isCollection为true时传1，否则传2)
                if (uid == 0) {
                    IntentUtils.getIntentForResult(this, LoginActivity.class, 101, 101);
                } else {
                    int collectStatus;
                    // Example: when the posting is saved, isCollection is true and 1 is sent. If
                    // the request succeeds, collect flips isCollection to false.
                    if (isCollection) {
                        collectStatus = 1;
                    } else {
                        collectStatus = 2;
                    }
                    RequestNet(NetAdress.COLLECTPOSITION, MapUtils.collectPosition(uid, epid, collectStatus),
                            true, 3);
                }
                break;
            case R.id.share: {
                // 分享本平台中的职务信息。
                String Logo = manger.getEnterpriseInfo() != null ? manger.getEnterpriseInfo().getLogoText() : "";
                String jobdemand = manger.getJobdemand();
                String sharedMessage;
                // When the job description is empty, the fixed text "职位详情" is used as the share
                // message.
                if (TextUtils.isEmpty(jobdemand)) {
                    sharedMessage = "职位详情";
                } else {
                    sharedMessage = jobdemand;
                }
                // jobdemand is reused to hold the link: the detail web page base followed by the
                // posting id. For id 42 that is the base plus "42".
                jobdemand = NetAdress.EPOSITION_DETAIL_WEBPAGE + manger.getId();
                SharedUtils.getIntenct(this).openShared(jobdemand, sharedMessage, manger.getJobTitle(), Logo);
            }
            break;
            case R.id.lGong:
                // 跳转公司信息
                Intent intent = new Intent(this, CompanyDetailsActivity.class);
                // Before the detail response, eid comes from the empty entity created in init.
                intent.putExtra("eid", manger.getEid());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches by the tag given in RequestNet. Tag 1 goes to isCollect, 2 to apply, 3 to collect
     * and 4 to setData. Tag 5 and any other tag go to isApply.
     */
    @Override
    public void getData(String data, Boolean isError, int type) {
        // 获得网络请求的数据
        if (type == 1) {
            isCollect(data, isError);

        } else if (type == 2) {
            apply(data, isError);

        } else if (type == 3) {
            collect(data, isError);

        } else if (type == 4) {
            setData(data, isError);

        } else {
            isApply(data, isError);
        }
    }

    /**
     * 是否已经申请
     *
     * @param data
     * @param isError
     */
    private void isApply(String data, Boolean isError) {
        // Code 0 means the user has already applied, so the button is greyed and disabled. Any
        // other code shows it as an active apply button.
        BaseEntity parse = ParseJson.getPerson(BaseEntity.class, data);
        if (parse.getCode() == 0) {
            firstearch.setBackground(getResources().getDrawable(R.drawable.linear_meeting_no));
            firstearch.setText("已申请");
            firstearch.setClickable(false);
        } else {
            firstearch.setBackground(getResources().getDrawable(R.drawable.linear_meeting_yes));
            firstearch.setClickable(true);
            firstearch.setText(getResources().getText(R.string.application_position));
        }
    }

    /**
     * 解析職務詳情数据
     *
     * @param data
     * @param isError
     */
    private void setData(String data, Boolean isError) {
        // Message 2 is sent before the response is parsed, so the loading view is dismissed no
        // matter what the response contains.
        LogUtils.i("inff", data);
        handler.obtainMessage(2).sendToTarget();
        BasePositionManagementDataEntity person = ParseJson.getPerson(BasePositionManagementDataEntity.class,
                data);
        // A missing result becomes an empty entity, so the view updates below work on an object
        // that is never null.
        manger = person.getResult() == null ? new PositionManagementEntity() : person.getResult();
        tvTitle.setText(manger.getJobTitle());
        String salaryText = manger.getSalaryText();
        // Salaries other than the two fixed texts "面议" and "不限" get a yuan sign in front, so
        // "8000-10000" is shown as "￥8000-10000".
        if (!"面议".equals(salaryText) && !"不限".equals(salaryText)) {
            salaryText = "￥" + manger.getSalaryText();
        }
        tvMoney.setText(salaryText);
        tvNian.setText(manger.getJobExperienceText());
        tvXueLi.setText(manger.getDegreeText());
        // An empty job type is shown as "全职".
        tvXingZhi.setText(!TextUtils.isEmpty(manger.getPropertyText()) ? manger.getPropertyText() : "全职");
        // 招聘人数
        String hireNum;
        // Only counts from 1 to 999 are shown as a number: 3 becomes "3人". A count of 0, a
        // negative count and 1000 or more all show "若干".
        if (manger.getHireNum() > 0 && manger.getHireNum() < 1000) {
            hireNum = manger.getHireNum() + "人";
        } else {
            hireNum = "若干";
        }
        tvRen.setText(hireNum);
        // 优惠信息
        String tags = manger.getLables();
        // Tags are joined with "、" in place of commas, so "a,b,c" becomes "a、b、c". A text without
        // a comma is used as it is.
        if (!TextUtils.isEmpty(tags)) {
            tvYouHuo.setVisibility(View.VISIBLE);
            StringBuffer sb = new StringBuffer();
            if (tags.contains(",")) {
                String[] strTag = tags.split(",");
                for (int i = 0; i < strTag.length; i++) {
                    sb.append(strTag[i] + "、");
                }
                // split drops trailing empty strings. For tags "," the array is empty and sb stays
                // empty, so without this check the replace would use index -1 and throw.
                if (!TextUtils.isEmpty(sb)) {
                    sb.replace(sb.length() - 1, sb.length(), "");// 去除末尾的顿号
                }
            } else {
                sb.append(tags);
            }
            String yh = "职位诱惑：" + sb.toString();
            tvYouHuo.setText(yh);
        } else {
            tvYouHuo.setVisibility(View.GONE);
        }
        // 悬赏信息
        if (manger.getRewardPrice().floatValue() != 0.0F) {
            tvxuanshang.setVisibility(View.VISIBLE);
            String aa = "本职位承诺应聘成功企业悬赏人民币" + manger.getRewardPrice() + "元";
            tvxuanshang.setText(aa);
        } else {
            tvxuanshang.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(manger.getJobdemand())) {
            lRequirements.setVisibility(View.VISIBLE);
            String jobdemand = manger.getJobdemand();
            // The job requirements text is HTML, so it is rendered with Html.fromHtml instead of
            // being shown as raw markup.
            tvRequirements.setText(Html.fromHtml(jobdemand));
        } else {
            lRequirements.setVisibility(View.GONE);
        }
        String region = manger.getRegion();// (getRegion : 省份id)
        String city = manger.getCity();// (getCity() : 城市id )
        String regionText = TextUtils.isEmpty(manger.getRegionText()) ? "" : manger.getRegionText();
        String cityText = TextUtils.isEmpty(manger.getCityText()) ? "" : manger.getCityText();
        String districtText = TextUtils.isEmpty(manger.getDistrictText()) ? "" : manger.getDistrictText();
        // The address is province text, then city text, then district text, with each missing part
        // treated as an empty string.
        String address = regionText + cityText + districtText;
        // For these province ids the province text is left out. For example, region "11" with city
        // "X" and district "Y" gives "XY".
        if ("43".equals(region) || "44".equals(region) || "11".equals(region) || "12".equals(region) || "19"
                .equals(region) || "37".equals(region)) {
            address = cityText + districtText;
        }
        // For these city ids the city text is left out. This check runs after the province check,
        // so when both match, the result is province plus district.
        if ("472".equals(city) || "473".equals(city) || "474".equals(city) || "475".equals
                (city)) {
            address = regionText + districtText;
        }
        tvWorkAddress.setText(address);
        EnterpriseInfoEntity info = manger.getEnterpriseInfo();
        // Without enterprise info, the company views keep whatever text the layout gives them.
        if (info != null) {
            companyDetails(info);
        }
        // 获得同类型职务的信息
        final List<PositionManagementEntity> similarPosition = manger.getSimilarPosition();
        if (similarPosition != null && similarPosition.size() > 0) {
            adapter = new CollectJobAdapter(similarPosition, this);
            adapter.setId(1);
            listview.setAdapter(adapter);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The similar posting opens a new instance of this screen with only its id.
                    // isHidden and xiangshi take their defaults there, so the apply button can
                    // appear.
                    Intent intent = new Intent(PositionDetailsActivity.this, PositionDetailsActivity.class);
                    intent.putExtra("id", similarPosition.get(position).getId());
                    startActivity(intent);
                }
            });
            // The similar-postings heading is shown only when the list has items and xiangshi is
            // not 1.
            tvxiangs.setVisibility(xiangshi == 1 ? View.GONE : View.VISIBLE);
        } else {
            tvxiangs.setVisibility(View.GONE);
        }
    }

    /**
     * 设置公司的信息
     *
     * @param info 企业信息
     */
    private void companyDetails(EnterpriseInfoEntity info) {
        // The company name goes into both company views.
        tvCompany.setText(info.getFullName());
        tvCompany1.setText(info.getFullName());
        String logo = TextUtils.isEmpty(info.getLogoText()) ? "" : info.getLogoText();
        // The m4 image is shown while the logo loads and when loading fails. An empty logo URL
        // therefore shows m4.
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(imgLog, R.mipmap.m4, R.mipmap.m4);
        imageLoader.get(logo, listener);
        tvCity.setText(info.getCityText());
        // The summary appears only when all three parts are present, for example "A/B/C". If any
        // part is empty, the summary is cleared.
        if (!TextUtils.isEmpty(info.getPropertyText()) && !TextUtils.isEmpty(info.getIndustryText()) && !
                TextUtils.isEmpty
                        (info.getScaleText())) {
            String text = info.getPropertyText() + "/" + info.getIndustryText() + "/" + info.getScaleText();
            tvJianJie.setText(text);
        } else {
            tvJianJie.setText("");
        }
    }

    /**
     * 是否已经收藏
     *
     * @param data
     * @param isError
     */
    private void isCollect(String data, Boolean isError) {
        // Only code 0 changes anything, setting the saved icon and the flag. Any other reply
        // leaves isCollection false and the icon as the layout sets it.
        BaseEntity parse = ParseJson.getPerson(BaseEntity.class, data);
        if (parse.getCode() == 0) {
            collection.setImageResource(R.mipmap.collection_check);
            isCollection = true;
        }
    }

    /**
     * 申请
     *
     * @param data
     * @param isError
     */
    private void apply(String data, Boolean isError) {
        // A network error shows a toast. Code 0 disables the button as applied. Code -200 opens
        // the dialog offering to create a resume. Any other code restores the active apply button.
        if (isError) {
            ToastUtils.show("申请失败！");
        } else {
            BaseEntity parse = ParseJson.getPerson(BaseEntity.class, data);
            if (parse.getCode() == 0) {
                firstearch.setBackground(getResources().getDrawable(R.drawable.linear_meeting_no));
                firstearch.setText("已申请");
                firstearch.setClickable(false);
                ToastUtils.show("申请成功");
            } else if (parse.getCode() == -200) {
                showDialogContext();
            } else {
                firstearch.setBackground(getResources().getDrawable(R.drawable.linear_meeting_yes));
                firstearch.setClickable(true);
                firstearch.setText(getResources().getText(R.string.application_position));
            }
        }
    }

    /**
     * 收藏
     *
     * @param data
     * @param isError
     */
    private void collect(String data, Boolean isError) {
        // Both messages are chosen before isCollection is flipped, so they describe the action
        // that was requested. When the posting was saved, they refer to unsaving.
        String error = isCollection ? "取消收藏失败！" : "收藏失败！";
        String suss = isCollection ? "取消收藏成功！" : "收藏成功！";
        if (isError) {
            ToastUtils.show(error);
        } else {
            BaseEntity parse = ParseJson.getPerson(BaseEntity.class, data);
            if (parse.getCode() == 0) {
                ToastUtils.show(suss);
                isCollection = !isCollection;
                if (isCollection) {
                    collection.setImageResource(R.mipmap.collection_check);
                } else {
                    collection.setImageResource(R.mipmap.collection);
                }
            } else {
                ToastUtils.show(error);
                // On a failure code the flag is left as it was, and the icon is set to match it
                // again.
                collection.setImageResource(isCollection ? R.mipmap.collection_check : R.mipmap.collection);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 rereads the id. Any other result leaves uid unchanged, so a uid of
        // 0 makes the next tap open the login screen again.
        if (resultCode == 101)
            uid = PreferencesUtil.getInt("user_id", 0);
    }

    // 网络请求
    private void RequestNet(String url, HashMap map, boolean flag, int type) {
        // The full URL is the home address plus the path. type comes back as the tag in getData,
        // and flag is passed through to ControlModel.
        ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
        model.ControlParameterForString(this, map, type, flag);
    }

    /**
     * 显示自定义dialog
     */
    private void showDialogContext() {
        // Shown only by apply, when the server answers with code -200.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 加载自定义view
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_show_layout, null);
        TextView tvDialogContext = (TextView) view.findViewById(R.id.tv_dialog_context);
        TextView rtvDialogCancel = (TextView) view.findViewById(R.id.rtv_dialog_cancel);
        TextView rtvDialogGoData = (TextView) view.findViewById(R.id.rtv_dialog_go_data);
        builder.setView(view);
        // 对dialog配置

        rtvDialogGoData.setPadding(20, ScreenUtil.getInstance(PositionDetailsActivity.this).dip2px(5), 20,
                ScreenUtil.getInstance(PositionDetailsActivity.this).dip2px(5));
        tvDialogContext.setText("       您还没有自己的简历       ");
        rtvDialogGoData.setText("马上创建");
        builder.setCancelable(true);
        // The dialog is created before the listeners are attached, because both buttons have to
        // dismiss this dialog instance.
        final AlertDialog dialog = builder.create();
        dialog.show();
        rtvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rtvDialogGoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the resume screen and closes the dialog. This screen stays open
                // underneath.
                IntentUtils.getIntent(PositionDetailsActivity.this, MyResumeActivity.class);
                dialog.dismiss();
            }
        });
    }
}
