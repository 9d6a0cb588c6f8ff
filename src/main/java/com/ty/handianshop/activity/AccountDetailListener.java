/*
 * Opens AccountDetailActivity and passes it the profile values shown on AccountActivity, each
 * trimmed and sent as a string extra.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class AccountDetailListener implements View.OnClickListener {

	final AccountActivity activity;
	
	AccountDetailListener(AccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, AccountDetailActivity.class);
		intent.putExtra("name", activity.usernameView.getText().toString().trim());
		intent.putExtra("phone", activity.phoneStateView.getText().toString().trim());
		// Extra keys are case-sensitive, so the receiving side must read "QQ" with exactly this
		// capitalization.
		intent.putExtra("QQ", activity.qqView.getText().toString().trim());
		intent.putExtra("email", activity.emailView.getText().toString().trim());
		activity.startActivity(intent);
	}

}
