/*
 * Keeps a nursing cell's image view and its sizing layout, set once when NursingAdapter inflates
 * the cell and reused afterwards.
 */
package com.ty.handianshop.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Holder for nursing grid rows.
 */
final class NursingViewHolder {
	ImageView imageView;
	LinearLayout layout;
	
	NursingViewHolder(NursingAdapter adapter) {
		this.adapter = adapter;
	}

	
	final NursingAdapter adapter;

}
