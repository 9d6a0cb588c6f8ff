package com.ty.handianshop.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holder for address list rows. The byte parameter only picks the package-visible constructor; its
 * value is ignored.
 */
final class AddressViewHolder {
	LinearLayout layout;
	TextView nameText, numberText, priceText, stateText, remarkText, editText,
			deleteText;
	ImageView avatar, arrowImage;

	private AddressViewHolder(MyCollectAdapter adapter) {
		this.adapter = adapter;
	}

	AddressViewHolder(MyCollectAdapter adapter, byte ignored) {
		this(adapter);
	}

	final MyCollectAdapter adapter;

}
