package com.ty.handianshop.activity;

import android.view.View;

/**
 * Header save button of the profile form: sends the fields and the chosen sex.
 */
final class AccountDetailSaveListener implements View.OnClickListener {

	final AccountDetailActivity activity;

	AccountDetailSaveListener(AccountDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The text fields are trimmed and sex is sent as the activity holds it. No field is
		// checked here, unlike in the address form.
		AccountDetailActivity.updateUserInfo(activity, activity.nameEdit.getText().toString().trim(), activity.sex,
				activity.phoneEdit.getText().toString().trim(), activity.qqEdit.getText().toString().trim(),
				activity.emailEdit.getText().toString().trim());
	}

}
