package com.ty.handianshop.adapter;

import android.view.View;

import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.cart.TrolleyDao;
import com.ty.handianshop.model.Product;

/**
 * Adds a group-buy product to the cart with no login check, using the current userId.
 */
final class GroupBuyAddCartListener implements View.OnClickListener {
    final GroupBuyAdapter adapter;
    
    private final Product goods;

    GroupBuyAddCartListener(GroupBuyAdapter adapter, Product goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        // The original price is stored as the cart price, not the discounted price the row shows.
        TrolleyDao.getInstance().addToTrolley(MyApplication.userId, goods.id, goods.imageUrl, goods.originalPrice, goods.name);
        ToastUtil.showShortToast(adapter.context, "购物车 +1");
    }

}
