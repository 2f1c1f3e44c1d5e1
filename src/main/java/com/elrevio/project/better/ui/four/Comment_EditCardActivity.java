/*
 * Screen that edits a user's card (avatar, name, gender, signature, industry, company, position,
 * album, labels and hobbies) and saves it in one request. On start it picks the user id, fills the
 * form either from a fetched detail record or from the UserInfoEntity passed in the intent, and
 * loads the album preview. Each row opens a sub-screen for result, and onActivityResult writes the
 * returned value back into that row's view. The avatar goes through a captured or picked image, a
 * crop and an upload, whose reply sets img_Url. save checks the fields in a fixed order and sends
 * the update only when all are filled; network replies come back through getData.
 */
package com.elrevio.project.better.ui.four;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.elrevio.project.better.adapter.EditCardPhotoAdapter;
import com.elrevio.project.better.entity.BasePhotoImageListEntity;
import com.elrevio.project.better.entity.PhotoImageEntity;
import com.elrevio.project.better.entity.UpImageBaseEntity;
import com.elrevio.project.better.entity.UserBaseEntity;
import com.elrevio.project.better.entity.UserInfoEntity;
import com.elrevio.project.better.ui.index.ChooseSubjectActivity;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.db.JobDBManager;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.http.SendUpFileRequest;
import com.elrevio.project.commonpart.interf.IGetData;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.elrevio.project.commonpart.ui.CommentalbumActivity;
import com.elrevio.project.commonpart.utils.BitmapCache;
import com.elrevio.project.commonpart.utils.BitmapUtils;
import com.elrevio.project.commonpart.utils.CameraUtils;
import com.elrevio.project.commonpart.utils.ImageUtils;
import com.elrevio.project.commonpart.utils.IntentUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.SDCardFileUtils;
import com.elrevio.project.commonpart.utils.StringUtils;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.elrevio.project.company.entity.TagEntity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
* 进行编辑名片的地方；也汇总了名片的数据
* */
public class Comment_EditCardActivity extends BaseActivity  implements IReturnData,IGetData {
	/**
	 * These serve as request codes and also as the result codes the child screens must return.
	 * onActivityResult routes them by resultCode, not requestCode, so a child that returns
	 * RESULT_OK instead of its code leaves the row unchanged. They lie at 100 to 107, apart from
	 * the avatar request codes 10 to 12 and from RESULT_OK (-1).
	 */
	private final int TAG=100;
	private final int HOBBY=101;
	private final int FULLNAME=102;
	private final int PERSONALIZED_SIGNATURE=103;
	private final int COMPANY_NAME=104;
	private final int JOB_POSITION=105;
	private final int INDUSTRY=106;
	private final int PHOTO=107;
	private ArrayList<String> hobbys=new ArrayList<>();
	/**
	 * Current label list. It is filled from the user record, sent whole to AddTagActivity and
	 * replaced by the TAG result; its joined text is kept in tag and tvTag.
	 */
	private ArrayList<TagEntity> tags=new ArrayList<>();
    @Bind(R.id.comment_freament_back)
	ImageView commentFreamentBack;
	@Bind(R.id.comment_freament_text)
	TextView commentFreamentText;
	@Bind(R.id.comment_freament_right)
	TextView commentFreamentRight;
	//姓名
	@Bind(R.id.full_name)
	TextView fullName;
	@Bind(R.id.l_full_name)
	LinearLayout lFullName;
	//标签
	@Bind(R.id.l_tag)
	LinearLayout lTag;
	@Bind(R.id.tvTag)
	TextView tvTag;
	//兴趣爱好
	@Bind(R.id.hobby)
	TextView hobby;
	@Bind(R.id.l_hobby)
	LinearLayout lHobby;

	@Bind(R.id.img_url)
	RoundedImageView imgUrl;
	@Bind(R.id.l_add_head)
	LinearLayout lAddHead;

	@Bind(R.id.personalized_signature)
	TextView personalizedSignature;
	@Bind(R.id.l_personalized_signature)
	LinearLayout lPersonalizedSignature;
	//行业
	@Bind(R.id.industry)
	TextView industry;
	@Bind(R.id.l_industry)
	LinearLayout lIndustry;
	//公司名称
	@Bind(R.id.company_name)
	TextView companyName;
	@Bind(R.id.l_company_name)
	LinearLayout lCompanyName;
	//职业职位
	@Bind(R.id.job_position)
	TextView jobPosition;
	@Bind(R.id.l_job_position)
	LinearLayout lJobPosition;
	//相册
	@Bind(R.id.l_album)
	LinearLayout lAlbum;
	@Bind(R.id.myinformation_man)
	TextView myinformationMan;
	@Bind(R.id.myinformation_women)
	TextView myinformationWomen;

