package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

/**
 * Starts a search with the trimmed query text, and does nothing if the query is blank.
 */
final class SearchClickListener implements View.OnClickListener{

	final HomePageActivity activity;
	
	SearchClickListener(HomePageActivity paramHomePageActivity) {
		this.activity = paramHomePageActivity;
	}
	
	@Override
	public void onClick(View paramView) {
		String str = this.activity.searchEdit.getText().toString().trim();
		
		// The null check can never fail here; only the empty-string check matters.
		if ((str != null) && (!("".equals(str)))) {
			Intent localIntent = new Intent(this.activity.context, SearchActivity.class);
			localIntent.putExtra("searchstr", str);
			this.activity.startActivity(localIntent);
		}
	}

}
