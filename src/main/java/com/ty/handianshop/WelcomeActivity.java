/*
 * Shows the welcome layout and reads the isAuto and isFirst flags from UserPrefs. It then
 * schedules a WelcomeNavigator to run three seconds later, and that navigator reads these fields
 * to pick the next screen. If MyApplication is not initialized, it instead relaunches the class of
 * the activity on top of ActivityStack and closes itself. Leaving the app takes two back presses
 * within two seconds.
 */
package com.ty.handianshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Toast;

import com.ty.handianshop.app.ActivityStack;
import com.ty.handianshop.app.BaseActivity;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.UserPrefs;

public class WelcomeActivity extends BaseActivity {

	Context activityContext=this;
	private Handler handler = new Handler();
	/**
	 * Package-private so WelcomeNavigator can read this and showGuide when it runs.
	 */
	boolean sessionValid = false;
	boolean showGuide = true;
	/**
	 * Starting at 0 means the first back press always shows the toast, since the elapsed time is
	 * far above 2000 ms.
	 */
	private long lastBackPressTime = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (!MyApplication.initialized) {
			// 应用未初始化时重新打开当前栈顶的页面
			ActivityStack.getInstance();
			Class<?> cls = ActivityStack.currentActivity().getClass();
			startActivity(new Intent(activityContext, cls));
			WelcomeActivity.this.finish();

		} else {
			setContentView(R.layout.activity_welcome);
			MyApplication.imageLoader.initScreenSize(this);
			// 读取session有效性
			sessionValid = UserPrefs.getInstance(activityContext).isAuto();
			showGuide = UserPrefs.getInstance(activityContext).isFirst();
			handler.postDelayed(new WelcomeNavigator(this), 3000);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
			if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				// 销毁整个app
				MyApplication.exitApp(getApplicationContext());
			}
			// Returning true consumes every back press, so the default finish never happens.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
