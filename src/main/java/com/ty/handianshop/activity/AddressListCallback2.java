package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Finds the first address flagged with moren 400 and copies it into the order form.
 */
final class AddressListCallback2 implements ResponseCallback {

	final ConfirmOrderActivity activity;

	AddressListCallback2(ConfirmOrderActivity paramConfirmOrderActivity) {
		this.activity = paramConfirmOrderActivity;
	}

	@Override
	public void onResponse(String paramString) {
		try {
			JSONObject localJSONObject1 = new JSONObject(paramString);
			
			// Any state other than 400, or a list with no flagged entry, leaves the form unchanged
			// without any message.
			if (localJSONObject1.optInt("state") == 400) {
				JSONArray localJSONArray = localJSONObject1.getJSONArray("addressList");
				
				for (int i = 0; i < localJSONArray.length(); i++) {
					JSONObject localJSONObject2 = localJSONArray.getJSONObject(i);
					int j = localJSONObject2.optInt("moren");
					
					if (j == 400) {
						// The keys here differ from the order-detail reply: the ids come from
						// provid and cityid, and the names come from prov and city.
						this.activity.province = localJSONObject2.optString("provid");
						this.activity.city = localJSONObject2.optString("cityid");
						this.activity.district = localJSONObject2.optString("countryid");
						this.activity.school = localJSONObject2.optString("schoolid");
						this.activity.addressEdit.setText(localJSONObject2.optString("dizhi"));
						
						String str1 = localJSONObject2.optString("prov");
						String str2 = localJSONObject2.optString("city");
						String str3 = localJSONObject2.optString("country");
						
						this.activity.addressText.setText(str1 + str2 + str3);
						this.activity.schoolText.setText(localJSONObject2.optString("school"));
						this.activity.nameEdit.setText(localJSONObject2.optString("name"));
						this.activity.phoneEdit.setText(localJSONObject2.optString("phone"));

						// Stops at the first matching entry, so later flagged entries are ignored.
						return;
					}
				}
			}
		} catch (JSONException localJSONException) {
			localJSONException.printStackTrace();
			ToastUtil.showLongToast(this.activity.context, "暂无数据，请稍后再试！");
		}
	}

	@Override
	public void onFailure() {
		ToastUtil.showLongToast(this.activity.context, "亲~网络不太给力，请稍后再试！");
	}

}
