/*
 * Parses the account-profile reply for AccountActivity, writing the name, phone, address, QQ
 * number and email into its text views and loading the avatar into its head image through the
 * shared image loader. A network failure and unparsable JSON each end in a toast, while a reply
 * whose state is not 400 leaves the views untouched.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.R;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class AccountCallback implements ResponseCallback {
	
	final AccountActivity activity;
	
	AccountCallback(AccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(String response) {
		try {
			JSONObject object = new JSONObject(response);
			int state = object.optInt("state");
			if (state == 400) {
				String userName = object.optString("name");
				String phoneNumber = object.optString("phone");
				String myAddress = object.optString("address");
				activity.usernameView.setText(userName);
				activity.addressView.setText(myAddress);
				activity.phoneStateView.setText(phoneNumber);
				activity.qqView.setText(object.optString("qqnum"));
				activity.emailView.setText(object.optString("email"));
				String imagePath = object.optString("avatar");
				// An avatar of "200" stores an empty imagePath. Any other value, empty included,
				// is appended to the store's base address.
				if (!"200".equals(imagePath)) {
					activity.imagePath = "http://www.store.example/" + imagePath;
				} else {
					activity.imagePath = "";
				}
				// The default image is set before display is called, so this load is started with
				// it already in place.
				MyApplication.imageLoader.setDefaultImage(R.drawable.account_defimg);
				MyApplication.imageLoader.display(activity.imagePath, activity.headImage);
				// A SettingsCallback wrapping this callback becomes the loader's listener,
				// registered after display has been started.
				MyApplication.imageLoader.setLoadListener(new SettingsCallback(this));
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
