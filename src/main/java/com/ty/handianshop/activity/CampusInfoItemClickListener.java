/*
 * Opens CampusDetailActivity for the tapped row, passing that row's id from campusList as a string
 * extra named "id".
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class CampusInfoItemClickListener implements AdapterView.OnItemClickListener {
	
	final CampusInfoActivity activity;
	
	CampusInfoItemClickListener(CampusInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity.context, CampusDetailActivity.class);
		// The position indexes campusList directly, so the list must hold the adapter's rows in
		// the same order.
		intent.putExtra("id", activity.campusList.get(position).id+"");
		activity.startActivity(intent);
	}

}
