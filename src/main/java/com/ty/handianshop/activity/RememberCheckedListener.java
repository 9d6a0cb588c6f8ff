package com.ty.handianshop.activity;

import android.widget.CompoundButton;

/**
 * Mirrors the auto-login box into the auto-login setting.
 */
final class RememberCheckedListener implements CompoundButton.OnCheckedChangeListener {

	final LoginActivity activity;

	RememberCheckedListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		this.activity.autoLogin = isChecked;
		// Checking the box also checks the remember-password box, while unchecking it leaves that box
		// as it is.
		if (isChecked) {
			this.activity.rememberPasswordBox.setChecked(isChecked);
		}
	}

}
