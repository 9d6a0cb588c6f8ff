/*
 * Appends each lsList entry of a state-400 reply to ClassifyTwoActivity's items as a CountItem
 * holding an id and name, then notifies the adapter once. The list is not cleared here, and a
 * network failure does nothing.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.model.CountItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads second-level categories.
 */
final class ClassifyTwoCallback implements ResponseCallback {
	
	final ClassifyTwoActivity activity;
	
	ClassifyTwoCallback(ClassifyTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(String response) {
		try {
			JSONObject object = new JSONObject(response);
			int state = object.optInt("state");
			if (state == 400) {
				JSONArray jsonArray = object.getJSONArray("lsList");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					CountItem item = new CountItem();
					item.id = jsonObject.optInt("id");
					item.name = jsonObject.optString("name");
					activity.items.add(item);
				}
				activity.adapter.notifyDataSetChanged();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure() {

	}

}
