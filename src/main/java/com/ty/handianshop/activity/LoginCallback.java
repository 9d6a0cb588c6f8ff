package com.ty.handianshop.activity;

import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.app.UserPrefs;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginCallback implements ResponseCallback {
    final LoginActivity activity;

    /**
     * Keeps the user name and password given at construction so the success path stores these
     * values rather than re-reading the activity's input fields.
     */
    LoginCallback(LoginActivity loginActivity, String name, String pass) {
        activity = loginActivity;
        userName = name;
        password = pass;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt yields 0 for a missing or non-numeric state, which matches no branch, so such
            // a reply closes nothing and shows no toast.
            int code = jsonObject.optInt("state");
            if (code == 400) {
                ToastUtil.showLongToast(activity.context, "登陆成功！");
                MyApplication.userId = jsonObject.optInt("uid");
                MyApplication.userName = userName;
	        	UserPrefs.getInstance(activity.context).setUid(jsonObject.optInt("uid"));
	        	UserPrefs.getInstance(activity.context).setLoginName(userName);
	        	MyApplication.isLogin = true;
                // rememberPassword is read when the reply arrives, so a checkbox change made while
                // the request was in flight still counts. When it is off, the saved credentials
                // are overwritten with empty strings rather than left as they were.
                if (activity.rememberPassword) {
		        	UserPrefs.getInstance(activity.context).setUsername(userName);
		        	UserPrefs.getInstance(activity.context).setUserpass(password);
                } else {
		        	UserPrefs.getInstance(activity.context).setUsername("");
		        	UserPrefs.getInstance(activity.context).setUserpass("");
                }
	        	UserPrefs.getInstance(activity.context).setAuto(activity.autoLogin);
	        	UserPrefs.getInstance(activity.context).setRemember(activity.rememberPassword);
	        	// The tab id is handed to MainActivity through a static field before finish(), so
	        	// it is already in place when this activity closes.
	        	MainActivity.pendingTab = activity.tabId;
                activity.finish();
            } else if (code == 2) {
                ToastUtil.showLongToast(activity.context, "用户名不存在！");
            } else if (code == 3) {
                ToastUtil.showLongToast(activity.context, "密码不正确！");
            } else if (code == 200) {
                ToastUtil.showLongToast(activity.context, "登陆失败！");
            }
        } catch (JSONException e) {
            // Malformed JSON leaves all login state and stored preferences unchanged.
            ToastUtil.showLongToast(activity.context, "暂无数据，请稍后再试！");
            e.printStackTrace();
        }
    
    }

    @Override
    public final void onFailure() {
        ToastUtil.showLongToast(activity.context, "亲~网络不太给力，请稍后再试！");
    }

    private final String userName;
    private final String password;
}
