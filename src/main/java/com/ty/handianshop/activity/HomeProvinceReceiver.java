/*
 * Shows the chosen school name in the home page address view when a province selection broadcast
 * arrives, but only while the shared selecting flag is set. It then clears the flag, so broadcasts
 * meant for other screens are ignored.
 */
package com.ty.handianshop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ty.handianshop.app.MyApplication;

final class HomeProvinceReceiver extends BroadcastReceiver {

	final HomePageActivity activity;

	HomeProvinceReceiver(HomePageActivity activity) {
		this.activity  = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("com.ty.ProvinceIdAction") && MyApplication.provinceSelecting) {
			this.activity.addressView.setText(intent.getStringExtra("sname"));
			MyApplication.provinceSelecting = false;
		}
	}

}
