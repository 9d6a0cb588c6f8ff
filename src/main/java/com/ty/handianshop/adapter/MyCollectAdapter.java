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

/**
 * Shows collected products. Each row has an add-to-cart button and a tappable area that opens
 * product details.
 */
public final class MyCollectAdapter extends BaseAdapter{
	
	/**
	 * This field is package-visible so the click listeners can reach it to show toasts and start
	 * activities.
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
		
		// Every element of items must be a CollectedProduct, or this cast throws.
		CollectedProduct product = (CollectedProduct) items.get(position);
		
		AddressViewHolder holder = null;
		
		if(view ==null){
			view =LayoutInflater.from(context).inflate(R.layout.mycollect_item, null);
			holder = new AddressViewHolder(this);
			holder.avatar=(ImageView)view.findViewById(R.id.mycollect_item_img);
			// The holder's field names do not match what they show. nameText shows the address,
			// priceText the name, numberText the price, remarkText the old price, and stateText,
			// deleteText and editText the good, mid and bad review counts.
			holder.nameText=(TextView) view.findViewById(R.id.mycollect_item_address);
			holder.priceText=(TextView) view.findViewById(R.id.mycollect_item_name);
			holder.numberText=(TextView) view.findViewById(R.id.mycollect_item_price);
			holder.remarkText=(TextView) view.findViewById(R.id.mycollect_item_oldprice);
			holder.stateText=(TextView) view.findViewById(R.id.mycollect_item_haoping);
			holder.deleteText=(TextView) view.findViewById(R.id.mycollect_item_zhongping);
			holder.editText=(TextView) view.findViewById(R.id.mycollect_item_chaping);
			holder.layout = (LinearLayout)view.findViewById(R.id.mycollect_item_layoutbtn);
			holder.arrowImage =(ImageView) view.findViewById(R.id.mycollect_item_addshopping);
			view.setTag(holder);
		}else{
			holder = (AddressViewHolder) view.getTag();
		}

		MyApplication.imageLoader.setDefaultImage(R.drawable.defount_1_1);
		MyApplication.imageLoader.display(product.imageUrl,holder.avatar);
		holder.nameText.setText(product.address);
		holder.priceText.setText(product.name);
		holder.stateText.setText(product.goodCount + "");
		holder.deleteText.setText(product.mediumCount + "");
		holder.editText.setText(product.badCount + "");
		holder.numberText.setText(AppUtils.formatPrice(product.price));
		holder.remarkText.setText("￥" + AppUtils.formatPrice(product.oldPrice));
		holder.remarkText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


		// New listeners are attached on every bind so that a recycled row acts on its current
		// product, not the one it first showed.
		holder.arrowImage.setOnClickListener(new AddToCartListener(this,product));	
		holder.layout.setOnClickListener(new ProductDetailsClickListener(this,product));

		return view;

	}

}
