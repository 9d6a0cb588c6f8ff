/*
 * Handles each page of goods loaded for TimeLimitGroupActivity. A state of 400 fills items from
 * "todayList", replacing them on a refresh and appending them on load-more. Every path ends the
 * pull indicators and updates the refresh time. The failure paths also step pageNumber back, so
 * the next load-more asks for the same page again. The adapter is notified only after a 500 ms
 * delay, through TimeLimitNotifyRunnable.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.model.Product;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class TimeLimitLoadCallback implements ResponseCallback {

	final TimeLimitGroupActivity activity;
	
	TimeLimitLoadCallback(TimeLimitGroupActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			int state = json.optInt("state");
			if(state == 400) {
				// refreshing is true only for a refresh or tab switch, so a load-more page is
				// appended to the existing items.
				if(activity.refreshing) {
					activity.items.clear();
				}
				// "total" is the page count; load-more stops once pageNumber reaches it.
				activity.lastPage = json.optInt("total");
				JSONArray array = json.getJSONArray("todayList");
				for(int i = 0; i < array.length(); i ++) {
					JSONObject item = array.getJSONObject(i);
					Product product = new Product();
					product.id = item.optInt("id");
					String picture = item.optString("pic");
					if(!"0".equals(picture)) {
						product.imageUrl = "http://www.store.example/" + picture;
					} else {
						product.imageUrl = "";
					}
					product.name = item.optString("name");
					// When a key is missing, optDouble gives NaN and optInt gives 0.
					product.originalPrice = item.optDouble("old");
					product.price = item.optDouble("now");
					product.goodCount = item.optInt("hao");
					product.mediumCount = item.optInt("zhong");
					product.badCount = item.optInt("cha");
					activity.items.add(product);
				}
				activity.lastPage = json.optInt("total");
			} else if(activity.pageNumber > 1) {
				// Any other state rolls back the page number as the error paths do.
				activity.pageNumber -= 1;
			}
			activity.pullView.onPullDownRefreshComplete();
			activity.pullView.onPullUpRefreshComplete();
			activity.updateRefreshTime();
			activity.handler.postDelayed(new TimeLimitNotifyRunnable(this), 500);
		} catch (JSONException e) {
			ToastUtil.showLongToast(activity.context, "暂无数据，请稍后再试！");
			activity.pullView.onPullDownRefreshComplete();
			activity.pullView.onPullUpRefreshComplete();
			activity.updateRefreshTime();
			e.printStackTrace();
			// Rolling back only when above page 1 keeps pageNumber from going below 1; a failed
			// load of page 3 leaves 2, so the next load-more asks for page 3 again.
			if(activity.pageNumber > 1) {
				activity.pageNumber -= 1;
			}
		}
	}
	@Override
	public void onFailure() {
		ToastUtil.showLongToast(activity.context, "亲~网络不太给力，请稍后再试！");
		activity.pullView.onPullDownRefreshComplete();
		activity.pullView.onPullUpRefreshComplete();
		activity.updateRefreshTime();
		if(activity.pageNumber > 1) {
			activity.pageNumber -= 1;
		}
	}
}
