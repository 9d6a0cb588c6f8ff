/*
 * Opens the grouped product screen with type 1 and its display name; the manager-pick listener
 * opens the same screen with type 2.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class FlashSaleClickListener implements View.OnClickListener {

	final HomePageActivity activity;

	FlashSaleClickListener(HomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.activity.context, TimeLimitGroupActivity.class);
		intent.putExtra("type", 1);
		intent.putExtra("name", "限时特惠");
		this.activity.startActivity(intent);
	}

}
