/*
 * Opens ClassifyTheeActivity for the tapped item, passing its id as a string extra named "cid".
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ClassifyTwoItemClickListener implements AdapterView.OnItemClickListener {
	
	final ClassifyTwoActivity activity;
	
	ClassifyTwoItemClickListener(ClassifyTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity.context, ClassifyTheeActivity.class);
		// The position indexes items directly, so items must keep the adapter's row order.
		intent.putExtra("cid", activity.items.get(position).id+"");
		activity.startActivity(intent);
	}

}
