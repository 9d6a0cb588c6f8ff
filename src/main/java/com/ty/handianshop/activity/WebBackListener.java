/*
 * Back-button handler that finishes WebActivity and closes the page screen.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class WebBackListener implements View.OnClickListener {

	final WebActivity activity;
	
	WebBackListener(WebActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
