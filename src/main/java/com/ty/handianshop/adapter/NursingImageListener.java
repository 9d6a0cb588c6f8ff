/*
 * Holds the NursingAdapter that attached it to a grid image.
 */
package com.ty.handianshop.adapter;

import android.view.View;

final class NursingImageListener implements View.OnClickListener {
	
	final NursingAdapter adapter;

	@Override
	public void onClick(View v) {
	}

	NursingImageListener(NursingAdapter adapter) {
		this.adapter = adapter;
	}
}
