/*
 * Caches a search row's views; imageLayout is the container whose size SearchAdapter sets once,
 * when the row is inflated.
 */
package com.ty.handianshop.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 搜索界面搜索结果ViewHolder
 * 
 */
final class SearchItemHolder {
    final SearchAdapter adapter;
    
    ImageView image;
    TextView name;
    TextView price;
    ImageView buyButton;
    LinearLayout imageLayout;

    SearchItemHolder(SearchAdapter adapter) {
        this.adapter = adapter;
    }
}
