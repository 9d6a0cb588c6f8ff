/*
 * Opens ConfirmOrderActivity for the tapped order, passing its name field as ordernum, the type
 * "see" and an empty list extra. position indexes orderList directly, so it must line up with the
 * list's order.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ty.handianshop.model.Order;

import java.util.ArrayList;

final class MyOrderListItemClickListener implements AdapterView.OnItemClickListener {
    final MyOrderListActivity activity;

    MyOrderListItemClickListener(MyOrderListActivity myOrderListActivity) {
        activity = myOrderListActivity;
    }

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.startActivity((new Intent(activity.context, ConfirmOrderActivity.class)).
				putExtra("ordernum", ((Order)activity.orderList.get(position)).name).
				putExtra("type", "see").putExtra("list", new ArrayList()));
	}

}
