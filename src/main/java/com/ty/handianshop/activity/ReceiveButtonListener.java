/*
 * Handles the order screen's main button according to the status. Waiting-for-receipt asks for
 * confirmation before confirming receipt, waiting-for-payment does nothing, and any other status
 * submits the order only after the activity's input check passes.
 */
package com.ty.handianshop.activity;

import android.app.AlertDialog;
import android.view.View;

final class ReceiveButtonListener implements View.OnClickListener {

	final ConfirmOrderActivity activity;

	ReceiveButtonListener(ConfirmOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if ("等待收货".equals(this.activity.orderStatus)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.context);
			builder.setMessage("是否要确认收货？");
			builder.setPositiveButton("确认", new ReceiveDialogListener(this));
			builder.setNegativeButton("取消", null);
			builder.create().show();
		} else {
			if (!("等待付款".equals(this.activity.orderStatus)) && (ConfirmOrderActivity.checkInput(this.activity)))
				ConfirmOrderActivity.submitOrder(this.activity);
		}
	}

}
