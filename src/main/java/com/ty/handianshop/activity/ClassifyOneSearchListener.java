/*
 * Click handler that opens SearchActivity from ClassifyOneActivity without passing any extras.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class ClassifyOneSearchListener implements View.OnClickListener {
	
	final ClassifyOneActivity activity;
	
	ClassifyOneSearchListener(ClassifyOneActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startActivity(new Intent(activity.context, SearchActivity.class));
	}

}
