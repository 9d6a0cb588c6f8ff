/*
 * List adapter that binds ProductInfo entries to campus info rows, each with an image, title,
 * content and time. getView inflates a row only when no recycled view is passed, caches its four
 * child views in a CampusInfoHolder stored as the view's tag, and on recycled rows takes that
 * holder back before loading the image and setting the texts.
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
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.model.ProductInfo;

import java.util.List;

public final class CampusInfoAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Must be non-null and hold ProductInfo objects, because getCount reads its size and getView
	 * casts each element.
	 */
	private List  items;

	public CampusInfoAdapter(Context context,List items) {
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
	
		ProductInfo info = (ProductInfo) items.get(position);
		
		CampusInfoHolder holder = null;

		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.campusinfo_item, null);
			holder = new CampusInfoHolder();
			holder.image = (ImageView) view.findViewById(R.id.campus_item_img);
			holder.nameView =(TextView) view.findViewById(R.id.campus_item_name);
			holder.addressView =(TextView) view.findViewById(R.id.campus_item_address);
			holder.timeView =(TextView) view.findViewById(R.id.campus_item_time);
			view.setTag(holder);
		} else {
			holder = (CampusInfoHolder) view.getTag();
		}
		// The image loader is a static shared through MyApplication, so the placeholder is set
		// again right before each display call.
		MyApplication.imageLoader.setDefaultImage(R.drawable.defount_1_1);
		MyApplication.imageLoader.display(info.imageUrl,holder.image);
		// The row shows the content in the address slot.
		holder.nameView.setText(info.title);
		holder.addressView.setText(info.content);
		holder.timeView.setText(info.time);

		return view;
	}

}
