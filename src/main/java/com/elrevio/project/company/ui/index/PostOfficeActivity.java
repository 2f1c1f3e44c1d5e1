/*
 * Lets a company user create or edit a job posting and save it to the server. init picks the mode
 * from the isEditext extra: in edit mode setData fills the form from a serialized position in the
 * intent, otherwise a first request asks the server for a new position id. The pickers for city,
 * experience, degree, salary, property, tags, category, industry and requirements run as
 * activities for result, and onActivityResult copies their text into labels and their ids into
 * fields. release validates the form and sends one update request built from those ids. getData
 * hands each network reply to a handler chosen by the operation field, so operation has to be set
 * before each request.
 */
package com.elrevio.project.company.ui.index;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.CommentEntity;
import com.elrevio.project.better.entity.ZhiWeiEntity;
import com.elrevio.project.better.ui.four.EditContentActivity;
import com.elrevio.project.better.ui.index.ChooseSubjectActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.chat.JobCategoryActivity;
import com.elrevio.project.commonpart.db.DBManager;
import com.elrevio.project.commonpart.db.JobDBManager;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.ui.Comment_CityChoice;
import com.elrevio.project.commonpart.ui.Comment_ResultActivity;
import com.elrevio.project.commonpart.utils.EmojiFilter;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.entity.PositionManagementEntity;
import com.flyco.roundview.RoundTextView;

import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own network callback through IReturnData: every requestNet call passes this
 * activity, and every reply arrives in getData.
 */
public class PostOfficeActivity extends BaseActivity implements IReturnData{
	/*工作城市 */
	@Bind(R.id.l_dingyue7) LinearLayout l_dingyue7;
	/*工作经验 */
	@Bind(R.id.l_dingyue11) LinearLayout l_dingyue11;
	/*学历要求 */
	@Bind(R.id.l_dingyue12) LinearLayout l_dingyue12;
	/*薪酬范围 */
	@Bind(R.id.l_dingyue16) LinearLayout l_dingyue16;
	/*工作性质 */
	@Bind(R.id.l_dingyue15) LinearLayout l_dingyue15;
	/*亮点标签 */
	@Bind(R.id.l_highlight_tag) LinearLayout l_highlight_tag;
	
	/*标题 */
	@Bind(R.id.comment_freament_back) ImageView comment_freament_back;
	/**
	 * Set in init to the page title, which differs between create and edit mode.
	 */
	@Bind(R.id.comment_freament_text) TextView comment_freament_text;
	/**
	 * The right header action; tapping it asks for confirmation before clearing the whole form.
	 */
	@Bind(R.id.comment_freament_right) TextView comment_freament_right;
	
	/**
	 * The main button: it is relabeled with the save string in edit mode, and its click always
	 * runs release.
	 */
	@Bind(R.id.firstearch) RoundTextView firstearch;
	/*悬赏 */
	@Bind(R.id.et_reward) EditText et_reward;
	/*职位 */
	@Bind(R.id.et_job_title) EditText et_job_title;
	/**
	 * Hidden in create mode and shown only when editing, where its click asks to delete the
	 * position.
	 */
	@Bind(R.id.del) RoundTextView del;
	
	/**
	 * choose2 shows the chosen position category names joined by commas, and choose3 shows the
	 * chosen industry name. release only checks that their text is non-empty; the ids it sends
	 * come from position_id and industry_id.
	 */
	@Bind(R.id.choose2) TextView choose2;
	@Bind(R.id.betterFrist2) LinearLayout betterFrist2;
	@Bind(R.id.choose3) TextView choose3;
	@Bind(R.id.betterFrist3) LinearLayout betterFrist3;
	/*工作城市 */
	@Bind(R.id.t_dingyue7) TextView t_dingyue7;
	/*工作经验 */
	@Bind(R.id.t_dingyue11) TextView t_dingyue11;
	/*学历要求 */
	@Bind(R.id.t_dingyue12) TextView t_dingyue12;
	/*薪酬范围 */
	@Bind(R.id.t_dingyue16) TextView t_dingyue16;
	/*工作性质 */
	@Bind(R.id.t_dingyue15) TextView t_dingyue15;
	/*亮点标签 */
	@Bind(R.id.t_highlight_tag) TextView t_highlight_tag;
	/*招聘人数 */
	@Bind(R.id.et_hireNum) EditText et_hireNum;
	
