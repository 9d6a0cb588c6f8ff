/*
 * Feeds a grid of promotion cells, each with an image, name, formatted price and a buy button
 * wired to BuyClickListener with that cell's Promotion. It reads the screen width once in the
 * constructor, so its context must be an Activity, and sizes each new cell's image area to half
 * that width. The height is half the width less AppUtils.getImageOffset; on a 1080-pixel screen
 * with an offset of 40 the area is 540 by 500 pixels.
 */
package com.ty.handianshop.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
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
import com.ty.handianshop.model.Promotion;

import java.util.List;

public final class PreferentialAdapter extends BaseAdapter {

	private List items;
	private int width;
	/**
	 * Package-visible so BuyClickListener can show toasts and start the login screen from it.
	 */
	Context context;

	public PreferentialAdapter(Context context, List items) {
		this.context = context;
		this.items = items;

		DisplayMetrics metrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		this.width = metrics.widthPixels;

	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Promotion promotion = (Promotion) this.items.get(position);
		PreferentialViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.preferentialgrid_item, null);
			holder = new PreferentialViewHolder(this);
			holder.layout = ((LinearLayout) convertView
					.findViewById(R.id.preferential_item_imglayout));
			holder.imageView = ((ImageView) convertView
					.findViewById(R.id.preferential_item_img));
			holder.buyImage = ((ImageView) convertView
					.findViewById(R.id.preferential_item_buybtn));
			holder.nameText = ((TextView) convertView
					.findViewById(R.id.preferential_item_name));
			holder.priceText = ((TextView) convertView
					.findViewById(R.id.preferential_item_price));
			// Computed only on inflation; recycled cells keep the params they got then.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					this.width / 2, this.width / 2
							- AppUtils.getImageOffset(this.context));
			holder.layout.setLayoutParams(params);
			convertView.setTag(holder);
		} else {
			holder = (PreferentialViewHolder) convertView.getTag();
		}
		MyApplication.imageLoader.setDefaultImage(R.drawable.defount_1_1);
		MyApplication.imageLoader.display(promotion.imageUrl, holder.imageView);

		holder.nameText.setText(promotion.name);
		holder.priceText.setText(AppUtils.formatPrice(promotion.price));
		// Rebound on every call so a reused cell buys the promotion it now shows.
		holder.buyImage.setOnClickListener(new BuyClickListener(this,
				promotion));

		return convertView;
	}
}
