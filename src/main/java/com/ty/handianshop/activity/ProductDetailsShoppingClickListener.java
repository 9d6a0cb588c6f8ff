/*
 * Opens ShoppingActivity from the product details screen, passing an act extra with the value spxq
 * for ShoppingActivity to read.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

final class ProductDetailsShoppingClickListener implements View.OnClickListener {
    final ProductDetailsActivity activity;

    ProductDetailsShoppingClickListener(ProductDetailsActivity productDetailsActivity) {
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.context, ShoppingActivity.class).putExtra("act", "spxq"));
    }
}
