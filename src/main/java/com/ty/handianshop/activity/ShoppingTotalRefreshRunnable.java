package com.ty.handianshop.activity;

import com.ty.handianshop.app.AppUtils;

/**
 * Shows the updated total after a quantity change.
 */
final class ShoppingTotalRefreshRunnable implements Runnable {
    final ShoppingCartAdapterListener activity;

    ShoppingTotalRefreshRunnable(ShoppingCartAdapterListener shoppingCartAdapterListener) {
        this.activity = shoppingCartAdapterListener;
    }

    @Override
    public final void run() {
        this.activity.activity.totalPriceText.setText(AppUtils.formatPrice(this.activity.activity.totalPrice));
    }
}
