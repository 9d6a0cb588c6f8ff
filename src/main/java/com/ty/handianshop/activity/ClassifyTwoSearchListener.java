/*
 * Click handler that opens SearchActivity from ClassifyTwoActivity without passing any extras.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class ClassifyTwoSearchListener implements View.OnClickListener {
	
	final ClassifyTwoActivity activity;
	
	ClassifyTwoSearchListener(ClassifyTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startActivity(new Intent(activity.context, SearchActivity.class));
	}

}
