/*
 * Pull-to-refresh listener whose refresh and load-more callbacks do nothing, so pulling on the
 * list starts no request from here.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.pullrefresh.widget.PullRefreshListener;

final class TodayGroupRefreshListener implements PullRefreshListener {

	final TodayGroupBuyingActivity activity;
	
	TodayGroupRefreshListener(TodayGroupBuyingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
	}

}
