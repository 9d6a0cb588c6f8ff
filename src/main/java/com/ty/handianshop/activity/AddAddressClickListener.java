/*
 * Opens the add-address screen when the bound view is clicked, starting AddAddressActivity from
 * the context held by the AddressSetActivity.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

/** 添加地址按钮点击事件处理器 */
final class AddAddressClickListener implements View.OnClickListener {
	AddressSetActivity activity;

	AddAddressClickListener(AddressSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startActivity(new Intent(activity.context, AddAddressActivity.class));
	}
}
