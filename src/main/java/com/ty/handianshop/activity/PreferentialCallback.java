/*
 * Fills PreferentialActivity.goodsList with Promotion entries from one page of the goods reply.
 * Only a state of 400 changes the list and lastPage, and the refreshing flag decides whether the
 * list is cleared before appending. Every path ends both indicators on pullView and updates the
 * refresh time. A parsed reply also schedules PreferentialNotifyTask 500 ms later to refresh
 * goodsAdapter.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.model.Promotion;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PreferentialCallback implements ResponseCallback {
    final PreferentialActivity activity;

    PreferentialCallback(PreferentialActivity preferentialActivity) {
        activity = preferentialActivity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("state") == 400) {
                JSONArray infoList = jsonObject.getJSONArray("infoList");
                // Cleared before parsing, so a failing item leaves the list with only the entries
                // added ahead of it.
                if (activity.refreshing) {
                    activity.goodsList.clear();
                }
                for (int i = 0; i < infoList.length(); i++) {
                    JSONObject itemJson = infoList.getJSONObject(i);
                    Promotion promotion = new Promotion();
                    promotion.id = itemJson.optInt("id");
                    promotion.price = itemJson.optDouble("price");
                    String pic = itemJson.optString("pic");
                    // A pic equal to "200" gives an empty image URL; other values are joined to
                    // the fixed base URL.
                    if ("200".equals(pic)) {
                        promotion.imageUrl = "";
                    } else {
                        promotion.imageUrl = "http://www.mall.example/" + pic;
                    }
                    promotion.name = itemJson
                            .optString("name");
                    activity.goodsList.add(promotion);
                }

                // lastPage is only refreshed on state 400, so PreferentialRefreshListener
                // otherwise keeps comparing against the previous total.
                activity.lastPage = jsonObject.optInt("total");
            }
            activity.pullView.onPullDownRefreshComplete();
            activity.pullView.onPullUpRefreshComplete();
            activity.updateRefreshTime();
            activity.handler.postDelayed(new PreferentialNotifyTask(this), 500L);
            return;
        } catch (JSONException e) {
            activity.pullView.onPullDownRefreshComplete();
            activity.pullView.onPullUpRefreshComplete();
            activity.updateRefreshTime();
            ToastUtil.showLongToast(activity.context, "暂无数据，请稍后再试！");
            // Reverts the increment from onLoadMore, keeping page 1 as the floor, so a later
            // pull-up asks for the same page; e.g. 2 falls back to 1.
            if (activity.pageNumber > 1) {
                activity.pageNumber = activity.pageNumber - 1;
            }
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure() {
        ToastUtil.showLongToast(activity.context, "亲~网络不太给力，请稍后再试！");
        activity.pullView.onPullDownRefreshComplete();
        activity.pullView.onPullUpRefreshComplete();
        activity.updateRefreshTime();
        if (activity.pageNumber > 1) {
            activity.pageNumber = activity.pageNumber - 1;
        }
    }
}
