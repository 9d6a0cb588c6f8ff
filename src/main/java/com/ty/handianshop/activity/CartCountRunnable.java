package com.ty.handianshop.activity;

/**
 * Refreshes both cart counters on the handler's thread after an add.
 */
final class CartCountRunnable implements Runnable {
    final ProductDetailsCartClickListener activity;

    CartCountRunnable(ProductDetailsCartClickListener productDetailsCartClickListener) {
        this.activity = productDetailsCartClickListener;
    }

    @Override
    public final void run() {
        // Shows cartCount plus one without storing it, so repeated taps keep showing the same
        // value, e.g. cartCount 3 shows 4 each time.
        int count = this.activity.activity.cartCount + 1;
        this.activity.activity.buyNumText.setText(String.valueOf(count));
        this.activity.activity.numText.setText(String.valueOf(this.activity.activity.pendingCount));
    }
}
