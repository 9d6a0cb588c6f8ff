package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the group screen with type 1, which is the flash-sale group.
 */
final class FlashSaleClickListener implements View.OnClickListener {

	final HomePageActivity activity;

	FlashSaleClickListener(HomePageActivity paramHomePageActivity) {
		this.activity = paramHomePageActivity;
	}

	@Override
	public void onClick(View paramView) {
		Intent localIntent = new Intent(this.activity.context, TimeLimitGroupActivity.class);
		localIntent.putExtra("type", 1);
		localIntent.putExtra("name", "限时特惠");
		this.activity.startActivity(localIntent);
	}

}
