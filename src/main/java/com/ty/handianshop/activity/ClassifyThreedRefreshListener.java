/*
 * Pages the goods list of ClassifyThreedActivity for its categoryId. Pulling down resets to page 1
 * and sets refreshing, so the reply replaces goods. Pulling up raises pageNumber and fetches the
 * next page while it is below lastPage.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.pullrefresh.widget.PullRefreshListener;

final class ClassifyThreedRefreshListener implements PullRefreshListener {
	
	final ClassifyThreedActivity activity;
	
	ClassifyThreedRefreshListener(ClassifyThreedActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.pageNumber = 1;
		activity.refreshing = true;
		ClassifyThreedActivity.loadGoods(activity, activity.categoryId, activity.pageNumber);
	}

	@Override
	public final void onLoadMore() {
		// Only loads more while pageNumber is below the total page count; otherwise only the header
		// is stopped.
		if (activity.pageNumber < activity.lastPage) {
			activity.refreshing = false;
			activity.pageNumber++;
			// With lastPage 3, pulls up from page 1 load pages 2 and 3, and a third pull only
			// shows the last-page toast.
			ClassifyThreedActivity.loadGoods(activity, activity.categoryId, activity.pageNumber);
		} else {
			ToastUtil.showLongToast(activity.context, "已经是最后一页");
			activity.refreshView.onPullDownRefreshComplete();
			activity.refreshView.onPullUpRefreshComplete();
			activity.updateRefreshTime();
		}
	}

}
