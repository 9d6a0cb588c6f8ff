/*
 * Reacts to an order change reported by the adapter only by setting refreshOnResume on
 * MyOrderListActivity; no reload starts here.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.adapter.OrderActionListener;

final class MyOrderListRetryListener implements OrderActionListener {
    final MyOrderListActivity activity;

    MyOrderListRetryListener(MyOrderListActivity myOrderListActivity) {
        activity = myOrderListActivity;
    }

    @Override
    public final void onChanged() {
        activity.refreshOnResume = true;
    }
}
