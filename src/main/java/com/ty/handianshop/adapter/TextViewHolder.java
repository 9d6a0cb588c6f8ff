/*
 * Caches a single text view for a row built by ProvinceAdapter.
 */
package com.ty.handianshop.adapter;

import android.widget.TextView;

/**
 * 地址适配器中的文字区域ViewHolder
 * 
 */
final class TextViewHolder {
    final ProvinceAdapter adapter;
    
    TextView text;
    
    TextViewHolder(ProvinceAdapter adapter) {
        this.adapter = adapter;
    }
}
