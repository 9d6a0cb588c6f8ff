/*
 * Delayed task posted by TimeLimitLoadCallback that tells the list adapter its items have changed.
 */
package com.ty.handianshop.activity;

final class TimeLimitNotifyRunnable implements Runnable {

	final TimeLimitLoadCallback callback;
	
	TimeLimitNotifyRunnable(TimeLimitLoadCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void run() {
		callback.activity.adapter.notifyDataSetChanged();
	}

}
