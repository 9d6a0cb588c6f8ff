/*
 * Adapter for the collected-products list that shows each CollectedProduct's image, address, name,
 * prices and review counts, and wires two click targets per row. The cart icon gets an
 * AddToCartListener and the row's button layout gets a ProductDetailsClickListener; both keep a
 * reference to this adapter and read its context to show a toast or start the details screen. Rows
 * are inflated once and reused through a holder stored as the view's tag.
 */
package com.ty.handianshop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.app.AppUtils;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.model.CollectedProduct;

import java.util.List;

public final class MyCollectAdapter extends BaseAdapter{
	
	/**
	 * Package-private so the two click listeners in this package can reach it through their
	 * adapter reference.
	 */
	Context context;
	
	private List  items;
	
	public MyCollectAdapter(Context context,List items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		
		CollectedProduct product = (CollectedProduct) items.get(position);
		
		AddressViewHolder holder = null;
		
		if(view ==null){
			view =LayoutInflater.from(context).inflate(R.layout.mycollect_item, null);
			holder = new AddressViewHolder(this);
			holder.image=(ImageView)view.findViewById(R.id.mycollect_item_img);
			holder.addressText=(TextView) view.findViewById(R.id.mycollect_item_address);
			holder.nameText=(TextView) view.findViewById(R.id.mycollect_item_name);
			holder.priceText=(TextView) view.findViewById(R.id.mycollect_item_price);
			holder.oldPriceText=(TextView) view.findViewById(R.id.mycollect_item_oldprice);
			holder.goodCountText=(TextView) view.findViewById(R.id.mycollect_item_haoping);
			holder.mediumCountText=(TextView) view.findViewById(R.id.mycollect_item_zhongping);
			holder.badCountText=(TextView) view.findViewById(R.id.mycollect_item_chaping);
			holder.layout = (LinearLayout)view.findViewById(R.id.mycollect_item_layoutbtn);
			holder.addCartImage =(ImageView) view.findViewById(R.id.mycollect_item_addshopping);
			view.setTag(holder);
		}else{
			holder = (AddressViewHolder) view.getTag();
		}

		MyApplication.imageLoader.setDefaultImage(R.drawable.defount_1_1);
		MyApplication.imageLoader.display(product.imageUrl,holder.image);
		holder.addressText.setText(product.address);
		holder.nameText.setText(product.name);
		holder.goodCountText.setText(product.goodCount + "");
		holder.mediumCountText.setText(product.mediumCount + "");
		holder.badCountText.setText(product.badCount + "");
		holder.priceText.setText(AppUtils.formatPrice(product.price));
		// The old price alone gets the "￥" prefix and is then struck through on its own paint.
		holder.oldPriceText.setText("￥" + AppUtils.formatPrice(product.oldPrice));
		holder.oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


		// Fresh listeners are attached on every bind because a recycled row's old listeners still
		// hold the product it showed before, so clicks would act on the wrong item.
		holder.addCartImage.setOnClickListener(new AddToCartListener(this,product));	
		holder.layout.setOnClickListener(new ProductDetailsClickListener(this,product));

		return view;

	}

}
