/*
 * Click handler held by AccountActivity that opens AddressSetActivity, using the activity's stored
 * context to build the explicit Intent.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class AccountAddressClickListener implements View.OnClickListener {

	final AccountActivity activity;
	
	AccountAddressClickListener(AccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity.context, AddressSetActivity.class));
	}

}
