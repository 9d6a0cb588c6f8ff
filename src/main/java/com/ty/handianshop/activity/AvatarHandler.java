/*
 * Updates AccountActivity's avatar views from message codes: 4 shows an upload-failure toast, 3
 * decodes the file at avatarUrl into headImage, and other codes are ignored.
 */
package com.ty.handianshop.activity;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 接收并处理更新UI的消息
 */
final class AvatarHandler extends Handler {
	AccountActivity activity = null;

	AvatarHandler(AccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 4:
			Toast.makeText(activity.context, "上传头像失败！", Toast.LENGTH_SHORT)
					.show();
			break;
		case 3:
			// 显示本地头像图片
			activity.headImage.setImageBitmap(BitmapFactory
					.decodeFile(activity.avatarUrl));
			break;
		}
	}
}
