/*
 * Closes MyOrderListActivity with finish() on any click of the view this listener is attached to.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class MyOrderListBackListener implements View.OnClickListener {
    final MyOrderListActivity activity;

    MyOrderListBackListener(MyOrderListActivity myOrderListActivity) {
        activity = myOrderListActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
