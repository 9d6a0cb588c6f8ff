/*
 * Loads one page of goods for ClassifyThreedActivity. A state-400 reply adds a Promotion for each
 * infoList entry, with its id, name, price and image URL, and stores the total page count in
 * lastPage. After any reply, unparsable JSON included, both refresh indicators stop, the refresh
 * time updates and the adapter notification is posted 500 ms later. A network failure stops the
 * indicators without scheduling that notification.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.model.Promotion;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ClassifyThreedCallback implements ResponseCallback {
	
	final ClassifyThreedActivity activity;
	
	ClassifyThreedCallback(ClassifyThreedActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(String response) {
		try {
			JSONObject object = new JSONObject(response);
			int state = object.optInt("state");
			if (state == 400) {
				// refreshing is true only on refresh, so page one replaces the goods while later
				// pages append.
				if (activity.refreshing) {
					activity.goods.clear();
				}
				JSONArray jsonArray = object.getJSONArray("infoList");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					Promotion promotion = new Promotion();
					promotion.id = jsonObject.optInt("id");
					promotion.name = jsonObject.optString("name");
					promotion.price = jsonObject.optDouble("price");
					String imgPath = jsonObject.optString("pic");
					// An empty or "200" pic both give an empty imageUrl. Any other value is
					// appended to the store's base address.
					if ("".equals(imgPath) || "200".equals(imgPath)) {
						promotion.imageUrl = "";
					} else {
						promotion.imageUrl = "http://www.store.example/" + imgPath;
					}
					activity.goods.add(promotion);
				}
				activity.lastPage = object.optInt("total");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ToastUtil.showLongToast(activity.context, "暂无数据，请稍后再试！");
		}
		// These steps sit outside the try, so they run after a parse error as well as after a good
		// reply.
		activity.refreshView.onPullDownRefreshComplete();
		activity.refreshView.onPullUpRefreshComplete();
		activity.updateRefreshTime();
		activity.handler.postDelayed(new ClassifyThreedNotifyTask(this), 500L);
	}

	@Override
	public final void onFailure() {
		ToastUtil.showLongToast(activity.context, "亲~网络不太给力，请稍后再试！");
		activity.refreshView.onPullDownRefreshComplete();
		activity.refreshView.onPullUpRefreshComplete();
		activity.updateRefreshTime();
	}

}
