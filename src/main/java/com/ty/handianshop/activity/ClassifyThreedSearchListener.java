/*
 * Click handler that opens SearchActivity from ClassifyThreedActivity without passing any extras.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class ClassifyThreedSearchListener implements View.OnClickListener {
	
	final ClassifyThreedActivity activity;
	
	ClassifyThreedSearchListener(ClassifyThreedActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startActivity(new Intent(activity.context, SearchActivity.class));
	}

}
