package com.ty.handianshop.adapter;

import org.json.JSONException;
import org.json.JSONObject;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;

/**
 * 删除地址回调
 * 
 */
final class DeleteAddressCallback implements ResponseCallback {
    /**
     * Removes the row on success; the address is the one at the position when the delete started.
     */
    final AddressAdapter adapter;
    
    private final Object address;

    DeleteAddressCallback(AddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.address = adapter.addressList.get(position);
    }

    @Override
    public void onFailure() {
        ToastUtil.showLongToast(adapter.context, "亲~网络不太给力，请稍后再试！");

    }

    @Override
    public void onResponse(String response) {
        JSONObject changeJson;
        try {
            changeJson = new JSONObject(response);
            int status = changeJson.optInt("state");
            // A state of 400 means success in this API; a missing state reads as 0 and counts as a
            // failure.
            if (status == 400) {
                // Removed by identity, so rows that moved or reloaded while the request was in
                // flight stay as they are.
                adapter.addressList.remove(address);
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showLongToast(adapter.context, "删除失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that cannot be parsed shows a generic message and leaves the list unchanged.
            ToastUtil.showLongToast(adapter.context, "暂无数据，请稍后再试！");
        }

    }
}
