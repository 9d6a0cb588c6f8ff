package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.model.ContactInfo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the school list for a street selection and appends each entry to the activity's list as a
 * ContactInfo.
 */
final class SchoolListCallback implements ResponseCallback {

	final StreetActivity activity;
	
	SchoolListCallback(StreetActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			int state = json.optInt("state");
			if(state == 400) {
				JSONArray array = json.getJSONArray("schoolList");
				for(int i = 0; i < array.length(); i ++) {
					JSONObject item = array.getJSONObject(i);
					ContactInfo info = new ContactInfo();
					// The item click listener sends the school id as the "sid" extra.
					info.id = item.optString("schoolid");
					info.name = item.optString("school");
					activity.items.add(info);
				}
				// Entries are only appended, never cleared, so a second successful response adds
				// duplicates.
				activity.adapter.notifyDataSetChanged();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onFailure() {
	}

}
