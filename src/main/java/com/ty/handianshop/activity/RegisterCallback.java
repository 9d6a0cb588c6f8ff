/*
 * Reacts to the registration reply for RegisterActivity: state 400 stores the submitted username
 * and password in UserSession and closes the screen, states 500 and 200 each show their own error
 * toast, and parse or network failures show generic toasts.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.model.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

final class RegisterCallback implements ResponseCallback {
    final RegisterActivity activity;
    /**
     * The submitted credentials are held here because the reply is read only for its state.
     */
    private final String username;
    private final String password;

    RegisterCallback(RegisterActivity registerActivity, String username, String password) {
        this.activity = registerActivity;
        this.username = username;
        this.password = password;
    }

    @Override
    public final void onResponse(String response) {
        try {
            int state = new JSONObject(response).optInt("state");
            // States other than 400, 500 and 200 fall through with no message, and the screen
            // stays open.
            if (state == 400) {
                ToastUtil.showLongToast(this.activity.context, "注册成功！");
                UserSession.getInstance().username = this.username;
                UserSession.getInstance().password = this.password;
                this.activity.finish();
            } else if (state == 500) {
                ToastUtil.showLongToast(this.activity.context, "用户名已存在！");
            } else if (state == 200) {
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
