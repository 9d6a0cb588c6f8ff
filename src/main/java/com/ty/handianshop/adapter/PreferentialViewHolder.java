/*
 * Keeps one promotion cell's views, including the layout whose size PreferentialAdapter fixes when
 * the cell is first inflated.
 */
package com.ty.handianshop.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holder for promotion grid cells.
 */
final class PreferentialViewHolder {
	TextView nameText, priceText;
	ImageView imageView, buyImage;
	LinearLayout layout;

	PreferentialViewHolder(PreferentialAdapter adapter) {
		this.adapter = adapter;
	}

	final PreferentialAdapter adapter;

}
