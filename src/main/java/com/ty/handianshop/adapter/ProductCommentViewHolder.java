package com.ty.handianshop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder for product review rows. The byte argument is ignored.
 */
final class ProductCommentViewHolder {
	TextView nameText, infoText;
	ImageView imageView;

	private ProductCommentViewHolder(ProductCommentAdapter adapter) {
		this.adapter = adapter;
	}

	ProductCommentViewHolder(ProductCommentAdapter adapter, byte ignored) {
		this(adapter);
	}

	final ProductCommentAdapter adapter;

}
