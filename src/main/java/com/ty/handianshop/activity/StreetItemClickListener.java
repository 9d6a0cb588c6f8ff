/*
 * Final step of the region picker. It broadcasts the province, city, area and school ids and names
 * for RegionIdReceiver, then closes every picker screen.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ty.handianshop.app.ActivityStack;

final class StreetItemClickListener implements AdapterView.OnItemClickListener {

	final StreetActivity activity;
	
	StreetItemClickListener(StreetActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent("com.ty.ProvinceIdAction");
		intent.putExtra("pid", activity.provinceId);
		intent.putExtra("cid", activity.cityId);
		intent.putExtra("aid", activity.areaId);
		// Only the school values come from the clicked row; the other six extras come from
		// StreetActivity's fields.
		intent.putExtra("sid", activity.items.get(position).id);
		intent.putExtra("pname", activity.provinceName);
		intent.putExtra("cname", activity.cityName);
		intent.putExtra("aname", activity.areaName);
		intent.putExtra("sname", activity.items.get(position).name);
		activity.sendBroadcast(intent);
		// The result of getInstance is unused. ProvinceActivity, CityActivity and AreaActivity are
		// finished through ActivityStack, and then this activity, so the whole picker chain closes
		// together.
		ActivityStack.getInstance();
		ActivityStack.finishActivity(ProvinceActivity.class);
		ActivityStack.getInstance();
		ActivityStack.finishActivity(CityActivity.class);
		ActivityStack.getInstance();
		ActivityStack.finishActivity(AreaActivity.class);
		activity.finish();
	}

}
