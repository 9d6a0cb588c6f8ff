/*
 * Pull-refresh listener for NursingActivity whose onRefresh and onLoadMore are both empty, so
 * pulls start no loading here.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.pullrefresh.widget.PullRefreshListener;

final class NursingRefreshListener implements PullRefreshListener {
    final NursingActivity activity;

    NursingRefreshListener(NursingActivity nursingActivity) {
        activity = nursingActivity;
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onLoadMore() {
    }
}
