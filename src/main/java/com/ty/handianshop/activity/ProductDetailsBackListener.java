/*
 * Closes ProductDetailsActivity when clicked, returning to whatever screen lies below it in the
 * back stack.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class ProductDetailsBackListener implements View.OnClickListener {
    final ProductDetailsActivity activity;

    ProductDetailsBackListener(ProductDetailsActivity productDetailsActivity) {
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
