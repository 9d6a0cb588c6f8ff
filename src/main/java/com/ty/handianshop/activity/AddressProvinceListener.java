/*
 * Starts the region picker at ProvinceActivity. The chosen ids later come back to
 * XiuGaiAddressActivity as a broadcast that RegionIdReceiver handles.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class AddressProvinceListener implements View.OnClickListener {

	final XiuGaiAddressActivity activity;
	
	AddressProvinceListener(XiuGaiAddressActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity.context, ProvinceActivity.class));
	}

}
