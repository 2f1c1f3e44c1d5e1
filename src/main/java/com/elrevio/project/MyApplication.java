/*
 * Sets up process-wide services when the app starts. The constructor sets the share keys. onCreate
 * then sets a static context and starts the Baidu map SDK, a request queue, a Baidu location
 * client that keeps writing the latest city and coordinates to preferences, the image loader, a
 * crash handler and Umeng push. Push messages flow through two handlers: one broadcasts the
 * message type and builds the notification, and the other opens a screen chosen by that type when
 * the notification is tapped. A successful push registration stores the device token and
 * broadcasts "um".
 */
package com.elrevio.project;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.elrevio.project.better.entity.ZidianEntity;
import com.elrevio.project.better.ui.index.BusinessFeedbackActivity;
import com.elrevio.project.better.ui.three.FiledActvity;
import com.elrevio.project.better.ui.three.RequestMessageActvity;
import com.elrevio.project.better.ui.three.SystemMessageActvity;
import com.elrevio.project.commonpart.base.CrashHandler;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.VollayUtil;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.common.UmLog;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

/**
 * @ClassName: com.elrevio.project.MyApplication.java
 * @Description:MyApplication 初始化百度地图
 * 
 */
public class MyApplication extends MultiDexApplication {

	/**
	 * Assigned in onCreate before the remaining setup steps run, so it is null for any code that
	 * reads it earlier.
	 */
	public static Context mcontext;
	static final String[] PERMISSION = new String[] { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" };
	public static boolean isDebug = true;

	/**
	 * Configures the shared ImageLoader singleton with a weak-reference memory cache capped at 5
	 * MB (5*1024*1024 bytes) and a 50 MB disk cache with MD5-hashed file names. It uses three
	 * loading threads at priority NORM_PRIORITY-2, which is 3, and keeps only one decoded size per
	 * image in memory.
	 */
	public static void initImageloader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.memoryCache(new WeakMemoryCache()).memoryCacheSize(5*1024*1024)
				.threadPoolSize(3).threadPriority(Thread.NORM_PRIORITY-2)
				.denyCacheImageMultipleSizesInMemory().diskCacheSize(50*1024*1024)
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.build();

		// Other code must not load images through ImageLoader.getInstance() until this init has
		// run, which is why onCreate calls it at startup.
		ImageLoader.getInstance().init(config);

	}
	
	/**
	 * Created in onCreate and null until then.
	 */
	public LocationClient mLocationClient = null;
	/**
	 * This single listener instance is registered on mLocationClient in onCreate and receives
	 * every location fix.
	 */
	public BDLocationListener myListener = new MyLocationListener();
	boolean isFirstLoc = true;// 是否首次定位
	String[] mPermissionList = new String[] { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE" };
	
	public static ZidianEntity entity;

	/**
	 * Share platform keys are set in the constructor, so they are in place before onCreate and
	 * before any activity can start a share.
	 */
	public MyApplication() {
		// 分享平台配置
		PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
		PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mcontext = this;
		AppHelper.getInstance().init(MyApplication.this);
		// The Baidu map SDK is initialised with the application context before any map view can be
		// created.
		SDKInitializer.initialize(getApplicationContext());
		initRequestQueue();
		// 定位SDK
		mLocationClient = new LocationClient(getApplicationContext()); // 声明LocationClient类
		// The listener and options are set before start(), so the first fix already uses the
		// options from initLocation and reaches myListener.
		mLocationClient.registerLocationListener(myListener); // 注册监听函数
		initLocation();
		mLocationClient.start();
		initImageloader(getApplicationContext());

		CrashHandler crashHandler = CrashHandler.getInstance();
		crashHandler.init(getApplicationContext());
		
		// umeng
		PushAgent mPushAgent = PushAgent.getInstance(this);
			// 开启推送并设置注册的回调处理
		mPushAgent.setDebugMode(true);
        mPushAgent.setNotificationPlaySound(1);
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
			/**
			 * 自定义消息的回调方法
			 * */
			@Override
			public void dealWithCustomMessage(final Context context, final UMessage msg) {
				// A new Handler binds to the looper of the calling thread, so the tracking runs
				// later as a message on that thread.
				new Handler().post(new Runnable() {

					@Override
					public void run() {
						// 对自定义消息的处理方式，点击或者忽略
						boolean isClickOrDismissed = true;
						// isClickOrDismissed is fixed at true, so every custom message is recorded
						// as clicked.
						if(isClickOrDismissed) {
							//自定义消息的点击统计
							UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
						} else {
							//自定义消息的忽略统计
							UTrack.getInstance(getApplicationContext()).trackMsgDismissed(msg);

						}
					}
				});
			}

			/**
			 * 自定义通知栏样式的回调方法
			 * */
			@Override
			public Notification getNotification(Context context, UMessage msg) {
				// extra holds the key/value pairs sent with the message. A type such as "3" is
				// broadcast under action "UMM" as the int 3, while a missing or empty type sends
				// no broadcast. A type that is not a number makes parseInt throw
				// NumberFormatException.
				String type = msg.extra.get("type");//获取消息的类型
				Intent intent = new Intent();
				intent.setAction("UMM");//通过发送广播的形式接受消息
				if(!TextUtils.isEmpty(type)) {
					intent.putExtra("type", Integer.parseInt(type));
					sendBroadcast(intent);
				}
				// A builder_id of 1 selects the custom layout notification_view, filled with the
				// message title and text. Any other id falls back to the default notification
				// built by the superclass.
				switch (msg.builder_id) {
				case 1:
					Notification.Builder builder = new Notification.Builder(context);
					RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
					myNotificationView.setTextViewText(R.id.notification_title, msg.title);
					myNotificationView.setTextViewText(R.id.notification_text, msg.text);
					builder.setContent(myNotificationView)
						.setSmallIcon(getSmallIconId(context, msg))
						.setTicker(msg.ticker)
						.setAutoCancel(true);

				return builder.getNotification();
				default:
					//默认为0，若填写的builder_id并不存在，也使用默认。
				return super.getNotification(context, msg);
				}
			}
		};
        mPushAgent.setMessageHandler(messageHandler);

        /**
         * 自定义行为的回调处理，参考文档：高级功能-通知的展示及提醒-自定义通知打开动作
         * UmengNotificationClickHandler是在BroadcastReceiver中被调用，故
         * 如果需启动Activity，需添加Intent.FLAG_ACTIVITY_NEW_TASK
         * */
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler(){
			// Maps the message type to a screen. 1 opens system messages, 3 and 4 both open
			// FiledActvity with different titles, 5 opens friend requests, and 7, 8 or 9 open
			// BusinessFeedbackActivity without a title. Other types, such as 2 or 6, leave the
			// intent without a component.
			@Override
			public void dealWithCustomAction(Context context, UMessage msg) {
				String type = msg.extra.get("type");//通知的类型
				Intent intent = new Intent();
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//如果是非Activity 跳转需要添加标志位
				if(!TextUtils.isEmpty(type)) {
					int itype = Integer.parseInt(type);
					//根据类型跳转不同的界面
					if(itype == 1) {
						intent.setClass(context,SystemMessageActvity.class);//跳转界面
						intent.putExtra("title", "系统消息");
					} else if(itype == 3) {
						intent.setClass(context,FiledActvity.class);
						intent.putExtra("title", "商机消息");
					} else if(itype == 4) {
						intent.setClass(context,FiledActvity.class);
						intent.putExtra("title", "活动消息");
					} else if(itype == 5) {
						intent.setClass(context,RequestMessageActvity.class);
						intent.putExtra("title", "好友申请");
					} else if(itype == 7||itype == 8||itype == 9){
						intent.setClass(context,BusinessFeedbackActivity.class);
					}
				// The parsed type is passed on to whichever screen opens.
				intent.putExtra("type", itype);	
				// An unmatched type leaves the intent with no component, and this check skips
				// startActivity for it instead of launching an intent with no target.
				if (intent.getComponent() != null) {
					context.startActivity(intent);
				}
				}
			}
		};
        //使用自定义的NotificationHandler，来结合友盟统计处理消息通知
		mPushAgent.setNotificationClickHandler(notificationClickHandler);
		// On success the device token is saved under "device_token", and an "um" broadcast tells
		// listeners that it is available. On failure the two error strings are only logged.
		mPushAgent.register(new IUmengRegisterCallback() {
			@Override
			public void onSuccess(String deviceToken) {
				UmLog.i("inff", "device token: " + deviceToken);
				// 保存设备号
				PreferencesUtil.savePreference("device_token", deviceToken);
				sendBroadcast(new Intent("um"));
			}

			@Override
			public void onFailure(String s, String s1) {
				LogUtils.i("inff", s + "///" + s1);
			}
		});
	}

