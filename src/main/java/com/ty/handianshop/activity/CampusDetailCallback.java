/*
 * Fills CampusDetailActivity from one article reply. A state of 400 loads the content URL into the
 * web view, shows the picture, and sets the title, formatted time and author. Any other state, bad
 * JSON or a network failure shows a toast.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class CampusDetailCallback implements ResponseCallback {
	
	final CampusDetailActivity activity;
	
	CampusDetailCallback(CampusDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(String response) {
		try {
			JSONObject object = new JSONObject(response);
			int state = object.optInt("state");
			if (state == 400) {
				// The content field is loaded as a URL, not rendered as HTML text.
				activity.webView.loadUrl(object.optString("content"));
				String imagePath = object.optString("pic");
				// "200" marks a missing picture
				if (!"200".equals(imagePath)) {
					MyApplication.imageLoader.display("http://www.store.example/" + imagePath, activity.imageView);
				}
				activity.titleView.setText(object.optString("title"));
				// A missing time becomes 0 through optLong and is still passed to the formatter.
				long time = object.optLong("time");
				activity.timeView.setText(activity.dateFormat.format(time));
				activity.nameView.setText(object.optString("author"));
			} else {
				ToastUtil.showLongToast(activity.context, "暂无数据，请稍后再试！");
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
