/*
 * Click handler held by AccountActivity that opens SetupActivity with an explicit Intent built
 * from the activity's stored context.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class AccountSetupListener implements View.OnClickListener {

	final AccountActivity activity;
	
	AccountSetupListener(AccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity.context, SetupActivity.class));
	}

}
