/*
 * Handles the server reply to an address save. It parses the JSON, closes the edit screen when the
 * state is 400, and otherwise reports the failure with a toast.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;
import org.json.JSONException;
import org.json.JSONObject;

final class AddressSaveCallback implements ResponseCallback {
	
	final XiuGaiAddressActivity activity;
	
	AddressSaveCallback(XiuGaiAddressActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			// optInt yields 0 when "state" is missing, which falls into the failure branch.
			int state = json.optInt("state");
			if(state == 400) {
				ToastUtil.showLongToast(activity.context, "添加成功");
				activity.finish();
			} else {
				ToastUtil.showLongToast(activity.context, "添加失败");
			}
		} catch (JSONException e) {
			ToastUtil.showLongToast(activity.context, "暂无数据，请稍后再试！");
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure() {
		ToastUtil.showLongToast(activity.context, "亲~网络不太给力，请稍后再试！");
	}

}
