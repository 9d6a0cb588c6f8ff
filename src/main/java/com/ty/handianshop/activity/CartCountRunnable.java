/*
 * Refreshes the product-details counters on the UI thread after ProductDetailsCartClickListener
 * posts it through the activity's handler.
 */
package com.ty.handianshop.activity;

final class CartCountRunnable implements Runnable {
    final ProductDetailsCartClickListener listener;

    CartCountRunnable(ProductDetailsCartClickListener productDetailsCartClickListener) {
        this.listener = productDetailsCartClickListener;
    }

    @Override
    public final void run() {
        // Shows cartCount plus one without changing cartCount itself; pendingCount is shown as is,
        // since it was already incremented before the post.
        int count = this.listener.activity.cartCount + 1;
        this.listener.activity.buyNumText.setText(String.valueOf(count));
        this.listener.activity.numText.setText(String.valueOf(this.listener.activity.pendingCount));
    }
}
