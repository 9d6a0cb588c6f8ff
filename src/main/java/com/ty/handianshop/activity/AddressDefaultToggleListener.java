/*
 * Flips XiuGaiAddressActivity's isDefault flag on each click and swaps flagImage to match it.
 * AddressSaveListener later reads isDefault to choose the value sent with the address.
 */
package com.ty.handianshop.activity;

import android.view.View;

import com.ty.handianshop.R;

final class AddressDefaultToggleListener implements View.OnClickListener {

	final XiuGaiAddressActivity activity;
	
	AddressDefaultToggleListener(XiuGaiAddressActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if(activity.isDefault) {
			activity.flagImage.setImageResource(R.drawable.morendizhif);
			activity.isDefault = false;
		} else {
			activity.flagImage.setImageResource(R.drawable.morendizhi);
			activity.isDefault = true;
		}
	}

}
