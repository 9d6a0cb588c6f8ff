/*
 * Lets a nested view scroll inside TodayGroupBuyingActivity's scrollView. While a gesture is down
 * or moving, it asks scrollView not to intercept touches.
 */
package com.ty.handianshop.activity;

import android.view.MotionEvent;
import android.view.View;

final class TodayGroupTouchListener implements View.OnTouchListener {

	final TodayGroupBuyingActivity activity;
	
	TodayGroupTouchListener(TodayGroupBuyingActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean handled = false;
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			activity.scrollView
					.requestDisallowInterceptTouchEvent(true);
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			activity.scrollView
					.requestDisallowInterceptTouchEvent(true);
		}
		// On release, interception is allowed again; only this case returns true, marking the
		// event as consumed.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			activity.scrollView
					.requestDisallowInterceptTouchEvent(false);
			handled = true;
		}
		return handled;
	}

}
