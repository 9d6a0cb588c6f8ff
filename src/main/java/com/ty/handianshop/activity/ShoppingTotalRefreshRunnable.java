/*
 * Writes ShoppingActivity's current totalPrice into totalPriceText through AppUtils.formatPrice;
 * ShoppingCartAdapterListener posts it to the handler after a quantity change.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.AppUtils;

final class ShoppingTotalRefreshRunnable implements Runnable {
    final ShoppingCartAdapterListener listener;

    ShoppingTotalRefreshRunnable(ShoppingCartAdapterListener shoppingCartAdapterListener) {
        this.listener = shoppingCartAdapterListener;
    }

    @Override
    public final void run() {
        this.listener.activity.totalPriceText.setText(AppUtils.formatPrice(this.listener.activity.totalPrice));
    }
}
