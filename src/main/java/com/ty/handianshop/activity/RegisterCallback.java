package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.model.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the registration response, keeping the submitted credentials so they can be put into the
 * session on success.
 */
final class RegisterCallback implements ResponseCallback {
    final RegisterActivity activity;
    private final String username;
    private final String password;

    RegisterCallback(RegisterActivity registerActivity, String str, String str2) {
        this.activity = registerActivity;
        this.username = str;
        this.password = str2;
    }

    @Override
    public final void onResponse(String str) {
        try {
            // 400 is success, 500 a taken username, 200 a failure; any other state shows nothing
            // and keeps the screen open.
            int optInt = new JSONObject(str).optInt("state");
            if (optInt == 400) {
                ToastUtil.showLongToast(this.activity.context, "注册成功！");
                // The session gets the credentials only on success, and the screen closes
                // afterwards.
                UserSession.getInstance().username = this.username;
                UserSession.getInstance().password = this.password;
                this.activity.finish();
            } else if (optInt == 500) {
                ToastUtil.showLongToast(this.activity.context, "用户名已存在！");
            } else if (optInt == 200) {
                ToastUtil.showLongToast(this.activity.context, "注册失败！");
            }
        } catch (JSONException e) {
            ToastUtil.showLongToast(this.activity.context, "暂无数据，请稍后再试！");
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure() {
        ToastUtil.showLongToast(this.activity.context, "亲~网络不太给力，请稍后再试！");
    }
}
