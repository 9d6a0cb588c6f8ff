/*
 * Opens the province picker from the order screen, except when the order type is "see", where
 * clicks do nothing and the address cannot be changed.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class AddressClickListener implements View.OnClickListener {

	final ConfirmOrderActivity activity;

	AddressClickListener(ConfirmOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!("see".equals(this.activity.orderType)))
			this.activity.startActivity(new Intent(this.activity.context, ProvinceActivity.class));
	}

}
