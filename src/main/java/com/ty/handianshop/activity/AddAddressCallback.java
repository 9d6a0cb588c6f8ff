/*
 * Reports the server's answer to an add-address request with a toast. Only a JSON state of 400
 * finishes the form, so any other state, a reply that is not JSON or a failed request leaves the
 * entered data in place.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of adding an address: state 400 closes the form, anything else keeps it open.
 */
final class AddAddressCallback implements ResponseCallback {

	final AddAddressActivity activity;

	AddAddressCallback(AddAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		try {
			// A missing state reads as 0 through optInt and is treated as failure.
			if (new JSONObject(response).optInt("state") == 400) {
				ToastUtil.showLongToast(activity.context, "添加成功");
				activity.finish();
			} else {
				ToastUtil.showLongToast(activity.context, "添加失败");
			}
		} catch (JSONException e) {
			ToastUtil.showLongToast(activity.context, "暂无数据，请稍后再试！");
		}
	}

	@Override
	public void onFailure() {
		ToastUtil.showLongToast(activity.context, "亲~网络不太给力，请稍后再试！");
	}

}
