package com.ty.handianshop.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Holder for nursing grid rows. The byte argument is ignored.
 */
final class NursingViewHolder {
	ImageView imageView;
	LinearLayout layout;
	
	private NursingViewHolder(NursingAdapter adapter) {
		this.adapter = adapter;
	}

	NursingViewHolder(NursingAdapter adapter, byte ignored) {
		this(adapter);
	}
	
	final NursingAdapter adapter;

}