	@Bind(R.id.t_job_requirements) TextView tJobRequirements;
	@Bind(R.id.l_job_requirements) LinearLayout lJobRequirements;
	
	/**
	 * tvYuan and tvReward swap with et_reward. When an edited position has no reward, tvReward
	 * shows a placeholder and the input stays hidden until tvReward is tapped.
	 */
	@Bind(R.id.tvYuan)TextView tvYuan;
	@Bind(R.id.tv_reward) TextView tvReward;
	
	
	

	/*0 获取职位id  1 发布职位  2 删除职位*/
	private int operation=0;
	/**
	 * Both managers copy their database file in init before any lookup. jobDBManager later turns
	 * industry and position ids into display names in setData.
	 */
	private DBManager dbManager;
	private JobDBManager jobDBManager;
	
	/*行业类别 */
	private String industry_id;
	/*职位类别 */
	private String position_id;
	/* 工作经验id */
	private int job_experience_id;
	/*学历id */
	private int degree_id;
	/*薪酬id */
	private int salary_id;
	/*亮点标签name */
	private String lables_name;
	/*工作性质 */
	private int property_id;
	/*公司id */
	private int eid;
	/*用户id */
	private int uid;
	/*职位id */
	private int id;
	
	/**
	 * Location ids come from the city picker result or from the edited position's strings. They
	 * stay 0 when those strings aren't integers, and release sends them as strings.
	 */
	private int region_id;
	private int city_id;
	private int district_id;
	
	/*屏幕宽度 */
	private int screenWidth;
	private LayoutInflater inflater;
	
	/*创建  编辑 */
	private boolean isEditext;
	
	/**
	 * ButterKnife.bind must follow setContentView, because the lookups need the inflated layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_postoffice);
		ButterKnife.bind(this);
	}

	/**
	 * Order matters: deleteDialog needs the inflater and screen width, setData needs the copied
	 * databases, and the id request needs uid and eid, so all are set before the mode branch.
	 */
	@Override
	protected void init() {
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		screenWidth=getWindowManager().getDefaultDisplay().getWidth();//获取屏幕宽度
		dbManager = new DBManager(this);
		jobDBManager = new JobDBManager(this);
		
		dbManager.copyDBFile();
		jobDBManager.copyDBFile();
		// Missing preferences give 0 for both ids.
		uid = PreferencesUtil.getInt("user_id", 0);
		eid = PreferencesUtil.getInt("eid", 0);
		comment_freament_back.setVisibility(View.VISIBLE);
		comment_freament_right.setText(getResources().getString(R.string.empty));
		// Defaults to create mode when the extra is absent.
		isEditext=getIntent().getBooleanExtra("isEditext", false);
		del.setVisibility(View.GONE);
		String title=getResources().getString(R.string.post_office);
		firstearch.setText(getResources().getString(R.string.post_office));
		
		if(isEditext){
			title="编辑职位";
			firstearch.setText(getResources().getString(R.string.save));
			del.setVisibility(View.VISIBLE);
			del.setText(getResources().getString(R.string.shangchu));
			setData();
		}else{
			// operation is still 0 here, so the reply goes to getId, which stores the new position
			// id that release later updates.
			requestNet(NetAdress.ADDPOSITION,MapUtils.getPositionId(eid, uid), true);
		}
		
		comment_freament_text.setText(title);
	}

	

	@Override
	public void onMessage(Message msg) {
		
	}

	/**
	 * One handler serves all fourteen clickable views through the debounced listeners. The switch
	 * on the view id picks the action, and any unlisted id falls to default.
	 */
	@Override
	@OnClick({R.id.firstearch,R.id.l_dingyue7, R.id.l_dingyue11, R.id.l_dingyue12, R.id.l_dingyue16, R.id.l_dingyue15, R.id.l_highlight_tag, 
		R.id.comment_freament_back,R.id.del,R.id.comment_freament_right,R.id.betterFrist2,R.id.betterFrist3,R.id.l_job_requirements,R.id.tv_reward})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.firstearch:
			//发布职位
			release();
			break;
			
