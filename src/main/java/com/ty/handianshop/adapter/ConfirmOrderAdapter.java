/*
 * List adapter for order confirmation rows: each OrderItem becomes a row with its image, title,
 * quantity and price. A ConfirmOrderHolder tagged on the inflated row carries the four child
 * views, so recycled rows are rebound without new lookups; the image goes through the app-wide
 * image loader and the price through AppUtils.formatPrice.
 */
package com.ty.handianshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.app.AppUtils;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.model.OrderItem;

import java.util.List;

public final class ConfirmOrderAdapter extends BaseAdapter {

	private Context context;
	private List items;

	public ConfirmOrderAdapter(Context context,List items) {
		this.context =context;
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
	
		OrderItem orderItem = (OrderItem) items.get(position);
		
		ConfirmOrderHolder holder = null;

		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.confirmorder_item, null);
			holder = new ConfirmOrderHolder();
			holder.icon = (ImageView)view.findViewById(R.id.confirm_item_img);
			holder.nameView = (TextView)view.findViewById(R.id.confirm_item_name);
			holder.sumView = (TextView)view.findViewById(R.id.confirm_item_sum);
			holder.priceView = (TextView)view.findViewById(R.id.confirm_item_price);
			view.setTag(holder);
		} else {
			holder = (ConfirmOrderHolder) view.getTag();
		}
		
		// The shared loader's placeholder is reset before every load, because the same static
		// loader also serves the other adapters.
		MyApplication.imageLoader.setDefaultImage(R.drawable.defount_1_1);
		MyApplication.imageLoader.display(orderItem.imageUrl,holder.icon);
		holder.nameView.setText(orderItem.title);
		// Concatenating with an empty string makes a String, e.g. quantity 3 becomes "3"; passing
		// the int directly would make TextView treat it as a string resource id.
		holder.sumView.setText(orderItem.quantity +"");
		holder.priceView.setText(AppUtils.formatPrice(orderItem.price));
		

		return view;
	}

}
