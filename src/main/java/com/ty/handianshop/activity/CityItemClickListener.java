/*
 * Opens AreaActivity for the tapped city. It passes the activity's cityId as "pid" and
 * provinceName as "prname", and the tapped city's id and name as "cid" and "city".
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class CityItemClickListener implements AdapterView.OnItemClickListener {
	
	final CityActivity activity;
	
	CityItemClickListener(CityActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity.context, AreaActivity.class);
		intent.putExtra("pid", activity.cityId);
		intent.putExtra("cid", activity.cityList.get(position).id);
		intent.putExtra("city", activity.cityList.get(position).name);
		intent.putExtra("prname", activity.provinceName);
		activity.startActivity(intent);
	}

}
