/*
 * Closes the login screen. When it was opened for tab 3 or 4, it first sets the main screen's
 * pending tab to 1; other tab ids leave that value unchanged.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class LoginBackClickListener implements View.OnClickListener{

	final LoginActivity activity;
	
	LoginBackClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		switch (this.activity.tabId) {
		case 3: MainActivity.pendingTab = 1;break;
		case 4: MainActivity.pendingTab = 1;break;
		}
		this.activity.finish();
	}

}
