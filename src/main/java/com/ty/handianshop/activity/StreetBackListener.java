/*
 * Back-button handler that closes StreetActivity only, leaving the earlier region-picker screens
 * open.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class StreetBackListener implements View.OnClickListener {

	final StreetActivity activity;
	
	StreetBackListener(StreetActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
