/*
 * Shows a gift-package reward screen for the amount passed in the launching intent, and sends the
 * claim request for it. onCreate caches the screen size, the amount and the stored eid. showPop
 * then fills the texts, starts a falling-flake view and a sound, and after a 3-second delay swaps
 * the flakes for an image animation. When that animation ends the claim button appears. Tapping it
 * calls Libao, and getData handles the reply: it shows the success image and closes after 2
 * seconds, or shows a failure toast and closes at once.
 */
package com.elrevio.project.commonpart.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.CommentEntity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.FlakeView;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ScreenUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 领取礼包
 */
public class Activity_Receive_GiftPackage extends Activity implements IReturnData {
	private TextView showBU;
	private TextView MoneyTitle;
	private TextView Moneymo;
	private ImageView img;
	LinearLayout container;
	private LinearLayout vies;
	private FlakeView flakeView;
	/**
	 * Never assigned in this class, so it stays false and showPop always starts the delay thread.
	 */
	private boolean show;
	/**
	 * Screen width and height are cached in onCreate because showPop sizes the flake container
	 * from them.
	 */
	private int w;
	private int h;
	private Intent intent;
	/**
	 * Gift amount from the IntMoney extra, 0 if absent; it is shown in both the tip text and the
	 * amount text.
	 */
	private int IntMoney;
	/**
	 * Stored eid (0 if absent), used to build the claim request parameters.
	 */
	private int eid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_login_reward);
		w= ScreenUtil.getInstance(this).getScreenWidth();
		h=ScreenUtil.getInstance(this).getScreenHeight();
		 intent = getIntent();
		IntMoney=intent.getIntExtra("IntMoney",0);
		eid= PreferencesUtil.getInt("eid", 0);
		// Must come after w, h and IntMoney are set, because showPop reads all three.
		showPop();
	}
	
	
	/**
	 * 显示pop试图
	 */
	public void showPop() {
		flakeView = new FlakeView(Activity_Receive_GiftPackage.this);
		MoneyTitle=(TextView)findViewById(R.id.tv_tip);
		Moneymo=(TextView)findViewById(R.id.tv_money);
		String ti="恭喜获得"+IntMoney+"元简历红包\n可用于购买简历使用";
		MoneyTitle.setText(ti);
		String mon=IntMoney+"";
		Moneymo.setText(mon);
		img = (ImageView) findViewById(R.id.img);
		vies = (LinearLayout) findViewById(R.id.viesg);
		showBU = (TextView)findViewById(R.id.btn_ikow);
		// The claim button area stays hidden until the image animation finishes.
		vies.setVisibility(View.GONE);
		img.setBackgroundResource(R.mipmap.reward);
		container = (LinearLayout) findViewById( R.id.container );
		// The container is half the screen wide and a third of its height minus 10; on a 1080×1920
		// screen that is 540×630.
		LinearLayout.LayoutParams laa = new LinearLayout.LayoutParams(w/2,h/3-10);
		// 设置它的gravity为center_horizontal
		container.setGravity(Gravity.CENTER_HORIZONTAL);
		container.setLayoutParams(laa);
		container.addView(flakeView);
		
		flakeView.addFlakes(50);
		flakeView.setLayerType(View.LAYER_TYPE_NONE, null);

		showBU.findViewById(R.id.btn_ikow).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Libao(5);
			}
		});

		// Waits 3 seconds off the main thread, then hops back with runOnUiThread because views may
		// only be changed on the UI thread.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					Thread.sleep(3000);
					runOnUiThread(new Runnable()
					{
						@Override
						public void run() {
							container.removeAllViews();
							setImageDong(img);
						}
					});
				} catch (InterruptedException e) {
					// If interrupted, the flakes stay and the claim button area is not revealed.
					e.printStackTrace();
				}
			}
		});
		if (!show) {
			thread.start();
		}

		// The player releases itself in its completion listener, so no field keeps a reference to
		// it.
		MediaPlayer player = MediaPlayer.create(
				Activity_Receive_GiftPackage.this, R.raw.shake);
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		player.start();

	}

	/**
	 * Plays the img animation on the icon; when it ends, this reveals the claim area and switches
	 * the icon background to back_libao.
	 */
	private void setImageDong(final ImageView img) {
		Animation animation = AnimationUtils.loadAnimation(Activity_Receive_GiftPackage.this, R.anim.img);
		img.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@SuppressLint("NewApi")
			@Override
			public void onAnimationEnd(Animation animation) {
				vies.setVisibility(View.VISIBLE);
				img.setBackgroundResource(R.mipmap.back_libao);
			}
		});
	}

	/**
	 * Has no message cases; getData only uses it to post the delayed finish on the main thread.
	 */
	public Handler mHolder = new Handler() {
		public void handleMessage(final Message msg) {
			int what = msg.what;
			switch (what) {

			default:
				break;
			}

		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		if (flakeView != null) {
			flakeView.resume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (flakeView != null) {
			flakeView.pause();
		}
	}
	@Override
	public void onBackPressed() {
		return;
	}

	/**
	 * Builds the parameter map from eid and resolves the GetLIBao path against HOME_URL. It hands
	 * both to ControlModel together with this activity, which implements IReturnData, and with
	 * mtype.
	 */
	private void Libao(final int mtype) {
		Map<String, String> map = new HashMap<String, String>();
		map = MapUtils.selectEnterpriseInfoByEid(eid);
		String url = NetAdress.GetLIBao;
		url = NetAdress.getPublicUrl(NetAdress.HOME_URL, url);

		ControlModel model = new ControlModel(Activity_Receive_GiftPackage.this, url);
		model.ControlParameterForString(Activity_Receive_GiftPackage.this, map, mtype,true);

	}
	@Override
	public void getData(String data, Boolean isError, int type) {
		LogUtils.i("inff",isError+"/"+data);
		if(isError)
		{
			ToastUtils.show("领取礼包失败");
			finish();
		}
		else {
			CommentEntity getli = ParseJson.getPerson(CommentEntity.class, data);
			if(getli!=null)
			{
				if(getli.getCode()==0)
				{
					// On success, hides the button area, shows back_su and closes after 2000 ms
					// via mHolder.
					vies.setVisibility(View.GONE);
					img.setBackgroundResource(R.mipmap.back_su);
					mHolder.postDelayed(new Runnable() {
						@Override
						public void run() {
							finish();
						}
					},2000);
				}
				else {
					ToastUtils.show("领取礼包失败");
					finish();
				}
			}
			else {
				ToastUtils.show("领取礼包失败");
				finish();
			}
		}
	}
}
