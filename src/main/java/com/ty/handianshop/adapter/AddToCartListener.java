/*
 * Click handler for a collected product's cart button: it adds the product's id, image URL, price
 * and name to the current user's cart through the shared cart DAO, then shows a short toast using
 * the owning adapter's context.
 */
package com.ty.handianshop.adapter;

import android.view.View;

import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.ToastUtil;
import com.ty.handianshop.cart.TrolleyDao;
import com.ty.handianshop.model.CollectedProduct;

final class AddToCartListener implements View.OnClickListener{

	final MyCollectAdapter adapter;
	private final CollectedProduct product;
	
	AddToCartListener(MyCollectAdapter adapter,CollectedProduct product) {
		this.adapter =adapter;
		this.product = product;
	}
	
	@Override
	public void onClick(View view) {
		//添加到购物车
		TrolleyDao.getInstance().addToTrolley(MyApplication.userId, product.id,product.imageUrl,product.price,product.name);
		//提示
		ToastUtil.showShortToast(adapter.context, "购物车 +1");
	}

}
