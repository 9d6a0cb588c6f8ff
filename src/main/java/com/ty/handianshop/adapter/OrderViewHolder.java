/*
 * Keeps one order row's text and image views, looked up once by OrderAdapter on inflation and
 * restored from the row's tag on reuse.
 */
package com.ty.handianshop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder for order rows.
 */
final class OrderViewHolder {
	TextView numberText, priceText, nameText, deleteText, timeText;
	ImageView imageView, reviewImage;

	OrderViewHolder(OrderAdapter adapter) {
		this.adapter = adapter;
	}

	final OrderAdapter adapter;

}
