/*
 * Starts checkout from the cart: it rebuilds selectedItems from cart entries with a quantity above
 * zero and opens ConfirmOrderActivity with them, or shows an empty-cart toast when none qualify.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.model.TrolleyItem;

import java.io.Serializable;
import java.util.List;

final class ShoppingCheckoutListener implements View.OnClickListener {
    final ShoppingActivity activity;

    ShoppingCheckoutListener(ShoppingActivity shoppingActivity) {
        this.activity = shoppingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Cleared on every click so repeated clicks do not pile up duplicates.
        this.activity.selectedItems.clear();
        for (TrolleyItem item : (List<TrolleyItem>) this.activity.cartItems) {
            if (item.number > 0) {
                this.activity.selectedItems.add(item);
            }
        }
        if (this.activity.selectedItems.size() > 0) {
            // selectedItems must be a Serializable list for this extra; ordernum is empty and type
            // is jiesuan.
            this.activity.startActivity(new Intent(this.activity.context, ConfirmOrderActivity.class).putExtra("list", (Serializable) this.activity.selectedItems).putExtra("ordernum", "").putExtra("type", "jiesuan"));
        } else {
            ToastUtil.showLongToast(this.activity.context, "您的购物车是空的");
        }
    }
}
