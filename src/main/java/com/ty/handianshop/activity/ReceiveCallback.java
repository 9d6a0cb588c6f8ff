/*
 * Handles the reply to a receipt confirmation. State 400 shows a success toast and closes the
 * order screen; any other state shows a failure toast and leaves the screen open.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class ReceiveCallback implements ResponseCallback {

	final ConfirmOrderActivity activity;

	ReceiveCallback(ConfirmOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			
			if (json.optInt("state") == 400) {
				ToastUtil.showLongToast(this.activity.context, "确认收货成功");
				this.activity.finish();
			} else {
				ToastUtil.showLongToast(this.activity.context, "确认收货失败");
			}
		} catch (JSONException e) {
			// A parse error shows the no-data toast and keeps the screen open.
			e.printStackTrace();
			ToastUtil.showLongToast(this.activity.context, "暂无数据，请稍后再试！");
		}
	}

	/**
	 * Network failures are ignored here, so the user gets no message when the request cannot be
	 * sent.
	 */
	@Override
	public void onFailure() {

	}

}