		case R.id.comment_freament_back:
			finish();
			break;
		
		case R.id.del:
			//删除职位
			deleteDialog(true);
			break;
		case R.id.comment_freament_right:
			//清空填写信息
			deleteDialog(false);
			break;
			
		case R.id.betterFrist2:
			//选择职位类别
			IntentUtils.getIntentForResultList(this, JobCategoryActivity.class, CHOOSE_RESULTTWO, CHOOSE_RESULTTWO, 1);
			break;
			
		case R.id.betterFrist3:
			//选择行业类别
			IntentUtils.getIntentForResultList(this, ChooseSubjectActivity.class, CHOOSE_RESULTTHREE, CHOOSE_RESULTTHREE, 1);
			break;

		case R.id.l_dingyue7:
			//工作城市
			IntentUtils.getIntentForResult(this, Comment_CityChoice.class, getResources().getString(R.string.city_choice), DINGYUE7);
			break;
		case R.id.l_dingyue11:
			//工作经验
			IntentUtils.getIntentForResult(this, Comment_ResultActivity.class, getResources().getString(R.string.dingyue11), DINGYUE11);
			break;
		case R.id.l_dingyue12:
			//学历要求
			IntentUtils.getIntentForResult(this, Comment_ResultActivity.class, getResources().getString(R.string.dingyue12), DINGYUE12);
			break;
		case R.id.l_dingyue16:
			//薪酬范围
			IntentUtils.getIntentForResult(this, Comment_ResultActivity.class, getResources().getString(R.string.dingyue16), DINGYUE16);
			break;
		case R.id.l_dingyue15:
			//工作性质
			IntentUtils.getIntentForResult(this, Comment_ResultActivity.class, getResources().getString(R.string.dingyue15), DINGYUE15);
			break;
		case R.id.l_highlight_tag:
			//亮点标签
			IntentUtils.getIntentForResult(this, HighlightTagActivity.class, lables_name, HIGHLIGHT_TAG);
			break;
			
