/*
 * Opens the category list screen with this category's title and category id 4; the other home
 * category listeners open the same screen with other ids.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class CleanClickListener implements View.OnClickListener{

	final HomePageActivity activity;
	
	CleanClickListener(HomePageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.startActivity(new Intent(this.activity.context, PreferentialActivity.class).putExtra("title", "洗护护理").putExtra("cid", 4));
	}

}
