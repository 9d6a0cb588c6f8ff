/*
 * Runnable that uploads a new avatar and reports the result to AccountActivity's handler as
 * message 3 on success or 4 on failure.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.AppUtils;
import com.ty.handianshop.app.PictureHandlerActivity;
import com.ty.handianshop.app.UploadUtil;

final class AvatarUploadTask implements Runnable {

	private final String avatarPath;
	
	final AccountActivity activity;
	
	AvatarUploadTask(AccountActivity activity, String avatarPath) {
		this.activity = activity;
		this.avatarPath = avatarPath;
	}
	
	@Override
	public void run() {
		// A non-empty nickname value is passed to AppUtils.deleteFile before the upload starts.
		if(!activity.nickname.equals("")) {
			AppUtils.deleteFile(activity.nickname);
		}
		boolean success = UploadUtil.uploadFile("http://www.store.example/interface/json_upload_touxiang.php", 
			PictureHandlerActivity.prepareForUpload(avatarPath));
		if(success) {
			// avatarUrl is set before message 3 is sent, so the handler already sees the new path.
			activity.avatarUrl = avatarPath;
			activity.handler.sendEmptyMessage(3);
		} else {
			activity.handler.sendEmptyMessage(4);
		}
	}

}
