/*
 * Turns the server's reply to a profile update into a toast. A JSON state of 400 finishes the
 * form, any other state keeps it open, and a reply that is not JSON or a failed request only shows
 * a message.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of saving the profile: state 400 closes the form, so the account page reloads it.
 */
final class AccountUpdateCallback implements ResponseCallback {

	final AccountDetailActivity activity;

	AccountUpdateCallback(AccountDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		try {
			// optInt gives 0 when state is missing, which counts as failure.
			if (new JSONObject(response).optInt("state") == 400) {
				ToastUtil.showLongToast(activity.context, "修改成功");
				activity.finish();
			} else {
				ToastUtil.showLongToast(activity.context, "修改失败");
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
