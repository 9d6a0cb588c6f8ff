/*
 * Starts a search with the trimmed text from the home search box and passes it as the "searchstr"
 * extra. Nothing happens when the box is empty or holds only spaces.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class SearchClickListener implements View.OnClickListener{

	final HomePageActivity activity;
	
	SearchClickListener(HomePageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		String keyword = this.activity.searchEdit.getText().toString().trim();
		
		if ((keyword != null) && (!("".equals(keyword)))) {
			Intent intent = new Intent(this.activity.context, SearchActivity.class);
			intent.putExtra("searchstr", keyword);
			this.activity.startActivity(intent);
		}
	}

}
