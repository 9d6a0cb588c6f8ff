/*
 * Opens ProductDetailsActivity for the tapped product and passes its numeric id as a string extra
 * named "id".
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class TimeLimitItemClickListener implements AdapterView.OnItemClickListener {

	final TimeLimitGroupActivity activity;
	
	TimeLimitItemClickListener(TimeLimitGroupActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent details = new Intent(activity.context, ProductDetailsActivity.class);
		// String.valueOf turns the int id into text, so 42 is sent as "42".
		details.putExtra("id", String.valueOf(activity.items.get(position).id));
		activity.startActivity(details);
	}

}
