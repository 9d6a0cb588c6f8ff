/*
 * Finishes ShoppingActivity when clicked, leaving the cart screen; the cart list and total are not
 * changed here.
 */
package com.ty.handianshop.activity;

import android.view.View;

final class ShoppingBackListener implements View.OnClickListener {
    final ShoppingActivity activity;

    ShoppingBackListener(ShoppingActivity shoppingActivity) {
        this.activity = shoppingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
