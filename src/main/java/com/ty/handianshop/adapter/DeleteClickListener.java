/*
 * Deletes one cart item on click. It removes the item's id for the current MyApplication.userId
 * from the TrolleyDao store, shows a toast, then reports the bound position to the adapter's
 * listener; the adapter's own list is not changed here.
 */
package com.ty.handianshop.adapter;

import android.view.View;

import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.cart.TrolleyDao;
import com.ty.handianshop.model.TrolleyItem;

final class DeleteClickListener implements View.OnClickListener {
    final ShoppingCartAdapter adapter;
    
    private final TrolleyItem goods;
    private final int position;

    DeleteClickListener(ShoppingCartAdapter adapter, TrolleyItem goods, int position) {
        this.adapter = adapter;
        this.goods = goods;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TrolleyDao.getInstance().removeFromTrolley(goods.id, MyApplication.userId);
        ToastUtil.showShortToast(adapter.context, "删除成功");
        if (adapter.listener != null) {
            adapter.listener.onItemRemoved(position);
        }
    }

}
