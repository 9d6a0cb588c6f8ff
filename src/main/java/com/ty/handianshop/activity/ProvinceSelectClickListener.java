package com.ty.handianshop.activity;

import android.view.View;

import com.ty.handianshop.R;

/**
 * Toggles the default-address flag of the new address and its check image.
 */
final class ProvinceSelectClickListener implements View.OnClickListener {

	final AddAddressActivity activity;

	ProvinceSelectClickListener(AddAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The flag and the image change together; AddAddressSaveListener reads the flag to send 2
		// or 1.
		activity.isDefaultChecked = !activity.isDefaultChecked;
		activity.flagImage.setImageResource(activity.isDefaultChecked ? R.drawable.morendizhi : R.drawable.morendizhif);
	}

}
