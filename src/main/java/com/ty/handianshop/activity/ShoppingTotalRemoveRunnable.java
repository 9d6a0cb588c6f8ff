package com.ty.handianshop.activity;

import com.ty.handianshop.app.AppUtils;

/**
 * Shows the updated total after an item is removed.
 */
final class ShoppingTotalRemoveRunnable implements Runnable {
    final ShoppingCartAdapterListener activity;

    ShoppingTotalRemoveRunnable(ShoppingCartAdapterListener shoppingCartAdapterListener) {
        this.activity = shoppingCartAdapterListener;
    }

    @Override
    public final void run() {
        this.activity.activity.totalPriceText.setText(AppUtils.formatPrice(this.activity.activity.totalPrice));
    }
}
