package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

import com.ty.handianshop.app.MyApplication;

/**
 * Sets the global flag before opening the region picker, so that only this screen's receiver
 * reacts to the result.
 */
final class ProvinceClickListener implements View.OnClickListener{

	final HomePageActivity activity;
	
	ProvinceClickListener(HomePageActivity paramHomePageActivity) {
		this.activity = paramHomePageActivity;
	}
	
	@Override
	public void onClick(View paramView) {
		MyApplication.provinceSelecting = true;
		Intent localIntent = new Intent(this.activity.context, ProvinceActivity.class);
		activity.startActivity(localIntent);
	}

}
