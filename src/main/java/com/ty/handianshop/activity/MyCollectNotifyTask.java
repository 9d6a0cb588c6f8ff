/*
 * Runnable posted by MyCollectCallback that tells the collect list adapter its data changed.
 */
package com.ty.handianshop.activity;

final class MyCollectNotifyTask implements Runnable {
    final MyCollectCallback callback;

    MyCollectNotifyTask(MyCollectCallback myCollectCallback) {
        callback = myCollectCallback;
    }

	@Override
	public final void run() {
		callback.activity.collectAdapter.notifyDataSetChanged();
	}
	
}
