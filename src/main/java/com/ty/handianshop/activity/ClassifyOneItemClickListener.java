/*
 * Opens ClassifyTwoActivity for the tapped category.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ClassifyOneItemClickListener implements AdapterView.OnItemClickListener {
	
	final ClassifyOneActivity activity;
	
	ClassifyOneItemClickListener(ClassifyOneActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity.context, ClassifyTwoActivity.class);
		// At this level the id goes in as an int extra, not a string, so the receiving screen has
		// to read it as an int.
		intent.putExtra("id", activity.categories.get(position).id);
		activity.startActivity(intent);
	}

}
