/*
 * Click handler for a back control of CityActivity that finishes the activity.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class CityBackListener implements View.OnClickListener {
	
	final CityActivity activity;
	
	CityBackListener(CityActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
