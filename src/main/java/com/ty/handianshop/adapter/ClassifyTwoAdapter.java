/*
 * Adapter that turns a list of CountItem entries into one-line text rows showing each item's name,
 * using a ClassifyTwoHolder stored as the row tag so a recycled row skips the findViewById lookup.
 */
package com.ty.handianshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.model.CountItem;

import java.util.List;

public final class ClassifyTwoAdapter extends BaseAdapter{

	private Context context;
	/**
	 * Holds CountItem objects; a null list fails in getCount, and any other element type fails the
	 * cast in getView.
	 */
	private List items;
		
	public ClassifyTwoAdapter(Context context, List items) {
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

		CountItem item = (CountItem) items.get(position);

		ClassifyTwoHolder holder = null;

		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.classifytwo_item, null);
			holder = new ClassifyTwoHolder();
			holder.textView = (TextView) view.findViewById(R.id.classifytwo_item_txt);
			view.setTag(holder);
		} else {
			holder = (ClassifyTwoHolder) view.getTag();
		}

		holder.textView.setText(item.name);

		return view;
	}
}
