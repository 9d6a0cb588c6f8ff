/*
 * Keeps one comment row's views together with the CommentTextWatcher now attached to its edit box,
 * so CommentAdapter can detach that watcher before binding another draft.
 */
package com.ty.handianshop.adapter;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder for comment rows.
 */
final class CommentViewHolder {
	TextView nameText, priceText;
	EditText editText;
	ImageView imageView, goodImage, middleImage, badImage;
	CommentTextWatcher textWatcher;

	CommentViewHolder(CommentAdapter adapter) {
		this.adapter = adapter;
	}

	final CommentAdapter adapter;

}
