package com.ty.handianshop.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the address list closes the row that is open; the touch itself goes on.
 */
final class AddressListTouchListener implements View.OnTouchListener {

	final AddressSetActivity activity;

	AddressListTouchListener(AddressSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only the down event closes the row; returning false lets the list and its rows still
		// handle the same touch.
		if (event.getAction() == MotionEvent.ACTION_DOWN && activity.swipeLayout != null) {
			activity.swipeLayout.close();
		}
		return false;
	}

}
