/*
 * Reports a bad rating, value 3, for the row position it was built with to the CommentAdapter's
 * current listener, and does nothing when none is set.
 */
package com.ty.handianshop.adapter;

import android.view.View;

final class BadRatingListener implements View.OnClickListener {


	@Override
	public void onClick(View view) {
		if (adapter.listener != null) {
			adapter.listener.onRatingChanged(position, 3);
		}
	}

	BadRatingListener(CommentAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	final CommentAdapter adapter;
	private final int position;
}
