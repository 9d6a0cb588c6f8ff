/*
 * Sends rating 1 for the row position it was built with to the CommentAdapter's listener at click
 * time; with no listener set, the click is ignored.
 */
package com.ty.handianshop.adapter;

import android.view.View;

final class GoodRatingListener implements View.OnClickListener {

	private final int position;

	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onRatingChanged(position, 1);
		}
	}

	GoodRatingListener(CommentAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	final CommentAdapter adapter;

}
