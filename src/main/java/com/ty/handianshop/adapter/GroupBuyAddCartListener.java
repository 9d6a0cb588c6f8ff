/*
 * Adds the bound Product to the TrolleyDao cart for MyApplication.userId on each click and shows a
 * "+1" toast. The user id is read at click time, and the add runs whatever the login state.
 */
package com.ty.handianshop.adapter;

import android.view.View;

import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.cart.TrolleyDao;
import com.ty.handianshop.model.Product;

final class GroupBuyAddCartListener implements View.OnClickListener {
    final GroupBuyAdapter adapter;
    
    private final Product goods;

    GroupBuyAddCartListener(GroupBuyAdapter adapter, Product goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        // The cart takes the price the row shows, not the struck-through original one.
        TrolleyDao.getInstance().addToTrolley(MyApplication.userId, goods.id, goods.imageUrl, goods.price, goods.name);
        ToastUtil.showShortToast(adapter.context, "购物车 +1");
    }

}
