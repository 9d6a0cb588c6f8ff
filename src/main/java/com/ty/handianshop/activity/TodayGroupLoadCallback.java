/*
 * Fills TodayGroupBuyingActivity's items from the "lsList" array when the reply state is 400,
 * always appending and never clearing. A success, a parse error and a network failure all end both
 * pull indicators and update the refresh time. Errors show nothing else.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.model.Product;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class TodayGroupLoadCallback implements ResponseCallback {

	final TodayGroupBuyingActivity activity;
	
	TodayGroupLoadCallback(TodayGroupBuyingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			int state = json.optInt("state");
			if(state == 400) {
				JSONArray array = json.getJSONArray("lsList");
				for(int i = 0; i < array.length(); i ++) {
					JSONObject item = array.getJSONObject(i);
					Product product = new Product();
					product.id = item.optInt("id");
					product.name = item.optString("name");
					// Counts and prices are set to zero because only id, name and picture are read
					// from each reply item.
					product.badCount = 0;
					product.goodCount = 0;
					String picture = item.optString("pic");
					// An empty picture or the value "200" gives an empty URL; any other value is
					// appended to the site root.
					if("".equals(picture) || "200".equals(picture)) {
						product.imageUrl = "";
					} else {
						product.imageUrl = "http://www.store.example/" + picture;
					}
					product.originalPrice = 0.0;
					product.price = 0.0;
					product.mediumCount = 0;
					activity.items.add(product);
				}
				activity.adapter.notifyDataSetChanged();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		activity.pullView.onPullDownRefreshComplete();
		activity.pullView.onPullUpRefreshComplete();
		activity.updateRefreshTime();
	}
	@Override
	public void onFailure() {
		activity.pullView.onPullDownRefreshComplete();
		activity.pullView.onPullUpRefreshComplete();
		activity.updateRefreshTime();
	}

}
