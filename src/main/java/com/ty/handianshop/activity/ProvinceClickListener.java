/*
 * Sets the shared selecting flag before opening the province picker, so the home page receiver
 * accepts the next selection broadcast and then clears the flag.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

import com.ty.handianshop.app.MyApplication;

final class ProvinceClickListener implements View.OnClickListener{

	final HomePageActivity activity;
	
	ProvinceClickListener(HomePageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		MyApplication.provinceSelecting = true;
		Intent intent = new Intent(this.activity.context, ProvinceActivity.class);
		activity.startActivity(intent);
	}

}
