package com.ty.handianshop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder for order rows. The byte argument only selects the constructor.
 */
final class OrderViewHolder {
	TextView numberText, priceText, nameText, deleteText, timeText;
	ImageView imageView, reviewImage;

	private OrderViewHolder(OrderAdapter adapter) {
		this.adapter = adapter;
	}

	OrderViewHolder(OrderAdapter adapter, byte ignored) {
		this(adapter);
	}

	final OrderAdapter adapter;

}
