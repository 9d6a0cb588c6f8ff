/*
 * Opens ClassifyThreedActivity for the tapped item, passing its id converted to a string under
 * "cid".
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ClassifyTheeItemClickListener implements AdapterView.OnItemClickListener {
	
	final ClassifyTheeActivity activity;
	
	ClassifyTheeItemClickListener(ClassifyTheeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity.context, ClassifyThreedActivity.class);
		// The position indexes items directly, so items must keep the adapter's row order.
		intent.putExtra("cid", activity.items.get(position).id+"");
		activity.startActivity(intent);
	}

}
