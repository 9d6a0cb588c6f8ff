/*
 * Camera button of the avatar dialog. It reaches AccountActivity through the picker's activity
 * field and calls openCamera.
 */
package com.ty.handianshop.activity;

import android.content.DialogInterface;

final class AvatarCameraListener implements DialogInterface.OnClickListener {

	final AccountAvatarPickListener picker;
	
	AvatarCameraListener(AccountAvatarPickListener picker) {
		this.picker = picker;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		picker.activity.openCamera();
	}

}
