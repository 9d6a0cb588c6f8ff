package com.ty.handianshop.adapter;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder for comment rows. The byte argument only selects the constructor.
 */
final class CommentViewHolder {
	TextView nameText, priceText;
	EditText editText;
	ImageView imageView, goodImage, middleImage, badImage;
	CommentTextWatcher textWatcher;

	private CommentViewHolder(CommentAdapter adapter) {
		this.adapter = adapter;
	}

	CommentViewHolder(CommentAdapter adapter, byte ignored) {
		this(adapter);
	}

	final CommentAdapter adapter;

}
