/*
 * Opens the product details screen for one collected product, starting the activity from the
 * owning adapter's context and passing the product id as a String extra under "id", e.g. id 42
 * becomes "42".
 */
package com.ty.handianshop.adapter;

import android.content.Intent;
import android.view.View;

import com.ty.handianshop.activity.ProductDetailsActivity;
import com.ty.handianshop.model.CollectedProduct;

final class ProductDetailsClickListener implements View.OnClickListener {
	final MyCollectAdapter adapter;
	private final CollectedProduct product;

	ProductDetailsClickListener(MyCollectAdapter adapter, CollectedProduct product) {
		this.adapter = adapter;
		this.product = product;
	}

	@Override
	public void onClick(View view) {
		adapter.context.startActivity(new Intent(adapter.context, ProductDetailsActivity.class)
				.putExtra("id", product.id + ""));
	}

}
