package com.ty.handianshop.adapter;

import android.content.Intent;
import android.view.View;

import com.ty.handianshop.activity.LoginActivity;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.cart.TrolleyDao;
import com.ty.handianshop.model.Tracking;

/**
 * On click, adds the bound Tracking item to the cart if the user is logged in, or else opens
 * LoginActivity with "tabid" 0. MyApplication.isLogin and userId are read at click time, so a
 * login made after the row was bound takes effect.
 */
final class SearchAddCartListener implements View.OnClickListener {
    final SearchAdapter adapter;
    
    private final Tracking goods;

    SearchAddCartListener(SearchAdapter adapter, Tracking goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        if (MyApplication.isLogin) {
            TrolleyDao.getInstance().addToTrolley(MyApplication.userId, goods.id, goods.imageUrl, goods.price,
                    goods.name);
            ToastUtil.showShortToast(adapter.context, "购物车 +1");
        } else {
            adapter.context.startActivity(new Intent(adapter.context, LoginActivity.class).putExtra("tabid", 0));
        }
    }

}
