package com.ty.handianshop.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Shows a dialog for choosing the avatar source. Its album and camera buttons call back into
 * AccountActivity through AvatarAlbumListener and AvatarCameraListener, which reach it through
 * this listener's activity field.
 */
final class AccountAvatarPickListener implements View.OnClickListener {

	final AccountActivity activity;
	
	AccountAvatarPickListener(AccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
		builder.setMessage("请选择上传方式");
		builder.setPositiveButton("相册", new AvatarAlbumListener(this));
		builder.setNegativeButton("拍照", new AvatarCameraListener(this));
		// A null listener on the neutral button only dismisses the dialog.
		builder.setNeutralButton("取消", null);
		builder.create().show();
	}

}
