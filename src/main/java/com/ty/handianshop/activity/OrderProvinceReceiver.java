/*
 * Receives the province selection broadcast for the order screen and posts the update to the
 * activity's handler. The views then change in a later handler message rather than inside
 * onReceive.
 */
package com.ty.handianshop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class OrderProvinceReceiver extends BroadcastReceiver {

	final ConfirmOrderActivity activity;

	OrderProvinceReceiver(ConfirmOrderActivity activity) {
		this.activity  = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("com.ty.ProvinceIdAction")) {
			activity.handler.post(new ProvinceUpdateTask(this, intent));
		}

	}

}
