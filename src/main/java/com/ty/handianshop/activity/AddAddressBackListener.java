package com.ty.handianshop.activity;

import android.view.View;

/**
 * Back button for the new-address form; closes it without saving.
 */
final class AddAddressBackListener implements View.OnClickListener {

	final AddAddressActivity activity;

	AddAddressBackListener(AddAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Nothing typed here is saved or sent.
		activity.finish();
	}

}
