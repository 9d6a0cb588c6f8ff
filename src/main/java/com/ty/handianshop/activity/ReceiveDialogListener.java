/*
 * When the dialog's confirm button is pressed, confirms receipt of the screen's current order
 * number; it is attached only to that button.
 */
package com.ty.handianshop.activity;

import android.content.DialogInterface;

final class ReceiveDialogListener implements DialogInterface.OnClickListener {

	final ReceiveButtonListener parent;

	ReceiveDialogListener(ReceiveButtonListener listener) {
		this.parent = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ConfirmOrderActivity.confirmReceipt(this.parent.activity, this.parent.activity.orderNumber);
	}

}
