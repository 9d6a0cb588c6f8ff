package com.ty.handianshop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Relays region-picker broadcasts to the confirm-order screen by posting the update to the
 * activity's handler.
 */
final class OrderProvinceReceiver extends BroadcastReceiver {

	final ConfirmOrderActivity activity;

	OrderProvinceReceiver(ConfirmOrderActivity paramConfirmOrderActivity) {
		this.activity  = paramConfirmOrderActivity;
	}

	@Override
	public void onReceive(Context paramContext, Intent paramIntent) {
		String str = paramIntent.getAction();
		// A broadcast without an action would throw here, because equals is called on the action.
		if (str.equals("com.ty.ProvinceIdAction")) {
			activity.handler.post(new ProvinceUpdateTask(this, paramIntent));
		}

	}

}
