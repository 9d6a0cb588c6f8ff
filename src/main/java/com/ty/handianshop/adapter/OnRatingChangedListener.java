/*
 * Receives rating taps: position is the row, rate is 1 good, 2 middle, 3 bad.
 */
package com.ty.handianshop.adapter;

public interface OnRatingChangedListener {

	void onRatingChanged(int position, int rate);

}
