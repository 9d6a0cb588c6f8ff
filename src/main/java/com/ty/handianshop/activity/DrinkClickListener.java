/*
 * Opens the category list screen with this category's title and category id 3, the same screen the
 * other home category listeners use.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class DrinkClickListener implements View.OnClickListener{

	final HomePageActivity activity;
	
	DrinkClickListener(HomePageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.startActivity(new Intent(this.activity.context, PreferentialActivity.class).putExtra("title", "饮料饮品").putExtra("cid", 3));
	}

}
