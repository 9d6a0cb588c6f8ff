/*
 * Fills AreaActivity's areaList from the counList array of a response and refreshes areaAdapter. A
 * state of 400 adds the entries, 200 shows a toast saying the region has no service, and other
 * states do nothing; JSON errors and network failures each show their own toast.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.model.KeyValue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AreaListCallback implements ResponseCallback {
	AreaActivity activity;

	AreaListCallback(AreaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(String result) {
		JSONObject json;
		try {
			json = new JSONObject(result);
			int state = json.optInt("state");
			if (state == 400) {
				JSONArray array = json.getJSONArray("counList");
				// Entries are appended without clearing, so each response adds to whatever the
				// list already holds.
				for (int i = 0; i < array.length(); i++) {
					json = array.getJSONObject(i);
					KeyValue area = new KeyValue();
					area.key = json.optString("counid");// 地区ID
					area.value = json.optString("coun");// 地区名称
					activity.areaList.add(area);
				}
				activity.areaAdapter.notifyDataSetChanged();
			} else if (state == 200) {
				ToastUtil.showLongToast(activity.context, "此地区无业务");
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
