/*
 * Back-button handler that finishes TodayGroupBuyingActivity and returns to the previous screen.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class TodayGroupBackListener implements View.OnClickListener {

	final TodayGroupBuyingActivity activity;
	
	TodayGroupBackListener(TodayGroupBuyingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
