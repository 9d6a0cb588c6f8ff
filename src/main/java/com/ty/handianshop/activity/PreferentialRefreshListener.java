/*
 * Paging for the promotions list, passing categoryId as a String with each request. A pull-down
 * reloads page 1 with refreshing set, so PreferentialCallback replaces goodsList. A pull-up loads
 * the following page, which is appended.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.pullrefresh.widget.PullRefreshListener;

final class PreferentialRefreshListener implements PullRefreshListener {
    final PreferentialActivity activity;

    PreferentialRefreshListener(PreferentialActivity preferentialActivity) {
        activity = preferentialActivity;
    }

    @Override
    public final void onRefresh() {
        activity.pageNumber = 1;
        activity.refreshing = true;
        PreferentialActivity.loadGoods(activity, activity.pageNumber, String.valueOf(activity.categoryId));
    }

    @Override
    public final void onLoadMore() {
        // Once pageNumber reaches lastPage, e.g. 5 of 5, no request goes out, so the toast is
        // shown and the indicators on pullView are closed here.
        if (activity.pageNumber < activity.lastPage) {
            activity.pageNumber = activity.pageNumber + 1;
            activity.refreshing = false;
            PreferentialActivity.loadGoods(activity, activity.pageNumber, String.valueOf(activity.categoryId));
        } else {
            ToastUtil.showLongToast(activity.context, "已经是最后一页");
            activity.pullView.onPullDownRefreshComplete();
            activity.pullView.onPullUpRefreshComplete();
            activity.updateRefreshTime();
        }
    }
}
