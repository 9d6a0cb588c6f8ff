/*
 * Feeds a grid of square image cells from SearchKeyword items, each cell showing only the item's
 * image. The screen width is read once in the constructor, which therefore needs an Activity as
 * its context or the cast fails. Each new cell's image layout is set to half that width on both
 * sides; on a 1080-pixel-wide screen that gives 540 by 540 pixels.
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

import com.ty.handianshop.R;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.model.SearchKeyword;

import java.util.List;

public final class NursingAdapter extends BaseAdapter {

	private Context context;
	private List items;
	private int width;

	public NursingAdapter(Context context, List items) {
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
		SearchKeyword searchKeyword = (SearchKeyword) this.items.get(position);
		NursingViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.nursing_item, null);
			holder = new NursingViewHolder(this);
			holder.layout = ((LinearLayout) convertView
					.findViewById(R.id.nursing_item_imglayout));
			holder.imageView = ((ImageView) convertView
					.findViewById(R.id.nursing_item_img));
			// Sizing happens only when a cell is inflated; recycled cells keep the size they got
			// then, which is the same value because width never changes after construction.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					this.width / 2, this.width / 2);
			holder.layout.setLayoutParams(params);
			convertView.setTag(holder);
		} else {
			holder = (NursingViewHolder) convertView.getTag();
		}
		MyApplication.imageLoader.setDefaultImage(R.drawable.defount_1_1);
		MyApplication.imageLoader.display(searchKeyword.imageUrl, holder.imageView);
		holder.imageView.setOnClickListener(new NursingImageListener(this));
		return convertView;
	}
}
