package com.ty.handianshop.activity;

import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.pullrefresh.widget.PullRefreshListener;

/**
 * Drives paging: refresh restarts at page 1, load-more advances one page until pageIndex.
 */
final class TimeLimitRefreshListener implements PullRefreshListener {

	final TimeLimitGroupActivity activity;
	
	TimeLimitRefreshListener(TimeLimitGroupActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onRefresh() {
		activity.pageStep = 1;
		activity.loading = true;
		TimeLimitGroupActivity.requestGoods(activity, activity.type, activity.pageStep, activity.bid);
	}

	@Override
	public void onLoadMore() {
		// With pageIndex 3, load-more fetches pages 2 and 3, then shows the last-page toast.
		if(activity.pageStep < activity.pageIndex) {
			activity.pageStep += 1;
			// false makes the callback append instead of clearing the list.
			activity.loading = false;
			TimeLimitGroupActivity.requestGoods(activity, activity.type, activity.pageStep, activity.bid);
		} else {
			ToastUtil.showLongToast(activity.context, "已经是最后一页");
			activity.pullView.onPullDownRefreshComplete();
			activity.pullView.onPullUpRefreshComplete();
			activity.updateRefreshTime();
		}
	}

}
