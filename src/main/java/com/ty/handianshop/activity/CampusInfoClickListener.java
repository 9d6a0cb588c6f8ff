/*
 * Opens the campus information screen when its home-page view is clicked, with no extras and no
 * login check.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class CampusInfoClickListener implements View.OnClickListener {

	final HomePageActivity activity;
	
	CampusInfoClickListener(HomePageActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.startActivity(new Intent(this.activity.context, CampusInfoActivity.class));
	}

}
