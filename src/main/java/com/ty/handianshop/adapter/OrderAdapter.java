/*
 * Shows the user's orders, one row per Order with name, number, price, time and image, plus a
 * delete text and a review button shown only for status 200. Deleting runs through
 * OrderDeleteListener, which asks for confirmation; DeleteConfirmListener then sends the request,
 * and DeleteOrderCallback removes the order and refreshes this adapter. The review button tells
 * the OrderActionListener, if set, and opens the review screen with the order's items. Those
 * helper classes read the orders and context fields directly.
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
import com.ty.handianshop.model.Order;

import java.util.List;

public final class OrderAdapter extends BaseAdapter {

	/**
	 * Order elements; DeleteOrderCallback removes from this list directly, so it must be a
	 * modifiable list.
	 */
	List orders;
	Context context;

	OrderActionListener listener;

	public OrderAdapter(Context context, List orders) {
		this.context = context;
		this.orders = orders;
	}

	@Override
	public int getCount() {
		return orders.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {

		final Order order = (Order) orders.get(position);
		OrderViewHolder holder;
		if (convertView == null) {
			holder = new OrderViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.myorderlist_item, null);
			holder.deleteText = (TextView) convertView
					.findViewById(R.id.myorderlist_item_delete);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.myorderlist_item_name);
			holder.numberText = (TextView) convertView
					.findViewById(R.id.myorderlist_item_numb);
			holder.priceText = (TextView) convertView
					.findViewById(R.id.myorderlist_item_price);
			holder.timeText = (TextView) convertView
					.findViewById(R.id.myorderlist_item_time);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.myorderlist_item_img);
			holder.reviewImage = (ImageView) convertView
					.findViewById(R.id.myorderlist_item_pingjia);
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}

		holder.nameText.setText(order.name);
		// Appending an empty string makes the value a String, so setText shows it as text whatever
		// type number has.
		holder.numberText.setText(order.number + "");
		// the review button is only shown for orders in status 200
		if (order.status == 200) {
			holder.reviewImage.setVisibility(View.VISIBLE);
		} else {
			holder.reviewImage.setVisibility(View.GONE);
		}
		holder.priceText.setText(AppUtils.formatPrice(order.price));
		holder.timeText.setText(order.time);
		MyApplication.imageLoader.setDefaultImage(R.drawable.defount_1_1);
		MyApplication.imageLoader.display(order.imageUrl, holder.imageView);

		holder.reviewImage.setOnClickListener(new OrderReviewListener(this,
				order));
		// The delete listener keeps this position and looks the order up again only once the user
		// confirms.
		holder.deleteText.setOnClickListener(new OrderDeleteListener(this,
				position));

		return convertView;
	}

	public void setListener(OrderActionListener listener) {
		this.listener = listener;
	}
}
