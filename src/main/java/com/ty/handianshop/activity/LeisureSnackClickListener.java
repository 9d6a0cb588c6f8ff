/*
 * Opens the category list screen with this category's title and category id 1, the same screen the
 * other home category listeners use.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class LeisureSnackClickListener implements View.OnClickListener{

	final HomePageActivity activity;
	
	LeisureSnackClickListener(HomePageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.startActivity(new Intent(this.activity.context, PreferentialActivity.class).putExtra("title", "休闲零食").putExtra("cid", 1));
	}

}
