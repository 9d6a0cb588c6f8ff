/*
 * Click handler for a back control of CampusDetailActivity that finishes the activity.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class CampusDetailBackListener implements View.OnClickListener {
	
	final CampusDetailActivity activity;
	
	CampusDetailBackListener(CampusDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
