/*
 * Keeps ShoppingActivity's running totalPrice in step with the quantity changes and removals that
 * the cart adapter reports, posting a runnable that rewrites the total text.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.adapter.ShoppingCartListener;
import com.ty.handianshop.model.TrolleyItem;

final class ShoppingCartAdapterListener implements ShoppingCartListener {
    final ShoppingActivity activity;

    ShoppingCartAdapterListener(ShoppingActivity shoppingActivity) {
        this.activity = shoppingActivity;
    }

    @Override
    public final void onCountChanged(int position, int count) {
        // Uses the old number before it is overwritten: price 10, number 2, total 50 and count 3
        // give 50 - 20 + 30 = 60.
        this.activity.totalPrice = this.activity.totalPrice - ((TrolleyItem) this.activity.cartItems.get(position)).price * ((TrolleyItem) this.activity.cartItems.get(position)).number + ((TrolleyItem) this.activity.cartItems.get(position)).price * count;
        ((TrolleyItem) this.activity.cartItems.get(position)).number = count;
        this.activity.handler.post(new ShoppingTotalRefreshRunnable(this));
    }

    @Override
    public final void onItemRemoved(int position) {
        // Subtracts before remove(position), because afterwards that index holds another item; the
        // posted runnable reads the already reduced total.
        this.activity.totalPrice = this.activity.totalPrice - ((TrolleyItem) this.activity.cartItems.get(position)).price * ((TrolleyItem) this.activity.cartItems.get(position)).number;
        this.activity.handler.post(new ShoppingTotalRemoveRunnable(this));
        this.activity.cartItems.remove(position);
        this.activity.adapter.notifyDataSetChanged();
    }
}
