/*
 * Copies the remark box text into its OrderDraft after every edit, so the draft follows the box
 * while this watcher is attached; the other two callbacks do nothing. It reads the text from the
 * holder's edit box rather than from the Editable argument, so it must be attached to that same
 * box.
 */
package com.ty.handianshop.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.ty.handianshop.model.OrderDraft;

final class CommentTextWatcher implements TextWatcher {
	private final OrderDraft comment;
	private final CommentViewHolder holder;

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		comment.remark = holder.editText.getText().toString();
	}

	CommentTextWatcher(CommentAdapter adapter, OrderDraft comment,
			CommentViewHolder holder) {
		this.adapter = adapter;
		this.comment = comment;
		this.holder = holder;
	}

	final CommentAdapter adapter;
}
