/*
 * Handles the buy button of a promotion cell: a logged-in user gets the promotion added to the
 * cart through TrolleyDao and a short toast, while anyone else is sent to LoginActivity instead.
 * The promotion is the one bound at the cell's latest getView, since PreferentialAdapter replaces
 * this listener on every bind.
 */
package com.ty.handianshop.adapter;

import android.content.Intent;
import android.view.View;

import com.ty.handianshop.activity.LoginActivity;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.cart.TrolleyDao;
import com.ty.handianshop.model.Promotion;

final class BuyClickListener implements View.OnClickListener {

	private final Promotion item;

	@Override
	public void onClick(View v) {
		if (MyApplication.isLogin) {
			// The arguments are passed in the order that addToTrolley expects: user, id, imageUrl,
			// price and name.
			TrolleyDao.getInstance().addToTrolley(MyApplication.userId, item.id,
					item.imageUrl, item.price, item.name);
			ToastUtil.showShortToast(adapter.context, "购物车 +1");
		} else {
			Intent intent = new Intent(adapter.context, LoginActivity.class);
			intent.putExtra("tabid", 0);
			adapter.context.startActivity(intent);
		}
	}

	BuyClickListener(PreferentialAdapter adapter, Promotion item) {
		this.adapter = adapter;
		this.item = item;
	}

	final PreferentialAdapter adapter;
}
