/*
 * Turns the province-list response into entries for ProvinceActivity: on state 400 it appends one
 * entry per provList element and notifies provinceAdapter, while a parse error or a network
 * failure shows a toast instead.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.model.UserLogin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the province list from the response, storing each province's id and name in a UserLogin.
 */
final class ProvinceLoadCallback implements ResponseCallback {
    final ProvinceActivity activity;

    ProvinceLoadCallback(ProvinceActivity provinceActivity) {
        this.activity = provinceActivity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Any other state, including a missing one read as 0, leaves the list untouched and
            // shows no message.
            if (json.optInt("state") == 400) {
                JSONArray provList = json.getJSONArray("provList");
                for (int i = 0; i < provList.length(); i++) {
                    JSONObject item = provList.getJSONObject(i);
                    UserLogin userLogin = new UserLogin();
                    // optString yields an empty string for a missing provid or prov key rather
                    // than throwing.
                    userLogin.id = item.optString("provid");
                    userLogin.name = item.optString("prov");
                    // Entries are appended to whatever provinces already holds; nothing clears the
                    // list here.
                    this.activity.provinces.add(userLogin);
                }
                this.activity.provinceAdapter.notifyDataSetChanged();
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
