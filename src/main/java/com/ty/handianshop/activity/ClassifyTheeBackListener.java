/*
 * Click handler for a back control of ClassifyTheeActivity that finishes the activity.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class ClassifyTheeBackListener implements View.OnClickListener {
	
	final ClassifyTheeActivity activity;
	
	ClassifyTheeBackListener(ClassifyTheeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
