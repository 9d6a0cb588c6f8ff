package com.ty.handianshop.activity;

import com.ty.handianshop.app.PathCallback;

/**
 * Stores the path it receives as the avatar path on the activity owned by the parent callback.
 */
final class SettingsCallback implements PathCallback {
	
	final AccountCallback activity;
	
	SettingsCallback(AccountCallback parent) {
		this.activity = parent;
	}

	@Override
	public void onPathReady(String path) {
		this.activity.activity.avatarPath = path;
	}

}
