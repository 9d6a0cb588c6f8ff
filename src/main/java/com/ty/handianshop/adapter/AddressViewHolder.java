/*
 * Bundles one row's layout, seven text views and two image views with the MyCollectAdapter given
 * at construction; the view fields start null until assigned.
 */
package com.ty.handianshop.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holder for the rows of the favourites list.
 */
final class AddressViewHolder {
	LinearLayout layout;
	TextView addressText, priceText, nameText, goodCountText, oldPriceText, badCountText,
			mediumCountText;
	ImageView image, addCartImage;

	AddressViewHolder(MyCollectAdapter adapter) {
		this.adapter = adapter;
	}

	final MyCollectAdapter adapter;

}
