/*
 * Click handler for a back control of CampusInfoActivity that finishes the activity.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class CampusInfoBackListener implements View.OnClickListener {
	
	final CampusInfoActivity activity;
	
	CampusInfoBackListener(CampusInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
