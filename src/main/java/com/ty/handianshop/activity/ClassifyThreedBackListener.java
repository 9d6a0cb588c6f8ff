/*
 * Click handler for a back control of ClassifyThreedActivity that finishes the activity.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class ClassifyThreedBackListener implements View.OnClickListener {
	
	final ClassifyThreedActivity activity;
	
	ClassifyThreedBackListener(ClassifyThreedActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
