/*
 * Runnable posted by CampusInfoCallback that tells the campus adapter its list changed, reaching
 * the activity through the callback.
 */
package com.ty.handianshop.activity;

final class CampusInfoNotifyTask implements Runnable {

	final CampusInfoCallback callback;

	CampusInfoNotifyTask(CampusInfoCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		callback.activity.campusAdapter.notifyDataSetChanged();
	}

}