		case R.id.l_job_requirements:
			//任职要求
			setContent(getResources().getString(R.string.job_requirements), TJOBREQUIREMENTS, tJobRequirements.getText().toString(), 500);
			break;
		// Turns the no-reward placeholder back into the editable reward field with its unit label.
		case R.id.tv_reward:
			tvReward.setVisibility(View.GONE);
			et_reward.setVisibility(View.VISIBLE);
			tvYuan.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}
	
	/**修改任职要求
	 * @param left  左边标题
	 * @param resultCode  结果码
	 * @param str  内容
	 * @param maxLines  最大行数
	 */
	private void setContent(String left,int resultCode,String str,int maxLines){
		// The extras carry the title, the code the editor should answer with, the starting text
		// and the limit. The same code also serves as the request code.
		Intent mIntent=new Intent(this, EditContentActivity.class);
		mIntent.putExtra("title", left);
		mIntent.putExtra("resultCode", resultCode);
		mIntent.putExtra("content", str);
		mIntent.putExtra("maxLines", maxLines);
		startActivityForResult(mIntent, resultCode);
	}
	
	/**删除职位或清空所填内容的确认对话框
	 * @param isDel true:删除职位  false:清空职位填写信息
	 * @return 显示的对话框
	 */
	private Dialog deleteDialog(final boolean isDel) {
		// Reuses a layout with three buttons: the first confirms and the second cancels. The third
		// is INVISIBLE rather than GONE, so it is hidden but still takes its space.
		LinearLayout localView = (LinearLayout) inflater.inflate(
				R.layout.dialog_resume_setteing, null);
		TextView text=(TextView)localView.findViewById(R.id.myresume_setting_name);
		RoundTextView shehui=(RoundTextView)localView.findViewById(R.id.setting_resume1);
		RoundTextView zaixiao=(RoundTextView)localView.findViewById(R.id.setting_resume2);
		RoundTextView exit=(RoundTextView) localView.findViewById(R.id.setting_resume3);
		if(isDel){
		 text.setText("确定要删除该职位吗？");
		}else{
			text.setText("确定要清空所填内容吗？");
		}
		zaixiao.setText(getResources().getString(R.string.cancal));
		shehui.setText(getResources().getString(R.string.sure));
		exit.setVisibility(View.INVISIBLE);
		
		// Anchored to the bottom edge at offset 0 and stretched to at least the screen width
		// measured in init.
		final Dialog customDialog = new Dialog(this, R.style.custombootom);
		WindowManager.LayoutParams localLayoutParams = customDialog.getWindow()
				.getAttributes();
		localLayoutParams.gravity = Gravity.BOTTOM;

		localLayoutParams.x = 0;

		localLayoutParams.y = 0;
		localView.setMinimumWidth(this.screenWidth + 0);
		customDialog.onWindowAttributesChanged(localLayoutParams);
		customDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
						| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// The later call wins, so a touch outside the dialog closes it, and so does the back key.
		customDialog.setCanceledOnTouchOutside(false);
		customDialog.setCancelable(true);
		customDialog.setCanceledOnTouchOutside(true);

		customDialog.setContentView(localView);
		// Confirming a delete sets operation to 2 before the request, so getData sends the reply
		// to delete. Confirming a clear only resets the form locally. The dialog closes in both
		// cases.
		shehui.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(isDel){
					operation=2;
					requestNet(NetAdress.DELETEPOSITION, MapUtils.deletePosition(id), true);
				}else{
					clear();
				}
				
				customDialog.dismiss();
			}
		});
		zaixiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				customDialog.dismiss();
			}
		});
		exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				customDialog.dismiss();
			}
		});
		// The dialog shows itself; onClick ignores the returned value.
		customDialog.show();
		return customDialog;

	}
	
	/**编辑传进来的值
	 * 
	 */
	private void setData(){
		// Does nothing when the intent carries no management entity, leaving every field at its
		// default and id at 0.
		PositionManagementEntity pEntity=(PositionManagementEntity) getIntent().getSerializableExtra("management");
		if(pEntity!=null){
			id=pEntity.getId();
			//职位名称
			et_job_title.setText(pEntity.getJobTitle());
			//悬赏
			Float rewardPrice=pEntity.getRewardPrice()==null?0.0F:pEntity.getRewardPrice().floatValue();
			// A null price counts as 0. A price above 0 fills the input; otherwise the placeholder
			// replaces both the input and the unit label.
			if(rewardPrice>0){
				et_reward.setText(String.valueOf(pEntity.getRewardPrice()));
			}else{
				tvReward.setVisibility(View.VISIBLE);
				tvReward.setText("无");
				et_reward.setVisibility(View.GONE);
				tvYuan.setVisibility(View.GONE);
			}
			//工作城市
			String region=pEntity.getRegion();
			// Each location id is parsed only when its string is an integer, so a non-numeric
			// value leaves that id at 0.
			if(StringUtils.isInteger(region)){
				region_id=Integer.parseInt(region);
			}
			String strCityId=pEntity.getCity();
			if(StringUtils.isInteger(strCityId)){
				city_id=Integer.parseInt(strCityId);
			}
			
			String district=pEntity.getDistrict();
			if(StringUtils.isInteger(district)){
				district_id=Integer.parseInt(district);
			}
			
			String districtText=pEntity.getDistrictText();
			if(TextUtils.isEmpty(districtText))
				districtText="";
			
			// By default the label joins region, city and district text. For example, region text
			// A, city text B and an empty district give AB. The two checks below can replace this.
			String city=pEntity.getRegionText()+pEntity.getCityText()+districtText;
			
			// For these region ids the region text is dropped, so only city plus district show.
			if(region_id==43||region_id==44||region_id==11||region_id==12||region_id==19||region_id==37)
				city=pEntity.getCityText()+districtText;
			
			// For these city ids the city text is dropped instead. This check runs second, so it
			// wins when both match.
			if(city_id==472||city_id==473||city_id==474||city_id==475)
				city=pEntity.getRegionText()+districtText;
			
			t_dingyue7.setText(city);
			//薪酬范围
			t_dingyue16.setText(pEntity.getSalaryText());
			//工作经验
			t_dingyue11.setText(pEntity.getJobExperienceText());
			//学历要求
			t_dingyue12.setText(pEntity.getDegreeText());
			//工作性质
			t_dingyue15.setText(pEntity.getPropertyText());
			lables_name=pEntity.getLables();
			t_highlight_tag.setText(lables_name);
			tJobRequirements.setText(pEntity.getJobdemand());
			//招聘人数
			int hireNum=pEntity.getHireNum();
			// A count of 0 or less leaves the field empty and shows a hint instead; release then
			// sends 0.
			if(hireNum>0){
				et_hireNum.setText(String.valueOf(pEntity.getHireNum()));
			}else{
				et_hireNum.setHint("若干");
			}
			job_experience_id=pEntity.getJobExperience();
			degree_id=pEntity.getDegree();
			salary_id=pEntity.getSalary();
			property_id=pEntity.getProperty();
			industry_id=pEntity.getIndustry();
			position_id=pEntity.getPosition();
			
			// Category labels are looked up by id in the job database. A non-integer id or an
			// empty name leaves the label unchanged.
			String name="";
			if(StringUtils.isInteger(industry_id)){
				name=jobDBManager.getName(Integer.parseInt(industry_id));
				if(!TextUtils.isEmpty(name)){
					choose3.setText(name);
				}
			}
			
			if(StringUtils.isInteger(position_id)){
				name=jobDBManager.getName(Integer.parseInt(position_id));
				if(!TextUtils.isEmpty(name)){
					choose2.setText(name);
				}
			}
			
			
		}
	}
	
	/**发布职位
	 * 
	 */
	private void release(){
		// Checks run in form order and stop at the first missing value with a toast, so each tap
		// reports only one problem.
		String title=et_job_title.getText().toString().trim();
		if(TextUtils.isEmpty(title)){
			ToastUtils.show("职位名称不能为空");
			return ;
		}
		
		// Labels are checked by their text, not their ids, so a label filled by setData passes
		// even when the matching id is 0.
		String city=t_dingyue7.getText().toString();
		if(TextUtils.isEmpty(city)){
			ToastUtils.show("工作地点不能为空");
			return ;
		}
		String industry=choose3.getText().toString();
		if(TextUtils.isEmpty(industry)){
			ToastUtils.show("行业类别不能为空");
			return ;
		}
		
		String position=choose2.getText().toString();
		if(TextUtils.isEmpty(position)){
			ToastUtils.show("职位类别不能为空");
			return ;
		}
		
		String experience=t_dingyue11.getText().toString();
		if(TextUtils.isEmpty(experience)){
			ToastUtils.show("工作经验不能为空");
			return ;
		}
		
		String degree=t_dingyue12.getText().toString();
		if(TextUtils.isEmpty(degree)){
			ToastUtils.show("学历要求不能为空");
			return ;
		}
		
		String salary=t_dingyue16.getText().toString();
		if(TextUtils.isEmpty(salary)){
			ToastUtils.show("薪酬范围不能为空");
			return ;
		}
		
		String property=t_dingyue15.getText().toString();
		if(TextUtils.isEmpty(property)){
			ToastUtils.show("工作性质不能为空");
			return ;
		}
		
		// Tags are checked through lables_name, which the picker and setData keep in step with
		// t_highlight_tag.
		if(TextUtils.isEmpty(lables_name)){
			ToastUtils.show("亮点标签不能为空");
			return ;
		}
		
		String jobDemand=tJobRequirements.getText().toString();
		if(TextUtils.isEmpty(jobDemand)){
			ToastUtils.show("任职要求不能为空");
			return ;
		}
		
		// An empty count is sent as 0; a non-empty one is sent as typed, with no numeric check.
		String str_hireNum=et_hireNum.getText().toString();
		if(TextUtils.isEmpty(str_hireNum)){
			str_hireNum="0";
		}
		
		// An empty reward becomes 0, and any other text must parse as a double. For example, 12.5
		// passes, while 12,5 stops with a toast before any request.
		String reward=et_reward.getText().toString();
		if(TextUtils.isEmpty(reward))
			reward="0";
		double reward_price;
		try{
			reward_price=Double.valueOf(reward);
		}catch(NumberFormatException e){
			ToastUtils.show("悬赏金额格式有误");
			return ;
		}
		
		// Emoji are filtered only from the requirements, and only in the copy that is sent; the
		// label keeps its text.
		String rement=tJobRequirements.getText().toString();
		rement=EmojiFilter.filterEmoji(rement);
		// Set just before the request so getData passes the reply to save. The request targets id,
		// which came from getId or from the edited entity.
		operation=1;
		requestNet(NetAdress.UPDATEPOSITION, MapUtils.updatePosition(id,et_job_title.getText().toString(), eid, region_id+"", city_id+"", district_id+"", industry_id, position_id, 
				job_experience_id, degree_id, salary_id, 
				property_id, lables_name,rement ,reward_price,str_hireNum), true);
	}
	
	/**清空所填信息
	 * 
	 */
	private void clear(){
		// Resets the labels and all picker ids, with the category ids set to "0" rather than null.
		// id is not reset, so a later save still updates the same position.
		et_job_title.setText("");
		et_reward.setText("");
		t_dingyue7.setText("");
		t_dingyue11.setText("");
		t_dingyue12.setText("");
		t_dingyue16.setText("");
		t_dingyue15.setText("");
		t_highlight_tag.setText("");
		et_hireNum.setText("");
		choose3.setText("");
		choose2.setText("");
		tJobRequirements.setText("");
		job_experience_id=0;
		degree_id=0;
		salary_id=0;
		property_id=0;
		lables_name="";
		region_id=0;
		city_id=0;
		district_id=0;
		industry_id="0";
		position_id="0";
	}
	
	/*工作城市 */
	private static final int DINGYUE7=7;
	/*工作经验 */
	private static final int DINGYUE11=11;
	/*学历要求 */
	private static final int DINGYUE12=12;
	/*薪酬范围 */
	private static final int DINGYUE16=16;
	/*工作性质 */
	private static final int DINGYUE15=15;
	/*亮点标签  */
	private static final int HIGHLIGHT_TAG=18;
	
	/*选择职位类别 */
	private static final int CHOOSE_RESULTTWO=19;
	/*选择行业类别 */
	private static final int CHOOSE_RESULTTHREE=20;
	
	/*任职要求 */
	private static final int TJOBREQUIREMENTS=21;
	/**
	 * Each branch reads the extras its picker returns: str plus three location ids for the city,
	 * time plus a string id for the list pickers, name for tags, list and listid for industry, and
	 * content for requirements.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Branches are chosen by resultCode, so each picker must answer with its own constant as
		// the result code. A plain cancel returns a code that matches no case, so nothing changes.
		switch (resultCode) {
		case DINGYUE7:
			t_dingyue7.setText(data.getStringExtra("str"));
			region_id=data.getIntExtra("region_id", 0);
			city_id = data.getIntExtra("city_id", 0);
			district_id = data.getIntExtra("district_id", 0);
			
			break;
		case DINGYUE11:
			// The id is parsed only when it is an integer; otherwise the label changes but the
			// previous id stays.
			t_dingyue11.setText(data.getStringExtra("time"));
			if(StringUtils.isInteger(data.getStringExtra("id")))
				job_experience_id=Integer.parseInt(data.getStringExtra("id"));
			break;

		case DINGYUE12:
			t_dingyue12.setText(data.getStringExtra("time"));
			if(StringUtils.isInteger(data.getStringExtra("id")))
				degree_id=Integer.parseInt(data.getStringExtra("id"));
			break;
		case DINGYUE16:
			t_dingyue16.setText(data.getStringExtra("time"));
			if(StringUtils.isInteger(data.getStringExtra("id")))
				salary_id=Integer.parseInt(data.getStringExtra("id"));
			break;
		case DINGYUE15:
			t_dingyue15.setText(data.getStringExtra("time"));
			if(StringUtils.isInteger(data.getStringExtra("id")))
				property_id=Integer.parseInt(data.getStringExtra("id"));
			break;
		case HIGHLIGHT_TAG:
			lables_name=data.getStringExtra("name");
			t_highlight_tag.setText(lables_name);
			break;
			
		// Joins the chosen entries into comma lists and strips the last comma; for example,
		// entries with ids 3 and 8 give position_id "3,8". A missing or empty list leaves both
		// label and id as they were.
		case CHOOSE_RESULTTWO:
			if(data!=null){  
				
				List<ZhiWeiEntity> aa1 = (List<ZhiWeiEntity>) data.getSerializableExtra("list");
				StringBuffer sb1=new StringBuffer();
				StringBuffer sb2=new StringBuffer();
				if(aa1!=null&&aa1.size()>0){
					for(int i=0;i<aa1.size();i++){
						sb2.append(aa1.get(i).getId()+","); 
						sb1.append(aa1.get(i).getName()+","); 
					}
					if(!TextUtils.isEmpty(sb2))
						position_id=sb2.replace(sb2.length()-1, sb2.length(), "").toString();
					if(!TextUtils.isEmpty(sb1))
						sb1.replace(sb1.length()-1, sb1.length(), "");
					choose2.setText(sb1.toString());
				}
			}
		break;
		// Shows the first name from list and stores listid, falling back to "0" when listid is
		// missing or empty.
		case CHOOSE_RESULTTHREE:
			if(data!=null){
				setArrayList(data, choose3);
				industry_id=data.getStringExtra("listid");
				industry_id=TextUtils.isEmpty(industry_id)?"0":industry_id;
			}
			
			break;
		case TJOBREQUIREMENTS:
			tJobRequirements.setText(data.getStringExtra("content"));
			break;
		}
	}
	
	/**
	 * Writes only the first entry of the list to the label; a missing list leaves the label alone.
	 */
	private void setArrayList(Intent data,TextView textView){
		List<String> aa2 = data.getStringArrayListExtra("list");
		if(aa2!=null)
		textView.setText(aa2.get(0));
	}

	/**
	 * Each reply is dispatched on the operation value in effect when it arrives, not on iden. Any
	 * value other than 0 or 1 goes to delete.
	 */
	@Override
	public void getData(String object, Boolean isError, int iden) {
		switch (operation) {
		case 0:
			getId(object, isError);
			break;
		case 1:
			save(isError);
			break;
		default:
			delete(isError);
			break;
		}
	}
	/**删除职位
	 * @param isError
	 */
	private void delete(Boolean isError){
		// On success, result code 1 is set for the caller before the screen closes.
		if(isError){
			ToastUtils.show("删除失败！");
		}else{
			ToastUtils.show("删除成功！");
			setResult(1);
			finish();
		}
	}
	
	/**发布职位
	 * @param isError
	 */
	private void save(Boolean isError){
		// A failed save keeps the screen open with the form intact, so the user can tap again.
		if(isError){
			ToastUtils.show("保存失败请重新保存！");
		}else{
			ToastUtils.show("保存成功！");
			setResult(1);
			finish();
		}
	}
	
	/**获取职位id
	 * @param data
	 * @param isError
	 */
	private void getId(String data,Boolean isError){
		// A failed id request closes the screen, since there would be no id for release to update.
		if(isError){
			ToastUtils.show("发布职位有误，请重新发布！");
			finish();
		}else{
			// If parsing gives null, id stays at its current value of 0.
			CommentEntity commentEntity = ParseJson.getPerson(CommentEntity.class,data);
			if(commentEntity!=null){
				id=commentEntity.getResult();
			}
		}
	}
	
	/**
	 * Builds the full URL from the home address and the given path, then sends the parameters with
	 * this activity as the callback. is is passed straight through to ControlModel.
	 */
	private void requestNet(String adress,HashMap map,boolean is){
		ControlModel controlModel = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, adress));
		controlModel.ControlParameterForString(this, map, 1,is);
	}
}
