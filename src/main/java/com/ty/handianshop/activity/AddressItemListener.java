package com.ty.handianshop.activity;

import com.ty.handianshop.SwipeLayout.SwipeLayout;
import com.ty.handianshop.adapter.SwipeLayoutListener;

/**
 * Keeps one address row open at a time: opening a row closes the one open before.
 */
final class AddressItemListener implements SwipeLayoutListener {

	final AddressSetActivity activity;

	AddressItemListener(AddressSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLayoutChanged(SwipeLayout layout) {
		SwipeLayout open = activity.swipeLayout;
		// A null layout only clears the record, and the same row reporting again closes nothing.
		if (layout != null && open != null && open != layout) {
			open.close();
		}
		// Recorded even when null, so no row counts as open after a close.
		activity.swipeLayout = layout;
	}

}
