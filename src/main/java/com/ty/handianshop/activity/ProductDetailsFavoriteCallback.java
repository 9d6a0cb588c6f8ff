/*
 * Handles the server reply to a collect request from ProductDetailsActivity, toasting the outcome
 * and marking the product as collected only on success.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class ProductDetailsFavoriteCallback implements ResponseCallback {
    final ProductDetailsActivity activity;

    ProductDetailsFavoriteCallback(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Only state 400 counts as success, and isCollected then lets
            // ProductDetailsFavoriteClickListener refuse a second request; any other state, or a
            // missing one read as 0 by optInt, shows the failure toast.
            if (json.optInt("state") == 400) {
                ToastUtil.showLongToast(this.activity.context, "收藏成功");
                this.activity.isCollected = true;
            } else {
                ToastUtil.showLongToast(this.activity.context, "收藏失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showLongToast(this.activity.context, "暂无数据，请稍后再试！");
        }
    }

    @Override
    public final void onFailure() {
        ToastUtil.showLongToast(this.activity.context, "亲~网络不太给力，请稍后再试！");
    }
}
