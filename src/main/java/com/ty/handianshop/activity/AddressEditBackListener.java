/*
 * Back-button handler that finishes XiuGaiAddressActivity, closing the address edit screen without
 * sending anything.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class AddressEditBackListener implements View.OnClickListener {

	final XiuGaiAddressActivity activity;
	
	AddressEditBackListener(XiuGaiAddressActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
