/*
 * Copies the region ids from a region-picked broadcast into XiuGaiAddressActivity and shows the
 * joined names in provCityText.
 */
package com.ty.handianshop.activity;

import android.content.Intent;

final class RegionIdUpdater implements Runnable {

	private final Intent intent;
	
	final RegionIdReceiver receiver;
	
	RegionIdUpdater(RegionIdReceiver receiver, Intent intent) {
		this.receiver = receiver;
		this.intent = intent;
	}
	
	@Override
	public void run() {
		// The four names are joined with no separator into one label. A missing extra adds the
		// text "null", because Java string concatenation turns a null into "null".
		String province = intent.getStringExtra("pname") + 
				intent.getStringExtra("cname") + 
				intent.getStringExtra("aname") + 
				intent.getStringExtra("sname");
		receiver.activity.provinceId = intent.getStringExtra("pid");
		receiver.activity.cityId = intent.getStringExtra("cid");
		receiver.activity.countryId = intent.getStringExtra("aid");
		receiver.activity.schoolId = intent.getStringExtra("sid");
		receiver.activity.provCityText.setText(province);
	}

}
