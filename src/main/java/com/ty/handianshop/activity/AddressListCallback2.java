/*
 * Fills the order form from the saved address list in a response. When the state is 400, it scans
 * the addresses for one whose flag is 400, copies that entry's region and school ids into the
 * activity's fields, and puts its names, street, contact name and phone into the form views. Parse
 * errors and network failures show toasts.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AddressListCallback2 implements ResponseCallback {

	final ConfirmOrderActivity activity;

	AddressListCallback2(ConfirmOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			
			if (json.optInt("state") == 400) {
				JSONArray array = json.getJSONArray("addressList");
				
				// Only the first flagged address is used, because the return stops the scan. If no
				// entry is flagged, the form is left unchanged and no message is shown.
				for (int i = 0; i < array.length(); i++) {
					JSONObject address = array.getJSONObject(i);
					int defaultFlag = address.optInt("moren");
					
					if (defaultFlag == 400) {
						this.activity.province = address.optString("provid");
						this.activity.city = address.optString("cityid");
						this.activity.district = address.optString("countryid");
						this.activity.school = address.optString("schoolid");
						this.activity.addressEdit.setText(address.optString("dizhi"));
						
						String provinceName = address.optString("prov");
						String cityName = address.optString("city");
						String countryName = address.optString("country");
						
						// The region text joins the province, city and county names with no
						// separator.
						this.activity.addressText.setText(provinceName + cityName + countryName);
						this.activity.schoolText.setText(address.optString("school"));
						this.activity.nameEdit.setText(address.optString("name"));
						this.activity.phoneEdit.setText(address.optString("phone"));

						return;
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ToastUtil.showLongToast(this.activity.context, "暂无数据，请稍后再试！");
		}
	}

	@Override
	public void onFailure() {
		ToastUtil.showLongToast(this.activity.context, "亲~网络不太给力，请稍后再试！");
	}

}
