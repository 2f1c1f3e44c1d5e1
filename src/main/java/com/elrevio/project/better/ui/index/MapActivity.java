/*
 * Shows one fixed point on a Baidu map, using a marker built from an address label; the
 * coordinates and address come from the launching intent. init reads the extras and finishes if
 * either coordinate is empty. Otherwise setPositon builds the marker, turns on the location layer
 * and starts a LocationClient that scans every second. Each fix supplies only its accuracy: the
 * listener keeps publishing the intent coordinates and centres the map on them on the first fix.
 * The lifecycle methods forward pause, resume and destroy to the MapView and stop the client.
 */
package com.elrevio.project.better.ui.index;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;

public class MapActivity extends BaseActivity {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.map)
    MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Created only in setPositon, so it stays null when init finishes early for missing
     * coordinates; onDestroy checks for that.
     */
    private LocationClient mLocClient;
    private MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;  //设置MAP的定位模式
    private MyLocationListenner myListener = new MyLocationListenner();
    //经度
    private Double longitude;
    //纬度
    private Double latitude;
    private String address;
    //是否是第一次定位
    private boolean isFirstLoc = true;// 是否首次定位

    @Override
    public void onMessage(Message msg) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_mapactivity);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("公司地址");
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        String lat = getIntent().getStringExtra("latitude");
        String longi = getIntent().getStringExtra("longitude");
        // TextUtils.isEmpty catches both an absent extra (null) and an empty string, so either
        // missing coordinate closes the screen before any location setup.
        if(TextUtils.isEmpty(lat)||TextUtils.isEmpty(longi)){
            finish();
        } else {
            // Double.valueOf throws NumberFormatException on a non-numeric extra such as "abc";
            // only emptiness is checked above.
            latitude = Double.valueOf(lat);
            longitude = Double.valueOf(longi);
            address = getIntent().getStringExtra("address");
            setPositon();
        }
    }

    private void setPositon() {
        // Inflated without a parent, and the address is set before
        // BitmapDescriptorFactory.fromView renders it, because the map shows that rendered bitmap
        // and not the live view.
        View view = LayoutInflater.from(this).inflate(R.layout.baiduadressview,null);
        TextView teachertypename = (TextView) view.findViewById(R.id.location_tips);
        teachertypename.setText(address);
        BitmapDescriptor bitmapview = BitmapDescriptorFactory.fromView(view);
        mMapView.showZoomControls(true);
        mBaiduMap = mMapView.getMap();
        // The bitmap replaces the default location icon, and true turns on its direction display.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode,true,bitmapview));
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A 1000 ms scan span means a fix arrives about every second, and each one reaches
        // onReceiveLocation.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
        // Zoom 18 is applied at once; the first fix then animates the centre to the intent
        // coordinates.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(18.0f);
        mBaiduMap.setMapStatus(msu);
    }

    @Override
    @OnClick(R.id.comment_freament_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
        }
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null)
                return;
            // Only the fix's radius is used; latitude and longitude come from the intent, so with
            // extras "31.2" and "121.5" every update places the marker at 31.2, 121.5 wherever the
            // device is.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                            // 方向固定为0
                    .direction(0).latitude(latitude)
                    .longitude(longitude).build();
            mBaiduMap.setMyLocationData(locData);
            // Centring happens only once, so later fixes refresh the location data without undoing
            // the user's panning.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(latitude,
                        longitude);
                MapStatusUpdate u = MapStatusUpdateFactory
                        .newLatLng(ll);
                mBaiduMap.animateMapStatus(u);
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    /**
     * mMapView is checked here because onDestroy sets it to null.
     */
    @Override
    protected void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        if (mMapView != null)
            mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mLocClient != null) {
            // The listener is removed before the client stops, so no fix reaches it after the map
            // is torn down.
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
       // The location layer is switched off while the MapView still exists, before it is destroyed
       // below.
       if(mBaiduMap!=null)
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        if(mMapView != null){
            // MapView的生命周期与Activity同步，当activity销毁时需调用MapView.destroy()
            mMapView.onDestroy();
            // With the field set to null, the listener's mMapView check ignores any fix that still
            // arrives.
            mMapView = null;
        }
        super.onDestroy();
    }
}
