package com.ty.handianshop.adapter;

import org.json.JSONException;
import org.json.JSONObject;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;

/**
 * Handles the server reply to an order delete. A state of 400 counts as success.
 */
final class DeleteOrderCallback implements ResponseCallback {

	private final int position;

	@Override
	public void onResponse(String paramString) {
		try {
			if (new JSONObject(paramString).optInt("state") == 400) {
				ToastUtil.showLongToast(adapter.context, "删除成功");

				// Removes the item by index, which is only correct if the list has not shifted
				// since the row was bound.
				adapter.orders.remove(position);
				adapter.notifyDataSetChanged();
			} else {
				ToastUtil.showLongToast(adapter.context, "删除失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure() {
	}

	DeleteOrderCallback(OrderAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	final OrderAdapter adapter;
}
