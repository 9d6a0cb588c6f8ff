/*
 * Supplies area rows for a list, each showing the value of the KeyValue at its position. The list
 * is raw, so every entry must be a KeyValue or getView throws ClassCastException. Rows recycle
 * their inflated views through an AreaHolder kept in the view's tag.
 */
package com.ty.handianshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.model.KeyValue;

import java.util.List;

/**
 * 地址界面区域Adapter
 *
 */
public final class AreaAdapter extends BaseAdapter {

	private Context context;
	private List items;

	public AreaAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// Reads the list's live size, so changes to the list need notifyDataSetChanged before the
		// list view next lays out.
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
	public View getView(int position, View convertView, ViewGroup parent) {
        KeyValue area = (KeyValue) items.get(position);
        AreaHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_area, null);
			holder = new AreaHolder(this);
			holder.text = (TextView) convertView.findViewById(R.id.item_area);			
			convertView.setTag(holder);
		} else {
			holder = (AreaHolder) convertView.getTag();
		}
        holder.text.setText(area.value);
		return convertView;
	}	

}
