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
            if (jsonObject.optInt("state") == 400) {
                JSONArray keepList = jsonObject.getJSONArray("keepList");
                if (activity.loading) {
                    activity.collectList.clear();
                }
                for (int i = 0; i < keepList.length(); i++) {
                    JSONObject keepjsonObject = keepList.getJSONObject(i);
                    CollectedProduct s = new CollectedProduct();
                    s.id = keepjsonObject.optInt("id");
                    s.name = keepjsonObject.optString("name");
                    String pic = keepjsonObject.optString("pic");
                    if ("200".equals(pic)) {
                        s.imageUrl = "";
                    } else {
                        s.imageUrl = "http://www.mall.example/".concat(pic);
                    }
                    s.oldPrice = keepjsonObject.optDouble("old");
                    s.price = keepjsonObject.optDouble("now");
                    s.address = "";
                    s.goodCount = keepjsonObject.optInt("hao");
                    s.mediumCount = keepjsonObject.optInt("zhong");
                    s.badCount = keepjsonObject.optInt("cha");
                    activity.collectList.add(s);
                }
                activity.lastPage = jsonObject.optInt("total");
            }
            activity.refreshView.onPullDownRefreshComplete();
            activity.refreshView.onPullUpRefreshComplete();
            activity.updateRefreshTime();
            activity.handler.postDelayed(new MyCollectNotifyTask(this), 500L);
            return;
        } catch (JSONException e) {
            ToastUtil.showLongToast(activity.context, "暂无数据，请稍后再试！");
            activity.refreshView.onPullDownRefreshComplete();
            activity.refreshView.onPullUpRefreshComplete();
            activity.updateRefreshTime();
            e.printStackTrace();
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
        if (activity.pageNumber > 1) {
            activity.pageNumber--;
        }
    }
}
