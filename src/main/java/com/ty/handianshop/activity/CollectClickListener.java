/*
 * Sends a logged-in user to the collection screen and anyone else to the login screen with tab id
 * 1. The login flag is the application-wide static, read at click time.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

import com.ty.handianshop.app.MyApplication;

final class CollectClickListener implements View.OnClickListener{

	final HomePageActivity activity;
	
	CollectClickListener(HomePageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (MyApplication.isLogin) {
			this.activity.startActivity(new Intent(this.activity.context, MyCollectActivity.class));
		} else {
			this.activity.startActivity(new Intent(this.activity.context, LoginActivity.class).putExtra("tabid", 1));
		}
	}

}
