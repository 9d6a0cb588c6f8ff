/*
 * Handles the reply to a comment submission from PingJiaActivity. State 400 shows a success toast
 * and closes the screen. Any other state keeps it open with a failure toast.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class PingJiaCallback implements ResponseCallback {
    final PingJiaActivity activity;

    PingJiaCallback(PingJiaActivity pingJiaActivity) {
        activity = pingJiaActivity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing state reads as 0 through optInt and so counts as failure, leaving the
            // screen open.
            if (jsonObject.optInt("state") == 400) {
                ToastUtil.showLongToast(activity.context, "评论成功");
                activity.finish();
            } else {
                ToastUtil.showLongToast(activity.context, "评论失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showLongToast(activity.context, "暂无数据，请稍后再试！");
        }
    }

    @Override
    public final void onFailure() {
        ToastUtil.showLongToast(activity.context, "亲~网络不太给力，请稍后再试！");
    }
}
