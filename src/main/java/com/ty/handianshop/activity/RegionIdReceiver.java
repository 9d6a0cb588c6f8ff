/*
 * Listens for the region-picked broadcast and hands the field update to XiuGaiAddressActivity's
 * handler, so RegionIdUpdater changes views on that handler's thread.
 */
package com.ty.handianshop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class RegionIdReceiver extends BroadcastReceiver {

	final XiuGaiAddressActivity activity;
	
	RegionIdReceiver(XiuGaiAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Broadcasts with any other action are ignored.
		if(intent.getAction().equals("com.ty.ProvinceIdAction")) {
			activity.handler.post(new RegionIdUpdater(this, intent));
		}
	}
	
}
