/*
 * Drives paging for MyCollectActivity. A pull-down restarts at page 1 with refreshing set, so
 * MyCollectCallback replaces the list. A pull-up advances one page with refreshing cleared, so the
 * results are appended.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.pullrefresh.widget.PullRefreshListener;

final class MyCollectRefreshListener implements PullRefreshListener {
    final MyCollectActivity activity;

    MyCollectRefreshListener(MyCollectActivity myCollectActivity) {
        activity = myCollectActivity;
    }

    @Override
    public final void onRefresh() {
        activity.pageNumber = 1;
        activity.refreshing = true;
        MyCollectActivity.loadCollectList(activity, activity.pageNumber);
    }

    @Override
    public final void onLoadMore() {
        // lastPage comes from the last reply's total. For example, with pageNumber 2 and lastPage
        // 3, page 3 is requested. At 3 the toast shows and the indicators are closed here, since
        // no request and no callback will close them.
        if (activity.pageNumber < activity.lastPage) {
            activity.pageNumber = activity.pageNumber + 1;
            activity.refreshing = false;
            MyCollectActivity.loadCollectList(activity, activity.pageNumber);
        } else {
            ToastUtil.showLongToast(activity.context, "已经是最后一页");
            activity.refreshView.onPullDownRefreshComplete();
            activity.refreshView.onPullUpRefreshComplete();
            activity.updateRefreshTime();
        }
    }
}
