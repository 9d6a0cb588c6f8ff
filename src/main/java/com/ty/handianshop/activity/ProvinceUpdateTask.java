/*
 * Copies a province selection broadcast into the order screen. It stores the province, city, area
 * and school ids on the activity and shows the joined region names and the school name.
 */
package com.ty.handianshop.activity;

import android.content.Intent;

final class ProvinceUpdateTask implements Runnable {

	final OrderProvinceReceiver receiver;
	private final Intent intent;

	ProvinceUpdateTask(OrderProvinceReceiver receiver,
			Intent intent) {
		this.receiver = receiver;
		this.intent = intent;
	}

	@Override
	public void run() {
		// The names are joined with no separator; a missing extra comes back as null, and string
		// concatenation turns it into the text "null".
		String region = this.intent.getStringExtra("pname")
				+ this.intent.getStringExtra("cname")
				+ this.intent.getStringExtra("aname");
		
		this.receiver.activity.province = this.intent.getStringExtra("pid");
		this.receiver.activity.city = this.intent.getStringExtra("cid");
		this.receiver.activity.district = this.intent.getStringExtra("aid");
		this.receiver.activity.school = this.intent.getStringExtra("sid");
		
		this.receiver.activity.addressText.setText(region);
		this.receiver.activity.schoolText.setText(this.intent.getStringExtra("sname"));
	}

}
