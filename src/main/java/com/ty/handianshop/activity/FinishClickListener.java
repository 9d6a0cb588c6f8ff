/*
 * Closes the order confirmation screen when its view is clicked, with no checks and nothing saved.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	
	final ConfirmOrderActivity activity;
	
	FinishClickListener(ConfirmOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}

}
