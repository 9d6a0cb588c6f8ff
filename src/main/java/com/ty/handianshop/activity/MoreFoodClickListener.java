/*
 * Opens the category list screen with the more-food title and category id 10000, the same screen
 * the other home category listeners use.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class MoreFoodClickListener implements View.OnClickListener{

	final HomePageActivity activity;
	
	MoreFoodClickListener(HomePageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.startActivity(new Intent(this.activity.context, PreferentialActivity.class).putExtra("title", "更多美食").putExtra("cid", 10000));
	}

}
