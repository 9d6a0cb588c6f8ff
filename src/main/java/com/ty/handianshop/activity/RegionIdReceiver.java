package com.ty.handianshop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the region selection broadcast by StreetItemClickListener.
 */
final class RegionIdReceiver extends BroadcastReceiver {

	final XiuGaiAddressActivity activity;
	
	private RegionIdReceiver(XiuGaiAddressActivity activity) {
		this.activity = activity;
	}

	// Accessible entry point; the extra argument only selects this overload.
	RegionIdReceiver(XiuGaiAddressActivity activity, byte marker) {
		this(activity);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getAction().equals("com.ty.ProvinceIdAction")) {
			// Posted to the activity's handler so the fields and text are changed there, not
			// inside onReceive.
			activity.handler.post(new RegionIdUpdater(this, intent));
		}
	}
	
}
