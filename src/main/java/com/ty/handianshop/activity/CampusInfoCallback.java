/*
 * Handles one page of the campus news list for CampusInfoActivity. On a state of 400 it turns each
 * schoolList entry into a ProductInfo and records the total page count in lastPage. Every outcome
 * stops both refresh indicators and updates the refresh time. Only a reply that parses schedules
 * the adapter notification, which runs 500 ms later on the activity's handler.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.model.ProductInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CampusInfoCallback implements ResponseCallback {
	
	final CampusInfoActivity activity;
	
	CampusInfoCallback(CampusInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(String response) {
		try {
			JSONObject object = new JSONObject(response);
			int state = object.optInt("state");
			if (state == 400) {
				// getJSONArray throws if schoolList is absent, which sends the reply down the
				// catch path with its toast and page rollback.
				JSONArray jsonArray = object.getJSONArray("schoolList");
				// refreshing is true only on a pull-to-refresh, so page one replaces the list while
				// later pages append.
				if (activity.refreshing) {
					activity.campusList.clear();
				}
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					ProductInfo info = new ProductInfo();
					String imagePath = jsonObject.optString("pic");
					// "200" marks a missing picture
					if ("200".equals(imagePath)) {
						info.imageUrl = "";
					} else {
						info.imageUrl = "http://www.store.example/" + imagePath;
					}
					info.id = jsonObject.optInt("id");
					info.title = jsonObject.optString("title");
					info.time = jsonObject.optString("time");
					info.content = jsonObject.optString("content");
					activity.campusList.add(info);
				}
				// CampusInfoRefreshListener.onLoadMore compares pageNumber against this total
				// before asking for another page.
				activity.lastPage = object.optInt("total");
			}
			activity.refreshListView.onPullDownRefreshComplete();
			activity.refreshListView.onPullUpRefreshComplete();
			activity.updateRefreshTime();
			activity.handler.postDelayed(new CampusInfoNotifyTask(this), 500L);
		} catch (JSONException e) {
			ToastUtil.showLongToast(activity.context, "暂无数据，请稍后再试！");
			activity.refreshListView.onPullDownRefreshComplete();
			activity.refreshListView.onPullUpRefreshComplete();
			activity.updateRefreshTime();
			e.printStackTrace();
			// The page counter steps back so the next load-more asks for the same page again, and
			// it never drops below 1. For example, a failed page 3 leaves pageNumber at 2.
			if (activity.pageNumber > 1) {
				activity.pageNumber--;
			}
		}
	}

	@Override
	public final void onFailure() {
		ToastUtil.showLongToast(activity.context, "亲~网络不太给力，请稍后再试！");
		activity.refreshListView.onPullDownRefreshComplete();
		activity.refreshListView.onPullUpRefreshComplete();
		activity.updateRefreshTime();
		// This is the same rollback as the parse-error path, so a page that did not arrive can be
		// requested again.
		if (activity.pageNumber > 1) {
			activity.pageNumber--;
		}
	}

}
