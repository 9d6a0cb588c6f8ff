/*
 * On click, if MyApplication.isLogin is set, adds the bound Product to the TrolleyDao cart for the
 * current user and shows a toast. Otherwise it opens LoginActivity with the extra "tabid" set to
 * 0. Login state is checked at click time, not when the row was bound.
 */
package com.ty.handianshop.adapter;

import android.content.Intent;
import android.view.View;

import com.ty.handianshop.activity.LoginActivity;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.cart.TrolleyDao;
import com.ty.handianshop.model.Product;

final class TimeLimitAddCartListener implements View.OnClickListener {
    final TimeLimitAdapter adapter;
    
    private final Product goods;

    TimeLimitAddCartListener(TimeLimitAdapter adapter, Product goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        if (MyApplication.isLogin) {
            TrolleyDao.getInstance().addToTrolley(MyApplication.userId, goods.id, goods.imageUrl, goods.price, goods.name);
            ToastUtil.showShortToast(adapter.context, "购物车 +1");
        } else {
            Intent intent = new Intent(adapter.context, LoginActivity.class);
            intent.putExtra("tabid", 0);
            adapter.context.startActivity(intent);
        }
    }

}
