/*
 * Drives paging for CampusInfoActivity's pull-to-refresh list. Pulling down restarts at page 1
 * with refreshing set, so the reply replaces the list. Pulling up asks for the next page until
 * lastPage is reached.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.pullrefresh.widget.PullRefreshListener;

final class CampusInfoRefreshListener implements PullRefreshListener {
	
	final CampusInfoActivity activity;
	
	CampusInfoRefreshListener(CampusInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.pageNumber = 1;
		activity.refreshing = true;
		CampusInfoActivity.loadCampusList(activity, activity.pageNumber);
	}

	@Override
	public final void onLoadMore() {
		// Only asks for the next page while pageNumber is below the total page count from the last
		// reply.
		if (activity.pageNumber < activity.lastPage) {
			activity.refreshing = false;
			// pageNumber is raised before the request, and CampusInfoCallback lowers it again if
			// that page fails.
			activity.pageNumber++;
			CampusInfoActivity.loadCampusList(activity, activity.pageNumber);
		} else {
			ToastUtil.showLongToast(activity.context, "已经是最后一页");
			activity.refreshListView.onPullDownRefreshComplete();
			activity.refreshListView.onPullUpRefreshComplete();
			activity.updateRefreshTime();
		}
	}

}
