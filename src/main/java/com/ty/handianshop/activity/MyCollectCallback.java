/*
 * Turns one page of the collected-products reply into CollectedProduct entries in
 * MyCollectActivity.collectList. The refreshing flag set by MyCollectRefreshListener decides
 * whether the list is cleared first or appended to. The total field becomes lastPage for the next
 * load-more check. Every outcome ends both pull indicators, and a parsed reply also schedules the
 * adapter refresh 500 ms later through the activity's handler.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.model.CollectedProduct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class MyCollectCallback implements ResponseCallback {
    final MyCollectActivity activity;

    MyCollectCallback(MyCollectActivity myCollectActivity) {
        activity = myCollectActivity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only state 400 touches the list or lastPage; any other state still completes the
            // indicators and schedules the adapter refresh below.
            if (jsonObject.optInt("state") == 400) {
                JSONArray keepList = jsonObject.getJSONArray("keepList");
                // Clearing happens before the loop, so if an item fails to parse midway the list
                // holds only the items added before the failure.
                if (activity.refreshing) {
                    activity.collectList.clear();
                }
                for (int i = 0; i < keepList.length(); i++) {
                    JSONObject item = keepList.getJSONObject(i);
                    CollectedProduct product = new CollectedProduct();
                    product.id = item.optInt("id");
                    product.name = item.optString("name");
                    String pic = item.optString("pic");
                    // A pic value of "200" is stored as an empty image URL; any other value is
                    // appended to the fixed base URL.
                    if ("200".equals(pic)) {
                        product.imageUrl = "";
                    } else {
                        product.imageUrl = "http://www.mall.example/".concat(pic);
                    }
                    product.oldPrice = item.optDouble("old");
                    product.price = item.optDouble("now");
                    // The reply carries no address, so it is always set to the empty string.
                    product.address = "";
                    product.goodCount = item.optInt("hao");
                    product.mediumCount = item.optInt("zhong");
                    product.badCount = item.optInt("cha");
                    activity.collectList.add(product);
                }
                activity.lastPage = jsonObject.optInt("total");
            }
            activity.refreshView.onPullDownRefreshComplete();
            activity.refreshView.onPullUpRefreshComplete();
            activity.updateRefreshTime();
            // The adapter is notified 500 ms later via MyCollectNotifyTask rather than directly in
            // this method.
            activity.handler.postDelayed(new MyCollectNotifyTask(this), 500L);
            return;
        } catch (JSONException e) {
            ToastUtil.showLongToast(activity.context, "暂无数据，请稍后再试！");
            activity.refreshView.onPullDownRefreshComplete();
            activity.refreshView.onPullUpRefreshComplete();
            activity.updateRefreshTime();
            e.printStackTrace();
            // Undoes the page increment made by onLoadMore so the next load-more requests the same
            // page again; page 1 is never lowered, e.g. 3 goes back to 2 but 1 stays 1.
            if (activity.pageNumber > 1) {
                activity.pageNumber--;
            }
        }
    }

    @Override
    public final void onFailure() {
        ToastUtil.showLongToast(activity.context, "亲~网络不太给力，请稍后再试！");
        activity.refreshView.onPullDownRefreshComplete();
        activity.refreshView.onPullUpRefreshComplete();
        activity.updateRefreshTime();
        // Same page rollback as the parse-error path, so a failed load-more is retried on the same
        // page.
        if (activity.pageNumber > 1) {
            activity.pageNumber--;
        }
    }
}
