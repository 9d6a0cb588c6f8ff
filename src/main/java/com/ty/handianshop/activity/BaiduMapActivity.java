/*
 * Shows a Baidu map with the device's location layer turned on. onCreate builds a LocationClient
 * on the application context and registers a BaiduLocationListener that is given this activity. It
 * sets high-accuracy mode, gcj02 coordinates, address lookup and a 900 ms scan span, then starts
 * the client. The MapView's lifecycle is forwarded in onPause, onResume and onDestroy, and the
 * client is stopped in onDestroy. The back key uses a two-press exit.
 */
package com.ty.handianshop.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.ty.handianshop.R;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.app.MyApplication;

public class BaiduMapActivity extends BaseActivity {
	private static final String TAG = BaiduMapActivity.class.getSimpleName();
	private MapView mapView;
	BaiduMap baiduMap;
	
	// 定位相关声明 
	public LocationClient locationClient; 
	/**
	 * Public fields, so any class holding this activity can reach the client and the listener.
	 */
	public BaiduLocationListener locationListener;
	
	ImageView locateButton;
	
	/**
	 * Time in ms of the last back press that showed the exit hint; 0 means no press yet.
	 */
	private long lastBackPressTime = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_baidumap);
		mapView = (MapView) findViewById(R.id.bmapView);
		locateButton = (ImageView) findViewById(R.id.baidumap_btn);
		
		// 定位初始化
		locationClient = new LocationClient(getApplicationContext()); 
		locationListener = new BaiduLocationListener(this);
		// 注册定位监听
		locationClient.registerLocationListener(locationListener);
		//获取地图控制器
		baiduMap = mapView.getMap();
		//设置地图类型
		baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
		//设置我的位置可用
		baiduMap.setMyLocationEnabled(true);
		
		// 设置定位参数
		LocationClientOption option = new LocationClientOption();
		// 高精度定位模式
		option.setLocationMode(LocationMode.Hight_Accuracy);
		option.setCoorType("gcj02");
		// 设置扫描间隔，单位是毫秒
		option.setScanSpan(900);
		// 返回的定位结果包含地址信息
		option.setIsNeedAddress(true);
		// 将配置信息应用到定位组件中
		locationClient.setLocOption(option);
		// 开启定位功能
		locationClient.start();
				
		locateButton.setOnClickListener(new BaiduMapBackListener(this));
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// MapView has no lifecycle of its own, so each activity callback must be passed on to it.
		mapView.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 停止定位
		locationClient.stop();
		mapView.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Same window as the account screen: a press more than 2000 ms after the last hint shows
		// the hint again, and a press within 2000 ms exits the app. Back is consumed in both
		// branches.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			long currentTime = System.currentTimeMillis();
			if ((currentTime - lastBackPressTime) > 2000) {
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				lastBackPressTime = currentTime;
			} else {
				MyApplication.exitApp(getApplicationContext());
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
