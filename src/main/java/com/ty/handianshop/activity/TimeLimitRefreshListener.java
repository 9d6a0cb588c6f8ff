package com.ty.handianshop.activity;

import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.pullrefresh.widget.PullRefreshListener;

/**
 * Drives paging: refresh restarts at page 1, load-more advances one page until lastPage.
 */
final class TimeLimitRefreshListener implements PullRefreshListener {

	final TimeLimitGroupActivity activity;
	
	TimeLimitRefreshListener(TimeLimitGroupActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onRefresh() {
		activity.pageNumber = 1;
		activity.refreshing = true;
		TimeLimitGroupActivity.requestGoods(activity, activity.type, activity.pageNumber, activity.bid);
	}

	@Override
	public void onLoadMore() {
		// With lastPage 3, load-more fetches pages 2 and 3, then shows the last-page toast.
		if(activity.pageNumber < activity.lastPage) {
			activity.pageNumber += 1;
			// false makes the callback append instead of clearing the list.
			activity.refreshing = false;
			TimeLimitGroupActivity.requestGoods(activity, activity.type, activity.pageNumber, activity.bid);
		} else {
			ToastUtil.showLongToast(activity.context, "已经是最后一页");
			activity.pullView.onPullDownRefreshComplete();
			activity.pullView.onPullUpRefreshComplete();
			activity.updateRefreshTime();
		}
	}

}
