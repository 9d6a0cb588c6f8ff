/*
 * Back-button handler that finishes TimeLimitGroupActivity and ends its pull-to-refresh list
 * screen.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class TimeLimitBackListener implements View.OnClickListener {

	final TimeLimitGroupActivity activity;
	
	TimeLimitBackListener(TimeLimitGroupActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
