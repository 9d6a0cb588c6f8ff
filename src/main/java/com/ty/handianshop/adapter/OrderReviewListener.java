/*
 * Opens PingJiaActivity for one order, passing its items under beanList and its name under
 * ordername, after notifying the adapter's OrderActionListener if one is set. The cast to
 * Serializable means order.items must be serializable, or the click throws a ClassCastException.
 */
package com.ty.handianshop.adapter;

import android.content.Intent;
import android.view.View;

import com.ty.handianshop.activity.PingJiaActivity;
import com.ty.handianshop.model.Order;

import java.io.Serializable;

final class OrderReviewListener implements View.OnClickListener {

	private final Order order;


	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onChanged();
		}
		Intent intent = new Intent(adapter.context, PingJiaActivity.class);
		intent.putExtra("beanList", (Serializable) order.items);
		intent.putExtra("ordername", order.name);
		adapter.context.startActivity(intent);
	}

	OrderReviewListener(OrderAdapter adapter, Order order) {
		this.adapter = adapter;
		this.order = order;
	}

	final OrderAdapter adapter;
}
