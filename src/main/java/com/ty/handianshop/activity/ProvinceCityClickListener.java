package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

/**
 * Starts the region and school picker; the result arrives through ProvinceReceiver.
 */
final class ProvinceCityClickListener implements View.OnClickListener {

	final AddAddressActivity activity;

	ProvinceCityClickListener(AddAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A plain start, not for a result; the choice comes back as a broadcast to
		// ProvinceReceiver.
		activity.startActivity(new Intent(activity.context, ProvinceActivity.class));
	}

}