	/**
	 * Hands the application to VollayUtil.initialize. onCreate runs this before the location and
	 * push setup.
	 */
	private void initRequestQueue() {
		VollayUtil.initialize(this);

	}

	/**
	 *@Description 配置百度地图
	 *@Params NO
	 *@Return NO
	 */
	private void initLocation() {
		// Options must be set before mLocationClient.start() in onCreate. Results use bd09ll
		// coordinates, and a 1000 ms scan span asks for a fix about once a second. Address,
		// location description and POI data are requested, which is what gives the listener a city
		// to read through getCity().
		LocationClientOption option = new LocationClientOption();
		option.setCoorType("bd09ll"); // 设置定位结果类型
		option.setScanSpan(1000);// 设置发起定位请求的间隔时间为1000ms
		option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
		option.setOpenGps(true); // 设置是否使用gps
		option.setLocationNotify(true); // 设置是否当GPS有效时按照1S/1次频率输出GPS结果
		option.setIsNeedLocationDescribe(true); // 设置是否需要位置语义化结果
		option.setIsNeedLocationPoiList(true); // 设置是否需要POI结果
		option.setIgnoreKillProcess(false); // 退出时是否杀死进程
		option.SetIgnoreCacheException(false); // 设置是否收集CRASH信息
		option.setEnableSimulateGps(false); // 设置是否需要过滤GPS仿真结果
		mLocationClient.setLocOption(option);
	}

	@Override
	protected void attachBaseContext(Context base) {
		// attachBaseContext runs before onCreate, so MultiDex is installed before startup loads
		// any classes from secondary dex files.
		super.attachBaseContext(base);
		//把multidex安装到工程中
		MultiDex.install(this);
	}


	/**
	 *@ClassName:MyLocationListener
	 *@Description:百度地图监听事件
	 */
	public class MyLocationListener implements BDLocationListener {
		/**
		 * Called for every fix, roughly once a second given the 1000 ms scan span. Each call
		 * overwrites "nowadress", "latitude" and "longitude" in preferences with the latest
		 * values, storing the coordinates as decimal strings.
		 */
		@Override
		public void onReceiveLocation(BDLocation location) {
			// Receive Location

			PreferencesUtil.savePreference("nowadress",location.getCity());
			double longtitude = location.getLongitude();//获取经度
			double latitude = location.getLatitude();//获取纬度
			PreferencesUtil.savePreference("latitude",""+latitude);
			PreferencesUtil.savePreference("longitude",""+longtitude);

		}
	}
}
