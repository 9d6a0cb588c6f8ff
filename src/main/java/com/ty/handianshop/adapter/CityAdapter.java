/*
 * List adapter that shows each LinkItem's name as a single text row; a CityHolder kept as the
 * row's tag saves the text view lookup when ListView hands back a recycled row.
 */
package com.ty.handianshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.model.LinkItem;

import java.util.List;

public final class CityAdapter extends BaseAdapter{

	private Context context;
	/**
	 * Must be non-null and contain LinkItem objects, since getCount calls size and getView casts
	 * each element.
	 */
	private List items;
	public CityAdapter(Context context, List items) {
		this.context =context;
		this.items =items;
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
		LinkItem item = (LinkItem) items.get(position);
		CityHolder holder = null;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_city,null);
			holder = new CityHolder();
			holder.cityName = (TextView) view.findViewById(R.id.item_city);
			view.setTag(holder);
		} else {
			holder = (CityHolder) view.getTag();
		}

		holder.cityName.setText(item.name);

		return view;
	}

}
