/*
 * Binds CategoryItem names into single-text rows for a list; the first call for a row inflates the
 * layout and tags it with a ClassifyOneHolder, and later calls with a recycled row take the text
 * view back from that tag.
 */
package com.ty.handianshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ty.handianshop.R;
import com.ty.handianshop.model.CategoryItem;

import java.util.List;

/** 商品分类一级目录Adapter */
public final class ClassifyOneAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Expected non-null and filled with CategoryItem objects; getView casts each element without a
	 * check.
	 */
	private List items;

	public ClassifyOneAdapter(Context context, List items) {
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

		CategoryItem categoryItem = (CategoryItem) items.get(position);
		ClassifyOneHolder holder = null;

		if (view == null) {
			view =LayoutInflater.from(context).inflate(R.layout.classifyone_item, null);
			holder = new ClassifyOneHolder();
			holder.titleView = (TextView) view.findViewById(R.id.classifyone_item_title);
			view.setTag(holder);
		} else {
			holder = (ClassifyOneHolder) view.getTag();
		}
		holder.titleView.setText(categoryItem.name);
		return view;
	}

}
