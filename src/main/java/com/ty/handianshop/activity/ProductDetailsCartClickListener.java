/*
 * Handles the add-to-cart click on ProductDetailsActivity: a logged-in user gets the product
 * stored through TrolleyDao under their user id, a toast, and the counters refreshed by a posted
 * CartCountRunnable; anyone not logged in is sent to LoginActivity instead.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.cart.TrolleyDao;

final class ProductDetailsCartClickListener implements View.OnClickListener {
    final ProductDetailsActivity activity;

    ProductDetailsCartClickListener(ProductDetailsActivity productDetailsActivity) {
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        if (MyApplication.isLogin) {
            // goodsId must be numeric text, because Integer.parseInt throws NumberFormatException
            // otherwise.
            TrolleyDao.getInstance().addToTrolley(MyApplication.userId, Integer.parseInt(this.activity.goodsId), this.activity.imageUrl, this.activity.price, this.activity.goodsName);
            ToastUtil.showShortToast(this.activity.context, "购物车 +1");
            // Incremented before the post so that CartCountRunnable reads the new value.
            this.activity.pendingCount = this.activity.pendingCount + 1;
            this.activity.handler.post(new CartCountRunnable(this));
            return;
        }
        this.activity.startActivity(new Intent(this.activity.context, LoginActivity.class).putExtra("tabid", 0));
    }
}
