/*
 * Runnable posted by MyOrderListCallback that notifies the order adapter of changed data on the
 * handler's thread.
 */
package com.ty.handianshop.activity;

final class MyOrderListNotifyTask implements Runnable {
    final MyOrderListCallback callback;

    MyOrderListNotifyTask(MyOrderListCallback myOrderListCallback) {
        callback = myOrderListCallback;
    }

	@Override
	public final void run() {
		callback.activity.orderAdapter.notifyDataSetChanged();
	}

}
