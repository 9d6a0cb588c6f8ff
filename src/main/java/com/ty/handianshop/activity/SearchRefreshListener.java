package com.ty.handianshop.activity;

import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.pullrefresh.widget.PullRefreshListener;

/**
 * Drives paging for search results: refresh restarts at page 1, load-more asks for the next page
 * while one remains.
 */
final class SearchRefreshListener implements PullRefreshListener {
    final SearchActivity activity;

    SearchRefreshListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onRefresh() {
        this.activity.pageNumber = 1;
        // hasMore true tells SearchResultCallback to clear the list before adding results, so a
        // refresh replaces instead of appending.
        this.activity.hasMore = true;
        SearchActivity.searchGoods(this.activity, this.activity.keyword, this.activity.pageNumber);
    }

    @Override
    public final void onLoadMore() {
        // currentPage holds the server "total", treated here as the last page number.
        if (this.activity.pageNumber < this.activity.currentPage) {
            this.activity.pageNumber = this.activity.pageNumber + 1;
            this.activity.hasMore = false;
            SearchActivity.searchGoods(this.activity, this.activity.keyword, this.activity.pageNumber);
            return;
        }
        ToastUtil.showLongToast(this.activity.context, "已经是最后一页");
        this.activity.pullView.onPullDownRefreshComplete();
        this.activity.pullView.onPullUpRefreshComplete();
        this.activity.updateRefreshTime();
    }
}
