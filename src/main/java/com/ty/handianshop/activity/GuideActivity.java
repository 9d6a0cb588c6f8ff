/*
 * Shows three fixed intro pages in a ViewPager. When the user keeps scrolling on the last page, it
 * opens the map screen and closes itself. On create it calls UserPrefs.markNotFirst, and Back
 * needs a second press within two seconds to exit the app.
 */
package com.ty.handianshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.ty.handianshop.R;
import com.ty.handianshop.adapter.BannerPagerAdapter;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.UserPrefs;

import java.util.ArrayList;

/**
 * 启动引导页面
 */
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener{
	
	private ViewPager viewPager;
	private BannerPagerAdapter pagerAdapter;
	private ArrayList pageViews;
	
	private Context context = GuideActivity.this;
	/**
	 * Set by onPageScrolled whenever position is 2, the last page. The next scroll callback at
	 * position 2 then moves to the map screen.
	 */
	private boolean atLastPage = false;
	private long lastBackPressTime = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		
		// getInstance(context) runs before the static markNotFirst; keep that order if either call
		// is moved.
		UserPrefs.getInstance(context);
		UserPrefs.markNotFirst();
		
		LayoutInflater inflater = LayoutInflater.from(this);
		pageViews = new ArrayList();
		// Page order fixes the indexes: what_new_three is page 2, the index onPageScrolled treats
		// as last, so adding a page means changing that constant.
		pageViews.add(inflater.inflate(R.layout.what_new_one, null));
		pageViews.add(inflater.inflate(R.layout.what_new_two, null));
		pageViews.add(inflater.inflate(R.layout.what_new_three, null));
		
		pagerAdapter = new BannerPagerAdapter(pageViews);
		viewPager = (ViewPager)findViewById(R.id.guide_viewpager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
		// Scroll callbacks repeat while a drag continues, so the first one at position 2 only sets
		// the flag, and a later one starts the activity.
		if(atLastPage && position == 2)
		{
			//在最后一页再次触发时进入地图页
			Intent intent = new Intent(GuideActivity.this,BaiduMapActivity.class);
			startActivity(intent);
			finish();
		}
		
		if(position == 2)//最后一页
			atLastPage = true;
		else
			atLastPage = false;
	}

	@Override
	public final void onPageSelected(int position) {}

	@Override
	public final void onPageScrollStateChanged(int state) {}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK)
		{
			// Same two-second rule as the first-level category screen: the first press shows a
			// hint and records the time, and a second press within 2000 ms exits the app.
			if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
				Toast.makeText(GuideActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				MyApplication.exitApp(getApplicationContext());
			}
			handled = true;
		} else
		{
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
    }
}
