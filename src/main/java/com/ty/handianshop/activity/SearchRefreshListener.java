/*
 * Drives paging for SearchActivity: a pull-down restarts at page 1 and a pull-up asks for the next
 * page, both through searchGoods with the saved keyword, while pulling past lastPage ends the
 * gesture with a toast.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.pullrefresh.widget.PullRefreshListener;

final class SearchRefreshListener implements PullRefreshListener {
    final SearchActivity activity;

    SearchRefreshListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onRefresh() {
        this.activity.pageNumber = 1;
        // refreshing true tells SearchResultCallback to clear the list before adding results, so a
        // refresh replaces instead of appending.
        this.activity.refreshing = true;
        SearchActivity.searchGoods(this.activity, this.activity.keyword, this.activity.pageNumber);
    }

    @Override
    public final void onLoadMore() {
        // lastPage comes from the total field of the last reply; with pageNumber 2 and lastPage 2
        // no request is made, and both pull states are completed so their indicators stop.
        if (this.activity.pageNumber < this.activity.lastPage) {
            this.activity.pageNumber = this.activity.pageNumber + 1;
            this.activity.refreshing = false;
            SearchActivity.searchGoods(this.activity, this.activity.keyword, this.activity.pageNumber);
            return;
        }
        ToastUtil.showLongToast(this.activity.context, "已经是最后一页");
        this.activity.pullView.onPullDownRefreshComplete();
        this.activity.pullView.onPullUpRefreshComplete();
        this.activity.updateRefreshTime();
    }
}
