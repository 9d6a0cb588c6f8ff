/*
 * Passes rating 2 for its stored row position to the CommentAdapter's current listener, if there
 * is one, when the middle icon is tapped.
 */
package com.ty.handianshop.adapter;

import android.view.View;

final class MiddleRatingListener implements View.OnClickListener {

	private final int position;
	
	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onRatingChanged(position, 2);
		}
	}

	MiddleRatingListener(CommentAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	final CommentAdapter adapter;


}
