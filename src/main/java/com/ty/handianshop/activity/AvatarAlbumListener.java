/*
 * Album button of the avatar dialog. It reaches AccountActivity through the picker's activity
 * field and calls openAlbum.
 */
package com.ty.handianshop.activity;

import android.content.DialogInterface;

final class AvatarAlbumListener implements DialogInterface.OnClickListener {

	final AccountAvatarPickListener picker;
	
	AvatarAlbumListener(AccountAvatarPickListener picker) {
		this.picker = picker;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		picker.activity.openAlbum();
	}

}