	/**
	 * The adapter holds the albums list instance itself, so getData refreshes it by clearing and
	 * refilling that list rather than assigning a new one.
	 */
	private EditCardPhotoAdapter photoAdapter;
	@Bind(R.id.photogridView)
	NoScrollGridView photogridView;
	@Bind(R.id.tPhoto)
	TextView tPhoto;
	@Bind(R.id.lPhoto)
	LinearLayout lPhoto;
	//数据表
	JobDBManager dbManager;
	private String NewHyResult;//选择后最终的值id
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_editcard);
		ButterKnife.bind(this);
		//创建数据库
		dbManager=new JobDBManager(this);
		dbManager.copyDBFile();
	}

	/**
	 * Uses the bound views, so ButterKnife.bind must already have run. The uid for the album
	 * request is the intent's userId when it is above 0, otherwise the stored user_id, otherwise
	 * 0.
	 */
	@Override
	protected void init() {
		mQueue= VollayUtil.getRequestQueue(this);
		imageLoader=new ImageLoader(mQueue,new BitmapCache());
		uid= PreferencesUtil.getInt("user_id",0);
		userId = getIntent().getIntExtra("userId",0);
		// For example, stored user_id 12 with no intent userId gives uid 12, while intent userId
		// 30 gives uid 30 whatever is stored.
		uid = userId>0?userId:uid;
		commentFreamentBack.setVisibility(View.VISIBLE);
		commentFreamentText.setText(getResources().getString(R.string.edit_card));
		commentFreamentRight.setText(getResources().getString(R.string.save));
		user= (UserInfoEntity) getIntent().getSerializableExtra("user");
		// With a positive userId, the form waits for the detail reply (type 3) and fills itself in
		// getData. Otherwise it fills at once from the serialized user extra; if that extra is
		// null, the form stays empty.
		if (userId>0){
			RequestNet(NetAdress.SELECTBYUIDDETAIL, MapUtils.selectByUidDetail(userId),3,true);
		}else {
			setData();
		}
		// The adapter and grid are set up whichever branch ran; the album request sent next
		// refills albums in place.
		photoAdapter=new EditCardPhotoAdapter(this,albums);
		photogridView.setAdapter(photoAdapter);
		RequestNet(NetAdress.SELECTPHOTOIMAGE, MapUtils.RecommendCircleParameter(uid,1,4),2,false);
		// Tapping any grid cell opens the album screen with PHOTO, just as the album row does; the
		// position is not used.
		photogridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				IntentUtils.getIntentForResult(Comment_EditCardActivity.this,CommentalbumActivity.class
						,PHOTO,PHOTO);
			}
		});
	}
	/**
	 * Fills the form only when a user with a positive id is present. A null gender counts as 3,
	 * the "none chosen" value that save rejects. The head path becomes path (used for display)
	 * and, through StringUtils.subStr, img_Url (sent on save).
	 */
	private void setData(){
		if (user!=null){
			if (user.getId()>0){
				sex = user.getGender()==null ? 3 : (int)user.getGender();
				SexBG(sex);
				path = !TextUtils.isEmpty(user.getHead()) ? user.getHead() : "";
				img_Url = StringUtils.subStr(path);
				setImgUrl();
				fullName.setText(user.getRealName());
				personalizedSignature.setText(user.getAutograph());
				industry.setText(user.getIndustries());//行业
				companyName.setText(user.getCompany());
				jobPosition.setText(user.getPosition());
				hobby.setText(user.getInterests());
				// addAll appends to the list, and setTag then rebuilds tvTag and tag from it.
				tags.addAll(user.getLabelList());
				setTag(tags);
			}
		}
	}

	@Override
	public void onMessage(Message msg) {

	}
	@OnClick({R.id.myinformation_man,R.id.myinformation_women,R.id.l_full_name,R.id.l_add_head,
		R.id.l_industry,R.id.l_company_name,R.id.l_job_position,R.id.comment_freament_back
			,R.id.comment_freament_right,R.id.l_personalized_signature,R.id.l_album
	,R.id.l_tag,R.id.l_hobby})
	@Override
	public void onClick(View view) {
		// The gender buttons set sex to 1 or 2 directly. Text rows go through setContent with a
		// per-field maxLines of 10, 30 or 20. The avatar row asks for CAMERA permission with
		// request code 0, which onRequestPermissionsResult matches.
		switch (view.getId()){
			case R.id.comment_freament_back:
				this.finish();
				break;
			case R.id.comment_freament_right://保存
				save();
				break;
			case R.id.myinformation_man:
				sex = 1;
				SexBG(sex);
				break;
			case R.id.myinformation_women:
				sex = 2;
				SexBG(sex);
				break;

			case R.id.l_full_name:
				setContent(getResources().getString(R.string.full_name), FULLNAME,
						fullName.getText().toString(),10);
				break;
			case R.id.l_add_head:
				if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
						!= PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
				} else {
					showCamera();
				}
				break;
			// Opens ChooseSubjectActivity with INDUSTRY as both the request code and the where
			// extra. Its result carries the chosen names in list and their ids in listid.
			case R.id.l_industry:
				Intent intent = new Intent(this,ChooseSubjectActivity.class);
				intent.putExtra("where", INDUSTRY);
				intent.putExtra("ResumeId", 3);
				intent.putExtra("NewType", 1);
				startActivityForResult(intent, INDUSTRY);
				break;
			case R.id.l_company_name:
				setContent(getResources().getString(R.string.company_name), COMPANY_NAME,
						companyName.getText().toString(),30);
				break;
			case R.id.l_job_position:
				setContent(getResources().getString(R.string.job_position), JOB_POSITION,
						jobPosition.getText().toString(),10);
				break;
			case R.id.l_personalized_signature:
				setContent(getResources().getString(R.string.personalized_signature),
						PERSONALIZED_SIGNATURE,personalizedSignature.getText().toString(),20);
				break;
			case R.id.l_album://相册
				IntentUtils.getIntentForResult(this,CommentalbumActivity.class,PHOTO,PHOTO);
				break;
			// Tags and hobbies share AddTagActivity. The ishobby flag tells them apart, and the
			// current tags and hobby text travel as extras.
			case R.id.l_tag:
				setTag(getResources().getString(R.string.tag), TAG,false);
				break;
			case R.id.l_hobby:
				setTag(getResources().getString(R.string.hobby), HOBBY,true);
				break;

		}
	}
	/**
	 * Avatar id sent on save. It is set from the user's head in setData or from the upload reply
	 * in getSuccessData, and save refuses while it is empty.
	 */
	private String img_Url;
	/**
	 * Checks run in a fixed order and only the first missing item is shown as a toast. For
	 * example, with a name but no signature the user sees the signature message and no request
	 * goes out. When all checks pass, it sends type 1 with the on-screen text plus sex,
	 * NewHyResult and tag from fields.
	 */
	private void save(){
		//完成名片信息
		if (TextUtils.isEmpty(img_Url)){
			ToastUtils.show("头像不能为空！");
		}else if (TextUtils.isEmpty(fullName.getText().toString())){
			ToastUtils.show("姓名不能为空！");
		}else if (sex==3){
			ToastUtils.show("请选择性别！");
		}else if (TextUtils.isEmpty(personalizedSignature.getText().toString())){
			ToastUtils.show("个性签名不能为空！");
		}else if (TextUtils.isEmpty(industry.getText().toString())){
			ToastUtils.show("行业不能为空！");
		}else if (TextUtils.isEmpty(companyName.getText().toString())){
			ToastUtils.show("公司名称不能为空！");
		}else if (TextUtils.isEmpty(jobPosition.getText().toString())){
			ToastUtils.show("职业职位不能为空！");
		}else if (albums==null||albums.size()==0){
			ToastUtils.show("相册不能为空！");
		}else if (TextUtils.isEmpty(tvTag.getText().toString())){
			ToastUtils.show("标签不能为空！");
		}else if (TextUtils.isEmpty(hobby.getText().toString())){
			ToastUtils.show("兴趣爱好不能为空！");
		}else {
			RequestNet(NetAdress.UPDATEUSERINFO, MapUtils.updateUserInfo(user.getId(),uid,img_Url,fullName.getText().toString(),sex,personalizedSignature.getText().toString(),
					NewHyResult,jobPosition.getText().toString(),companyName.getText().toString(),tag,hobby.getText().toString())
	        ,1,true);
		}
	}



	/**
	 * Repaints both gender buttons from a code: 1 highlights the man button, 2 the woman button,
	 * and any other value (3 on a fresh form) shows both unselected. Text color, left drawable and
	 * background switch together.
	 */
	private void SexBG(int sex) {
		Drawable mancheck = getResources().getDrawable(R.mipmap.btn_man_check);
		Drawable manuncheck = getResources().getDrawable(R.mipmap.btn_man_uncheck);
		Drawable womencheck = getResources().getDrawable(R.mipmap.btn_woman_check);
		Drawable womennucheck = getResources().getDrawable(R.mipmap.btn_woman_uncheck);
		if (sex == 1) {
			myinformationMan.setTextColor(getResources().getColor(R.color.normal_color));
			myinformationWomen.setTextColor(getResources().getColor(R.color.hint_default));
			myinformationMan.setCompoundDrawablesWithIntrinsicBounds(mancheck, null, null, null);
			myinformationWomen.setCompoundDrawablesWithIntrinsicBounds(womennucheck, null, null, null);
			if (Build.VERSION.SDK_INT >= 16) {
				myinformationMan.setBackgroundResource(R.drawable.linear_checkpay);
				myinformationWomen.setBackgroundResource(R.drawable.linear_pay);
			} else {
				myinformationMan.setBackgroundResource(R.drawable.linear_checkpay);
				myinformationWomen.setBackgroundResource(R.drawable.linear_pay);
			}
		} else if (sex == 2) {
			myinformationMan.setTextColor(getResources().getColor(R.color.hint_default));
			myinformationWomen.setTextColor(getResources().getColor(R.color.normal_color));
			myinformationMan.setCompoundDrawablesWithIntrinsicBounds(manuncheck, null, null, null);
			myinformationWomen.setCompoundDrawablesWithIntrinsicBounds(womencheck, null, null, null);
			if (Build.VERSION.SDK_INT >= 16) {
				myinformationMan.setBackgroundResource(R.drawable.linear_pay);
				myinformationWomen.setBackgroundResource(R.drawable.linear_checkpay);
			} else {
				myinformationMan.setBackgroundResource(R.drawable.linear_pay);
				myinformationWomen.setBackgroundResource(R.drawable.linear_checkpay);
			}
		} else {
			myinformationMan.setTextColor(getResources().getColor(R.color.hint_default));
			myinformationWomen.setTextColor(getResources().getColor(R.color.hint_default));
			myinformationMan.setCompoundDrawablesWithIntrinsicBounds(manuncheck, null, null, null);
			myinformationWomen.setCompoundDrawablesWithIntrinsicBounds(womennucheck, null, null, null);
			if (Build.VERSION.SDK_INT >= 16) {
				myinformationMan.setBackgroundResource(R.drawable.linear_pay);
				myinformationWomen.setBackgroundResource(R.drawable.linear_pay);
			} else {
				myinformationMan.setBackgroundResource(R.drawable.linear_pay);
				myinformationWomen.setBackgroundResource(R.drawable.linear_pay);
			}
		}
	}

	/**
	 * 3 means no gender chosen; save blocks until a button sets 1 or 2.
	 */
	private int sex = 3;
	private ArrayList<PhotoImageEntity> albums=new ArrayList<>();
	/**
	 * Opens EditContentActivity with the current text so the user edits rather than retypes.
	 * resultCode goes both as an extra and as the request code, so the child can return it and
	 * onActivityResult can route on it.
	 */
	private void setContent(String title,int resultCode,String content,int maxLines){
		Intent intent = new Intent(this,EditContentActivity.class);
		intent.putExtra("title",title);
		intent.putExtra("resultCode",resultCode);
		intent.putExtra("content",content);
		intent.putExtra("maxLines",maxLines);
		startActivityForResult(intent, resultCode);
	}
	private void setTag(String title,int resultCode,boolean flag){
		Intent intent = new Intent(this,AddTagActivity.class);
		intent.putExtra("title",title);
		intent.putExtra("resultCode",resultCode);
		intent.putExtra("tags",tags);
		intent.putExtra("hobby",hobby.getText().toString());
		intent.putExtra("ishobby",flag);
		startActivityForResult(intent, resultCode);
	}
	/**
	 * Shows the avatar from path, not img_Url. A path under the SD card root is decoded locally
	 * through ImageUtils.revitionImageSize with 250 by 250. Anything else, including an empty
	 * path, goes to the Volley ImageLoader with page_bkimage as both placeholder and error image.
	 * An IOException while decoding leaves the previous image in place.
	 */
	private void setImgUrl(){
		if (path.contains(SDCardFileUtils.getSDCardPath())) {
			try {
				Bitmap bmp = ImageUtils.revitionImageSize(path, 250, 250);
				imgUrl.setImageBitmap(bmp);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else {
			ImageLoader.ImageListener listener = ImageLoader.getImageListener(imgUrl, R.mipmap.page_bkimage
					, R.mipmap.page_bkimage);
			imageLoader.get(path,listener);
		}
	}
	/**
	 * The crop step (12) and setImgUrl both read this, so it must still hold the cropped file's
	 * path when the crop returns.
	 */
	private String path;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The first switch handles the avatar steps, and only on RESULT_OK. The second switch runs
		// on every return and picks the field by resultCode.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				// 10 reads the path stored by CameraUtils and 11 resolves the returned Uri to a
				// path. Both pass the path through BitmapUtils.getB and start the crop on the
				// resulting file.
				case 10:
					path = CameraUtils.pathImage;
					if (path == null)
						return;
					path =  BitmapUtils.getB(path);
					Uri originUri = Uri.fromFile(new File(path));
					CameraUtils.cropCustomer(this,originUri,400,400,1,1);
					break;
				case 11:
					path = CameraUtils.getUriPath(this,data.getData());
					if (path == null)
						return;
					path =  BitmapUtils.getB(path);
					Uri uri = Uri.fromFile(new File(path));
					CameraUtils.cropCustomer(this,uri,400, 400, 1, 1);
					break;
				// 12 uploads the file at path; the avatar changes only when getSuccessData
				// receives the file id.
				case 12:
					if (path == null)
						return;
					setUpImage(path);
					break;
			}
		}
		switch (resultCode) {
			case TAG:
				// The TAG result replaces the whole list, so labels removed in AddTagActivity
				// disappear here too.
				this.tags.clear();
				this.tags.addAll((ArrayList<TagEntity>) data.getSerializableExtra("tags"));
				setTag(this.tags);
				break;
			case HOBBY:
				// Hobby tags are only joined into the hobby text, not kept in tags. Contents swim
				// and run give "swim,run," and the trailing comma is cut to "swim,run"; an empty
				// list gives empty text.
				ArrayList<TagEntity> tags = (ArrayList<TagEntity>) data.getSerializableExtra("tags");
				StringBuffer s = new StringBuffer();
				for (TagEntity tag:tags){
					s.append(tag.getContent()+",");
				}
				if (!TextUtils.isEmpty(s)){
					s = s.replace(s.length()-1,s.length(),"");
				}
				hobby.setText(s.toString());
				break;
			case FULLNAME:
				fullName.setText(data.getStringExtra("content"));
				break;
			case PERSONALIZED_SIGNATURE:
				personalizedSignature.setText(data.getStringExtra("content"));
				break;
			case COMPANY_NAME:
				companyName.setText(data.getStringExtra("content"));
				break;
			case JOB_POSITION:
				jobPosition.setText(data.getStringExtra("content"));
				break;
			case INDUSTRY://所有选择了的列表
				List<String> aa = data.getStringArrayListExtra("list");
				// listid holds comma-separated numeric ids, and dbManager.Fid maps each one to
				// another id; NewHyResult is those ids followed by listid. With "5,7" and Fid
				// returning 1 and 2, sbid is "1,2," and NewHyResult is "1,2,5,7". A non-numeric
				// entry makes Integer.valueOf throw NumberFormatException, and an empty listid
				// leaves NewHyResult unchanged.
				String bb = data.getStringExtra("listid");
				StringBuffer sbid = new StringBuffer();
				if (!TextUtils.isEmpty(bb)) {
					String[] str = bb.split(",");
					for (int q = 0; q < str.length; q++) {
						int id=dbManager.Fid(Integer.valueOf(str[q]) );
						sbid.append(id+",");
					}
					NewHyResult=sbid+bb;
				}
				// The names are joined the same way for display; a null list leaves the industry
				// text as it was.
				if (aa != null) {
					StringBuffer sb = new StringBuffer();
					for (int i = 0; i < aa.size(); i++) {
						sb.append(aa.get(i) + ",");
					}
					if (!TextUtils.isEmpty(sb)) {
						sb = sb.replace(sb.length() - 1, sb.length(), "");
					}
					industry.setText(sb.toString());
				}
				break;
			// Any PHOTO result reloads the album preview from the server instead of reading
			// anything from data.
			case PHOTO:
				RequestNet(NetAdress.SELECTPHOTOIMAGE, MapUtils.RecommendCircleParameter(uid,1,4),2,false);
				break;
		}
	}
	/**
	 * Turns a label list into comma-joined text and stores it in tag, which save sends; labels A
	 * and B give "A,B".
	 */
	private void setTag(ArrayList<TagEntity> tags){
		StringBuffer s = new StringBuffer();
		for (TagEntity tag:tags){
			s.append(tag.getContent()+",");
		}
		if (!TextUtils.isEmpty(s)){
			s = s.replace(s.length()-1,s.length(),"");
		}
		tag = s.toString();
		tvTag.setText(tag);
	}
	/**
	 * Sends the cropped file; the reply that getSuccessData handles sets img_Url.
	 */
	private void setUpImage(String path){
		SendUpFileRequest sendUpFileRequest = new SendUpFileRequest(this, this);
		sendUpFileRequest.submitImage(new File(path));
	}
	private String tag;

	/**
	 * Type 2 rebuilds albums in place: each photo takes 0.15 of the row weight, the label the
	 * rest, and the grid gets one column per photo (4 photos give 0.6, 0.4 and 4 columns). Type 3
	 * replaces user and refills the form. Any other type is the save reply: success stores the
	 * name as user_nickname, sets wanshziliao, returns 101 and closes, while failure shows a retry
	 * toast. Errors on types 2 and 3 are ignored.
	 */
	@Override
	public void getData(String data, Boolean isError, int type) {
		if (type==2){
			if (!isError){
				albums.clear();
				BasePhotoImageListEntity parse = ParseJson.getPerson(BasePhotoImageListEntity.class,data);
				List<PhotoImageEntity> albums = parse.getResult();
				this.albums.addAll(albums);
				float w = (float) (0.15*this.albums.size());
				float w1 = 1-w;
				lPhoto.setLayoutParams(new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT,w));
				tPhoto.setLayoutParams(new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT,w1));
				photogridView.setNumColumns(this.albums.size());
				photoAdapter.notifyDataSetChanged();
			}
		}else if (type==3){
			if (!isError){
				UserBaseEntity person = ParseJson.getPerson(UserBaseEntity.class, data);
				user=person.getResult();
				setData();
			}
		}
		else {
			if (!isError){
				PreferencesUtil.savePreference("user_nickname", fullName.getText().toString());
				setResult(101);
				PreferencesUtil.saveBoolean("wanshziliao", true);
				this.finish();
			}else {
				ToastUtils.show("保存失败，请重新保存！");
			}
		}
	}

	/**
	 * An empty reply or a null entity leaves img_Url unchanged. Otherwise the body's file id
	 * becomes img_Url and the avatar is redrawn from path.
	 */
	@Override
	public void getSuccessData(String data) {
		if (!TextUtils.isEmpty(data)){
			UpImageBaseEntity upentity = ParseJson.getPerson(UpImageBaseEntity.class, data);
			if (upentity!=null){
				img_Url = upentity.getBody().getFileId();
				setImgUrl();
			}
		}
	}


	@Override
	public void getFailureData(String data) {

	}


	/**
	 * Request code 0 is the CAMERA request from onClick; other codes go to the superclass.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == 0) {
			// an interrupted request delivers an empty result array
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				showCamera();
			} else {
				ToastUtils.show("调取系统相机失败");
			}
		}else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	private void showCamera(){
		CameraUtils.getInstance().showBottomAlertDialog(this,true);
	}
	private UserInfoEntity user;
	private int uid;
	private int userId;
	private RequestQueue mQueue;
	private ImageLoader imageLoader;
	/**
	 * Joins url to HOME_URL with NetAdress.getPublicUrl and hands the parameters to ControlModel.
	 * getData branches on the same type numbers: 1 save, 2 album list, 3 user detail.
	 */
	private void RequestNet(String url, HashMap map,int type,boolean isPage) {
		ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress
				.HOME_URL,url));
		model.ControlParameterForString(this, map,type,isPage);
	}

}
