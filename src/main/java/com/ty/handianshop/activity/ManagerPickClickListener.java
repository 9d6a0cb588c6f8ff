/*
 * Opens the grouped product screen with type 2 and its display name; the flash-sale listener opens
 * the same screen with type 1.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class ManagerPickClickListener implements View.OnClickListener {

	final HomePageActivity activity;
	
	ManagerPickClickListener(HomePageActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.activity.context, TimeLimitGroupActivity.class);
		intent.putExtra("type", 2);
		intent.putExtra("name", "店长推荐");
		this.activity.startActivity(intent);
	}

}
