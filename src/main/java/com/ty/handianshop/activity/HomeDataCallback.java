/*
 * Fills the home page from one JSON response. On state 400 it builds banner items from the "adpic"
 * array, appends them to the activity's list, publishes that list application-wide and hands it to
 * the banner view. It then loads six promotional images into fixed image views, each URL being the
 * site base plus the picture path from the response. State 200 shows a no-data toast, other states
 * do nothing, and parse errors and network failures show toasts.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.R;
import com.ty.handianshop.app.DataCallback;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.model.BannerItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class HomeDataCallback implements DataCallback {

	final HomePageActivity activity;

	HomeDataCallback(HomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String response) {
		try {
			JSONObject json = new JSONObject(response);
			// The status is read from the key "statr"; if the key is missing it gives 0, which
			// matches neither branch, so nothing is shown.
			int state = json.optInt("statr");
			
			if (state == 400) {
				JSONArray adList = json.getJSONArray("adpic");
				
				for (int i = 0; i < adList.length(); i++) {
					JSONObject item = adList.getJSONObject(i);
					BannerItem banner = new BannerItem();
					banner.type = item.optInt("id");
					banner.imageUrl = "http://www.shop.example/"+ item.optString("pic");
					// Items are appended to whatever the list already holds, so each successful
					// response adds its banners after any earlier ones.
					this.activity.list.add(banner);
				}
				// The application static refers to the same list object as the activity, so later
				// changes made through either one show in both.
				MyApplication.bannerList = this.activity.list;
				this.activity.banner.setData(this.activity.list);
				
				String xxlsUrl = "http://www.shop.example/" + json.optString("xxlspic");
				// The default image is set once before the first display call and applies to the
				// six promotional loads that follow.
				MyApplication.imageLoader.setDefaultImage(R.drawable.defount_1_1);
				MyApplication.imageLoader.display(xxlsUrl, this.activity.adOneImg1);
				
				String jklsUrl =  "http://www.shop.example/" + json.optString("jklspic");
				MyApplication.imageLoader.display(jklsUrl, this.activity.adOneImg2);
				
				String drinkUrl =  "http://www.shop.example/" + json.optString("drinkpic");
				MyApplication.imageLoader.display(drinkUrl, this.activity.adOneImg3);
				
				String cleanUrl =  "http://www.shop.example/" + json.optString("cleanpic");
				MyApplication.imageLoader.display(cleanUrl, this.activity.adTwoImg1);
				
				String lastUrl =  "http://www.shop.example/" + json.optString("lastpic");
				MyApplication.imageLoader.display(lastUrl, this.activity.adThreeImg1);
				
				String moreUrl =  "http://www.shop.example/" + json.optString("morepic");
				MyApplication.imageLoader.display(moreUrl, this.activity.adThreeImg2);
			} else {
				if (state == 200)
					ToastUtil.showLongToast(this.activity.context, "暂无数据");
			}
		} catch (JSONException e) {
			ToastUtil.showLongToast(this.activity.context, "暂无数据，请稍后再试！");
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure() {
		ToastUtil.showLongToast(this.activity.context, "亲~网络不太给力，请稍后再试！");
	}

}
