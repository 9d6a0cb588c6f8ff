package com.ty.handianshop.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holder for promotion grid cells. The byte argument is ignored.
 */
final class PreferentialViewHolder {
	TextView nameText, priceText;
	ImageView imageView, buyImage;
	LinearLayout layout;

	private PreferentialViewHolder(PreferentialAdapter adapter) {
		this.adapter = adapter;
	}

	PreferentialViewHolder(PreferentialAdapter adapter, byte ignored) {
		this(adapter);
	}

	final PreferentialAdapter adapter;

}
