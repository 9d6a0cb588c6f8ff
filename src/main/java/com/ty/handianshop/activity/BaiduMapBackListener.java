/*
 * Returns from BaiduMapActivity to the main screen by starting MainActivity, then finishing the
 * map activity so it leaves the back stack.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

/** 返回主页按钮事件处理器 */
final class BaiduMapBackListener implements View.OnClickListener {
	BaiduMapActivity activity;

	BaiduMapBackListener(BaiduMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// 返回主页
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.finish();
	}
}
