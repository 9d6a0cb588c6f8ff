/*
 * Click handler for a back control of ClassifyTwoActivity that finishes the activity.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class ClassifyTwoBackListener implements View.OnClickListener {
	
	final ClassifyTwoActivity activity;
	
	ClassifyTwoBackListener(ClassifyTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
