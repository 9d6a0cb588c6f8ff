/*
 * Stores the path delivered by the path callback as the avatar path on the activity reached
 * through the account callback.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.PathCallback;

final class SettingsCallback implements PathCallback {
	
	final AccountCallback callback;
	
	SettingsCallback(AccountCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onPathReady(String path) {
		this.callback.activity.avatarPath = path;
	}

}
