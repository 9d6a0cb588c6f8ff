/*
 * Click handler that opens SearchActivity from ClassifyTheeActivity without passing any extras.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class ClassifyTheeSearchListener implements View.OnClickListener {
	
	final ClassifyTheeActivity activity;
	
	ClassifyTheeSearchListener(ClassifyTheeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startActivity(new Intent(activity.context, SearchActivity.class));
	}

}
