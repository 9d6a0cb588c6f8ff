package com.ty.handianshop.activity;

import android.view.View;

/**
 * Closes the confirm-order screen when clicked.
 */
final class FinishClickListener implements View.OnClickListener {
	
	final ConfirmOrderActivity activity;
	
	FinishClickListener(ConfirmOrderActivity paramConfirmOrderActivity) {
		this.activity = paramConfirmOrderActivity;
	}

	@Override
	public void onClick(View paramView) {
		this.activity.finish();
	}

}
