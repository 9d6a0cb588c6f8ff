/*
 * Parses the address-list response for AddressSetActivity, rebuilds the activity's addressList
 * from the JSON array and then tells addressAdapter to redraw. The list is replaced only when the
 * response's state is 400; any other state leaves the old list and adapter as they were and shows
 * no message. A JSON parse error shows a no-data toast, and a network failure shows a separate
 * toast.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.model.AddressBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 获取地址列表 */
final class AddressListCallback implements ResponseCallback {
	AddressSetActivity activity;

	AddressListCallback(AddressSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(String result) {
		JSONObject json;
		try {
			json = new JSONObject(result);
			int state = json.optInt("state");
			if (state == 400) {
				JSONArray array = json.getJSONArray("addressList");
				// The list is cleared only after the addressList array has been found, so a
				// response without that key throws first and keeps the previous entries.
				activity.addressList.clear();
				for (int i = 0; i < array.length(); i++) {
					// json is reused for each element; optInt and optString fall back to defaults
					// for absent fields, so a partial entry still yields a bean.
					json = array.getJSONObject(i);
					AddressBean bean = new AddressBean();
					bean.id = json.optInt("aid");
					bean.name = json.optString("name");
					bean.phone = json.optString("phone");

					bean.province = json.optString("prov");
					bean.city = json.optString("city");
					bean.country = json.optString("country");
					bean.school = json.optString("school");
					bean.detailAddress = json.optString("dizhi");
					bean.defaultFlag = json.optInt("moren");

					bean.cityId = json.optString("cityid");
					bean.countryId = json.optString("countryid");
					bean.schoolId = json.optString("schoolid");
					bean.provinceId = json.optString("provid");
					activity.addressList.add(bean);
				}
				activity.addressAdapter.notifyDataSetChanged();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ToastUtil.showLongToast(activity.context, "暂无数据，请稍后再试！");
		}
	}

	@Override
	public final void onFailure() {
		ToastUtil.showLongToast(activity.context, "亲~网络不太给力，请稍后再试！");
	}
}
