/*
 * Handles a tap on an order's delete text by showing a confirmation dialog; only the positive
 * button goes on, through DeleteConfirmListener with the same position, while the negative one
 * just closes the dialog.
 */
package com.ty.handianshop.adapter;

import android.app.AlertDialog;
import android.view.View;

final class OrderDeleteListener implements View.OnClickListener {

	private final int position;
	final OrderAdapter adapter;

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				adapter.context);
		builder.setMessage("删除订单么？");
		builder.setPositiveButton("确定", new DeleteConfirmListener(this,
				position));
		builder.setNegativeButton("取消", null);
		builder.create().show();
	}

	OrderDeleteListener(OrderAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
}
