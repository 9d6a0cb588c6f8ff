package com.ty.handianshop.activity;

import android.view.View;

/**
 * Tab 0: resets to the first page and sets refreshing so the list is replaced rather than appended.
 */
final class TimeLimitAllTabListener implements View.OnClickListener {

	final TimeLimitGroupActivity activity;
	
	TimeLimitAllTabListener(TimeLimitGroupActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.type = 0;
		activity.pageNumber = 1;
		activity.refreshing = true;
		activity.pullView.doPullRefreshing();
	}

}
