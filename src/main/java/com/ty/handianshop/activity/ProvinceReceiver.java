package com.ty.handianshop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Takes the region picked for a new address: keeps the ids and shows the joined names.
 */
final class ProvinceReceiver extends BroadcastReceiver {

	final AddAddressActivity activity;

	ProvinceReceiver(AddAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The ids are what gets sent; the names are only shown. A missing name extra shows as
		// "null" in the joined text.
		activity.province = intent.getStringExtra("pid");
		activity.city = intent.getStringExtra("cid");
		activity.country = intent.getStringExtra("aid");
		activity.school = intent.getStringExtra("sid");
		activity.provinceCityView.setText(intent.getStringExtra("pname") + intent.getStringExtra("cname")
				+ intent.getStringExtra("aname") + intent.getStringExtra("sname"));
	}

}
