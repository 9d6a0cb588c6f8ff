/*
 * Turns the lsList array of a state-400 reply into CategoryItem entries appended to
 * ClassifyOneActivity's categories, then notifies its adapter. Other states, JSON errors and
 * network failures change nothing on screen.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.model.CategoryItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ClassifyOneCallback implements ResponseCallback {
	
	final ClassifyOneActivity activity;
	
	ClassifyOneCallback(ClassifyOneActivity activity) {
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
					CategoryItem category = new CategoryItem();
					category.id = jsonObject.optInt("id");
					// The name comes from the "title" key here, while the lower category levels
					// read "name".
					category.name = jsonObject.optString("title");
					activity.categories.add(category);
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
