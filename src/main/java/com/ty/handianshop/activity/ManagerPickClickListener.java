package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the group screen with type 2, which is the manager's picks.
 */
final class ManagerPickClickListener implements View.OnClickListener {

	final HomePageActivity activity;
	
	ManagerPickClickListener(HomePageActivity paramHomePageActivity)
	{
		this.activity = paramHomePageActivity;
	}
	
	@Override
	public void onClick(View paramView) {
		Intent localIntent = new Intent(this.activity.context, TimeLimitGroupActivity.class);
		localIntent.putExtra("type", 2);
		localIntent.putExtra("name", "店长推荐");
		this.activity.startActivity(localIntent);
	}

}
