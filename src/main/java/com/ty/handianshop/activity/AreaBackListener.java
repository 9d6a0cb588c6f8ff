/*
 * Finishes the AreaActivity it holds when the bound back view is clicked; no other state is
 * touched.
 */
package com.ty.handianshop.activity;

import android.view.View;

/** 返回按钮事件处理器 */
final class AreaBackListener implements View.OnClickListener {
	AreaActivity activity;

	AreaBackListener(AreaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
