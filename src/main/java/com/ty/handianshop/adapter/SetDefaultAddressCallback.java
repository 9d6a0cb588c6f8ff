/*
 * Applies the server reply to a set-default request to the AddressAdapter's list and redraws it.
 * It shows toasts for success, failure and unreadable replies. The address is captured as an
 * object when the callback is built, from the position given then.
 */
package com.ty.handianshop.adapter;

import org.json.JSONException;
import org.json.JSONObject;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.model.AddressBean;

/**
 * 设置默认地址回调
 * 
 */
final class SetDefaultAddressCallback implements ResponseCallback {
    final AddressAdapter adapter;
    
    private final Object address;

    SetDefaultAddressCallback(AddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.address = adapter.addressList.get(position);
    }

    /**
     * A network failure shows nothing and leaves the list as it is.
     */
    @Override
    public void onFailure() {
    }

    @Override
    public void onResponse(String response) {
        JSONObject changeJson;
        try {
            changeJson = new JSONObject(response);
            // optInt gives 0 when "state" is missing or not numeric, and that counts as failure.
            int status = changeJson.optInt("state");
            if (status == 400) {// 设置默认地址成功
                ToastUtil.showLongToast(adapter.context, "设置默认地址成功");
                // Every entry is set to 200, the non-default value, first, so that only the chosen
                // address ends up at 400.
                for (int i = 0; i < adapter.addressList.size(); i++) {
                    ((AddressBean) adapter.addressList.get(i)).defaultFlag = 200;
                }
                ((AddressBean) address).defaultFlag = 400;
                // Redraws so the rows show the new default flags; list entries must be AddressBean
                // or the casts above throw.
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showLongToast(adapter.context, "设置默认地址失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showLongToast(adapter.context, "暂无数据，请稍后再试！");
        }

    }
}
