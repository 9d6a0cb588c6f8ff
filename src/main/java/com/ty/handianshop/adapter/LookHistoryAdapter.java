/*
 * Adapter that renders viewed-history products as rows with an image, address, name, current and
 * old price, and good, middling and bad review counts. getView inflates a row only when ListView
 * passes no view to reuse, stores the eight looked-up child views in a LookHistoryHolder tag, and
 * then writes every field on each call, so a recycled row never keeps another product's data.
 */
package com.ty.handianshop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.app.AppUtils;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.model.LookHistoryProduct;

import java.util.List;

public final class LookHistoryAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Must be non-null and contain LookHistoryProduct elements; both getCount and the cast in
	 * getView depend on it.
	 */
	private List items;

	public LookHistoryAdapter(Context context, List items) {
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
		LookHistoryProduct product = (LookHistoryProduct) items.get(position);

		LookHistoryHolder holder = null;

		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.lookhistory_item, null);
			holder = new LookHistoryHolder();
			holder.icon = (ImageView) view
					.findViewById(R.id.lookhistory_item_img);
			holder.addressView = (TextView) view
					.findViewById(R.id.lookhistory_item_address);
			holder.nameView = (TextView) view
					.findViewById(R.id.lookhistory_item_name);
			holder.priceView = (TextView) view
					.findViewById(R.id.lookhistory_item_price);
			holder.oldPriceView = (TextView) view
					.findViewById(R.id.lookhistory_item_oldprice);
			holder.goodReviewView = (TextView) view
					.findViewById(R.id.lookhistory_item_haoping);
			holder.midReviewView = (TextView) view
					.findViewById(R.id.lookhistory_item_zhongping);
			holder.badReviewView = (TextView) view
					.findViewById(R.id.lookhistory_item_chaping);
			view.setTag(holder);
		} else {
			holder = (LookHistoryHolder) view.getTag();
		}

		MyApplication.imageLoader.setDefaultImage(R.drawable.defount_1_1);
		MyApplication.imageLoader.display(product.imageUrl, holder.icon);
		holder.addressView.setText(product.address);
		holder.nameView.setText(product.name);
		// Review counts are turned into Strings first, for example 12 becomes "12", since an int
		// given to setText is looked up as a string resource id.
		holder.goodReviewView.setText(product.goodReview + "");
		holder.midReviewView.setText(product.midReview + "");
		holder.badReviewView.setText(product.badReview + "");
		holder.priceView.setText(AppUtils.formatPrice(product.price));
		// Only the old price carries the "￥" prefix, and the next line strikes it through.
		holder.oldPriceView.setText("￥" + AppUtils.formatPrice(product.oldPrice));
		holder.oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

		return view;
	}

}
