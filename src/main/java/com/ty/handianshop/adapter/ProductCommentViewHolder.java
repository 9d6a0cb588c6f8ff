/*
 * Keeps a review row's name, text and rating icon views so ProductCommentAdapter finds them once
 * per inflated row.
 */
package com.ty.handianshop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder for product review rows.
 */
final class ProductCommentViewHolder {
	TextView nameText, infoText;
	ImageView imageView;

	ProductCommentViewHolder(ProductCommentAdapter adapter) {
		this.adapter = adapter;
	}

	final ProductCommentAdapter adapter;

}
