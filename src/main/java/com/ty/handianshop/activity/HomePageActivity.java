/*
 * Builds the shop's home screen. onCreate sizes each section from the screen width, looks up the
 * banner, the four shortcut icons and the six ad images, and gives each clickable view a listener
 * object built around this activity. It also registers a receiver for a province broadcast, which
 * onDestroy unregisters. It then starts a "homepage" request whose reply goes to HomeDataCallback.
 * onResume clears the search state each time the screen returns, and onKeyDown makes the back key
 * a press-twice-to-exit gesture timed through lastBackPressTime.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ty.handianshop.R;
import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.myview.BannerAdvert;

import java.util.ArrayList;
import java.util.List;

public class HomePageActivity extends BaseActivity {
	
	/**
	 * Kept as a field so the request below can pass the activity as its context.
	 */
	Context context = this;
	EditText searchEdit;
	private ImageView searchImage;
	TextView addressView;
	BannerAdvert banner;
	
	private LinearLayout viewPagerLayout; 
	private LinearLayout imgBtnLayout;
	private LinearLayout adOneLayout;
	private LinearLayout adTwoLayout;
	private LinearLayout adThreeLayout;
	
	private ImageView xsthIcon; 
	private ImageView djtjIcon;
	private ImageView xyxxIcon;
	private ImageView wdscIcon;
	
	ImageView adOneImg1;
	ImageView adOneImg2;
	ImageView adOneImg3;
	ImageView adTwoImg1;
	ImageView adThreeImg1;
	ImageView adThreeImg2;
	
	List list = new ArrayList();
	private HomeProvinceReceiver provinceReceiver;
	
	/**
	 * Time in milliseconds of the back press that showed the exit hint. It starts at 0, so the
	 * first press always counts as more than two seconds after the last.
	 */
	private long lastBackPressTime = 0; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homepage);
		
		// Every section height below comes from this pixel width, so the sections keep fixed
		// proportions on any screen.
		DisplayMetrics dm = new DisplayMetrics(); 
		getWindowManager().getDefaultDisplay().getMetrics(dm); 
		int screenWidth = dm.widthPixels;
		
		addressView = (TextView) findViewById(R.id.title_address);
		searchImage = (ImageView) findViewById(R.id.title_img_search);
		searchEdit = (EditText) findViewById(R.id.seatch_edit);
		
		viewPagerLayout = (LinearLayout) findViewById(R.id.homepage_viewpager);
		imgBtnLayout = (LinearLayout) findViewById(R.id.homepage_imgbtn_layout);
		adOneLayout = (LinearLayout) findViewById(R.id.homepage_guanggaoone_layout);
		adTwoLayout = (LinearLayout) findViewById(R.id.homepage_guanggaotwo_layout);
		adThreeLayout = (LinearLayout) findViewById(R.id.homepage_guanggaothree_layout);
		
		// The banner area is width x 3/5; on a 1080-pixel-wide screen that is 648 pixels high.
		LinearLayout.LayoutParams viewPagerParams = (LinearLayout.LayoutParams) viewPagerLayout.getLayoutParams();
		viewPagerParams.width = screenWidth;
		viewPagerParams.height = (int)(screenWidth/5f*3);
		viewPagerLayout.setLayoutParams(viewPagerParams);
		
		// The icon row is a quarter of the width, 270 pixels at 1080.
		LinearLayout.LayoutParams imgBtnParams = (LinearLayout.LayoutParams) imgBtnLayout.getLayoutParams();
		imgBtnParams.width = screenWidth;
		imgBtnParams.height = (int)(screenWidth/4f);
		imgBtnLayout.setLayoutParams(imgBtnParams);
		
		// Float math then truncation: 1080 / 2 x 1.3 gives 702 pixels.
		LinearLayout.LayoutParams adOneParams = (LinearLayout.LayoutParams) adOneLayout.getLayoutParams();
		adOneParams.width = screenWidth;
		adOneParams.height = (int)(screenWidth/2f*1.3);
		adOneLayout.setLayoutParams(adOneParams);
		
		// Half the width, 540 pixels at 1080.
		LinearLayout.LayoutParams adTwoParams = (LinearLayout.LayoutParams) adTwoLayout.getLayoutParams();
		adTwoParams.width = screenWidth;
		adTwoParams.height = (int)(screenWidth/2f);
		adTwoLayout.setLayoutParams(adTwoParams);
		
		// Two fifths of the width, 432 pixels at 1080.
		LinearLayout.LayoutParams adThreeParams = (LinearLayout.LayoutParams) adThreeLayout.getLayoutParams();
		adThreeParams.width = screenWidth;
		adThreeParams.height = (int)(screenWidth/5f*2);
		adThreeLayout.setLayoutParams(adThreeParams);
		
		banner = (BannerAdvert) findViewById(R.id.homepage_banner);
		
		xsthIcon = (ImageView) findViewById(R.id.homepage_imgbtn_xsth); 
		djtjIcon = (ImageView) findViewById(R.id.homepage_imgbtn_djtj);
		xyxxIcon = (ImageView) findViewById(R.id.homepage_imgbtn_xyxx);
		wdscIcon = (ImageView) findViewById(R.id.homepage_imgbtn_wdsc);
		
		adOneImg1 = (ImageView) findViewById(R.id.homepage_guanggaoone_img1);
		adOneImg2 = (ImageView) findViewById(R.id.homepage_guanggaoone_img2);
		adOneImg3 = (ImageView) findViewById(R.id.homepage_guanggaoone_img3);
		adTwoImg1 = (ImageView) findViewById(R.id.homepage_guanggaotwo_img1);
		adThreeImg1 = (ImageView) findViewById(R.id.homepage_guanggaothree_img1);
		adThreeImg2 = (ImageView) findViewById(R.id.homepage_guanggaothree_img2);
		
		// The receiver holds this activity and listens for just this one action string. It stays
		// registered until onDestroy, so it must stay paired with the unregisterReceiver call
		// there.
		provinceReceiver = new HomeProvinceReceiver(this);
		registerReceiver(provinceReceiver, new IntentFilter("com.ty.ProvinceIdAction"));
		
		// The callback gets this activity so it can fill the views found above once the reply
		// arrives.
		ApiRequest.getInstance(context, "homepage")
		.get("http://www.shop.example/interface/json_index_show.php", new HomeDataCallback(this));
		
		searchImage.setOnClickListener(new SearchClickListener(this));
		addressView.setOnClickListener(new ProvinceClickListener(this));
		xsthIcon.setOnClickListener(new FlashSaleClickListener(this));
		djtjIcon.setOnClickListener(new ManagerPickClickListener(this));
		xyxxIcon.setOnClickListener(new CampusInfoClickListener(this));
		wdscIcon.setOnClickListener(new CollectClickListener(this));
		adOneImg1.setOnClickListener(new LeisureSnackClickListener(this));
		adOneImg2.setOnClickListener(new ImportSnackClickListener(this));
		adOneImg3.setOnClickListener(new DrinkClickListener(this));
		adTwoImg1.setOnClickListener(new CleanClickListener(this));
		adThreeImg1.setOnClickListener(new DailyClickListener(this));
		adThreeImg2.setOnClickListener(new MoreFoodClickListener(this));
		
		// Shows the area chosen earlier in the app; a null or empty name falls back to the fixed
		// prompt text.
		if(MyApplication.areaName!=null && !"".equals(MyApplication.areaName)){
			addressView.setText(MyApplication.areaName);
		}else{
			addressView.setText("切换区域");
		}
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Resets the application-wide search flag and empties the box, so a search started from
		// here does not carry over after returning.
		MyApplication.searchActive = false;
		searchEdit.setText("");
		
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the registerReceiver call in onCreate; without it the receiver would outlive
		// this activity.
		unregisterReceiver(provinceReceiver);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Switches on the event's own key code, not on the keyCode argument.
		switch (event.getKeyCode()) {
		case KeyEvent.KEYCODE_BACK:
			// Example: a press at 10000 ms with no earlier press shows the hint and stores 10000.
			// A second press at 11500 ms is 1500 ms later, so the app exits. A press at 13000 ms
			// instead would show the hint again.
			if(System.currentTimeMillis() - lastBackPressTime > 2000) {
				Toast.makeText(HomePageActivity.this, "再按一次退出程序",Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				MyApplication.exitApp(getApplicationContext());
			}
			// Returning true consumes the back key, so the default handling never sees it.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
