package com.ty.handianshop.pullrefresh.widget;

/**
 * Told when the user pulls the list down to reload it, or asks for the next page.
 */
public interface PullRefreshListener {
    void onRefresh();

    /**
     * Not called while a refresh or another page load is running.
     */
    void onLoadMore();
}
