/*
 * Runs when the user confirms deleting an order: it looks up the order at the stored position in
 * the owning OrderAdapter's list and sends that order's id to the server. The position is the one
 * the row had when its delete text was bound, and DeleteOrderCallback, built here from that same
 * position, takes the reply.
 */
package com.ty.handianshop.adapter;

import android.content.DialogInterface;

import com.ty.handianshop.app.ApiRequest;
import com.ty.handianshop.model.Order;

import java.util.HashMap;
import java.util.Map;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {

	private final int position;


	@Override
	public void onClick(DialogInterface dialog, int which) {
		OrderAdapter orderAdapter = owner.adapter;
		Map map = new HashMap();
		String id = String.valueOf(((Order) orderAdapter.orders.get(position)).id);
		map.put("id", id);
		ApiRequest.getInstance(orderAdapter.context, "delorder").request(
				"http://www.mall.example/interface/"
						+ "json_orderlist_del.php", map,
				new DeleteOrderCallback(orderAdapter, position), true);
	}

	DeleteConfirmListener(OrderDeleteListener owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	final OrderDeleteListener owner;
}
