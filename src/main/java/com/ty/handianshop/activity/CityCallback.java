/*
 * Appends the cities from a cityList reply to CityActivity's list and refreshes its adapter when
 * state is 400. A state of 200 shows a toast instead, and other states do nothing. Bad JSON or a
 * network failure also shows a toast.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.model.LinkItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CityCallback implements ResponseCallback {
	
	final CityActivity activity;
	
	CityCallback(CityActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(String response) {
		try {
			JSONObject object = new JSONObject(response);
			int state = object.optInt("state");
			if (state == 400) {
				JSONArray jsonArray = object.getJSONArray("cityList");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					LinkItem info = new LinkItem();
					info.id = jsonObject.optString("cityid");
					info.name = jsonObject.optString("city");
					// Entries are appended without clearing the list first, so a second reply
					// would add the cities again.
					activity.cityList.add(info);
				}
				activity.cityAdapter.notifyDataSetChanged();
			} else if (state == 200) {
				ToastUtil.showLongToast(activity.context, "本地区无业务");
			}
		} catch (JSONException e) {
			ToastUtil.showLongToast(activity.context, "暂无数据，请稍后再试！");
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure() {
		ToastUtil.showLongToast(activity.context, "亲~网络不太给力，请稍后再试！");
	}

}
