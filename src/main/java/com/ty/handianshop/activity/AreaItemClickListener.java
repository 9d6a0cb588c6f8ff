/*
 * Handles a tap on an area row by starting StreetActivity with the chosen area's id and name, plus
 * the province and city names and ids already held by AreaActivity.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ty.handianshop.model.KeyValue;

final class AreaItemClickListener implements AdapterView.OnItemClickListener {
	AreaActivity activity;

	AreaItemClickListener(AreaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity.context, StreetActivity.class);

		// The extra keys must match the ones StreetActivity reads; position indexes areaList
		// directly, so that list must stay in step with the adapter's rows.
		intent.putExtra("aid", ((KeyValue) activity.areaList.get(position)).key);
		intent.putExtra("area", ((KeyValue) activity.areaList.get(position)).value);
		intent.putExtra("prname", activity.provinceName);
		intent.putExtra("city", activity.cityName);
		intent.putExtra("pid", activity.provinceId);
		intent.putExtra("cid", activity.cityId);
		activity.startActivity(intent);
	}
}
