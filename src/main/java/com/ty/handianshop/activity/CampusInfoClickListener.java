package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the campus information screen when clicked.
 */
final class CampusInfoClickListener implements View.OnClickListener {

	final HomePageActivity activity;
	
	CampusInfoClickListener(HomePageActivity paramHomePageActivity)
	{
		this.activity = paramHomePageActivity;
	}
	
	@Override
	public void onClick(View paramView) {
		this.activity.startActivity(new Intent(this.activity.context, CampusInfoActivity.class));
	}

}
