/*
 * Opens ProductDetailsActivity for the product at the tapped position in goods.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ClassifyThreedItemClickListener implements AdapterView.OnItemClickListener {
	
	final ClassifyThreedActivity activity;
	
	ClassifyThreedItemClickListener(ClassifyThreedActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes goods directly, so goods must stay in the adapter's row order.
		Intent intent = new Intent(activity.context, ProductDetailsActivity.class);
		// The product id is sent as a string.
		intent.putExtra("id", activity.goods.get(position).id+"");
		activity.startActivity(intent);
	}

}
