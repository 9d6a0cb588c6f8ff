/*
 * Shows one text row per list element, inflating item_province only when no recycled row is given
 * and otherwise reusing the TextViewHolder stored in the row's tag. getItem and getItemId both
 * return the position, so a click handler must index the caller's list itself to find the chosen
 * element.
 */
package com.ty.handianshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.model.UserLogin;

import java.util.List;

public final class ProvinceAdapter extends BaseAdapter {

	private Context context;
	private List provinces;

	public ProvinceAdapter(Context context, List provinces) {
		this.context = context;
		this.provinces = provinces;
	}

	public int getCount() {
		return this.provinces.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Elements must be UserLogin objects, and the name field supplies each row's text.
		UserLogin province = (UserLogin) this.provinces.get(position);
		TextViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.item_province, null);
			holder = new TextViewHolder(this);
			holder.text = ((TextView) convertView
					.findViewById(R.id.item_province));
			convertView.setTag(holder);
		} else {
			holder = (TextViewHolder) convertView.getTag();
		}
		// Text is reset on every call so a recycled row never keeps the previous element's name.
		holder.text.setText(province.name);
		return convertView;
	}
}
