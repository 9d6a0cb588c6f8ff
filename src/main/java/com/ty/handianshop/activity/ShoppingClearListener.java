/*
 * Empties the cart both in TrolleyDao storage for the current user id and in ShoppingActivity's
 * list, then refreshes the adapter and resets the shown total to zero.
 */
package com.ty.handianshop.activity;

import android.view.View;

import com.ty.handianshop.app.AppUtils;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.cart.TrolleyDao;

final class ShoppingClearListener implements View.OnClickListener {
    final ShoppingActivity activity;

    ShoppingClearListener(ShoppingActivity shoppingActivity) {
        this.activity = shoppingActivity;
    }

    @Override
    public final void onClick(View view) {
        TrolleyDao.getInstance().clearTrolley(MyApplication.userId);
        this.activity.cartItems.clear();
        this.activity.adapter.notifyDataSetChanged();
        // The list is cleared directly rather than through onItemRemoved, so the total has to be
        // reset by hand.
        this.activity.totalPrice = 0.0;
        this.activity.totalPriceText.setText(AppUtils.formatPrice(this.activity.totalPrice));
    }
}
