/*
 * OrderReviewListener calls this, with no arguments, just before opening the review screen.
 */
package com.ty.handianshop.adapter;

public interface OrderActionListener {

	public void onChanged();

}
