/*
 * Back-button handler for AccountDetailActivity; finishing it closes the screen and returns to the
 * previous one in the task.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class AccountDetailBackListener implements View.OnClickListener {

	final AccountDetailActivity activity;
	
	AccountDetailBackListener(AccountDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
