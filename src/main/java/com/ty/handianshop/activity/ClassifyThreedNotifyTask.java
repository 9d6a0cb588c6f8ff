/*
 * Runnable posted by ClassifyThreedCallback that calls notifyDataSetChanged on the activity's
 * goods adapter, reached through the callback.
 */
package com.ty.handianshop.activity;

final class ClassifyThreedNotifyTask implements Runnable {

	final ClassifyThreedCallback callback;
	
	ClassifyThreedNotifyTask(ClassifyThreedCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		callback.activity.goodsAdapter.notifyDataSetChanged();
	}

}
