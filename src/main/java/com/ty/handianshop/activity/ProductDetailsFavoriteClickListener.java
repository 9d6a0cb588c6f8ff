/*
 * Guards the collect action on ProductDetailsActivity: users who are not logged in go to
 * LoginActivity, an already collected product only gets a toast, and otherwise
 * ProductDetailsActivity.collectGoods is called.
 */
package com.ty.handianshop.activity;

import android.content.Intent;
import android.view.View;

import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.ToastUtil;

final class ProductDetailsFavoriteClickListener implements View.OnClickListener {
    final ProductDetailsActivity activity;

    ProductDetailsFavoriteClickListener(ProductDetailsActivity productDetailsActivity) {
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        if (MyApplication.isLogin) {
            // isCollected is set by ProductDetailsFavoriteCallback after a successful reply.
            if (this.activity.isCollected) {
                ToastUtil.showLongToast(this.activity.context, "该商品已收藏");
            } else {
                ProductDetailsActivity.collectGoods(this.activity);
            }
        } else {
            this.activity.startActivity(new Intent(this.activity.context, LoginActivity.class).putExtra("tabid", 0));
        }
    }
}
