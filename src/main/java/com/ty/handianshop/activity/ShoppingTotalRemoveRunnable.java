/*
 * Writes ShoppingActivity's current totalPrice into totalPriceText through AppUtils.formatPrice;
 * ShoppingCartAdapterListener posts it after subtracting a removed item's cost.
 */
package com.ty.handianshop.activity;

import com.ty.handianshop.app.AppUtils;

final class ShoppingTotalRemoveRunnable implements Runnable {
    final ShoppingCartAdapterListener listener;

    ShoppingTotalRemoveRunnable(ShoppingCartAdapterListener shoppingCartAdapterListener) {
        this.listener = shoppingCartAdapterListener;
    }

    @Override
    public final void run() {
        this.listener.activity.totalPriceText.setText(AppUtils.formatPrice(this.listener.activity.totalPrice));
    }
}
