/*
 * Mirrors a checkbox into LoginActivity.rememberPassword, which LoginCallback reads only when a
 * login reply arrives.
 */
package com.ty.handianshop.activity;

import android.widget.CompoundButton;

final class LoginCheckListener implements CompoundButton.OnCheckedChangeListener {
    final LoginActivity activity;

    LoginCheckListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.rememberPassword = isChecked;
	}

}
