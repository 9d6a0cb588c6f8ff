/*
 * Applies one page of search results to SearchActivity: on state 400 it replaces or extends
 * goodsList and records lastPage, then ends both pull states and schedules the adapter refresh; on
 * a parse error or network failure it ends the pull and steps pageNumber back.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.model.Tracking;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SearchResultCallback implements ResponseCallback {
    final SearchActivity activity;

    SearchResultCallback(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("state") == 400) {
                JSONArray infoList = json.getJSONArray("infoList");
                // Cleared only for a refresh; a load-more sets refreshing false so its page is
                // appended.
                if (this.activity.refreshing) {
                    this.activity.goodsList.clear();
                }
                for (int i = 0; i < infoList.length(); i++) {
                    JSONObject item = infoList.getJSONObject(i);
                    Tracking tracking = new Tracking();
                    tracking.id = item.optInt("id");
                    // optString returns an empty string when pic is missing, and that value then
                    // gets the prefix like any other.
                    String pic = item.optString("pic");
                    // "200" marks an item without a picture
                    if ("200".equals(pic)) {
                        tracking.imageUrl = "";
                    } else {
                        tracking.imageUrl = "http://www.store.example/" + pic;
                    }
                    tracking.name = item.optString("name");
                    tracking.price = item.optDouble("price");
                    this.activity.goodsList.add(tracking);
                }
                // Stored as the page count that SearchRefreshListener compares pageNumber against.
                this.activity.lastPage = json.optInt("total");
            }
            // Runs for every reply that parses, including states other than 400, so the pull
            // always ends.
            this.activity.pullView.onPullDownRefreshComplete();
            this.activity.pullView.onPullUpRefreshComplete();
            this.activity.updateRefreshTime();
            // The adapter is notified 500 ms later through SearchNotifyRunnable rather than here.
            this.activity.handler.postDelayed(new SearchNotifyRunnable(this), 500);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showLongToast(this.activity.context, "暂无数据，请稍后再试！");
            this.activity.pullView.onPullDownRefreshComplete();
            this.activity.pullView.onPullUpRefreshComplete();
            this.activity.updateRefreshTime();
            // A failed load-more for page 3 resets pageNumber to 2, so the next pull-up asks for
            // page 3 again; page 1 is never lowered, and items added before a parse error stay in
            // goodsList.
            if (this.activity.pageNumber > 1) {
                this.activity.pageNumber = this.activity.pageNumber - 1;
            }
        }
    }

    @Override
    public final void onFailure() {
        ToastUtil.showLongToast(this.activity.context, "亲~网络不太给力，请稍后再试！");
        this.activity.pullView.onPullDownRefreshComplete();
        this.activity.pullView.onPullUpRefreshComplete();
        this.activity.updateRefreshTime();
        if (this.activity.pageNumber > 1) {
            this.activity.pageNumber = this.activity.pageNumber - 1;
        }
    }
}
