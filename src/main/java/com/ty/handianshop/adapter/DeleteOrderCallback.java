/*
 * Handles the server's reply to an order delete. A state of 400 in the JSON reply removes the
 * captured order from the adapter's list and refreshes the list; any other state shows a failure
 * toast, a reply that does not parse as a JSON object shows another toast, and onFailure does
 * nothing.
 */
package com.ty.handianshop.adapter;

import org.json.JSONException;
import org.json.JSONObject;

import com.ty.handianshop.app.ResponseCallback;
import com.ty.handianshop.app.ToastUtil;

final class DeleteOrderCallback implements ResponseCallback {

	private final Object order;

	@Override
	public void onResponse(String response) {
		try {
			if (new JSONObject(response).optInt("state") == 400) {
				ToastUtil.showLongToast(adapter.context, "删除成功");

				// Removes the order itself, wherever the list has moved it since the delete started.
				adapter.orders.remove(order);
				adapter.notifyDataSetChanged();
			} else {
				ToastUtil.showLongToast(adapter.context, "删除失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ToastUtil.showLongToast(adapter.context, "暂无数据，请稍后再试！");
		}
	}

	@Override
	public void onFailure() {
	}

	DeleteOrderCallback(OrderAdapter adapter, int position) {
		this.adapter = adapter;
		this.order = adapter.orders.get(position);
	}

	final OrderAdapter adapter;
}
